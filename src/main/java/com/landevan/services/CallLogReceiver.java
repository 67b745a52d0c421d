/*
 * Re-runs the call-log query on T9Service's call-log handler whenever the service's
 * search-call-log broadcast arrives; CallLogQueryHandler processes the results.
 */
package com.landevan.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog.Calls;

 class CallLogReceiver extends BroadcastReceiver {

	final T9Service service;
	
	CallLogReceiver(T9Service callLogReceiver) {
		service = callLogReceiver;
	}

	@Override
    public void onReceive(Context context, Intent intent) {
    	// Skipped until the service's onCreate has built the handler.
    	if(service.callLogQueryHandler != null){
    		
    		  //读取通话记录
            //"content://call_log/calls"
            Uri callLogUri = Calls.CONTENT_URI;
            String[] projection = new String[]{
                    Calls.DATE,
                    Calls.NUMBER,
                    Calls.TYPE,
                    Calls.CACHED_NAME,
                    Calls.DURATION,
                    Calls._ID,
            };
           System.out.println("收到广播！查询了通话记录！");
            
            //统计通话记录的数量
            Cursor c = service.getContentResolver().query(callLogUri, null, null, null, null);
           
            // A synchronous unfiltered query counts all rows, and the async query keeps rows whose
            // _ID exceeds that count minus 100, newest first; with 250 rows the selection is _ID >
            // 150.
            service.callLogQueryHandler.startQuery(0,null, callLogUri, projection,  
            		Calls._ID+">?",new String[]{""+(c.getCount()-100)} ,"date DESC");
            c.close();
    	}
    	
    }
}
