package com.landevan.utils;

import android.os.Environment;

import java.io.File;

// 系统路径配置类
public class AppPaths {

    // sd卡路径
    public static String sdcardRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    // sd卡路径(带分隔符)
    public static String sdcardRootSlash =
            Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar;

    // 调试模式开关
    public static boolean debugMode = true;
    // 动作名前缀
    public static String apiPrefix = "";

	  public static String serverUrl = "http://192.168.2.20:8100/";
    public static String interfacesUrl = apiPrefix + "interfaces/";

}
