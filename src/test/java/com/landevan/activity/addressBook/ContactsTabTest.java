package com.landevan.activity.addressBook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.FakeProviders;
import com.landevan.R;
import com.landevan._ui.QuickAlphabeticBar;
import com.landevan.activity.SysMain1;
import com.landevan.activity.dialing.CallUp;
import com.landevan.activity.gainCost.YqhyAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {
	FragmentActivity main;
	ListView list;

	void openTab() {
		main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AddressBookFragment()).commit();
		main.getSupportFragmentManager().executePendingTransactions();
		shadowOf(getMainLooper()).idle();
		main.getSupportFragmentManager().executePendingTransactions();
		list = (ListView) main.findViewById(R.id.listView);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	View row(int pos) {
		return list.getAdapter().getView(pos, null, list);
	}

	Intent tap(int pos) {
		list.performItemClick(row(pos), pos, pos);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void emptyListShowsTheToast() {
		FakeProviders.register();
		openTab();
		assertEquals("暂无或无法读取联系人，请允许权限或新添联系人", text(ShadowToast.getLatestToast().getView(), R.id.toast_text));
		assertEquals(View.VISIBLE, main.findViewById(R.id.empty_txt).getVisibility());
	}

	@Test
	public void listHasSearchServiceAndLetterSectionsAndTheBarJumps() throws Exception {
		FakeProviders.withLists();
		openTab();
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("搜索联系人", text(row(0), R.id.search_header_text));
		View li = row(2);
		assertEquals("李四", text(li, R.id.contact_item_name));
		assertEquals("L", text(li, R.id.section_letter));
		assertEquals("未知城市", text(li, R.id.contact_item_city));
		assertEquals("Z", text(row(4), R.id.section_letter));

		// the side bar: touching "T" brings Tom's row (position 3) to the top
		QuickAlphabeticBar bar = (QuickAlphabeticBar) main.findViewById(R.id.fast_scroller);
		float barHeight = main.getResources().getDisplayMetrics().heightPixels - 60;
		bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, (21.5f) * barHeight / 28, 0));
		list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10, MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 10);
		assertEquals(3, list.getFirstVisiblePosition());
	}

	@Test
	public void onTheMainScreenTouchingADrawnLetterShowsItsSection() throws Exception {
		FakeProviders.withLists();
		SysMain1 sysMain = Robolectric.buildActivity(SysMain1.class).setup().get();
		sysMain.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(1, false);
		shadowOf(getMainLooper()).idle();
		QuickAlphabeticBar bar = sysMain.findViewById(R.id.fast_scroller);
		ListView contacts = sysMain.findViewById(R.id.listView);
		int slot = bar.getHeight() / 28; // QuickAlphabeticBar.onDraw gives each of its 28 letters this much
		int[][] letterRow = { { 13, 2 }, { 21, 3 }, { 27, 4 } }; // L, T, Z and their section rows
		for (int[] lr : letterRow) {
			contacts.setSelection(0);
			bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, slot * lr[0] + slot / 2f, 0));
			contacts.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10, MeasureSpec.EXACTLY));
			contacts.layout(0, 0, 480, 10); // short enough for the section's row to reach the top
			assertEquals(lr[1], contacts.getFirstVisiblePosition());
		}
	}

	@Test
	public void searchFiltersByNameNumberOrInitials() throws Exception {
		FakeProviders.withLists();
		openTab();
		EditText search = (EditText) main.findViewById(R.id.search_edit);
		String[][] cases = { { "zs", "张三" }, { "00021", "李四" }, { "tom", "Tom" } };
		for (String[] c : cases) {
			search.setText(c[0]);
			shadowOf(getMainLooper()).idle();
			assertEquals(c[0], 3, list.getAdapter().getCount());
			assertEquals(c[1], text(row(2), R.id.contact_item_name));
		}
		// touching the list ends the search editing (keyboard hidden, focus dropped)
		search.requestFocus();
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertFalse(search.isFocused());
		// a tap in the filtered list opens that contact
		assertEquals("Tom", tap(2).getStringExtra("name"));
	}

	@Test
	public void contactCardCallsInvitesAndEdits() throws Exception {
		FakeProviders.withLists();
		openTab();
		Intent open = tap(4);
		assertEquals(AddressBook_NotFriend.class.getName(), open.getComponent().getClassName());
		AddressBook_NotFriend card = Robolectric.buildActivity(AddressBook_NotFriend.class, open).setup().get();
		assertEquals("张三", ((TextView) card.findViewById(R.id.name_text)).getText().toString());
		ListView numbers = (ListView) card.findViewById(R.id.contactPhoneList);
		assertEquals(3, numbers.getAdapter().getCount());
		View second = numbers.getAdapter().getView(1, null, numbers);
		assertEquals("13900000012", text(second, R.id.contactPhoneText));
		second.findViewById(R.id.doCall).performClick();
		Intent call = shadowOf(card).getNextStartedActivity();
		assertEquals(CallUp.class.getName(), call.getComponent().getClassName());
		assertEquals("13900000012", call.getStringExtra("telNum"));
		card.findViewById(R.id.inviteBut).performClick();
		Intent invite = shadowOf(card).getNextStartedActivity();
		assertEquals(YqhyAcitivity.class.getName(), invite.getComponent().getClassName());
		assertEquals("13900000011", invite.getStringExtra("number"));
		card.findViewById(R.id.edit).performClick();
		Intent edit = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, edit.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI + "/7", edit.getData().toString());
		card.findViewById(R.id.butBack).performClick();
		assertTrue(card.isFinishing());
	}

	@Test
	public void addButtonAndTheServiceRow() throws Exception {
		FakeProviders.withLists();
		openTab();
		main.findViewById(R.id.addBT).performClick();
		Intent add = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT, add.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, add.getData());

		AddressBook_NotFriend card = Robolectric.buildActivity(AddressBook_NotFriend.class, tap(1)).setup().get();
		assertEquals("云客客服", ((TextView) card.findViewById(R.id.name_text)).getText().toString());
		assertEquals(View.GONE, card.findViewById(R.id.callBut).getVisibility());
		ListView numbers = (ListView) card.findViewById(R.id.contactPhoneList);
		numbers.getAdapter().getView(0, null, numbers).findViewById(R.id.doCall).performClick();
		Intent dial = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:4000000000", dial.getDataString());
	}
}
