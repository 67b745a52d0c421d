package com.valriren.smartphone.im.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天消息的时间
 */
public class MyDate {

	/**
	 * 当前时间，格式 yyyy-MM-dd HH:mm:ss（聊天界面按此格式排序）
	 */
	public static String getDateEN() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
	}
}
