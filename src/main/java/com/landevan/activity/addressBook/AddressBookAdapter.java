/*
 * Feeds a contact list view whose first row is a search header, second a divider, and the rest one
 * row per contact, while building letter indexes for a QuickAlphabeticBar. The constructor and
 * updateList both derive a section letter from each contact's pinyin via getSectionLetter, record
 * the first row per letter and the letter index per row, and hand both maps to the bar. updateList
 * also re-runs the stored search keyword through ContactFilter, which later swaps displayContacts
 * for the filtered list and notifies the view, while allContacts stays the unfiltered source.
 * getView reads displayContacts shifted by the two fixed rows.
 */
package com.landevan.activity.addressBook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan._ui.QuickAlphabeticBar;
import com.landevan.base.MyApplication;
import com.landevan.bean.Contact;
import com.landevan.utils.PinyinInitials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class AddressBookAdapter extends BaseAdapter {
	 
	QuickAlphabeticBar alphaBar;
	/**
	 * Maps a section letter to a list position: "搜" to 0, and each other letter to i + 1 for the
	 * first contact index i that carries it.
	 */
	private HashMap<String,Integer> alphaIndexer;
	private MyApplication app;
	/**
	 * Contacts currently shown; replaced by ContactFilter.publishResults and read by getView at
	 * position - 2.
	 */
	List<Contact> displayContacts;
	/**
	 * Unfiltered source that ContactFilter searches.
	 */
	List<Contact> allContacts;
	Context context;
	private LayoutInflater inflater;
	/**
	 * Keyed by list row (contact index + 2), valued by the letter's position in sectionLetterList,
	 * e.g. "#" gives 1 and "A" gives 2.
	 */
	private SparseIntArray listIndexer;
	/**
	 * Sorted keys of alphaIndexer; by UTF-16 order "#" comes before the letters and "搜" after "Z".
	 */
	private String[] sections;
    
	/**
	 * The order fixes the values stored in listIndexer: the search mark at 0, "#" at 1, then A to
	 * Z at 2 to 27.
	 */
	private String[] sectionLetters = {"搜","#","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
	private List<String> sectionLetterList = new ArrayList<String>();
	
	/**
	 * Must cover the three values returned by getItemViewType so the ListView keeps a separate
	 * recycled-view pool per kind.
	 */
	private final int TYPE_COUNT = 3;
	private final int TYPE_SEARCH = 0;
	private final int TYPE_DIVIDER = TYPE_SEARCH + 1;
	private final int TYPE_CONTACT = TYPE_DIVIDER + 1;
	
	/**
	 * Last keyword seen by ContactFilter.performFiltering; updateList re-applies it so a refreshed
	 * list stays filtered. Empty matches every contact.
	 */
	String searchKeyword = "";
	private Filter filter;
	private int currentViewType;
	public ArrayList<Contact> filteredList;
	
	private int[] iconResIds = new int[]{R.drawable.contact_icon_01,R.drawable.contact_icon_02,R.drawable.contact_icon_03,R.drawable.contact_icon_04,};
	
	public AddressBookAdapter(Context context, QuickAlphabeticBar alphaBar){
		this.context = context;
		inflater = LayoutInflater.from(context);
		// The context must be an Activity, since the cast throws otherwise; the contact list comes
		// from the application object.
		app = (MyApplication) ((Activity)context).getApplication();
		allContacts = app.getItemList();
		// Both references point at the same list until a filter result replaces displayContacts.
		displayContacts = allContacts;
		alphaIndexer = new HashMap<String, Integer>();
		listIndexer = new SparseIntArray();
		sections = new String[this.displayContacts.size()]; 
		this.alphaBar=alphaBar;
		
		Collections.addAll(sectionLetterList, sectionLetters);
        
        alphaIndexer.put("搜", 0);
		for(int i = 0; i < this.displayContacts.size(); i++){  
			String currentStr = getSectionLetter(this.displayContacts.get(i).getPinyin());
			// Only the first contact of a letter is recorded, which marks the start of that
			// letter's run when contacts are grouped by letter.
			if(!alphaIndexer.containsKey(currentStr)){
				alphaIndexer.put(currentStr, i + 1);
			}
			// indexOf would give -1 for an unknown letter, but getSectionLetter only returns "#"
			// or A to Z.
			listIndexer.append(i+2, sectionLetterList.indexOf(currentStr));
		}  
		Set<String> sectionLetters = alphaIndexer.keySet(); 
		ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);  
		Collections.sort(sectionList);  
		sections = new String[sectionList.size()];
		sectionList.toArray(sections);  
		this.alphaBar.setAlphaIndexer(alphaIndexer);
		this.alphaBar.setListIndexer(listIndexer);
	}
	
	/**
	 * @description：更新联系人列表，此时由于搜索后的列表项发生改变
	 * @param newlist 更新后的列表
	 */
	public void updateList(List<Contact> newlist){
		// Both lists take the new data, so the filter below searches it rather than the old list.
		this.displayContacts = newlist;
		this.allContacts = newlist;
		alphaIndexer = new HashMap<String, Integer>();
		listIndexer = new SparseIntArray();
		sections = new String[this.displayContacts.size()]; 
        
        alphaIndexer.put("搜", 0);
		for(int i = 0; i < this.displayContacts.size(); i++){  
			String currentStr = getSectionLetter(this.displayContacts.get(i).getPinyin());
			if(!alphaIndexer.containsKey(currentStr)){
				alphaIndexer.put(currentStr, i + 1);
			}
			listIndexer.append(i+2, sectionLetterList.indexOf(currentStr));
		}  
		Set<String> sectionLetters = alphaIndexer.keySet(); 
		ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);  
		Collections.sort(sectionList);  
		sections = new String[sectionList.size()];
		sectionList.toArray(sections); 
		
		// Filtering runs asynchronously, so displayContacts is swapped to the filtered result
		// later in publishResults, not before the next line.
		this.getFilter().filter(this.searchKeyword);
		this.alphaBar.setAlphaIndexer(alphaIndexer);
		this.alphaBar.setListIndexer(listIndexer);
	}
	
	@Override
	public int getItemViewType(int position) {
		// Rows 0 and 1 are fixed, so every contact sits two rows below its index.
		if(position == 0){
			return TYPE_SEARCH; 
		}else if(position == 1){
			return TYPE_DIVIDER; 
		}
		else{
		return TYPE_CONTACT; 
		}
	}
	
	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}
	
	@Override
	public int getCount() { 
	     // Adds the two fixed rows; a null list yields 0 rows, so even the header disappears.
	     return (displayContacts == null)?0:displayContacts.size()+2; 
	} 
	
	@Override 
	public Object getItem(int position) { 
		 if(displayContacts == null)
			return null;
		 else
	     return (position > 1)? displayContacts.get(position - 2):null;
	} 
	
	@Override 
	public long getItemId(int position) { 
	    // Contact rows give their list index; rows 0 and 1 give -2 and -1.
	    return position -2; 
	} 
	
	@SuppressLint("ViewHolder") @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ContactViewHolder contactVH = null;
		HeaderViewHolder headerVH = null;
		currentViewType = getItemViewType(position);
		
		if(currentViewType == TYPE_SEARCH){
			if(convertView == null){
				// Child views are looked up only when a row is inflated; recycled rows reuse the
				// tagged holder, which works because getViewTypeCount keeps the row kinds apart.
				convertView = inflater.inflate(R.layout.caselog_header_item, null);
				headerVH = new HeaderViewHolder();
				headerVH.headerText = (TextView) convertView.findViewById(R.id.search_header_text); 
				convertView.setTag(headerVH);
			}else{
				headerVH = (HeaderViewHolder)convertView.getTag();
			}
			
		}else if(currentViewType == TYPE_DIVIDER){
			if(convertView == null){
				convertView = inflater.inflate(R.layout.caselog_header_itemdivider, null);
			}
			
		}else{
			if(convertView == null){
				convertView = inflater.inflate(R.layout.addressbook_item, null);
				contactVH = new ContactViewHolder();
				contactVH.avatar = (ImageView) convertView.findViewById(R.id.contact_item_avatar);
				contactVH.sectionLetter = (TextView) convertView.findViewById(R.id.section_letter);
				contactVH.sectionLetter.setTypeface(MyApplication.appTypeface);
				contactVH.nameView = (TextView) convertView.findViewById(R.id.contact_item_name);
				contactVH.sectionHeader = (RelativeLayout) convertView.findViewById(R.id.section_header);
				contactVH.phoneView = (TextView) convertView.findViewById(R.id.contact_item_phonenumber);
				contactVH.phoneView.setTypeface(MyApplication.appTypeface);
				contactVH.cityView = (TextView) convertView.findViewById(R.id.contact_item_city);
				
				convertView.setTag(contactVH);
			}else{
				contactVH = (ContactViewHolder) convertView.getTag();
			}
			// Always true in this branch, since TYPE_CONTACT is only returned for positions above
			// 1.
			if(position>=2){
				// When the displayed list is empty it is replaced by the application's full list
				// and the view is told to refresh before the lookup below.
				if(displayContacts.size()==0){
					//列表为空时重新从应用中取出联系人
					displayContacts =((MyApplication)((Activity)context).getApplication()).getItemList();
					notifyDataSetChanged();
				}
				
				final Contact  contact = displayContacts.get(position-2); // 联系人信息List   ==> Item
				String name = contact.getName();
				String number = contact.getNumber();
				// A contact without a name shows its number in the number view instead, hiding the
				// name view.
				if(!TextUtils.isEmpty(name)){
					contactVH.nameView.setText(name);
					contactVH.nameView.setVisibility(View.VISIBLE);
					contactVH.phoneView.setVisibility(View.GONE);
				}else{
					contactVH.phoneView.setText(number);
					contactVH.phoneView.setVisibility(View.VISIBLE);
					contactVH.nameView.setVisibility(View.GONE);
				}
				// Rows cycle through the four icons: position 2 uses index 1, position 5 wraps to
				// index 0.
				contactVH.avatar.setImageResource(iconResIds[(position-1)%4]);
				// Keeps the avatar from taking the row's click and focus.
				contactVH.avatar.setClickable(false);
				contactVH.avatar.setFocusable(false);
				
				//获取该联系人分类的首字母
				String section = getSectionLetter(contact.getPinyin()); 
				String prevSection; //上一个联系人的section
				// The previous contact sits at position - 3; the first contact, at position 2, has
				// none.
				if(position - 3 >= 0 ){//当position大于等于3的时候
				    prevSection = getSectionLetter(displayContacts.get(position - 3).getPinyin());
				}else{ 
					// A space never equals a value from getSectionLetter, so the first contact
					// always shows a header.
					prevSection = " "; 
				}
				//如果该联系人的section与之前一个不同则显示section的view，否则隐藏
				if (!prevSection.equals(section)){ 
				    contactVH.sectionHeader.setVisibility(View.VISIBLE);
					contactVH.sectionLetter.setText(section); 
				}else{ 
					contactVH.sectionHeader.setVisibility(View.GONE);
				}
				
				if(contact.getPlace() == null || contact.getPlace().equals("")){
					contactVH.cityView.setText("未知城市");
				}else{
					contactVH.cityView.setText(contact.getPlace());
				}
			}
			
		}
		return convertView; 
	} 
	
	/**
	 * Takes the first non-blank character; an ASCII letter becomes its upper case, and anything
	 * else, including null or blank input, becomes "#". E.g. " zhang" gives "Z", "3d" gives "#".
	 */
	private String getSectionLetter(String cName){
		String  sectionLetter = "";
		
		if(cName == null){
			sectionLetter = "#";
		}else if(cName.trim().length() == 0){
			sectionLetter = "#";
		}else{
			char  c = cName.trim().substring(0, 1).charAt(0);
			Pattern  pattern = Pattern.compile("^[A-Za-z]+$"); 
			if(pattern.matcher(c + "").matches()){  
				sectionLetter = (c + "").toUpperCase();  
			}else{  
				sectionLetter = "#";
			} //end if
		}
		
		return sectionLetter;
	}
	
	/**
	 * Concatenates PinyinInitials.toInitials of each single character of the name; ContactFilter
	 * matches keywords against this string.
	 */
	final String toPinyin(String cName){ 
		StringBuffer sb = new StringBuffer(); 
		for(int i = 0; i < cName.length(); i++){
			sb.append(PinyinInitials.toInitials(cName.substring(i,i +1)));
		}  
		return sb.toString(); 
	} 	
	
	/**
	 * Created lazily and reused, so updateList and outside callers share one ContactFilter bound
	 * to this adapter.
	 */
	public Filter getFilter() { 
		if(filter == null){  
			filter = new ContactFilter(this);
		} 
		return filter; 
	}
}
