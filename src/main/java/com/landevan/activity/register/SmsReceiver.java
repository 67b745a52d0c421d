/*
 * Reacts to broadcasts by reading the newest SMS from the activity's smsUri. When the body
 * contains a fixed marker text, it cuts the code out, fills the code field and calls regist(), so
 * registration continues without typing.
 */
package com.landevan.activity.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

class SmsReceiver extends BroadcastReceiver {
    final RegisterCheckCode activity;

    SmsReceiver(RegisterCheckCode activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calls alternate on the shared smsReceived flag. A call that finds it false only sets it
        // and returns; the next call clears it and reads the inbox.
        if (!this.activity.smsReceived) {
            this.activity.smsReceived = true;
            return;
        }
        this.activity.smsReceived = false;
        System.out.println("短信来了");
        // Sorting by date descending makes the first row the newest message, which is the only one
        // examined.
        Cursor cursor = this.activity.getContentResolver().query(this.activity.smsUri, new String[]{"body", "address"}, null, null, "date desc");
        if (cursor != null && cursor.moveToNext()) {
            String address = cursor.getString(cursor.getColumnIndex("address"));
            String body = cursor.getString(cursor.getColumnIndex("body"));
            System.out.println("address " + address + ":::::::::::::body " + body);
            if (body != null && body.contains("示例通讯")) {
                // The code sits between the first colon and the first comma (ASCII or full-width)
                int start = body.indexOf(58) > 0 ? body.indexOf(58) + 1 : body.indexOf(65306) + 1;
                int end = body.indexOf(44) > 0 ? body.indexOf(44) : body.indexOf(65292);
                // For the body "code:1234,end", start is 5 and end is 9, giving "1234". The > 0
                // tests skip a separator at index 0 in favour of the full-width search. With no
                // comma of either kind, end is -1 and nothing is filled in.
                if (end > start) {
                    this.activity.inputCode = body.substring(start, end);
                    this.activity.codeEdit.setText(this.activity.inputCode);
                    this.activity.regist();
                    System.out.println(this.activity.inputCode);
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }
}
