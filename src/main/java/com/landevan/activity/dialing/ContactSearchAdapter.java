package com.landevan.activity.dialing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.bean.Contact;
import com.landevan.utils.PinyinInitials;

import java.util.ArrayList;
import java.util.List;

/**
 * T9 search results of the dial tab: the contacts whose name initials (as keypad digits) or
 * number hold the typed digits. ContactFilter fills filteredContacts.
 */
public class ContactSearchAdapter extends BaseAdapter implements Filterable {

	/** Keypad digit of each letter a to z. */
	private static final String KEYPAD = "22233344455566677778889999";

	Context context;
	List<Contact> contacts;
	ArrayList<Contact> filteredContacts = new ArrayList<Contact>();
	String lastFilter = "";
	private LayoutInflater inflater;
	private int[] icons = new int[] { R.drawable.contact_icon_01, R.drawable.contact_icon_02,
			R.drawable.contact_icon_03, R.drawable.contact_icon_04 };

	public ContactSearchAdapter(Activity activity) {
		this.context = activity;
		this.inflater = LayoutInflater.from(activity);
	}

	public void setContacts(List<Contact> contacts) {
		this.contacts = contacts;
	}

	public int getCount() {
		return filteredContacts == null ? 0 : filteredContacts.size();
	}

	public Object getItem(int position) {
		return filteredContacts.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder;
		// Row: RelativeLayout > (avatar, LinearLayout > (name, number, place), details arrow);
		// SearchResultClickListener reads the number at child 1 of child 1.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.home_t9_list_item, null);
			holder = new ContactViewHolder(this);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.t9_avatar);
			holder.nameView = (TextView) convertView.findViewById(R.id.t9_name);
			holder.numberView = (TextView) convertView.findViewById(R.id.t9_number);
			holder.placeView = (TextView) convertView.findViewById(R.id.t9_place);
			holder.typeView = (TextView) convertView.findViewById(R.id.t9_details);
			convertView.setTag(holder);
		} else {
			holder = (ContactViewHolder) convertView.getTag();
		}
		Contact contact = filteredContacts.get(position);
		holder.avatarView.setImageResource(icons[position % icons.length]);
		holder.nameView.setText(contact.getName());
		holder.numberView.setText(contact.getNumber());
		holder.placeView.setText(TextUtils.isEmpty(contact.getPlace()) ? "未知城市" : contact.getPlace());
		holder.typeView.setOnClickListener(new ContactDetailsClickListener(this, contact));
		return convertView;
	}

	public Filter getFilter() {
		return new ContactFilter(this);
	}

	/** The initial letter of each character of the name, e.g. "张三" gives "zs". */
	String toPinyin(String name) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			sb.append(PinyinInitials.toInitials(name.substring(i, i + 1)));
		}
		return sb.toString();
	}

	/** The keypad digits of the letters, e.g. "zs" gives "97"; other characters stay. */
	String toInitials(String pinyin) {
		StringBuffer sb = new StringBuffer();
		for (char c : pinyin.toLowerCase().toCharArray()) {
			sb.append(c >= 'a' && c <= 'z' ? KEYPAD.charAt(c - 'a') : c);
		}
		return sb.toString();
	}
}
