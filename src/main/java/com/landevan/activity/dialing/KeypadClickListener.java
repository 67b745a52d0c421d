/*
 * Turns keypad taps into text in the fragment's number field. Each digit, star or pound key sends
 * its view tag to appendDigit, and the delete key clears the whole field.
 */
package com.landevan.activity.dialing;

import android.view.View;
import android.view.View.OnClickListener;

import com.landevan.R;

class KeypadClickListener implements OnClickListener {

	final DialingFragment2 fragment;

	KeypadClickListener(DialingFragment2 dial) {
		this.fragment = dial;
	}

	public void onClick(View v) {	
		switch (v.getId()) {
		case R.id.key_input_0:
		case R.id.dial_1:
		case R.id.dial_2:
		case R.id.dial_3:
		case R.id.dial_4:
		case R.id.dial_5:
		case R.id.dial_6:
		case R.id.dial_7:
		case R.id.dial_8:
		case R.id.dial_9:
		case R.id.dial_star:
		case R.id.dial_pound:
			// The length is checked before appending, so once the field holds 14 characters
			// further key presses are ignored.
			if (this.fragment.numberInput.getText().length() < 14) {
				this.fragment.appendDigit(v.getTag().toString());
			}
			break;
		case R.id.delete:// 清除按钮
			this.fragment.numberInput.setText(""); 
			break;
		}
	}

}
