/*
 * Vibrates the device for the given number of milliseconds.
 */
package com.landevan.activity.dialing;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

public class VibratorHelper {

	private static Vibrator vibrator;

	public static void vibrate(Activity activity, long milliSeconds) {

		// The Vibrator is fetched from the first activity passed in and kept in a static field for
		// every later call.
		if (vibrator == null) {
			vibrator = (Vibrator) activity
					.getSystemService(Service.VIBRATOR_SERVICE);
		}
		vibrator.vibrate(milliSeconds);
	}
}
