package com.galsanix.www.interactive.rsa;

import android.content.Context;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters and parses the service's replies.
 */
public final class CommonDeal {

    /**
     * Adds appKey, appType, userInfo (when set) and a timestamp, then sign: the MD5 of the sorted
     * "key=value&" pairs followed by appSecret.
     */
    public static Map<String, String> dealParamsWithSign(Context context, Map<String, String> params) {
        TreeMap<String, String> signed = new TreeMap<String, String>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            signed.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        signed.put("appKey", AppCredentials.appKey == null ? "" : AppCredentials.appKey);
        signed.put("appType", String.valueOf(AppCredentials.appType));
        if (AppCredentials.userInfo != null) {
            signed.put("userInfo", AppCredentials.userInfo);
        }
        signed.put("timestamp", String.valueOf(System.currentTimeMillis()));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append(AppCredentials.appSecret == null ? "" : AppCredentials.appSecret);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            signed.put("sign", hex.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signed;
    }

    public static String buildQuery(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /** The reply as the given type, or null when it is not JSON of that shape. */
    public static <T> T parseWiFiCommonResult(String response, Class<T> type) {
        try {
            return new Gson().fromJson(response, type);
        } catch (Exception e) {
            return null;
        }
    }
}
