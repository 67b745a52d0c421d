package com.landevan.activity.dialing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.FakeProviders;
import com.landevan.R;
import com.landevan.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactSearchTest {
	int found;

	@Test
	public void digitsFindContactsByPinyinInitialsAndByNumber() throws Exception {
		FakeProviders.withLists();
		Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
		ContactSearchAdapter adapter = new ContactSearchAdapter(tab);
		adapter.setContacts(((MyApplication) tab.getApplication()).getItemList());
		ListView list = new ListView(tab);
		Filter.FilterListener done = new Filter.FilterListener() {
			public void onFilterComplete(int count) {
				found = count;
			}
		};

		// 张三 is z-s, keys 9-7
		found = -1;
		adapter.getFilter().filter("97", done);
		for (int i = 0; i < 300 && found < 0; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertEquals(1, found);
		assertEquals("张三", ((TextView) adapter.getView(0, null, list).findViewById(R.id.t9_name)).getText());

		found = -1;
		adapter.getFilter().filter("1390000002", done);
		for (int i = 0; i < 300 && found < 0; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertEquals(1, found);
		assertEquals("13900000021", ((TextView) adapter.getView(0, null, list).findViewById(R.id.t9_number)).getText());

		found = -1;
		adapter.getFilter().filter("55", done);
		for (int i = 0; i < 300 && found < 0; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertEquals(0, found);
	}
}
