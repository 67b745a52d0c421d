package com.yf.update;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.yf.update.dialog.DialogActivity;
import com.yf.update.util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;
import stubserver.VersionHandler;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<String> heard = new ArrayList<String>();
	private final byte[] apk = "PK\3\4 a newer package of this app".getBytes();

	private final UpdateListener listener = new UpdateListener() {
		public void onNoUpdate() {
			heard.add("none");
		}

		public void onUpdateAvailable(UpdateInfo info) {
			heard.add("v" + info.getVersionCode());
		}

		public void onError(Exception e, String msg) {
			heard.add("error");
		}
	};

	@Before
	public void serve() {
		BackendServer.start();
		VersionHandler.publish(app.getPackageName(), "app", 2, "2.0", "修复了一些问题", apk);
		VersionHandler.publish("com.example.same", "same", 1, "1.0", "", apk);
	}

	@After
	public void holdTheInstalledVersionAgain() throws Exception { // as the other tests' server holds it
		android.content.pm.PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		VersionHandler.publish(app.getPackageName(), "app", installed.versionCode, installed.versionName, "", apk);
	}

	static void await(Callable<Boolean> done) throws Exception {
		boolean ok = false;
		for (int i = 0; i < 1000 && !(ok = done.call()); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(ok);
	}

	private void check(final String packageName) throws Exception {
		heard.clear();
		UpdateChecker.requestUpdate(packageName, listener);
		await(() -> !heard.isEmpty());
	}

	private Intent nextActivity() {
		return shadowOf(app).getNextStartedActivity();
	}

	private View button(String name) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
	}

	private DialogActivity showDialog() throws Exception {
		check(app.getPackageName());
		assertEquals("v2", heard.get(0));
		Intent shown = nextActivity();
		assertEquals(DialogActivity.class.getName(), shown.getComponent().getClassName());
		return Robolectric.buildActivity(DialogActivity.class, shown).setup().get();
	}

	@Test
	public void newerVersionOpensTheDialogSameOrUnknownOrIgnoredReportsNone() throws Exception {
		showDialog();
		check("com.example.same");
		assertEquals("none", heard.get(0));
		check("com.example.unknown");
		assertEquals("error", heard.get(0));

		button("neg_btn").performClick(); // ignore this version
		check(app.getPackageName());
		assertEquals("none", heard.get(0));
		assertEquals(null, nextActivity());
	}

	@Test
	public void updateNowDownloadsWithNotificationAndInstallsThenInstallsWithoutDownloadingAgain() throws Exception {
		showDialog();
		button("pos_btn").performClick();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertNotNull(shadowOf(notifications).getNotification(2));
		Intent[] install = new Intent[1];
		await(() -> (install[0] = nextActivity()) != null);
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		File done = new File(StorageUtils.getStorageDir("apk"), app.getPackageName() + ".apk");
		assertEquals(apk.length, done.length());

		// the dialog again: the package is there and valid, so it installs at once
		showDialog();
		assertTrue(((android.widget.Button) button("pos_btn")).getText().toString().contains("安装"));
		button("pos_btn").performClick();
		assertEquals(done.getPath(), nextActivity().getData().getPath());
	}

	@Test
	public void tappingTheNotificationResumesAPartialDownloadAndInstallsAFinishedOne() throws Exception {
		String dir = StorageUtils.getStorageDir("apk");
		FileOutputStream half = new FileOutputStream(new File(dir, app.getPackageName() + "."));
		half.write("XXXXXXXXXX".getBytes());
		half.close();
		UpdateInfo info = (UpdateInfo) showDialog().getIntent().getSerializableExtra("UpdateInfo");
		Intent tap = new Intent("notification_click").putExtra("UpdateInfo", info);

		new com.yf.update.download.NotificationClickReceiver().onReceive(app, tap); // partial: resume
		await(() -> new File(dir, app.getPackageName() + ".apk").exists());
		File done = new File(dir, app.getPackageName() + ".apk");
		assertEquals(apk.length, done.length());
		assertEquals('X', new java.io.FileInputStream(done).read()); // the rest was appended
		assertFalse(new File(dir, app.getPackageName() + ".").exists());
		// that partial came from another file, so the whole doesn't match the digest: not installed,
		// and the next tap downloads the package anew and installs it
		assertEquals(null, nextActivity());
		new com.yf.update.download.NotificationClickReceiver().onReceive(app, tap);
		Intent[] install = new Intent[1];
		await(() -> (install[0] = nextActivity()) != null);
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		assertEquals('P', new java.io.FileInputStream(done).read());

		// another app's finished package: the tap installs it
		UpdateInfo other = new UpdateInfo("same", 1, "1.0", stubserver.PackageFiles.md5(new byte[0]), "", "", "com.example.same");
		new FileOutputStream(new File(dir, "com.example.same.apk")).close();
		new com.yf.update.download.NotificationClickReceiver().onReceive(app, new Intent("notification_click").putExtra("UpdateInfo", other));
		assertEquals(new File(dir, "com.example.same.apk").getPath(), nextActivity().getData().getPath());
	}

	@Test
	public void twoPackagesDownloadingAtOnceEachKeepTheirOwnNotification() throws Exception {
		String dir = StorageUtils.getStorageDir("apk");
		for (String name : new String[] { "com.example.a", "com.example.b" }) {
			com.yf.update.download.DownloadManager.getInstance().startDownload(new UpdateInfo(name, name.endsWith("a") ? 3 : 4, "1.0",
					stubserver.PackageFiles.md5(apk), "", stubserver.PackageFiles.publish(name + ".apk", apk), name));
		}
		await(() -> new File(dir, "com.example.a.apk").exists() && new File(dir, "com.example.b.apk").exists());
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		for (int id = 3; id <= 4; id++) {
			View shown = shadowOf(notifications).getNotification(id).contentView.apply(app, null);
			assertEquals("com.example." + (id == 3 ? "a" : "b") + " 下载成功，点击安装",
					((android.widget.TextView) shown.findViewById(com.yf.update.util.ResUtils.getIdId("name"))).getText().toString());
		}
	}
}
