/*
 * On a long press of the number field, reads the clipboard text and shows a small paste popup just
 * under the field. The text is captured at that moment and handed to PastePopupClickListener,
 * which validates it and pastes it when the popup is tapped.
 */
package com.landevan.activity.dialing;

import android.content.ClipboardManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.landevan.R;

class PasteLongClickListener implements OnLongClickListener {

	final DialingFragment2 fragment;

	PasteLongClickListener(DialingFragment2 fragment) {
		this.fragment = fragment;
	}

	public boolean onLongClick(View arg0) {
		ClipboardManager clipboard = (ClipboardManager) this.fragment
				.getActivity().getSystemService(
						fragment.getActivity().CLIPBOARD_SERVICE);
		// Read when the long press happens, so later clipboard changes do not reach the popup.
		CharSequence text = clipboard.getText();

		View contentView = this.fragment.getActivity().getLayoutInflater()
				.inflate(R.layout.copy_number, null); 
		final PopupWindow mPop = new PopupWindow(contentView,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// A background drawable plus outside touches let a tap elsewhere close the popup; not
		// focusable keeps input focus on the number field.
		mPop.setBackgroundDrawable(new BitmapDrawable());
		mPop.setTouchable(true);
		mPop.setOutsideTouchable(true);
		mPop.setFocusable(false);
		// Shifts the popup right by half the field's measured width and up by 40 pixels from its
		// dropdown position.
		int xpos = this.fragment.numberInput.getMeasuredWidth() / 2;
		int ypos = -40;
		mPop.showAsDropDown(this.fragment.numberInput, xpos, ypos);
		contentView.setOnClickListener(new PastePopupClickListener(this, text,mPop));
		// Returning false leaves the long click unconsumed, so the view's own long-press handling
		// still runs.
		return false;
	}
}
