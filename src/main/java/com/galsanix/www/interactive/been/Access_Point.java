package com.galsanix.www.interactive.been;

/**
 * 服务返回的热点（申请的应答，JSON 数组的元素）
 */
public class Access_Point {
    public String ssid;
    public String bssid;
    public String password;
    public String ver;
}
