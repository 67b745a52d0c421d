package com.landevan.config;

import com.landevan.utils.UrlConstants;

// 接口配置: the pay-order check that the online recharge screens ask before listing pay ways
public class ApiConfig {
	public static String requestUrl = UrlConstants.BASE_URL + "paymemt!orderCheck.do";
}
