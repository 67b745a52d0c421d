package com.landevan.activity.account;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.landevan.R;
import com.landevan.base.MyApplication;
import com.landevan.utils.AppPaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import stubserver.Accounts;
import stubserver.AccountBackend;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

	static void await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	static String toast() {
		android.widget.Toast t = ShadowToast.getLatestToast();
		return t == null || t.getView() == null ? ShadowToast.getTextOfLatestToast() : ((android.widget.TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
	}

	static void signIn(Context context, String account, String password) {
		BackendServer.start();
		Accounts.setPassword(account, password);
		context.getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE).edit()
				.putString("hitalk_account", account).putString("hitalk_password", password).commit();
		MyApplication.shareTitle = account;
	}

	@Before
	public void setUp() {
		signIn(org.robolectric.RuntimeEnvironment.getApplication(), "13900001111", "secret");
	}

	@Test
	public void eachRechargeWayOpensItsScreen() {
		RechargeWay way = Robolectric.buildActivity(RechargeWay.class).setup().get();
		ListView list = way.findViewById(R.id.lv_ways);
		list.performItemClick(null, 0, 0);
		assertEquals(RechargeByHiTalkActivity.class.getName(), shadowOf(way).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(null, 1, 1);
		Intent online = shadowOf(way).getNextStartedActivity();
		assertEquals(NewRechargeOnline.class.getName(), online.getComponent().getClassName());
		assertEquals("13900001111", online.getStringExtra("appuserid"));
	}

	@Test
	public void cardRechargeRefusesEmptyFieldsAndUnknownCardsAndCreditsAKnownOne() throws Exception {
		RechargeByHiTalkActivity card = Robolectric.buildActivity(RechargeByHiTalkActivity.class).setup().get();
		card.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入充值卡号和密码", toast());
		((EditText) card.findViewById(R.id.et_account)).setText("C-404");
		((EditText) card.findViewById(R.id.et_password)).setText("1111");
		card.findViewById(R.id.btn_submit).performClick();
		await(() -> !card.progressDialog.isShowing());
		assertEquals("充值卡号或密码错误", toast());

		AccountBackend.issueCard("C-100", "2222", 30);
		((EditText) card.findViewById(R.id.et_account)).setText("C-100");
		((EditText) card.findViewById(R.id.et_password)).setText("2222");
		card.findViewById(R.id.btn_submit).performClick();
		await(() -> !card.progressDialog.isShowing());
		assertEquals("充值成功，到账30.00元", toast());
		assertTrue(card.isFinishing());
	}

	@Test
	public void cardScreenOnlineButtonOpensTheOnlinePage() {
		RechargeByHiTalkActivity card = Robolectric.buildActivity(RechargeByHiTalkActivity.class).setup().get();
		ArrayList<View> online = new ArrayList<View>();
		card.getWindow().getDecorView().findViewsWithText(online, "在线充值", View.FIND_VIEWS_WITH_TEXT);
		online.get(0).performClick();
		Intent page = shadowOf(card).getNextStartedActivity();
		assertEquals(NewRechargeOnline.class.getName(), page.getComponent().getClassName());
		assertEquals("13900001111", page.getStringExtra("appuserid"));
	}

	@Test
	public void phoneCardRechargeCreditsARightCardAndShowsNoOnlineButton() throws Exception {
		RechargeByPhoneActivity phone = Robolectric.buildActivity(RechargeByPhoneActivity.class, new Intent()
				.putExtra("module", "1").putExtra("taocanId", "7").putExtra("money", "30").putExtra("taocanType", "1")
				.putExtra("sendMoney", "0").putExtra("zouqi", "30").putExtra("rechargeType", "3")).setup().get();
		ArrayList<View> online = new ArrayList<View>();
		phone.getWindow().getDecorView().findViewsWithText(online, "在线充值", View.FIND_VIEWS_WITH_TEXT);
		assertTrue(online.isEmpty());
		AccountBackend.issueCard("P-100", "3333", 30);
		((EditText) phone.findViewById(R.id.et_account)).setText("P-100");
		((EditText) phone.findViewById(R.id.et_password)).setText("3333");
		phone.findViewById(R.id.btn_submit).performClick();
		await(() -> !phone.progressDialog.isShowing());
		assertEquals("充值成功，到账30.00元", toast());
		assertTrue(phone.isFinishing());
	}

	@Test
	public void cardRechargeTimeoutGivesTheMessage() {
		RechargeByHiTalkActivity card = Robolectric.buildActivity(RechargeByHiTalkActivity.class).setup().get();
		card.progressDialog = new com.landevan.utils.LoadingDialog(card, "正在充值...");
		card.progressDialog.show();
		new RechargeByHiTalkTimeoutTask(card).run();
		assertEquals("网络有点不给力哦", toast());
	}

	@Test
	public void amountOutOfRangeIsRefused() {
		RechargeInputMoney input = Robolectric.buildActivity(RechargeInputMoney.class,
				new Intent().putExtra("appuserid", "13900001111")).setup().get();
		EditText amount = input.findViewById(R.id.et_amount);
		amount.setText("6000");
		input.findViewById(R.id.btn_confirm).performClick();
		assertEquals("收费金额最大为5000元", toast());
		amount.setText("0");
		input.findViewById(R.id.btn_confirm).performClick();
		assertEquals("收费金额应大于0", toast());

	}

	@Test
	public void payPageLoadsFromTheServerWithTheFirstTimeFlag() throws Exception {
		NewRechargeOnline page = Robolectric.buildActivity(NewRechargeOnline.class).setup().get();
		android.webkit.WebView web = page.findViewById(R.id.wv_pay);
		await(() -> shadowOf(web).getLastLoadedUrl() != null);
		assertEquals(AppPaths.apiPrefix + "telPay/html/index.html?isFirst=1", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void onlineOptionsGainTheAmountRowAndAnOrderStaysUnpaid() throws Exception {
		RechargeOnline online = Robolectric.buildActivity(RechargeOnline.class).setup().get();
		await(() -> online.selectedIndex == 0);
		assertEquals(6, online.iconIds.size());
		online.payList.performItemClick(null, 0, 0);
		assertEquals(RechargeInputMoney.class.getName(), shadowOf(online).getNextStartedActivity().getComponent().getClassName());
		online.payList.performItemClick(null, 1, 1);
		assertEquals(6, online.waresId);
		await(() -> !online.progressDialog.isShowing());
		String order = online.appUserId + ":" + online.orderTime;
		assertEquals("订单" + order + "未支付", toast());
		assertEquals("unpaid", AccountBackend.orderState(order));
	}
}
