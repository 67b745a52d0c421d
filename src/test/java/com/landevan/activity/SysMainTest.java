package com.landevan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;
import stubserver.ConfigHandler;

@RunWith(RobolectricTestRunner.class)
public class SysMainTest {

	private static int color(SysMain main, int footer) {
		return ((TextView) main.<FrameLayout>findViewById(footer).getChildAt(1)).getCurrentTextColor();
	}

	@Test
	public void startedByNameFootersSwitchPagesAndConfigIsLoaded() throws Exception {
		BackendServer.start();
		ConfigHandler.set(2, "key-2");
		ConfigHandler.set(6, "qq-6");
		ConfigHandler.set(8, "http://127.0.0.1/8");
		ConfigHandler.setAbout("示例通讯", "weibo-7", "400-000");
		Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.landevan.activity.SysMain");
		assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0) != null);
		SysMain main = Robolectric.buildActivity(SysMain.class, byName).setup().get();
		SysMain1Test.waitFor(() -> "weibo-7".equals(MyApplication.weiboId) && "http://127.0.0.1/8".equals(MyApplication.defaultUrl)
				&& "key-2".equals(MyApplication.apiKey) && "qq-6".equals(MyApplication.qqId));
		assertEquals("weibo-7", MyApplication.weiboId);
		assertEquals("key-2", MyApplication.apiKey);
		assertEquals("qq-6", MyApplication.qqId);
		assertEquals("http://127.0.0.1/8", MyApplication.defaultUrl);

		int white = main.getResources().getColor(R.color.white);
		assertEquals(white, color(main, R.id.bohao));
		assertTrue(main.findViewById(R.id.dial_number_num).isShown());
		main.findViewById(R.id.lianxiren).performClick();
		SysMain1Test.waitFor(() -> main.findViewById(R.id.addBT) != null);
		assertTrue(main.findViewById(R.id.addBT).isShown());
		assertFalse(main.findViewById(R.id.dial_number_num).isShown());
		assertEquals(white, color(main, R.id.lianxiren));
		assertFalse(white == color(main, R.id.bohao));
		main.findViewById(R.id.zhanghu).performClick();
		SysMain1Test.waitFor(() -> main.findViewById(R.id.tv_points) != null);
		assertTrue(main.findViewById(R.id.tv_points).isShown());
		assertFalse(main.findViewById(R.id.addBT).isShown());
		main.findViewById(R.id.bohao).performClick();
		SysMain1Test.waitFor(() -> main.findViewById(R.id.dial_number_num).isShown());
		assertFalse(main.findViewById(R.id.tv_points).isShown());
		assertEquals(white, color(main, R.id.bohao));
	}
}
