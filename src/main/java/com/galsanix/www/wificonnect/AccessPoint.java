package com.galsanix.www.wificonnect;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galsanix.www.farproc.wifi.connecterlib.ApiFactory;
import com.galsanix.www.farproc.wifi.connecterlib.WifiConnector;
import com.galsanix.www.wificonnect.Utiltools.WiFiUtilTools;
import com.galsanix.www.wificonnect.blacklist.NetworkBlacklist;

/**
 * <p>
 * 描述: 封装某热点信息
 * </p>
 */
public class AccessPoint implements Parcelable {

	/** access point's name,显示给用户最多的 */
	private String ssid = "";

	/** mac address */
	private String bssid = "";

	/**
	 * signal strength received
	 * 
	 */
	private int originalSignalLevel = Integer.MIN_VALUE;

	/**
	 * why a AP can't connect? TKIP, PSK?
	 * 
	 */
	private String capabilities = "";

	/**
	 * 加密方式
	 * 
	 */
	private String security = ApiFactory.getInstance().getSecurities().getDefaultSecurity();

	/**
	 * scan result received from WiFiManager, null means the access point has
	 * not been scanned,or stored by system
	 * 
	 */
	private ScanResult scanResult = null;

	/**
	 * connect method, set by setmConnectMethod
	 * 
	 */
	private int connectMethod = 1;

	/**
	 * connection state for this access point
	 * 
	 */
	private ConnectStatus connectStatus = ConnectStatus.INIT;

	private boolean isShared = false;

	private String password = "";

	private boolean configured = false;
	/**
	 * operation status for curr ap
	 * 
	 */
	private OperationStatus operationStatus = OperationStatus.INIT;

	/**
	 * This value is only carried through the parcel; nothing in this class sets it.
	 */
	private int sourceType;

	public AccessPoint() {
		// default constructor
	}

	/**
	 * <p>
	 * 描述：使用ScanResult初始化该对象
	 * </p>
	 * 
	 * @param scanResult
	 */
	public AccessPoint(ScanResult scanResult) {
		if (scanResult != null) {
			this.scanResult = scanResult;
			fillFromScanResult(scanResult);
		}
	}

	/**
	 * 从Parcel恢复该对象
	 * 
	 * @param in
	 */
	public AccessPoint(Parcel in) {
		// Fields are read back in exactly the order writeToParcel writes them; reordering either
		// side without the other shifts every later value.
		scanResult = in.readParcelable(getClass().getClassLoader());
		connectMethod = in.readInt();
		password = in.readString();
		// Both flags travel as one boolean array, so this length must stay 2 to match the array
		// written in writeToParcel.
		final boolean[] booleans = new boolean[2];
		in.readBooleanArray(booleans);
		isShared = booleans[0];
		configured = booleans[1];
		sourceType = in.readInt();
		ssid = in.readString();
		bssid = in.readString();
		originalSignalLevel = in.readInt();
		capabilities = in.readString();
		security = in.readString();
	}

	/**
	 * 
	 * @param ssid
	 * @param bssid
	 * @param originalSignalLevel
	 * @param capabilities
	 */
	public AccessPoint(String ssid, String bssid, int originalSignalLevel, String capabilities) {
		// An empty ssid or bssid leaves every field at its default, including the default security
		// and the lowest possible signal level.
		if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(bssid)) {
			return;
		}
		this.ssid = ssid;
		this.bssid = bssid;
		this.originalSignalLevel = originalSignalLevel;
		this.capabilities = capabilities;
		// Security here comes from the capabilities string, while the ScanResult path derives it
		// from the scan result itself.
		this.security = ApiFactory.getInstance().getSecurities().getCapabilitiesSecurity(capabilities);
	}

	/**
	 * 从scanResult 填入ssid bssid level capabilties security
	 * 
	 * @param scanResult
	 */
	private void fillFromScanResult(ScanResult scanResult) {
		if (scanResult != null) {
			this.ssid = scanResult.SSID;
			this.bssid = scanResult.BSSID;
			this.originalSignalLevel = scanResult.level;
			this.capabilities = scanResult.capabilities;
			this.security = ApiFactory.getInstance().getSecurities().getScanResultSecurity(scanResult);
		}
	}

	/**
	 * <p>
	 * 描述: 获得系统里的该ap
	 * </p>
	 * 
	 * @param mContext
	 * @return
	 */
	public final WifiConfiguration getWifiConfiguration(Context mContext) {
		if (mContext == null) {
			return null;
		}
		WifiConfiguration wifiConfiguration;
		// Without a scan result, the system network is looked up by ssid, bssid and capabilities
		// instead.
		if (scanResult != null) {
			final String tmp_security = WifiConnector.api.getScanResultSecurity(scanResult);
			final WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
			wifiConfiguration = WifiConnector.findMatchingNetwork(wifiManager, scanResult, tmp_security);
		} else {
			final String tmp_security = WifiConnector.api.getCapabilitiesSecurity(capabilities);
			final WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
			wifiConfiguration = WifiConnector.findMatchingNetworkBySsid(wifiManager, ssid, bssid, capabilities,
					tmp_security);
		}
		return wifiConfiguration;
	}

	/**
	 * <p>
	 * 描述:获得该类的操作状态
	 * </p>
	 * 
	 * @return
	 */
	public final OperationStatus getOperationStatus() {
		return operationStatus;
	}

	/**
	 * <p>
	 * 描述：设置当前状态
	 * </p>
	 * 
	 * @param operationStatus
	 */
	public final void setOperationStatus(OperationStatus operationStatus) {
		this.operationStatus = operationStatus;
	}

	/**
	 * <p>
	 * 描述：更新扫描结果
	 * </p>
	 * 
	 * @param scanResult
	 * @return
	 */
	public final boolean updateFromScanResult(ScanResult scanResult) {
		boolean result = false;
		// Returns true whenever ssid, bssid and security match, even when the stored scan result
		// is kept.
		if (scanResult != null && getSSID().equals(scanResult.SSID) && getBSSID().equals(scanResult.BSSID)
				&& security.equals(WiFiUtilTools.getSecurity(scanResult))) {
			result = true;
			// 扫描过一次后，在再次更新资源时，必须判断一下信号强度是否在变强
			if (scanResult.level > getOriginalSignalLevel()) {
				// A weaker or equal reading is ignored, so through this method the stored level
				// can only rise.
				this.scanResult = scanResult;
				fillFromScanResult(scanResult);
			}
		}
		return result;
	}

	/**
	 * <p>
	 * 描述：跟新ap的连接状态
	 * </p>
	 * 
	 * @param state
	 */
	public final boolean updateConnectStatus(ConnectStatus state) {
		// Returns true only when the state actually changed.
		if (connectStatus != state) {
			connectStatus = state;
			return true;
		}
		return false;
	}

	/**
	 * 该ap是否分享给app外获取
	 * 
	 */
	public final boolean isShared() {
		return isShared;
	}

	/**
	 * 判断是否是当前连接的
	 * 
	 * @return 是否为当前连接的WiFi
	 */
	@SuppressWarnings("static-access")
	public final boolean isCurrentConnection(Context context) {
		return WiFiUtilTools.isSameSSID(getSSID(), WiFiUtilTools.getConnectedWiFiSSID(context), false);
	}

	/**
	 * <p> 描述:获得连接状态 </p>
	 * 
	 * @return
	 */
	public final ConnectStatus getConnectStatus() {
		return connectStatus;
	}

	/**
	 * <p>
	 * 描述：重新设置为INIT
	 * </p>
	 */
	public final void resetConnectStatus() {
		connectStatus = ConnectStatus.INIT;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/*
	 * 写入值
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the Parcel constructor field for field.
		dest.writeParcelable(scanResult, 1);
		dest.writeInt(connectMethod);
		dest.writeString(password);
		dest.writeBooleanArray(new boolean[] { isShared, configured });
		dest.writeInt(sourceType);
		dest.writeString(ssid);
		dest.writeString(bssid);
		dest.writeInt(originalSignalLevel);
		dest.writeString(capabilities);
		dest.writeString(security);
	}

	/**
	 * 构造此类的对象
	 */
	public static final Creator<AccessPoint> CREATOR = new AccessPointCreator();

	/**
	 * <p>
	 * 描述:返回加密方式
	 * </p>
	 * 
	 * @return
	 */
	public final String getSecurity() {
		return security;
	}

	/**
	 * <p>
	 * 描述: 获取相应的扫描结果
	 * </p>
	 * 
	 * @return
	 */
	public final ScanResult getScanResult() {
		return scanResult;
	}

	public final int getConnectMethod() {
		return connectMethod;
	}

	/**
	 * 获得bssid
	 * 
	 * @return MAC地址
	 */
	public String getBSSID() {
		return bssid;
	}

	/**
	 * 获得Capabilities
	 * 
	 * @return Capabilities
	 */
	public String getCapabilities() {
		return capabilities;
	}

	/**
	 * <p>
	 * 描述:获得显示的加密类型
	 * </p>
	 * 
	 * @return String
	 */
	public String getDisplaySecirityString() {
		return ApiFactory.getInstance().getSecurities().getDisplaySecurityString(capabilities);
	}

	/**
	 * 获得扫描的信号强度
	 * 
	 * @return 信号强度
	 */
	public int getOriginalSignalLevel() {
		return originalSignalLevel;
	}

	/**
	 * 获得SSID
	 * 
	 * @return SSID
	 */
	public String getSSID() {
		return ssid;
	}

	/**
	 * 最新扫描结果中的信号等级
	 * 
	 * @return 信号等级
	 */
	public int getSignalLevel() {
		// Reading the level overwrites the stored level with the current scan result's level. The
		// returned bucket is in the range 0 to 3.
		if(scanResult != null){
			originalSignalLevel = scanResult.level;
		}
		return WifiManager.calculateSignalLevel(originalSignalLevel, 4 /* numLevels */);
	}

	/**
	 * WiFi 类型: 开放网络为1，加密网络为2；已配置的再或上4，NetworkBlacklist 中包含该ssid的再或上8
	 * 
	 * @return int
	 */
	public int getWiFiNetWorkType() {

		// Example: a configured encrypted network whose ssid is blacklisted gives 2 | 4 | 8 = 14.
		// An open, unconfigured, unlisted one gives 1.
		int flag = 0;

		if (isOpenNetwork()) {
			flag = 1;
		} else {
			flag = 2;
		}

		if (isConfigured()) {
			flag |= 4;
		}
		if (NetworkBlacklist.getInstance().contains(ssid)) {
			flag |= 8;
		}
		return flag;
	}

	/**
	 * <p>
	 * 描述：WiFi热点的密码
	 * </p>
	 * 
	 * @return String
	 */
	public String getmPassword() {
		return password;
	}

	/**
	 * <p>
	 * 描述: 如果热点配置过，返回true
	 * </p>
	 * 
	 * @return boolean
	 */
	public boolean isConfigured() {
		return configured;
	}

	/**
	 * <p>
	 * 描述: 该WIFI热点是否已配置
	 * </p>
	 * 
	 * @return boolean
	 */
	public boolean isConfigured(Context context) {
		// Refreshes the cached flag that isConfigured() and AccessPointComparator read. A null
		// context sets it to false.
		configured = getWifiConfiguration(context) != null;
		return configured;
	}

	/**
	 * <p>
	 * 描述: 该热点是否是开放网络（无密码）
	 * </p>
	 * 
	 * @return boolean
	 */
	public boolean isOpenNetwork() {
		return ApiFactory.getInstance().getSecurities().isOpenNetwork(security);
	}

	/**
	 * <p>
	 * 描述:设置configured标志
	 * </p>
	 * 
	 * @param configured
	 */
	public void setConfigured(boolean configured) {
		this.configured = configured;
	}

	/**
	 * set WPS connect or manual connect
	 * 
	 * @param connectMethod
	 */
	public void setmConnectMethod(int connectMethod) {
		this.connectMethod = connectMethod;
	}

	/**
	 * 设置是否分享
	 * 
	 * @param ismShare
	 */
	public void setmIsShare(boolean ismShare) {
		this.isShared = ismShare;
	}

	/**
	 * <p>
	 * 描述：设置WiFi热点的密码
	 * </p>
	 * 
	 * @param mPassword
	 */
	public void setmPassword(String mPassword) {
		this.password = mPassword;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\nAccessPoint{");
		sb.append("SSID=").append(getSSID());
		sb.append(",BSSID=").append(getBSSID());
		sb.append(",Security=").append(security);
		sb.append(",Capabilities=").append(getCapabilities());
		sb.append(",OriginalSignalLevel=").append(getOriginalSignalLevel());
		sb.append(",SignalLevel=").append(getSignalLevel());
		sb.append(",IsOpenNetwork=").append(isOpenNetwork());
		// This queries the system and overwrites the configured flag, so printing the object
		// changes its state. With no app context the flag becomes false.
		sb.append(",isConfigured=").append(isConfigured(WiFiSdkManager.getAppContext()));
		sb.append(",getConfiguredID=");
		WifiConfiguration wifiConfiguration = getWifiConfiguration(WiFiSdkManager.getAppContext());
		if (wifiConfiguration != null) {
			sb.append(wifiConfiguration.networkId).append(",");
		} else {
			sb.append(-1).append(",");
		}
		sb.append("}");
		return sb.toString();
	}

	/** 连接状态 */
	public enum ConnectStatus {
		INIT, CONNECTED_FAILURE, CONNECTED_FAILURE_LOCAL_NO_CONFIGURATION
	}

	/** 操作状态 */
	public enum OperationStatus {
		INIT, CONNECTING
	}

}
