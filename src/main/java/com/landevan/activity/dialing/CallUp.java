/*
 * Hosts a DialingFragment for a number taken either from the intent's data URI or from the
 * "telNum" and "telName" extras that ContactClickListener sets. The fragment replaces the content
 * of dialing_main_content on first creation only.
 */
package com.landevan.activity.dialing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.landevan.R;
import com.landevan.base.BaseFragmentActivity;

public class CallUp extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sysmain_page);
		if (savedInstanceState != null) {
			return; // the system has rebuilt the DialingFragment with its number
		}
		Intent  intent = getIntent();
		String dataString = intent.getDataString();
		String num,name;
		
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		DialingFragment fragment;
		if(!TextUtils.isEmpty(dataString)){
			// Keeps the text after the last colon, e.g. "tel:12345" gives "12345"; no name is
			// known on this path.
			num = dataString.substring(dataString.lastIndexOf(":")+1,dataString.length());
			name = "";
			fragment = new DialingFragment(num,name);
		}else{
			// When these extras are absent, the number and name are null.
			num = intent.getStringExtra("telNum");
			name = intent.getStringExtra("telName");
			fragment = new DialingFragment(num,name);
		}
		transaction.replace(R.id.dialing_main_content, fragment);
		transaction.commit();
	}
	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("SysMain界面显示了");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
