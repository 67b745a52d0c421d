package com.landevan.activity.dialing;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.landevan.activity.SysMain1;

class DialTextWatcher implements TextWatcher {

	final DialingFragment2 fragment;

	DialTextWatcher(DialingFragment2 fragment) {
		this.fragment = fragment;
	}

	/**
	 * The flag set by a search-result tap is consumed here, so only the next change is skipped.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (fragment.suppressWatcher) {
			fragment.suppressWatcher = false;
			return;
		}
		// With no contacts or an empty input, the call log is shown instead of search results,
		// plus the empty view when the log has no rows.
		if (fragment.app.getItemList() == null
				|| (fragment.app.getItemList().size()) < 1
				|| "".equals(s.toString())) {
			fragment.contactList.setVisibility(View.INVISIBLE);
			fragment.callLogList.setVisibility(View.VISIBLE);
			if (fragment.callLogList.getCount() < 1) {
				fragment.emptyView.setVisibility(View.VISIBLE);
			}
			fragment.slideText.setText("通话记录");
			fragment.keypadLayout.setVisibility(View.GONE);
		} else {
			fragment.slideText.setText("号码查询");
			fragment.emptyView.setVisibility(View.GONE);
			// The search adapter is built on first input and keeps the contact list it was given
			// then.
			if (fragment.searchAdapter == null) {
				fragment.searchAdapter = new ContactSearchAdapter(
						fragment.getActivity());
				fragment.searchAdapter.setContacts(fragment.app.getItemList());
				fragment.contactList.setAdapter(fragment.searchAdapter);
				fragment.contactList.setTextFilterEnabled(true);
				fragment.contactList
						.setOnItemClickListener(new SearchResultClickListener(
								this));
			}
			fragment.callLogList.setVisibility(View.GONE);
			fragment.contactList.setVisibility(View.VISIBLE);

			// Spaces are stripped before filtering, e.g. "138 0000" filters as "1380000".
			String filterNumber = s.toString().replace(" ", "");
			fragment.searchAdapter.getFilter().filter(filterNumber,
					new SearchFilterListener(this));
		}
	}

	/**
	 * cleared records whether the input was non-empty last time. The callbacks then fire only on
	 * empty/non-empty transitions, not on every keystroke.
	 */
	public void afterTextChanged(Editable s) {
		if (fragment.listener == null) {
			// Falls back to SysMain1's static callbacks when no listener was set.
			fragment.listener = SysMain1.callbacks;
		}
		if (TextUtils.isEmpty(fragment.numberInput.getText().toString())) {
			if (fragment.cleared) {
				fragment.cleared = false;
				if (fragment.listener != null) {
					fragment.listener.hideDialButton();
				}
			}
		} else {
			if (!fragment.cleared) {
				fragment.cleared = true;
				if (fragment.listener != null) {
					fragment.listener.showDialButton();
				}
			}
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		System.out.println(s.toString());
	}
}
