/*
 * Reports whether a string is non-null and has characters other than whitespace once trimmed.
 */
package com.landevan.utils;

public class StringUtils {
    public static boolean isNotBlank(String str) {
        if(str == null || "".equals(str.trim()))
            return false;
        return true;
    }
}
