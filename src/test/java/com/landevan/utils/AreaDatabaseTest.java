package com.landevan.utils;

import static org.junit.Assert.assertEquals;

import com.landevan.bean.City;
import com.landevan.bean.Province;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AreaDatabaseTest {

	@Test
	public void listsProvincesAndAProvincesCities() {
		AreaDatabase areas = new AreaDatabase();
		List<Province> provinces = areas.getProvinces();
		assertEquals(34, provinces.size());
		Province guangdong = provinces.get(18);
		assertEquals("广东省", guangdong.getName());
		assertEquals("省", guangdong.getRemark());

		List<City> cities = areas.getCities(guangdong.getSort());
		assertEquals(21, cities.size());
		assertEquals("广州市", cities.get(0).getName());
		assertEquals("深圳市", cities.get(2).getName());
		assertEquals(guangdong.getSort(), cities.get(2).getProId());
		assertEquals(0, areas.getCities(99).size());
	}
}
