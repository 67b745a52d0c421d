package com.galsanix.www.interactive.been;

/**
 * 服务的通用应答：status 200 为成功，data 为用私钥加密后 Base64 的内容
 */
public class WiFiCommonResult {
    public int status;
    public String message;
    public String data;
}
