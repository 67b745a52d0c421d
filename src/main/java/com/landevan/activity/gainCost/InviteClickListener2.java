/*
 * Popup menu action in AppListFragment: it opens YqhyAcitivity with an empty "number" extra, then
 * dismisses the shared popup and clears popupShowing so the next anchor tap shows the menu again.
 */
package com.landevan.activity.gainCost;

import android.content.Intent;
import android.view.View;

class InviteClickListener2 implements View.OnClickListener {
	final AppListFragment fragment;

	InviteClickListener2(AppListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), YqhyAcitivity.class);
		intent.putExtra("number", "");
		fragment.getActivity().startActivity(intent);
		fragment.popupWindow.dismiss();
		fragment.popupShowing = false;
	}
}
