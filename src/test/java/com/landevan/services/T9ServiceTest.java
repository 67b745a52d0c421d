package com.landevan.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.CallLog;

import com.landevan.FakeProviders;
import com.landevan.base.MyApplication;
import com.landevan.bean.CallLogBean;
import com.landevan.bean.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class T9ServiceTest {

	@Test
	public void fillsTheContactAndCallLogListsGroupedPerNumberAndName() throws Exception {
		FakeProviders[] p = FakeProviders.register();
		p[1].phone(7, "张三", "ZHANG SAN", "139 0000 0011");
		p[1].phone(7, "张三", "ZHANG SAN", "13900000012");
		p[1].phone(7, "张三", "ZHANG SAN", "13900000013");
		p[1].phone(8, "李四", "LI SI", "13900000021");
		p[0].call("13900000011", "张三", CallLog.Calls.INCOMING_TYPE, 30);
		p[0].call("13900000011", "张三", CallLog.Calls.MISSED_TYPE, 20);
		p[0].call("13900000012", "张三", CallLog.Calls.OUTGOING_TYPE, 10);
		p[0].call("13900000013", "张三", CallLog.Calls.OUTGOING_TYPE, 5);
		p[0].call("13900000021", null, CallLog.Calls.OUTGOING_TYPE, 1);
		p[0].call("02160000000", null, 4, 2);
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

		Robolectric.buildService(T9Service.class).create();
		for (int i = 0; i < 500 && (app.getItemList().size() < 2 || app.getTopList().isEmpty()); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}

		List<Contact> contacts = app.getItemList();
		assertEquals(2, contacts.size());
		assertEquals(3, contacts.get(1).getChildren().size());
		assertEquals("13900000011", contacts.get(1).getChildren().get(0).getNumber());
		List<CallLogBean> logs = app.getTopList();
		// one row per name (the three numbers of 张三 in one), newest first; other types left out
		assertEquals(2, logs.size());
		assertEquals("13900000021", logs.get(0).getNumber());
		assertEquals(1, logs.get(0).getCallLogs().size());
		assertEquals("13900000013", logs.get(1).getNumber());
		assertEquals(3, logs.get(1).getCallLogs().size());
	}
}
