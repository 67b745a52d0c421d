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
	  // 服务器地址: the one server setting (system property server.url), defaulting to the given address
	  public static String serverUrl = System.getProperty("server.url", "http://192.168.2.20:8100/");
    // 动作名前缀
    public static String apiPrefix = serverUrl;

    public static String interfacesUrl = apiPrefix + "interfaces/";

}
