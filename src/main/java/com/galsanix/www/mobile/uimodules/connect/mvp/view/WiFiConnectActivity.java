/*
 * Hosts ConnectFragment in R.id.container and ties the WiFiSdkManager singleton to this activity's
 * lifetime: onCreate initializes it and onDestroy destroys it. The fragment is added only on first
 * creation, because after a recreation the fragment manager restores the existing one.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.view;

import com.landevan.R;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.galsanix.www.wificonnect.WiFiSdkManager;

public class WiFiConnectActivity extends FragmentActivity implements ConnectFragment.OnFragmentInteractionListener {

    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_wificonnect);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new ConnectFragment())
                    .commit();
        }
       
        try {
			// Runs on every onCreate, including recreations, with fixed arguments passed to the
			// SDK.
			WiFiSdkManager.getInstance().initSDK(this, 
					"100000", 
					"2.2.7", 
					1);
		} catch (Exception e) {
			// SDK initialization failures are logged and the activity stays open
			Log.w("WiFiConnectActivity", "SDK initialization failed", e);
		}

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the options menu with no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
    
    @Override
    protected void onDestroy() {
    	// The SDK is destroyed before the activity's own teardown.
    	WiFiSdkManager.getInstance().destroySDK();
    	super.onDestroy();
    }
}
