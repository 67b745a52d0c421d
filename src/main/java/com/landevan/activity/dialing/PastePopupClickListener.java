/*
 * Pastes the clipboard text captured by PasteLongClickListener into the number field when the
 * popup is tapped, but only when that text consists of digits.
 */
package com.landevan.activity.dialing;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PastePopupClickListener implements OnClickListener {

	final PasteLongClickListener longPressListener;
	final CharSequence text;
	final PopupWindow popup;

	PastePopupClickListener(PasteLongClickListener longPressListener,
			CharSequence text, PopupWindow popup) {
		this.longPressListener = longPressListener;
		this.text = text;
		this.popup = popup;
	}

	public void onClick(View arg0) {
		if (text != null) {
			// matches() needs the whole text to fit, so "13800" is pasted, while "138-00", "138
			// 00" or "+138" show the non-numeric toast.
			Pattern p = Pattern.compile("[0-9]{1,}");
			Matcher m = p.matcher(text);
			if (m.matches())
				this.longPressListener.fragment.numberInput.setText(text);
			else
				Toast.makeText(
						this.longPressListener.fragment.getActivity(),
						"非数字不能粘贴", Toast.LENGTH_SHORT).show();
			// Dismissal sits inside the null check, so when there was no clipboard text the tap
			// leaves the popup open.
			popup.dismiss();
		}
	}

}
