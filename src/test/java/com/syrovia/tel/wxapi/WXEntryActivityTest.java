package com.syrovia.tel.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.landevan.R;
import com.landevan.activity.gainCost.FeedbackActivityTest;
import com.landevan.activity.gainCost.signIn.SignInActivityTest;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.BackendServer;
import stubserver.EarnHandler;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void shareToTimelineAndQZoneCarriesThePageAndReportsSuccess() throws Exception {
		BackendServer.start();
		com.landevan.utils.AppPaths.serverUrl = BackendServer.baseUrl(); // other tests move it
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE).edit().putString("hitalk_account", "13800000008").commit();
		PackageInfo weixin = new PackageInfo();
		weixin.packageName = "com.tencent.mm";
		shadowOf(app.getPackageManager()).installPackage(weixin);
		final WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		SignInActivityTest.await(() -> ReflectionHelpers.getField(activity, "qqApi") != null);

		activity.findViewById(R.id.bt_share_weixin).performClick();
		SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.requests.get(WXAPIFactory.requests.size() - 1);
		assertEquals(1, req.scene);
		assertEquals("http://share.example/app", req.message.mediaObject.webpageUrl);
		assertEquals("我正在使用示例通讯，每月登录赠送免费通话时长，国内电话免费拨打。", req.message.title);
		activity.onNewIntent(new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0)); // WeChat answers: shared
		SignInActivityTest.await(() -> EarnHandler.shares("13800000008") == 1 && !activity.loadingDialog.isShowing());
		assertEquals("分享成功", FeedbackActivityTest.toast());

		activity.findViewById(R.id.bt_share_qzone).performClick();
		Bundle share = com.tencent.tauth.c.requests.get(com.tencent.tauth.c.requests.size() - 1);
		assertEquals("http://share.example/app", share.getString("targetUrl"));
		assertEquals("示例通讯", share.getString("title"));
		activity.onActivityResult(10104, Activity.RESULT_OK, new Intent());
		SignInActivityTest.await(() -> EarnHandler.shares("13800000008") == 2 && !activity.loadingDialog.isShowing());
	}
}
