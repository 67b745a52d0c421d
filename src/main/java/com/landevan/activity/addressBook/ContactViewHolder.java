/*
 * Caches the child views of a contact row so recycled rows in AddressBookAdapter.getView skip
 * lookups.
 */
package com.landevan.activity.addressBook;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ContactViewHolder{
	
	ImageView avatar;
	TextView sectionLetter,nameView, phoneView, cityView;
	RelativeLayout sectionHeader;
}
