/*
 * Popup menu action: it opens WXEntryActivity from the fragment's activity, dismisses the popup
 * and clears popupShowing so the next anchor tap shows the menu again.
 */
package com.landevan.activity.gainCost;

import android.content.Intent;
import android.view.View;

import com.syrovia.tel.wxapi.WXEntryActivity;

class WechatClickListener implements View.OnClickListener {
	final AppListFragment fragment;

	WechatClickListener(AppListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), WXEntryActivity.class);
		fragment.getActivity().startActivity(intent);
		fragment.popupWindow.dismiss();
		fragment.popupShowing = false;
	}
}
