package com.landevan.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.account.calendarutil.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatePickerListenerTest {

	@Test
	public void pickedDateGoesToTheHandler() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		TextView dateView = new TextView(activity);
		dateView.setText(":2015-03-07");
		final List<Message> got = new ArrayList<Message>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				got.add(Message.obtain(msg));
			}
		};
		new DatePickerListener(3, dateView, activity, handler).onClick(dateView);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((WheelView) dialog.findViewById(R.id.day)).setCurrentItem(9);
		((WheelView) dialog.findViewById(R.id.month)).setCurrentItem(11);
		dialog.findViewById(R.id.confirm).performClick();
		ShadowLooper.idleMainLooper();

		assertEquals(1, got.size());
		assertEquals(3, got.get(0).what);
		assertEquals("2015-12-10", got.get(0).obj);
		assertEquals(false, dialog.isShowing());
	}
}
