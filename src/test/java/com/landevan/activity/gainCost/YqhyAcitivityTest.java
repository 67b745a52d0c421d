package com.landevan.activity.gainCost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.ListView;

import com.landevan.R;
import com.landevan.base.MyApplication;
import com.landevan.bean.Contact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class YqhyAcitivityTest {

	private static Contact contact(String name, String phone) {
		Contact c = new Contact();
		c.setDisplayName(name);
		c.setPhone(phone);
		return c;
	}

	@Test
	public void oneNumberSendsAnSmsSeveralOpenTheSmsAppAndPickedFriendsFillTheField() throws Exception {
		YqhyAcitivity activity = Robolectric.buildActivity(YqhyAcitivity.class,
				new Intent().putExtra("number", "13900000001")).setup().get();
		activity.findViewById(R.id.yqhy_send_button).performClick();
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("13900000001", sms.getDestinationAddress());
		assertTrue(sms.getText().contains("http://invite.example/t/"));
		sms.getSentIntent().send(activity, Activity.RESULT_OK, null); // the radio reports it sent
		ShadowLooper.idleMainLooper();
		assertEquals("发送短信到13900000001成功", FeedbackActivityTest.toast());

		activity.numberInput.setText("13900000001;13900000002");
		activity.findViewById(R.id.yqhy_send_button).performClick();
		Intent sms2 = shadowOf(activity).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms2.getType());
		assertEquals("13900000001;13900000002", sms2.getStringExtra("address"));

		activity.findViewById(R.id.yq_add_img).performClick();
		assertEquals(InviteFriendActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		List<Contact> contacts = new ArrayList<Contact>(Arrays.asList(contact("张三", "13900000001"),
				contact("李四", "13900000002"), contact("王五", "13700000003")));
		((MyApplication) RuntimeEnvironment.getApplication()).setItemList(contacts);
		InviteFriendActivity pick = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
		pick.searchInput.setText("139");
		ListView list = pick.friendList;
		assertEquals(2, list.getAdapter().getCount());
		pick.findViewById(R.id.select_all).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("邀请好友（2）", ((Button) pick.findViewById(R.id.select_send)).getText().toString());
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1); // 李四 off again
		assertFalse(contacts.get(1).isChecked());
		assertFalse(contacts.get(2).isChecked());
		pick.findViewById(R.id.select_send).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("13900000001", activity.numberInput.getText().toString());
		assertTrue(pick.isFinishing());
		assertFalse(contacts.get(0).isChecked());
	}
}
