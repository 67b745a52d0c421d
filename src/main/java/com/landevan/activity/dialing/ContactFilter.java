/*
 * Filters the search adapter's contacts against the typed dial string and hands the result back to
 * that adapter. performFiltering runs on the Filter's worker thread and records the query in
 * adapter.lastFilter. It matches parent contacts by the initials of their lower-cased name's
 * pinyin, and child contacts by pinyin or number. publishResults then replaces
 * adapter.filteredContacts and refreshes the list.
 */
package com.landevan.activity.dialing;

import android.widget.Filter;

import com.landevan.bean.Contact;

import java.util.ArrayList;
import java.util.List;

class ContactFilter extends Filter {

	final ContactSearchAdapter adapter;

	ContactFilter(ContactSearchAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected void publishResults(CharSequence constraint,
			FilterResults results) {
		adapter.filteredContacts = (ArrayList<Contact>) results.values;
		// An empty result invalidates the data set instead of only notifying a change.
		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {

		String tmpFilter = constraint.toString();
		adapter.lastFilter = tmpFilter;

		FilterResults oReturn = new FilterResults();
		ArrayList<Contact> resultC = new ArrayList<Contact>();
		ArrayList<Contact> childResult = new ArrayList<Contact>();

		if (adapter.contacts != null && adapter.contacts.size() != 0) {
			for (Contact contact : adapter.contacts) {
				// Matching by name initials is skipped when the query starts with 0, 1, * or #, so
				// such queries can match only through child contacts.
				if (tmpFilter.charAt(0) != '0' && tmpFilter.charAt(0) != '1'
						&& tmpFilter.charAt(0) != '*'
						&& tmpFilter.charAt(0) != '#') {
					String name = contact.getName();
					String label = name.toLowerCase();
					String pinyin = adapter.toPinyin(label);
					String firstStr = adapter.toInitials(pinyin);

					if (!firstStr.equals("")) {
						if (firstStr.contains("" + tmpFilter)) {
							resultC.add(contact);
						}
					}
				}
				List<Contact> childContacts = contact.getChildContacts();

				for (int i = 0; i < childContacts.size(); i++) {
					Contact cont = childContacts.get(i);
					if (cont.getPinyin().contains(tmpFilter)
							|| cont.getNumber().contains(tmpFilter)) {
						// Child matches collect in their own list and are appended after the loop,
						// so name matches come first. A child already matched by name is not added
						// twice.
						if (!resultC.contains(cont)) {
							childResult.add(cont);
						}
					}
				}
			}
			resultC.addAll(childResult);
		}

		oReturn.values = resultC; // 筛选后的数据
		oReturn.count = resultC.size(); // 数据数量
		return oReturn;
	}
}
