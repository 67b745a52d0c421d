/*
 * Declares what a general connect screen must display. It covers WiFi adapter states (enabled,
 * disabled, the two transitions between them, and unknown), each stage of a connection attempt,
 * SSID-tagged versions of those stages, and a list of access points grouped under string keys.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.view;

import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.wificonnect.model.CodeMsgEntity;

import java.util.ArrayList;
import java.util.HashMap;

public interface IConnectView {
	
	/**
	 * 关闭WiFi
	 */
	public void showWiFiStateDisabled();
	
	/**
	 * 打开WiFi
	 */
	public void showWiFiStateEnabled();
	
	/**
	 * 关闭WiFi过程
	 */
	public void showWiFiStateDisabling();
	
	/**
	 * 打开WiFi过程
	 */
	public void showWiFiStateEnabling();
	
	/**
	 * 无法获取WiFi状态
	 */
	public void showWiFiStateUnknown();
	
	/**
	 * WiFi关联中
	 */
	public void showWiFiAssociating();
	
	/**
	 * WiFi关联成功
	 */
	public void showWiFiAssociated();
	
	/**
	 * WiFi认证中
	 */
	public void showWiFiAuthenticating();
	
	/**
	 * WiFi握手中
	 */
	public void showWiFiHandshake();
	
	/**
	 * 获取IP地址
	 */
	public void showWiFiObtainingIpAddr();
	
	/**
	 * WiFi认证完毕
	 */
	public void showWiFiAuthenticatingCompleted();
	
	
	/**
	 * WiFi认证错误
	 */
	public void showWiFiAuthenticatingError();
	
	
	/**
	 * WiFi连接成功
	 */
	public void showWiFiConnectSuccess();
	
	
	/**
	 * WiFi连接失败
	 * @param codeMsgEntity
	 */
	public void showWiFiConnectFailure(CodeMsgEntity codeMsgEntity);
	
	/**
	 * WiFi断开连接中
	 */
	public void showWiFiDisconnecting();
	
	/**
	 * WiFi已断开连接
	 */
	public void showWiFiDisconneted();
	
	/**
	 * These SSID versions repeat the stage methods above and also name the network that the event
	 * refers to.
	 */
	public void showWiFiAssociatingWithSSID(String ssid);

	public void showWiFiAssociatedWithSSID(String ssid);

	public void showWiFiAuthenticatingWithSSID(String ssid);

	public void showWiFiHandshakeWithSSID(String ssid);

	public void showWiFiAuthenticatingCompletedWithSSID(String ssid);

	public void showWiFiAuthenticatingErrorWithSSID(String ssid);

	public void showWiFiConnectSuccessWithSSID(String ssid);
	
	/**
	 * Receives access points grouped by a String key, with one list per key; what the keys stand
	 * for is decided by the caller.
	 */
	public void setListViewItems(HashMap<String, ArrayList<AccessPoint>> listViewItems);
}
