/*
 * Copies a call's number to the system clipboard from the popup menu, then closes the popup and
 * shows a toast naming the number.
 */
package com.landevan.activity.dialing;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

class CopyNumberListener implements View.OnClickListener {

	final CallLogAdapter adapter;
	final PopupWindow popup;
	final String num;
	
	CopyNumberListener(CallLogAdapter a, String number, PopupWindow p) {
		adapter = a;
		num = number;
		popup = p;
	}
    @Override
    public void onClick(View v) {
        // Surrounding whitespace is trimmed before copying. With a null number nothing is copied,
        // but the popup still closes and the toast still shows.
        if (num != null) {
            ClipboardManager clb = (ClipboardManager) adapter.context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clb.setText(num.trim());
        }
        popup.dismiss();
        Toast.makeText(adapter.context,
                "复制号码到剪切板"+num, Toast.LENGTH_SHORT).show();
    }
}
