package com.landevan.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinyinTest {

	@Test
	public void initialsAreLowercaseFirstLettersAndKeepOtherCharacters() {
		assertEquals("zs", PinyinInitials.toInitials("张三"));
		assertEquals("lx9", PinyinInitials.toInitials("李小9"));
	}

	@Test
	public void fullPinyinIsUppercaseWithoutTones() throws Exception {
		assertEquals("ZHANGSAN", PinyinFormatter.toFullPinyin("张三"));
		assertEquals("LU:a1", PinyinFormatter.toFullPinyin("绿a1"));
	}
}
