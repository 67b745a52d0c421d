package com.landevan.activity.account;

import static com.landevan.activity.account.RechargeTest.await;
import static com.landevan.activity.account.RechargeTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.landevan.R;
import com.landevan.utils.UrlConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Accounts;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

	@Test
	public void passwordChangeChecksTheOldOneAndTheNewPasswordIsKept() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		RechargeTest.signIn(app, "13900002222", "old123");
		ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
		EditText old = screen.findViewById(R.id.activity_chang_password_old_password_edit);
		EditText fresh = screen.findViewById(R.id.activity_chang_password_new_password_edit);
		EditText again = screen.findViewById(R.id.activity_chang_password_confirm_password_edit);
		String[][] cases = { { "bad", "n1", "n1", "原密码错误" }, { "old123", "n1", "n2", "两次输入的新密码不一致" },
				{ "old123", "", "", "新密码不能为空" }, { "old123", "new456", "new456", "密码修改成功" } };
		for (String[] c : cases) {
			old.setText(c[0]);
			fresh.setText(c[1]);
			again.setText(c[2]);
			screen.findViewById(R.id.activity_chang_password_submit_btn).performClick();
			await(() -> c[3].equals(toast()));
			assertEquals(c[3], toast());
		}
		assertEquals("new456", Accounts.password("13900002222"));
		assertEquals("new456", app.getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE).getString("hitalk_password", ""));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void balanceQueryFillsTheBalanceScreenAndRechargeOpensTheWays() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		RechargeTest.signIn(app, "13900007777", "pw7");
		stubserver.AccountBackend.issueCard("C-7", "77", 50);
		java.util.Map<String, String> card = new java.util.HashMap<>();
		card.put("uname", "13900007777");
		card.put("sn", "C-7");
		card.put("spass", "77");
		com.landevan.utils.HttpUtil.httpPost(com.landevan.utils.AppPaths.serverUrl + "interfaces/paymemt!cardPay2.do?", card, null);
		com.landevan.activity.dialing.CallUpTest.waitFor(com.landevan.activity.dialing.CallUpTest.call("张三", "13900000777").get(), "正在拨号中..."); // a call-back placed from the app
		stubserver.AccountBackend.addCall("13900007777", "2026-01-01 10:00:00", "2026-01-01 10:05:00", "10086", 2.5, 300);
		android.support.v4.app.FragmentActivity tab = accountTab();
		((android.widget.ListView) tab.findViewById(R.id.accoutDetaileList)).performItemClick(null, 2, 2);
		AccountBalanceActivity screen = Robolectric.buildActivity(AccountBalanceActivity.class, started(tab)).setup().get();
		assertEquals("47.50", text(screen, R.id.two_times_balance_txt));
		assertEquals("2", text(screen, R.id.points_num_text));
		assertEquals("积分:0.30", text(tab, R.id.tv_points));
		screen.findViewById(R.id.direct_charge_button).performClick();
		assertEquals(RechargeWay.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	/** The account tab as the main screen shows it. */
	static android.support.v4.app.FragmentActivity accountTab() {
		android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class,
				new Intent().putExtra("isoem", "0")).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonalInfoFragment()).commit();
		frames();
		return host;
	}

	static Intent started(android.app.Activity from) throws Exception {
		Intent[] next = new Intent[1];
		await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	/** The profile as the account tab's header loads it for the profile screen. */
	static Intent profile() throws Exception {
		android.support.v4.app.FragmentActivity tab = accountTab();
		tab.findViewById(R.id.profileLayout).performClick();
		return started(tab);
	}

	@Test
	public void profileEditsAreSavedAndComeBackAndTheCroppedAvatarIsKept() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		RechargeTest.signIn(app, "13900003333", "pw3");
		org.robolectric.android.controller.ActivityController<AccoutDetailsActivity> c = Robolectric.buildActivity(
				AccoutDetailsActivity.class, profile()).setup();
		AccoutDetailsActivity screen = c.get();
		assertEquals("13900003333", text(screen, R.id.hitalk_account));

		screen.findViewById(R.id.profile_avatar_layout).performClick();
		SetNickName nick = Robolectric.buildActivity(SetNickName.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		EditText nickEdit = nick.findViewById(R.id.et_nick_name);
		nickEdit.setText("小明");
		shadowOf(nick).setCurrentFocus(nickEdit);
		nick.findViewById(R.id.iv_save0).performClick();
		c.pause().resume();
		assertEquals("小明", text(screen, R.id.nickname_text));

		screen.findViewById(R.id.gender_layout).performClick();
		screen.sexSheetView.findViewById(R.id.male).performClick();
		screen.sexConfirmButton.performClick();
		screen.findViewById(R.id.birthday_layout).performClick();
		screen.yearPicker.setValue(1966 - 1956);
		screen.monthPicker.setValue(4);
		screen.dayPicker.setValue(19);
		screen.datePickerOkButton.performClick();

		screen.findViewById(R.id.city_layout).performClick();
		Intent pickCity = shadowOf(screen).getNextStartedActivity();
		ChooseProvince choose = Robolectric.buildActivity(ChooseProvince.class, pickCity).setup().get();
		choose.provinceList.performItemClick(null, 18, 18);
		choose.cityList.performItemClick(null, 2, 2);
		shadowOf(screen).receiveResult(pickCity, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
		assertEquals("深圳市", text(screen, R.id.city_text));

		screen.findViewById(R.id.avatar_img).performClick();
		screen.pickAlbumButton.performClick();
		Intent pick = shadowOf(screen).getNextStartedActivity();
		shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/1")));
		Intent crop = shadowOf(screen).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		shadowOf(screen).receiveResult(crop, android.app.Activity.RESULT_OK, new Intent().putExtra("data",
				android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)));
		assertTrue(screen.openFileInput("pic.txt").available() > 0);

		screen.findViewById(R.id.header_action).performClick();
		await(screen::isFinishing);
		assertEquals("保存成功", toast());
		com.landevan.bean.PersonInfo saved = (com.landevan.bean.PersonInfo) profile().getSerializableExtra("personalBean");
		assertEquals("小明|男|1966-5-20|深圳市", saved.getNickname() + "|" + saved.getSex() + "|" + saved.getBirthday() + "|" + saved.getPlace());
	}

	@Test
	public void contactsAreBackedUpAndRestoredIntoTheProviderAndAutoBackupIsKept() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		RechargeTest.signIn(app, "13900004444", "pw4");
		java.util.List<com.landevan.bean.Contact> phone = new java.util.ArrayList<>();
		for (String[] p : new String[][] { { "张三", "13800000001" }, { "李四", "13800000002" } }) {
			com.landevan.bean.Contact contact = new com.landevan.bean.Contact();
			contact.setDisplayName(p[0]);
			contact.setPhone(p[1]);
			phone.add(contact);
		}
		((com.landevan.base.MyApplication) app).setItemList(phone);
		org.robolectric.android.controller.ActivityController<BackUpsActivity> c = Robolectric.buildActivity(BackUpsActivity.class).setup();
		BackUpsActivity screen = c.get();
		screen.findViewById(R.id.activity_backups_backup_layout).performClick();
		await(() -> "2人".equals(text(screen, R.id.activity_backups_backup_count_text)));
		assertEquals("备份成功，共备份2人", toast());
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(screen, R.id.activity_backups_restore_text));

		((com.landevan.base.MyApplication) app).setItemList(new java.util.ArrayList<>(phone.subList(0, 1)));
		screen.findViewById(R.id.activity_backups_restore_layout).performClick();
		await(() -> "2人".equals(text(screen, R.id.activity_backups_restore_count_text)));
		assertEquals("【恢复成功】", toast());
		java.util.List<String> numbers = new java.util.ArrayList<>();
		for (org.robolectric.shadows.ShadowContentResolver.InsertStatement i : shadowOf(app.getContentResolver()).getInsertStatements())
			if (i.getContentValues().containsKey(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER))
				numbers.add(i.getContentValues().getAsString(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER));
		assertEquals(java.util.Arrays.asList("13800000002"), numbers);

		((android.widget.ToggleButton) screen.findViewById(R.id.auto_backup_togglebutton)).setChecked(true);
		screen.findViewById(R.id.back_btn).performClick();
		c.pause().stop().destroy();
		BackUpsActivity again = Robolectric.buildActivity(BackUpsActivity.class).setup().get();
		assertTrue(((android.widget.ToggleButton) again.findViewById(R.id.auto_backup_togglebutton)).isChecked());
		await(() -> "2人".equals(text(again, R.id.activity_backups_restore_count_text)));
	}

	@Test
	public void recordsBetweenTheDatesArePagedWithTotalsAndAConsumptionRowOpensItsDetail() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		String u = "13900005555";
		RechargeTest.signIn(app, u, "pw5");
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		stubserver.AccountBackend.addCall(u, "2020-01-01 10:00:00", "2020-01-01 10:01:00", "10000", 9.99, 60);
		for (int i = 0; i < 7; i++)
			stubserver.AccountBackend.addCall(u, today + " 10:0" + i + ":00", today + " 10:0" + i + ":30", "1380000000" + i, 0.5, 30);
		stubserver.AccountBackend.issueCard("C-5", "55", 20);
		java.util.Map<String, String> card = new java.util.HashMap<>();
		card.put("uname", u);
		card.put("sn", "C-5");
		card.put("spass", "55");
		com.landevan.utils.HttpUtil.httpPost(com.landevan.utils.AppPaths.serverUrl + "interfaces/paymemt!cardPay2.do?", card, null);
		com.landevan.activity.dialing.CallUpTest.waitFor(com.landevan.activity.dialing.CallUpTest.call("张三", "13900000777").get(), "正在拨号中..."); // a call-back placed from the app

		Account_Checkbilled screen = Robolectric.buildActivity(Account_Checkbilled.class, new Intent().putExtra("isoem", "0")).setup().get();
		assertEquals("查询记录", text(screen, R.id.base_title_text));
		android.view.ViewGroup tabs = screen.findViewById(R.id.account_browse_bottmline_main_group_ll);
		frames(); // the call log page is open first
		screen.findViewById(R.id.call_query_btn).performClick();
		await(() -> "2".equals(text(screen, R.id.call_total_page)));
		assertEquals(":5|总费用：2.50元|:150.00", text(screen, R.id.call_record_count) + "|" + text(screen, R.id.call_total_cost) + "|" + text(screen, R.id.call_total_time));
		screen.findViewById(R.id.call_next_page).performClick();
		await(() -> ":3".equals(text(screen, R.id.call_record_count)));
		assertEquals("2", text(screen, R.id.call_current_page));

		tabs.getChildAt(1).performClick();
		frames();
		screen.findViewById(R.id.btn_query).performClick();
		await(() -> "20.00".equals(text(screen, R.id.tv_hint)));
		assertEquals(":1", text(screen, R.id.tv_note));

		tabs.getChildAt(2).performClick();
		frames();
		screen.findViewById(R.id.consumption_query_btn).performClick();
		await(() -> "2".equals(text(screen, R.id.consumption_total_page)));
		assertEquals(":8|3.50", text(screen, R.id.consumption_record_count) + "|" + text(screen, R.id.consumption_total_amount));
		screen.findViewById(R.id.consumption_next_page).performClick();
		android.widget.ListView list = screen.findViewById(R.id.consumption_list);
		await(() -> list.getAdapter().getCount() == 3);
		list.performItemClick(null, 2, 2);
		frames();
		android.support.v4.app.DialogFragment detail = (android.support.v4.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("upgrade");
		assertEquals("呼叫 13900000777，时长0秒，扣费0.00元", ((android.widget.TextView) detail.getView().findViewById(R.id.dialog_content)).getText().toString());
	}

	@Test
	public void upgradeDialogDownloadsWithProgressAndOffersToInstall() throws Exception {
		RechargeTest.signIn(RuntimeEnvironment.getApplication(), "13900006666", "pw6");
		com.landevan.bean.AccountBean bean = new com.landevan.bean.AccountBean();
		bean.setTitle("发现新版本");
		bean.setContent("修复若干问题");
		bean.setDownloadUrl(stubserver.PackageFiles.publish("tel.apk", new byte[5000]));
		android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
		UpgradeDialogFragment dialog = new UpgradeDialogFragment(bean);
		dialog.show(host.getSupportFragmentManager(), "upgrade");
		frames();
		java.util.List<String> shown = new java.util.ArrayList<>();
		dialog.downloadButton.addTextChangedListener(new android.text.TextWatcher() {
			public void beforeTextChanged(CharSequence t, int a, int b, int c) {}
			public void onTextChanged(CharSequence t, int a, int b, int c) {}
			public void afterTextChanged(android.text.Editable t) { shown.add(t.toString()); }
		});
		dialog.downloadButton.performClick();
		await(() -> dialog.installButton.getVisibility() == android.view.View.VISIBLE);
		assertEquals("0%", shown.get(0));
		assertEquals("100%", shown.get(shown.size() - 1));
		assertTrue(shown.size() > 3);
		assertEquals(5000, dialog.apkFile.length());
		dialog.installButton.performClick();
		Intent install = shadowOf(host).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(android.net.Uri.fromFile(dialog.apkFile), install.getData());
	}

	@Test
	public void aboutShowsItsPageAndRowsOpenDialerFeedbackAndTerms() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("4000000000", text(about, R.id.about_phone));
		about.findViewById(R.id.about_phone_rl).performClick();
		Intent dial = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL + " tel:4000000000", dial.getAction() + " " + dial.getData());
		about.findViewById(R.id.account_feedback_layout).performClick();
		assertEquals(com.landevan.activity.gainCost.FeedbackActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
		about.findViewById(R.id.account_clause_layout).performClick();
		assertEquals(com.landevan.activity.register.Clause.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
	}

	static void frames() {
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
	}

	static String text(android.app.Activity screen, int id) {
		return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void helpShowsTheGivenPageAndTitle() {
		HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
				new Intent().putExtra("title", "帮助中心").putExtra("url", UrlConstants.HELP_URL)).setup().get();
		assertEquals(UrlConstants.HELP_URL, shadowOf((android.webkit.WebView) help.findViewById(R.id.wb_help)).getLastLoadedUrl());
		assertEquals("帮助中心", ((android.widget.TextView) help.findViewById(R.id.tv_title0)).getText().toString());
	}
}
