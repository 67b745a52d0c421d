/*
 * Reacts to a finished contact search. No matches shows the keypad layout and hides both lists,
 * while any match hides that layout.
 */
package com.landevan.activity.dialing;

import android.view.View;
import android.widget.Filter;

class SearchFilterListener implements Filter.FilterListener {

	final DialTextWatcher watcher;

	SearchFilterListener(DialTextWatcher watcher) {
		this.watcher = watcher;
	}

	@Override
	public void onFilterComplete(int count) {
		if (count == 0) {
			// The visibility check makes the switch happen once; later empty results while the
			// layout is already showing change nothing.
			if (this.watcher.fragment.keypadLayout.getVisibility() != View.VISIBLE) {
				this.watcher.fragment.contactList.setVisibility(View.INVISIBLE);
				this.watcher.fragment.callLogList.setVisibility(View.GONE);
				this.watcher.fragment.slideText.setText("号码查询");
				this.watcher.fragment.keypadLayout.setVisibility(View.VISIBLE);
			}
		} else {
			this.watcher.fragment.keypadLayout.setVisibility(View.GONE);
		}
	}
}
