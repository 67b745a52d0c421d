/*
 * Routes taps on the about screen. The back control finishes the activity. The phone row or phone
 * text opens the dialer with the number shown in phoneText. Every other id builds an intent
 * through contextRef: the help center with title and URL extras, the feedback screen, or Clause as
 * the fallback. The listener keeps its AboutActivity and reads that activity's fields at click
 * time rather than copying them.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.landevan.R;
import com.landevan.activity.gainCost.FeedbackActivity;
import com.landevan.activity.register.Clause;
import com.landevan.utils.UrlConstants;

class AboutClickListener implements View.OnClickListener {
	final AboutActivity about;

	AboutClickListener(AboutActivity _about) {
		about = _about;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		Intent intent;
		if (id == R.id.goback) {
			about.finish();
		} else if (id == R.id.about_phone_rl || id == R.id.about_phone) {
			// The number is read from the displayed text on each tap, so it matches whatever
			// phoneText shows now. ACTION_DIAL opens the dialer without placing the call.
			Uri uri = Uri.parse("tel:"
					+ about.phoneText.getText().toString());
			intent = new Intent(Intent.ACTION_DIAL, uri);
			about.startActivity(intent);
		} else {
			intent = new Intent();
			if (id == R.id.account_help_center_layout) {
				intent.putExtra("title",
						about.contextRef.get().getString(
								R.string.help_center));
				intent.putExtra("url", UrlConstants.HELP_URL);
				intent.setClass(about.contextRef.get(),
						HelpCenterActivity.class);
			} else if (id == R.id.account_feedback_layout) {
				intent.setClass(about.contextRef.get(),
						FeedbackActivity.class);
			} else {
				// This is the fallback branch: any id not matched above opens Clause, not only a
				// terms view.
				intent.setClass(about.contextRef.get(), Clause.class);
			}
			about.startActivity(intent);
		}
	}

}
