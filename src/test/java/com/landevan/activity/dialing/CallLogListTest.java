package com.landevan.activity.dialing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.CallLog;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.FakeProviders;
import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.activity.SysMain1Test;
import com.landevan.base.MyApplication;
import com.landevan.bean.CallLogBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CallLogListTest {
	FakeProviders calls;
	Activity tab;
	CallLogAdapter adapter;
	ListView list;

	@Before
	public void dialTab() throws Exception {
		calls = FakeProviders.withLists()[0];
		// the dial tab's layout, as DialingFragment2 shows it
		tab = Robolectric.buildActivity(Activity.class).setup().get();
		tab.setContentView(R.layout.dialing_fragment);
		list = (ListView) tab.findViewById(R.id.dialing_call_log_list);
		adapter = new CallLogAdapter(tab);
	}

	View row(int pos) {
		return adapter.getView(pos, null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void rowsShowTheGroupedCallsAndOpenCallDetailsCopyAndAdd() {
		assertEquals(3, adapter.getCount());
		View li = row(0);
		assertEquals("李四", text(li, R.id.item_name));
		assertEquals(new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis() - 60000)), text(li, R.id.item_time));
		View zhang = row(1);
		assertEquals("张三", text(zhang, R.id.item_name));
		assertEquals("(3)", text(zhang, R.id.item_calllog_duration));
		View missed = row(2);
		assertEquals("01088886666", text(missed, R.id.item_name));
		assertEquals("北京", text(missed, R.id.item_place));
		assertEquals(Color.RED, ((TextView) missed.findViewById(R.id.item_name)).getCurrentTextColor());
		assertEquals(new SimpleDateFormat("M月d日").format(new Date(System.currentTimeMillis() - 3 * 86400000L)),
				text(missed, R.id.item_time));

		li.performClick();
		Intent call = shadowOf(tab).getNextStartedActivity();
		assertEquals(CallUp.class.getName(), call.getComponent().getClassName());
		assertEquals("13900000021", call.getStringExtra("telNum"));
		assertEquals("李四", call.getStringExtra("telName"));
		zhang.findViewById(R.id.detail_arrow).performClick();
		Intent details = shadowOf(tab).getNextStartedActivity();
		assertEquals(CallLog_Details.class.getName(), details.getComponent().getClassName());
		assertEquals("13900000013", ((CallLogBean) details.getSerializableExtra("callLogBean")).getNumber());

		missed.performLongClick();
		View popup = adapter.popupWindow.getContentView();
		popup.findViewById(R.id.copy_number).performClick();
		ClipboardManager clip = (ClipboardManager) tab.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("01088886666", clip.getText().toString());
		popup.findViewById(R.id.add_contact).performClick();
		Intent add = shadowOf(tab).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT, add.getAction());
		assertEquals("01088886666", add.getStringExtra("phone"));
	}

	@Test
	public void editModeSelectsRowsSelectsAllAndDeletesTheSelected() {
		row(0).performLongClick();
		adapter.dismissPopup();
		assertTrue(adapter.isEditMode());
		View zhang = row(1);
		zhang.performClick();
		assertTrue(((CheckBox) zhang.findViewById(R.id.item_select)).isChecked());
		assertTrue(((CheckBox) row(1).findViewById(R.id.item_select)).isChecked());
		assertFalse(((CheckBox) row(0).findViewById(R.id.item_select)).isChecked());

		View all = tab.findViewById(R.id.action_button1);
		all.performClick();
		assertTrue(((CheckBox) row(0).findViewById(R.id.item_select)).isChecked());
		all.performClick();
		assertFalse(((CheckBox) row(1).findViewById(R.id.item_select)).isChecked());

		row(1).performClick();
		tab.findViewById(R.id.action_button2).performClick();
		assertFalse(adapter.isEditMode());
		// the three numbers of 张三 are gone, the others stay
		assertEquals(0, calls.rows("select * from calls where number like '1390000001%'").getCount());
		assertEquals(3, calls.rows("select * from calls").getCount());
	}

	@Test
	public void aPhoneWithCallsAndNoContactsShowsTheCallLog() throws Exception {
		BackendServer.start();
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.getContentResolver().delete(Phone.CONTENT_URI, null, null);
		app.getContentResolver().delete(CallLog.Calls.CONTENT_URI, null, null);
		app.sendBroadcast(new Intent("com.hitalk.searchContacts"));
		app.sendBroadcast(new Intent("com.hitalk.searchCallLog"));
		SysMain1Test.waitFor(() -> app.getItemList().isEmpty() && app.getTopList().isEmpty());
		SysMain1 main = Robolectric.buildActivity(SysMain1.class).setup().get();
		ListView log = (ListView) main.findViewById(R.id.dialing_call_log_list);
		View empty = main.findViewById(R.id.dialing_empty_view);
		SysMain1Test.waitFor(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, log.getVisibility());

		// a call comes in: the log shows it
		calls.call("13588880000", null, CallLog.Calls.INCOMING_TYPE, 0);
		app.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
		SysMain1Test.waitFor(() -> log.getVisibility() == View.VISIBLE && log.getAdapter().getCount() == 1);
		assertEquals(View.VISIBLE, log.getVisibility());
		assertEquals(View.GONE, empty.getVisibility());

		// the app opened again on this phone shows its call log at once
		SysMain1 again = Robolectric.buildActivity(SysMain1.class).setup().get();
		assertEquals(View.VISIBLE, again.findViewById(R.id.dialing_call_log_list).getVisibility());
		assertEquals(View.GONE, again.findViewById(R.id.dialing_empty_view).getVisibility());
	}
}
