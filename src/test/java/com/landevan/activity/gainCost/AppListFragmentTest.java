package com.landevan.activity.gainCost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.gainCost.app_model.ProgressBt;
import com.landevan.activity.gainCost.signIn.SignInActivityTest;
import com.landevan.utils.AppPaths;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;
import stubserver.EarnHandler;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {

	/** Stands in for the main screen: its title bar and the tab's place. */
	public static class Host extends FragmentActivity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			LinearLayout root = new LinearLayout(this);
			for (int id : new int[] { R.id.image_title_left, R.id.text_title, R.id.text_title_right }) {
				View v = id == R.id.image_title_left ? new ImageView(this) : new TextView(this);
				v.setId(id);
				root.addView(v);
			}
			FrameLayout tab = new FrameLayout(this);
			tab.setId(R.id.list_view + 1);
			root.addView(tab);
			setContentView(root);
			getSupportFragmentManager().beginTransaction().add(tab.getId(), new AppListFragment()).commit();
		}
	}

	private static void tap(View v) {
		long t = SystemClock.uptimeMillis();
		v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	@Test
	public void listLoadsWithRetryDownloadsPausesResumesInstallsAndOpens() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		BackendServer.start();
		com.lidroid.xutils.e_2.a.clear(); // another test's main screen may have cached the list before the offers
		com.landevan.utils.AppPaths.serverUrl = BackendServer.baseUrl(); // other tests move it
		EarnHandler.offerApp("示例游戏", "com.example.game", "1.2", new byte[300000]);
		EarnHandler.offerApp("本应用", app.getPackageName(), "9.9", new byte[10]);
		EarnHandler.offerApp("已装应用", "com.example.installed", "2.0", new byte[10]);
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.installed";
		shadowOf(app.getPackageManager()).installPackage(installed);
		android.content.ComponentName main = new android.content.ComponentName("com.example.installed", "com.example.installed.Main");
		android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

		String server = AppPaths.serverUrl;
		AppPaths.serverUrl = "http://127.0.0.1:1/"; // no server there
		org.robolectric.android.controller.ActivityController<Host> screen = Robolectric.buildActivity(Host.class).setup();
		Host host = screen.get();
		final AppListFragment tab = (AppListFragment) host.getSupportFragmentManager().findFragmentById(R.id.list_view + 1);
		SignInActivityTest.await(() -> tab.errorView.getVisibility() == View.VISIBLE);
		AppPaths.serverUrl = server;
		tab.errorView.performClick();
		SignInActivityTest.await(() -> tab.listView.getVisibility() == View.VISIBLE);
		assertEquals(2, tab.listView.getAdapter().getCount()); // this app left out

		View row = tab.listView.getAdapter().getView(0, null, tab.listView);
		assertEquals("示例游戏", ((TextView) row.findViewById(R.id.textNmae)).getText().toString());
		ProgressBt button = (ProgressBt) row.findViewById(R.id.progressButton);
		tap(button); // download
		assertEquals(1, tab.apps.get(0).getStatus());
		tap(button); // pause
		SignInActivityTest.await(() -> tab.apps.get(0).getStatus() == 3);
		tap(button); // resume
		Intent[] install = new Intent[1];
		SignInActivityTest.await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		assertEquals(300000, new File(install[0].getData().getPath()).length());
		assertEquals(4, tab.apps.get(0).getStatus());

		View other = tab.listView.getAdapter().getView(1, null, tab.listView);
		assertEquals(6, tab.apps.get(1).getStatus());
		tap(other.findViewById(R.id.progressButton)); // open
		assertEquals("com.example.installed", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		shadowOf(app.getPackageManager()).removeActivity(main); // now it has no launcher: nothing opens
		tap(other.findViewById(R.id.progressButton));
		assertEquals(null, shadowOf(app).getNextStartedActivity());
		assertTrue(tab.errorView.getVisibility() == View.GONE);

		// once the screen is gone, its rows no longer hear of the downloads
		screen.pause().stop().destroy();
		com.landevan.activity.gainCost.app_model.AppInfo2 installing = new com.landevan.activity.gainCost.app_model.AppInfo2(
				"示例游戏", "", 300000, "", "com.example.game", "1.2", 0);
		installing.setStatus(8);
		com.landevan.activity.gainCost.app_model.DownloadManager.getInstance().notifyStatusChanged(installing);
		assertTrue(button.isEnabled());
	}
}
