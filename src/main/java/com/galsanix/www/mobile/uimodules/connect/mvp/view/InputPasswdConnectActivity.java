/*
 * Hosts InputPasswdConnectFragment inside R.id.container and inflates an options menu. It takes
 * the fragment's interaction listener role, but onFragmentInteraction does nothing with the Uri it
 * receives.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.view;

import com.landevan.R;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

public class InputPasswdConnectActivity extends FragmentActivity implements
		InputPasswdConnectFragment.OnFragmentInteractionListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_passwd_connect);

		// After the activity is recreated, the FragmentManager restores the existing fragment
		// itself, so adding one only on a fresh start avoids a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new InputPasswdConnectFragment())
					.commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_input_passwd_connect, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item is consumed with no action taken; every other item goes to the
		// superclass.
		if (item.getItemId() == R.id.action_settings) {
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onFragmentInteraction(Uri uri) {
		
	}
}
