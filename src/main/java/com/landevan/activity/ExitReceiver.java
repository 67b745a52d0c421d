/*
 * Handles the exit broadcast for SysMain by unregistering its call-log and contacts observers and
 * then removing every fragment it has created. SysMain registers this receiver in onCreate for
 * both actions tested here and unregisters it in onDestroy.
 */
package com.landevan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ExitReceiver extends BroadcastReceiver {

	final SysMain activity;
	
	 ExitReceiver(SysMain activity) {
		this.activity=activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("com.hitalk.ExitApp")) {
			// Each observer is checked on its own because either field can still be null if the
			// broadcast arrives early.
			if(activity.callLogObserver!=null){
				activity.getContentResolver().unregisterContentObserver(activity.callLogObserver);
			}
			if(activity.contactsObserver!=null){
				activity.getContentResolver().unregisterContentObserver(activity.contactsObserver);
			}
			// detachFragments commits with state loss allowed, so this works even after the
			// activity has saved its state.
			activity.detachFragments();	
		}else if(action.equals("show_footer_call")){
		}
	}

}
