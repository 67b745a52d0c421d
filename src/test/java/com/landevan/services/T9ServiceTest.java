package com.landevan.services;

import static org.junit.Assert.assertEquals;

import com.landevan.FakeProviders;
import com.landevan.base.MyApplication;
import com.landevan.bean.CallLogBean;
import com.landevan.bean.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class T9ServiceTest {

	@Test
	public void fillsTheContactAndCallLogListsGroupedPerNumberAndName() throws Exception {
		FakeProviders.withLists();
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		List<Contact> contacts = app.getItemList();
		assertEquals(3, contacts.size());
		assertEquals("李四", contacts.get(0).getName());
		assertEquals(3, contacts.get(2).getChildren().size());
		assertEquals("13900000011", contacts.get(2).getChildren().get(0).getNumber());
		List<CallLogBean> logs = app.getTopList();
		// one row per name (the three numbers of 张三 in one), newest first; other types left out
		assertEquals(3, logs.size());
		assertEquals("13900000021", logs.get(0).getNumber());
		assertEquals("李四", logs.get(0).getName());
		assertEquals(1, logs.get(0).getCallLogs().size());
		assertEquals("13900000013", logs.get(1).getNumber());
		assertEquals(3, logs.get(1).getCallLogs().size());
		assertEquals("01088886666", logs.get(2).getNumber());
	}
}
