package com.landevan.activity.account.calendarutil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

	private final List<String> changes = new ArrayList<String>();

	private WheelView wheel(boolean cyclic) {
		WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
		wheel.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
		wheel.setCyclic(cyclic);
		wheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView w, int oldValue, int newValue) {
				changes.add(oldValue + ">" + newValue);
			}
		});
		return wheel;
	}

	@Test
	public void cyclicWheelWrapsPastBothEnds() {
		WheelView wheel = wheel(true);
		wheel.setCurrentItem(-1);
		wheel.setCurrentItem(12);
		wheel.setCurrentItem(0);
		assertEquals("[0>11, 11>0]", changes.toString());
	}

	@Test
	public void plainWheelKeepsItsRangeAndReportsOnlyRealChanges() {
		WheelView wheel = wheel(false);
		wheel.setCurrentItem(-1);
		wheel.setCurrentItem(12);
		wheel.setCurrentItem(0);
		wheel.setCurrentItem(11);
		assertEquals(11, wheel.getCurrentItem());
		assertEquals("[0>11]", changes.toString());
	}

	@Test
	public void adaptersNameTheirItems() {
		assertEquals(12, new NumericWheelAdapter(1, 12, "%02d").getItemsCount());
		assertEquals("03", new NumericWheelAdapter(1, 12, "%02d").getItem(2));
		assertEquals("2003", new NumericWheelAdapter(2000, 2036).getItem(3));
		assertEquals("下午", new ArrayWheelAdapter<String>(new String[] {"上午", "下午"}).getItem(1));
	}
}
