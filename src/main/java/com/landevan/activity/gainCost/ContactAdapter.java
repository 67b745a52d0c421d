/*
 * Lists contacts with a name, a phone number, a rotating icon and a checkbox. Checkbox state is
 * held in checkedStates, which is kept parallel to contacts by position. Row views are cached per
 * position in viewCache instead of being recycled. Each row's CheckListener writes back into
 * checkedStates and the Contact, then notifies the handler passed to the constructor.
 */
package com.landevan.activity.gainCost;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.bean.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactAdapter extends BaseAdapter {
	private List<Contact> contacts;
	private LayoutInflater inflater;
	/**
	 * Keeps one view per position for the adapter's lifetime, so the convertView the list offers
	 * is never used.
	 */
	HashMap<Integer, View> viewCache = new HashMap<Integer, View>();
	/**
	 * Copied from each contact's flag at construction; a change made directly on a Contact shows
	 * in the checkbox only after a new adapter is built.
	 */
	List<Boolean> checkedStates;
	Handler handler;

	public ContactAdapter(List<Contact> contacts, Context context,
			Handler handler) {
		this.contacts = contacts;
		this.handler = handler;
		this.checkedStates = new ArrayList<Boolean>();
		for (Contact contact : contacts) {
			checkedStates.add(contact.isChecked());
		}
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list reports zero rows.
		return contacts != null ? contacts.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return contacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Icons cycle by position; for example, position 5 uses 5 % 4 = 1, the second icon.
	 */
	private int[] iconIds = { R.drawable.contact_1, R.drawable.contact_2,
			R.drawable.contact_3, R.drawable.contact_4 };

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder2 holder;
		final Contact contact = contacts.get(position);
		// On the first request for a position, the row is inflated, gets a CheckListener bound to
		// that position and Contact, and is cached. Later requests take the cached view and its
		// ViewHolder2 back from the tag.
		if (viewCache.get(position) == null) {
			holder = new ViewHolder2(this);
			convertView = inflater.inflate(R.layout.contact_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.name_label);
			holder.phoneView = (TextView) convertView
					.findViewById(R.id.mobile_num);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.checkbox);
			viewCache.put(position, convertView);
			holder.checkBox.setOnClickListener(new CheckListener(this,
					position, contact));
			convertView.setTag(holder);
		} else {
			convertView = viewCache.get(position);
			holder = (ViewHolder2) convertView.getTag();
		}

		holder.nameView.setText(contact.getName());
		holder.phoneView.setText(contact.getPhone());
		// The checkbox is drawn from checkedStates, not from contact.isChecked().
		holder.checkBox.setChecked(checkedStates.get(position));
		holder.icon.setImageResource(iconIds[position % 4]);
		return convertView;
	}

}
