/*
 * Static helpers that pick a per-app storage directory, create it when missing and write bytes or
 * strings to files. getAppDirectory uses a fixed folder under external storage when that is
 * mounted, falls back to the application's cache directory otherwise, and appends the requested
 * subfolder. DownloadManager builds its .dat and .apk paths from it.
 */
package com.landevan.activity.gainCost.app_model;

import android.content.Context;
import android.os.Environment;
import com.landevan.base.MyApplication;

import java.io.File;
import java.io.RandomAccessFile;

public class StorageUtils {
  
       private static Context appContext;
       /** 
        * 外部存储是否已挂载
        */  
       public static boolean isExternalStorageMounted() {
           return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());  
       }

       /**
        *  返回应用程序在外部存储的目录的路径
        *
        * @param type
        *            子目录名
        * @return 应用程序在外部存储的目录的路径，目录无法创建时返回null
        */
       public static String getAppDirectory(String type) {
           StringBuilder sb = new StringBuilder();
           if (isExternalStorageMounted()) {
               sb.append(getExternalDirectory());
           } else {
               sb.append(getCacheDirectory());
           }

           // The result ends with a separator, so callers can append a file name directly.
           sb.append(type).append(File.separator);

           if (!ensureDirectory(sb.toString())) {
               return null;
           }
           return sb.toString();
       }
       
       /**
        *  返回应用程序在外部存储的路径
        * @return 应用程序在外部存储的路径
        */
       public static String getExternalDirectory() {
           return Environment.getExternalStorageDirectory().getPath() + File.separator +  ".android/data/com.syrovia.tel" + File.separator;
       }
       
       public static Context getContext(){
    	   return MyApplication.getAppContext();
       }
       /**
        *  返回cache目录的路径
        * @return cache目录的路径
        */
       public static String getCacheDirectory() {
           File f = getContext().getCacheDir();
           if (f == null) {
               return null;
           }
           String cacheDirectoryPath = f.getAbsolutePath() + "/";
           return cacheDirectoryPath;
       }
       
       public static boolean ensureDirectory(String path) {
           File dir = new File(path);
           boolean result = false;
           // A plain file at the path also triggers mkdirs, which then returns false because the
           // path is not a directory.
           if (!dir.exists() || !dir.isDirectory()) {
               result = dir.mkdirs();
           } else {
               result = true;
           }
           return result;
       }
       
       public static boolean writeBytes(byte[] data, String filePath, boolean append) {
           File file = new File(filePath);
           RandomAccessFile raf = null;
           try {
               if (file.exists()) {
                   // Without append an existing file is deleted and recreated empty, so the later
                   // seek to the end writes from offset 0; with append the data goes after the
                   // current contents.
                   if (!append) {
                       file.delete();
                       file.createNewFile();
                   }
               } else {
                   file.createNewFile();
               }

               // A file that cannot be written gives false and nothing is written.
               if (file.canWrite()) {
                   raf = new RandomAccessFile(file, "rw");
                   raf.seek(raf.length());
                   raf.write(data);
                   return true;
               }
           } catch (Exception e) {
        	   com.lidroid.xutils.e.d.b(e.getLocalizedMessage());
           } finally {
        	   com.lidroid.xutils.e.c.a(raf);
           }
           return false;
       }
       
       public static boolean writeString(String content, String filePath, boolean append) {
           // getBytes() encodes with the platform's default charset.
           return writeBytes(content.getBytes(), filePath, append);
       }
}
