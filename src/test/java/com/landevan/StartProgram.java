package com.landevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.valriren.smartphone.im.bean.FriendsInfor;

import stubserver.BackendServer;
import stubserver.ImServer;

/**
 * The program's start under Robolectric (its host here), with the stand-in back end: starts the
 * manifest's launcher activity (or the declared activity named by -Dstart.activity, given the
 * friend -Dstart.friend names as its "friendsInfor" extra), then follows
 * each screen the program opens, printing the activity shown and its visible texts. Run it with
 * the README's start command; plain test runs leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

	@Test
	public void start() throws Exception {
		BackendServer.start();
		ImServer.start();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		if (!System.getProperty("start.friend", "").isEmpty()) {
			FriendsInfor friend = new FriendsInfor();
			friend.setUserId(System.getProperty("start.friend"));
			friend.setPhoneNumber(System.getProperty("start.friend"));
			intent.putExtra("friendsInfor", friend);
		}
		String name = System.getProperty("start.activity", "");
		if (name.isEmpty()) {
			intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
			ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
			name = launcher.activityInfo.name;
		}
		int screens = Integer.getInteger("start.screens", 8);
		for (int i = 0; i < screens && intent != null; i++) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			for (int tick = 0; tick < 50 && intent == null && !(activity.isFinishing() && tick > 5); tick++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
				intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			System.out.println("== screen " + (i + 1) + ": " + name + (activity.isFinishing() ? " (finished)" : ""));
			for (String text : texts(activity.getWindow().getDecorView(), new ArrayList<String>())) {
				System.out.println("   " + text);
			}
			while (intent != null && intent.getComponent() == null) {
				System.out.println("   -> opens outside the app: " + intent);
				intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			if (intent != null) {
				name = intent.getComponent().getClassName();
			}
		}
	}

	private static List<String> texts(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return out;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text.length() == 0 && view instanceof EditText) {
				text = ((EditText) view).getHint();
			}
			if (text != null && text.length() > 0) {
				out.add(view.getClass().getSimpleName() + ": " + text);
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
		return out;
	}
}
