/*
 * Runs searches for AddressBookAdapter: performFiltering, which Android's Filter runs off the main
 * thread, scans the adapter's allContacts, and publishResults, back on the main thread, installs
 * the hits as the adapter's displayContacts and refreshes the view.
 */
package com.landevan.activity.addressBook;

import android.content.Intent;
import android.widget.Filter;

import com.landevan.bean.Contact;

import java.util.ArrayList;

class ContactFilter  extends Filter{

	final AddressBookAdapter adapter;
	
	ContactFilter(AddressBookAdapter adapter){
		super();
		this.adapter = adapter;
	}
	
	@Override 
	  protected void publishResults(CharSequence constraint,
	      FilterResults results) {
		this.adapter.filteredList = (ArrayList<Contact>) results.values;
		this.adapter.displayContacts = (ArrayList<Contact>) results.values;
		
		// Hits broadcast "search.contacts.from.list" before refreshing; no hits invalidate the
		// list instead, leaving only the two header rows.
		if(results.count > 0){
			Intent  intent = new Intent();  
			intent.setAction("search.contacts.from.list");
			this.adapter.context.sendBroadcast(intent);
			this.adapter.notifyDataSetChanged();
		}else{
			this.adapter.notifyDataSetInvalidated();
		}
	  }
	
	@Override 
	  protected FilterResults performFiltering(CharSequence constraint) {
		
		//constraint 搜索内容
		this.adapter.searchKeyword = constraint.toString();
	   
		FilterResults resvalue = new FilterResults();
		
		ArrayList<Contact> filteredList = new ArrayList<Contact>();
		
		// A null or empty source yields an empty result with count 0.
		if(this.adapter.allContacts != null && this.adapter.allContacts.size() != 0)
		{
			for(Contact contact : this.adapter.allContacts){
				// A contact matches if the keyword occurs in its name ignoring case, in its number
				// as typed, or in its toPinyin string ignoring case; an empty keyword matches all.
				if(contact.getName().toLowerCase().indexOf(this.adapter.searchKeyword.toLowerCase()) >= 0
				|| contact.getNumber().indexOf(this.adapter.searchKeyword) >= 0
				|| this.adapter.toPinyin(contact.getName()).toLowerCase().indexOf(this.adapter.searchKeyword.toLowerCase()) >= 0){
					filteredList.add(contact);
				} 
			}
		}
		resvalue.values = filteredList;
		resvalue.count = filteredList.size();
		return resvalue;
	  }
}
