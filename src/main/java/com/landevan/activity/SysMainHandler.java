/*
 * Turns result messages for SysMain into calls on a ResultDisplay. Code 98 carries a string that
 * is shown, or reported as empty when null or "". Code 99 reports failure, and other codes are
 * ignored.
 */
package com.landevan.activity;

import android.os.Handler;
import android.os.Message;

class SysMainHandler extends Handler {

	final SysMain activity;
	
	SysMainHandler(SysMain activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 98:
			// The cast requires msg.obj to be a String or null for code 98.
			String powerConsumption = (String) msg.obj;
			if(powerConsumption==null||powerConsumption.equals("")){
				activity.getResultDisplay().showEmptyResult();
			}else{
				activity.getResultDisplay().showResult(powerConsumption);
			}
			break;
			
		case 99:
			activity.getResultDisplay().showFailure();
			break;
		default:
			break;
		}
	}
	
}
