/*
 * Declares the calls InputPasswdConnectPresenterImpl makes on its screen: the connection-stage
 * methods, their SSID versions, and the success or failure of the occupy request. It has no
 * adapter-state or list methods and does not extend IConnectView. getContext only returns a usable
 * context if the implementer is also a Fragment, Activity or Context.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.view;

import com.galsanix.www.wificonnect.wificonnect.model.CodeMsgEntity;

public interface IInputPasswdConnectView {
	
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
	 * WiFi占用成功
	 */
	public void showOccupySuccess();
	
	/**
	 * WiFi占用失败
	 * @param code
	 * @param message
	 */
	public void showOccupyFailure(String code, String message);

	/**
	 * The presenter passes each ssid through unchanged from the matching SDK callback.
	 */
	public void showWiFiAssociatingWithSSID(String ssid);

	public void showWiFiAssociatedWithSSID(String ssid);

	public void showWiFiAuthenticatingWithSSID(String ssid);

	public void showWiFiHandshakeWithSSID(String ssid);

	public void showWiFiAuthenticatingCompletedWithSSID(String ssid);

	public void showWiFiAuthenticatingErrorWithSSID(String ssid);

	public void showWiFiConnectSuccessWithSSID(String ssid);
	
}
