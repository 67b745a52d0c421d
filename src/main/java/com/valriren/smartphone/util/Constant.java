package com.valriren.smartphone.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 通话与聊天共用的常量和状态
 */
public class Constant {

	// 通话界面的号码
	public static final String PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY";
	// 通话界面打开时接听来电
	public static final String EXTRAT_RECEIVE_CALL = "EXTRAT_RECEIVE_CALL";

	// 当前拨打的号码
	public static String currentCallNo = "";

	// 正在聊天的好友id，-1为没有
	public static int chatID = -1;
	// 聊天对方和自己的id
	public static String TOMUID = "";
	public static String FROMUID = "";
	// 在线好友
	public static Set<String> onlineFriends = new HashSet<String>();
	// 正在下载的文件：文件名 -> 路径
	public static Map<String, String> downingFiles = new HashMap<String, String>();
}
