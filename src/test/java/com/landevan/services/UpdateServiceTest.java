package com.landevan.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.utils.AppPaths;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import stubserver.PackageFiles;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

	@Test
	public void downloadsTheSetFileWithProgressAndOffersInstallAt100() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		BackendServer.start();
		byte[] apk = new byte[200000];
		String url = PackageFiles.publish("MCMSMobile.apk", apk);
		app.getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE).edit().putString("versionUrl", url).commit();
		AppPaths.sdcardRoot = app.getCacheDir() + "/";

		Robolectric.buildService(UpdateService.class).create();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(Notification.FLAG_ONGOING_EVENT, shadowOf(manager).getNotification(1111).flags);
		for (int i = 0; i < 1000 && shadowOf(shadowOf(manager).getNotification(1111).contentIntent).getSavedIntent().getData() == null; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		Intent install = shadowOf(shadowOf(manager).getNotification(1111).contentIntent).getSavedIntent();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(apk.length, new File(install.getData().getPath()).length());
		assertTrue(install.getData().getPath().endsWith("MCMSMobile.apk"));
	}

	@Test
	public void aDownloadCutShortIsReportedAndNotOfferedForInstall() throws Exception {
		// a server that promises 200000 bytes and drops the connection after 10
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 200000);
			exchange.getResponseBody().write(new byte[10]);
			exchange.close();
		});
		server.start();
		Application app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE).edit()
				.putString("versionUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/MCMSMobile.apk").commit();
		AppPaths.sdcardRoot = app.getCacheDir() + "/";
		UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
		for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		shadowOf(getMainLooper()).idle();
		server.stop(0);
		assertTrue(shadowOf(service).isStoppedBySelf());
		assertEquals("下载中断: 10/200000", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText());
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertNull(shadowOf(shadowOf(manager).getNotification(1111).contentIntent).getSavedIntent().getData());
	}
}
