/*
 * Fetches the AES key and IV strings from a native library through JNI once the static initializer
 * has loaded it.
 */
package com.landevan.utils;

public class AESKeyUtils {
    static {
        System.loadLibrary("");
    }

    public static native String getAESKey();

    public static native String getAESIv();
}
