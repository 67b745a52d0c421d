package com.landevan.activity.dialing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.FakeProviders;
import com.landevan.R;
import com.landevan.activity.gainCost.YqhyAcitivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.CallLogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallLogDetailsTest {

	static CallLog_Details open(CallLogBean log) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallLog_Details.class)
				.putExtra("callLogBean", log).putExtra("isCallLog", true);
		return Robolectric.buildActivity(CallLog_Details.class, intent).setup().get();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void confirm() {
		Dialog d = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.message_dialog_first_button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void showsTheHistoryAndDeletesOneOrAllCallsOfTheNumber() throws Exception {
		FakeProviders calls = FakeProviders.withLists()[0];
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		CallLog_Details d = open(app.getTopList().get(1));
		assertEquals("张三", text(d, R.id.calllogdetail_contact_name));
		assertEquals("13900000013", text(d, R.id.calllogdetail_contact_number));
		ListView list = (ListView) d.findViewById(R.id.calllog_item_list);
		// three calls, then a header row per number of the contact
		assertEquals(6, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("呼出电话", text(first, R.id.text_callType));
		assertEquals("今天", text(first, R.id.text_date_day));
		assertEquals("1分5秒", text(first, R.id.text_call_time));
		assertEquals("13900000012", text(list.getAdapter().getView(4, null, list), R.id.text_header));

		list.performItemClick(first, 0, 0);
		confirm();
		assertEquals(0, calls.rows("select * from calls where number='13900000013'").getCount());
		assertEquals(2, list.getAdapter().getCount() - 3);

		d.findViewById(R.id.calllogdetail_delete).performClick();
		confirm();
		assertTrue(d.isFinishing());
		assertEquals(0, calls.rows("select * from calls where number='13900000013'").getCount());
	}

	@Test
	public void callsInvitesAndAddsOrEditsTheContact() throws Exception {
		FakeProviders.withLists();
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		CallLog_Details known = open(app.getTopList().get(0));
		known.findViewById(R.id.calllogdetail_call).performClick();
		Intent call = shadowOf(known).getNextStartedActivity();
		assertEquals(CallUp.class.getName(), call.getComponent().getClassName());
		assertEquals("13900000021", call.getStringExtra("telNum"));
		known.findViewById(R.id.calllogdetail_invite).performClick();
		Intent invite = shadowOf(known).getNextStartedActivity();
		assertEquals(YqhyAcitivity.class.getName(), invite.getComponent().getClassName());
		assertEquals("13900000021", invite.getStringExtra("number"));
		known.findViewById(R.id.calllogdetail_action_button).performClick();
		Intent edit = shadowOf(known).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, edit.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI + "/8", edit.getData().toString());

		CallLog_Details stranger = open(app.getTopList().get(2));
		assertEquals("未知联系人", text(stranger, R.id.calllogdetail_contact_name));
		assertEquals("北京", text(stranger, R.id.calllogdetail_contact_city));
		stranger.findViewById(R.id.calllogdetail_action_button).performClick();
		Intent add = shadowOf(stranger).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT, add.getAction());
		assertEquals("01088886666", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
	}
}
