/*
 * Toggles the fragment's popup menu from the title anchor. When popupShowing is false, it shows
 * the menu below the anchor, shifted 8 dp left and 4 dp up, and sets the flag; otherwise it only
 * clears the flag.
 */
package com.landevan.activity.gainCost;

import android.view.View;

import com.landevan.utils.DensityUtils;

class MenuToggleListener implements View.OnClickListener {
	final AppListFragment fragment;

	MenuToggleListener(AppListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.popupShowing) {
			if (!fragment.createPopup().isShowing()) {
				fragment.createPopup().showAsDropDown(fragment.menuAnchor,  -DensityUtils.dpToPx(8.0f), -DensityUtils.dpToPx(4.0f));
				fragment.popupShowing = true;
			}
		} else {
			// The popup is not dismissed here; clearing the flag makes the next tap show it again.
			fragment.popupShowing = false;
		}
	}
}
