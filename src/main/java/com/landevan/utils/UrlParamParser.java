/*
 * Splits the query part of a URL into a map of parameter names to values. The text after the first
 * '?' is cut at '&' and then at '='. Values are not URL-decoded, and if a name appears twice, the
 * last value wins.
 */
package com.landevan.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlParamParser {
    /**
     * 提出URL里的各参数
     *
     * @param urlString 目标URL
     * @return 返回Map集合，key=参数名，value=参数值
     */
    public static Map<String, String> parseQuery(String urlString) {
        Map<String, String> paramaters = new HashMap<String, String>();
        String query = extractQuery(urlString);
        if (query != null) {
            String[] strings = query.split("[&]");
            for (String singleParam : strings) {
                // Only the part before a second '=' is kept, e.g. "a=b=c" maps a to "b".
                String[] aParam = singleParam.split("[=]");
                if (aParam.length > 1) {
                    paramaters.put(aParam[0], aParam[1]);
                } else if (aParam[0] != "") {
                    paramaters.put(aParam[0], "");
                }
            }
        }

        return paramaters;
    }

    /**
     * 提出参数字符串
     *
     * @param url 目标URL
     * @return String 参数字符串
     */
    private static String extractQuery(String url) {
        // Input of 1 char or less has no query, giving null and then an empty map.
        String string = url.trim();
        String query;
        String[] locations;
        if (string.length() > 1) {
            // Only the piece between the first and second '?' is used, and a '#' fragment is not
            // removed from it.
            locations = string.split("[?]");
            if (locations.length > 1 && locations[1] != null) {
                query = locations[1];
            } else {
                query = null;
            }
        } else {
            query = null;
        }
        return query;
    }

}
