/*
 * Chooses and creates the app's storage directories and computes MD5 digests of files. init stores
 * the Context and renames the app directory after the package. getStorageDir then uses external
 * storage when it is mounted and the app cache directory otherwise, returning a path that ends in
 * a separator. DownloadManager uses getFileMd5 to check downloaded APKs against an expected
 * digest.
 */
package com.yf.update.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

public class StorageUtils {

    private static Context context;

    /**
     * 应用目录名
     */
    public static String appDirName = ".android/data/com.android.db";

    public static String dbDirName = "dataBase" ;

    /**
     * 使用前需要程序调用初始化
     * @param context
     */
    public static void init(Context context) {
        StorageUtils.context = context;
        // Example: package com.x gives "android/com.x", so the external base becomes <storage
        // root>/android/com.x/.
        appDirName = "android/" + context.getPackageName();
    }

    /**
     * 是否装载外部存储
     *
     * @return
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * // mnt/sdcard/[appDirName]/[dirName]
     *
     * @param dirName
     * @return
     */
    public static String getStorageDir(String dirName) {
        // Example with external storage at /sdcard and package com.x: getStorageDir("apk") creates
        // and returns "/sdcard/android/com.x/apk/".
        StringBuilder builder = new StringBuilder();

        if (isExternalStorageMounted()) {
            // /mnt/sdcard//[appDirName]/
            builder.append(getExternalDirPath());
        } else {
            // /data/data/[app]/cache
            builder.append(getCacheDirPath());
        }
        // mnt/sdcard/[appDirName]/[dirName]
        String path = builder.append(dirName).append(File.separator).toString();

        // The result of ensureDir is ignored, so the path is returned even if the directories
        // could not be created.
        ensureDir(path);
        return path;
    }
    /**
     * 获取外部存储目录
     * /mnt/sdcard/appDirName/
     *
     * @return
     */
    public static String getExternalDirPath() {
        return Environment.getExternalStorageDirectory().getPath()
                + File.separator + appDirName + File.separator;
    }

    /**
     * get this app context
     *
     * @return
     */
    public static Context getContext() {
        return context;
    }
    /**
     * 取应用程序本地缓存目录
     *
     * @return
     */
    public static String getCacheDirPath() {
        // Needs init to have stored the context first.
        File file = getContext().getCacheDir();
        return file == null ? null : file.getAbsolutePath() + "/";
    }
    /**
     * 确保目录存在
     *
     * @param path
     */
    public static boolean ensureDir(String path) {
        File file = new File(path);
        // An existing directory returns true at once. Otherwise the result of mkdirs is returned,
        // which is false when creation fails or a plain file already has that name.
        if (file.exists() && file.isDirectory()) {
            return true;
        }
        return file.mkdirs();
    }

    /**
     * 计算文件摘要（十六进制），失败时返回 null
     */
    public static String getFileMd5(File file) {
        // Missing paths and directories skip hashing and fall through to null.
        if (file.isFile()) {
            byte[] buffer = new byte[1024];
            MessageDigest digest = null;
            FileInputStream in = null;
            try {
                digest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                int len;
                // Reading in 1024-byte chunks hashes large APKs without loading them whole into
                // memory.
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }
                // Signum 1 keeps the 128-bit digest positive, and %032x pads with leading zeros. A
                // digest that starts with a zero byte therefore still gives 32 lowercase hex
                // digits.
                BigInteger bigInt = new BigInteger(1, digest.digest());
                return String.format("%032x", bigInt);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the stream on both the success and the failure path.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        return null;
    }
}
