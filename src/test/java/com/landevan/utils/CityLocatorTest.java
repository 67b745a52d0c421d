package com.landevan.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityLocatorTest {

	@Test
	public void givesThePlaceOfANumberByItsLongestKnownPrefix() {
		CityLocator locator = CityLocator.getInstance();
		assertEquals("北京", locator.locate("13911112222"));
		assertEquals("上海", locator.locate("13817001234"));
		assertEquals("广州", locator.locate("02088886666"));
		assertEquals("深圳", locator.locate("075512345678"));
		assertEquals("北京", locator.locate("13800138000"));
	}

	@Test
	public void unknownOrMissingNumbersGiveNoPlace() {
		CityLocator locator = CityLocator.getInstance();
		assertEquals("", locator.locate("13800000000"));
		assertEquals("", locator.locate("4000000000"));
		assertEquals("", locator.locate(""));
		assertEquals("", locator.locate(null));
	}
}
