package com.landevan.activity.gainCost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.landevan.R;
import com.landevan.utils.AppPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataRechargeActivityTest {

	private static String page(String url) throws Exception {
		return new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
	}

	@Test
	public void rechargeAndPromotionPagesLoadFromTheServerAddress() throws Exception {
		stubserver.BackendServer.start();
		DataRechargeActivity recharge = Robolectric.buildActivity(DataRechargeActivity.class).setup().get();
		WebView page = (WebView) recharge.findViewById(R.id.data_recharge_webview);
		assertEquals(AppPaths.serverUrl + "PadProject/channel/find?channel=official", shadowOf(page).getLastLoadedUrl());
		assertTrue(page(shadowOf(page).getLastLoadedUrl()).contains("渠道 official"));
		recharge.findViewById(R.id.navLeftImageBtn).performClick();
		assertTrue(recharge.isFinishing());

		RuntimeEnvironment.getApplication().getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE).edit()
				.putString("hitalk_account", "13800000009").commit();
		ZYhhdActivity promotions = Robolectric.buildActivity(ZYhhdActivity.class).setup().get();
		String promoted = shadowOf((WebView) promotions.findViewById(R.id.a_yhhd_main_webview)).getLastLoadedUrl();
		assertEquals(AppPaths.serverUrl + "advs.php?m=13800000009", promoted);
		assertTrue(page(promoted).contains("账号 13800000009"));
	}
}
