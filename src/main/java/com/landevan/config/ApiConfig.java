package com.landevan.config;

import com.landevan.utils.AppPaths;

/**
 * 在线充值服务地址
 */
public class ApiConfig {
	// 查询用户已充值次数, GET ?uname= -> {"code":"YF-0000","data":次数}
	public static String requestUrl = AppPaths.apiPrefix + "telPay/order!count.do";
	// 后台下单
	public static String orderUrl = AppPaths.apiPrefix + "telPay/order!create.do";
}
