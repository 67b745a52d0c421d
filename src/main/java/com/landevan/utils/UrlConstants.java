/*
 * Holds the server endpoint URLs used by the app's requests as string constants. Every URL except
 * HELP_URL is BASE_URL followed by an action path, so pointing the app at another server is done
 * in AppPaths rather than here. Each value is computed once, when this class is initialized, so
 * later changes to AppPaths fields are not seen here. VerifyRequest sends its SMS code request to
 * GET_SMS_CODE_URL, and the HttpUtil helpers take any of these as reqUrl.
 */
package com.landevan.utils;

/**
 * Constants only, no methods. HELP_URL alone is built from AppPaths.apiPrefix instead of BASE_URL.
 * RESET_PSW_SEND_SMS_URL and RESET_PSW_PHONE_URL already end in "?", so callers append their query
 * string directly with no further separator, while the other URLs carry no query part of their
 * own.
 */
public class UrlConstants {
	
	/**
	 * Prefix for every endpoint below except HELP_URL. Action paths are appended with no added
	 * separator, so any "/" between the prefix and a path has to come from AppPaths.interfacesUrl
	 * itself.
	 */
	public static final String BASE_URL = AppPaths.interfacesUrl;
	//登录接口
	public static final String LOGIN_URL = BASE_URL + "login_inter!login.do";
	//获取验证码
	public static final String GET_CODE_URL = BASE_URL + "login_inter!getCode.do";
	//获取短信验证码
	public static final String GET_SMS_CODE_URL = BASE_URL + "login_inter!getSMSCode.do";
	//获取国家列表
	public static final String COUNTRIES_URL = BASE_URL + "login_inter!getCountrys.do"; 
	//注册
	public static final String REGIST_URL = BASE_URL + "login_inter!regist.do";
	//登录服务
	public static final String LOGIN_SERVICE_URL = BASE_URL + "login_inter!login_fuwu.do";
	//广告
	public static final String ADS_URL = BASE_URL + "info!getAds.do";
	//找回密码
	public static final String RETRIEVE_PASSWORD_URL = BASE_URL + "login_inter!retrievePassword.do";
	//通讯录
	public static final String PHONE_BOOK_URL = BASE_URL + "phonebook.do";
	//通讯录上传
	public static final String PHONE_BOOK_UPLOAD_URL = BASE_URL + "phonebook!phoneBookUpload.do";
	//登录定位参数
	public static final String SET_COORDINATES_URL = BASE_URL + "login_inter!setCoordinates.do";
	//任务签到
	public static final String CHECKIN_URL = BASE_URL + "earnmoney!qiandao.do";
	//获取配置
	public static final String EARN_CONFIG_URL = BASE_URL + "earnmoney!config.do";
	//推荐好友
	public static final String REFERRAL_URL = BASE_URL + "earnmoney!tuijian.do";
	//分享app
	public static final String SHARE_URL = BASE_URL + "earnmoney!fenxiang.do";
	//意见类型
	public static final String HEALTH_TYPE_URL = BASE_URL + "earnmoney!tiyijian_type_get.do";
	//提交意见
	public static final String HEALTH_INSERT_URL = BASE_URL + "earnmoney!tiyijian_insert.do";
	//获取优惠活动信息
	public static final String EARN_YOUHUI_URL = BASE_URL + "info!earn_youhuiInfo.do";
	//设置——>绑定账号
	public static final String BIND_ACCOUNT_URL = BASE_URL + "user!user_config_bangding.do";
	//设置——>获取短信，绑定
	public static final String BIND_SMS_URL = BASE_URL + "sms!sms_sendSms_bangding.do";
	//设置——>修改密码
	public static final String UPDATE_PASSWORD_URL = BASE_URL + "user!user_config_updatePassword.do";
	//设置——>备份
	public static final String BACKUP_URL = BASE_URL + "user!user_config_backUp.do";
	//设置——>恢复
	public static final String RECOVER_URL = BASE_URL + "user!user_config_recover.do";
	//设置——>获得备份日期
	public static final String BACKUP_DATE_URL = BASE_URL + "user!user_config_getBackupDate.do";
	//设置——>升级
	public static final String UPGRADE_URL = BASE_URL + "user!user_config_upgrade.do";
	//设置——>帮助中心
	public static final String HELP_URL = AppPaths.apiPrefix + "front/help.do";
	//设置——>关于我们
	public static final String ABOUT_US_URL = BASE_URL + "info!user_config_aboutus.do";
	//个人资料
	public static final String PERSONAL_INFO_URL = BASE_URL + "personal!user_personal_getInfo.do";
	//个人资料-->编辑
	public static final String PERSONAL_EDIT_URL = BASE_URL + "personal!user_personal_edit.do";
	//获取余额
	public static final String BALANCE_URL = BASE_URL + "user!user_account_getBalance.do";
	//回拨通话记录
	public static final String CALLBACK_RECORD_URL = BASE_URL + "phone!phone_callback_detailRecord_day.do";
	//回拨
	public static final String CALLBACK_URL = BASE_URL + "phone!callback.do";
	//免费通话
	public static final String FREE_CALLING_URL = BASE_URL + "paymemt!freeCallingPerMonthN.do";
	//奖励记录
	public static final String REWARD_RECORDS_URL = BASE_URL + "phone!earn_resard_records.do";
	//兑换话费
	public static final String PAY_REWARDS_URL = BASE_URL + "phone!pay_rewards.do";
	//unionMobile充值
	public static final String UNION_MOBILE_URL = BASE_URL + "paymemt!unionMobile.do";
	//充值卡充值
	public static final String CARD_PAY_URL = BASE_URL + "paymemt!cardPay.do";
	//在线充值
	public static final String YEEPAY_URL = BASE_URL + "paymemt!yeepay.do";
	//VIP名称
	public static final String VIP_NAME_LIST_URL = BASE_URL + "info!vipNameList.do";
	//VIP套餐
	public static final String VIP_PACKAGE_URL = BASE_URL + "info!user_vip_package.do";
	//套餐价格
	public static final String PACKAGE_TABLE_URL = BASE_URL + "info!user_packageTable.do";
	//首次分享绑定
	public static final String SHARE_BIND_URL = BASE_URL + "earnmoney!earn_share_first_bangding.do";
	//短信重置
	public static final String RESET_PSW_SEND_SMS_URL = BASE_URL + "login_inter!resetpswphonesendmsg.do?";
	//提交重置
	public static final String RESET_PSW_PHONE_URL = BASE_URL + "login_inter!resetpswphone.do?";
}
