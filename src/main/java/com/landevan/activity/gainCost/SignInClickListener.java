/*
 * Popup menu action: it opens SignInActivity from the fragment's activity, then dismisses the
 * popup and clears popupShowing so the next anchor tap reopens the menu.
 */
package com.landevan.activity.gainCost;

import android.content.Intent;
import android.view.View;

import com.landevan.activity.gainCost.signIn.SignInActivity;

class SignInClickListener implements View.OnClickListener {
	final AppListFragment fragment;

	SignInClickListener(AppListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), SignInActivity.class);
		fragment.getActivity().startActivity(intent);
		fragment.popupWindow.dismiss();
		fragment.popupShowing = false;
	}
}
