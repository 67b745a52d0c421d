/*
 * Process-wide singleton that tracks app downloads by package name and tells listeners about
 * status and progress. startDownload marks an app as pending, sets it to waiting and stores a
 * task; the task's DownloadCallback updates the shared AppInfo2 and calls the notify methods, and
 * AppItemHolder rows listen and repaint. resolveStatus works out the status of a freshly built app
 * from the device: installed package, pending entry, finished .apk or partial .dat file.
 * installApk and openApp hand off to the system through intents started from the application
 * context.
 */
package com.landevan.activity.gainCost.app_model;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lidroid.xutils.e_2;
import com.landevan.base.MyApplication;
import com.landevan.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class DownloadManager {
	private static DownloadManager instance;
	/**
	 * Listeners are notified synchronously, in the order they were registered.
	 */
	private List<DownloadListener> listeners = new LinkedList<DownloadListener>();
	/**
	 * Tasks are keyed by package name. Only a successful download removes an entry here, so a
	 * paused task stays.
	 */
	Map<String, com.lidroid.xutils.c.c<File>> downloadTasks = new HashMap<String, com.lidroid.xutils.c.c<File>>();
	/**
	 * Apps whose download has started. resolveStatus hands out these same objects, so every row
	 * sees the callback's updates.
	 */
	List<AppInfo2> pendingApps = new ArrayList<AppInfo2>();
	private e_2 downloader;
	/**
	 * Filled by installApk and cleared by deleteApk, so an app can be looked up by package name
	 * after installation starts.
	 */
	private Map<String, AppInfo2> appsByPackage = new HashMap<String, AppInfo2>();
	
	private DownloadManager() {
		
	}

	/**
	 * Double-checked locking creates the instance once; the unsynchronized first check avoids
	 * taking the lock on later calls.
	 */
	public static DownloadManager getInstance() {
		if(instance == null) {
			synchronized (DownloadManager.class) {
				if(instance == null) {
					instance = new DownloadManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 分析app状态
	 * 
	 * @return 更新完状态之后的AppInfo
	 */
	public AppInfo2 resolveStatus(AppInfo2 appInfo) {
		// Checks in priority order: installed gives 6; an already pending app returns the pending
		// object with its live status; a finished .apk on disk gives 4; a partial .dat gives 3,
		// with progress set to the file's byte length; otherwise 0. A null input is returned as
		// is.
		if(appInfo != null) {
			if(getVersionCode(appInfo.getPackageName()) > -1) {
				// 已安装
				appInfo.setStatus(6);
			} else {
				AppInfo2 pendingApp = findPending(appInfo);
	            if (pendingApp != null) {
	            	appInfo = pendingApp;
	            } else {
	            	File file = new File(getFilePath(appInfo, "apk"));
	            	if(file.exists()) {
	            		// 安装包已下载完成
	            		appInfo.setStatus(4);
	            	} else {
	            		file = new File(getFilePath(appInfo, "dat"));
	            		if(file.exists()) {
	            			// 已下载一部分
	            			appInfo.setProgress(file.length());
	            			appInfo.setStatus(3);
	            		} else {
	            			appInfo.setStatus(0);
	            		}
	            	}
	            }
	        }
		}
        return appInfo;
	}
	
	public  AppInfo2 getAppByPackage(String packageName) {
		return appsByPackage.get(packageName);
	}

	public void deleteApk(AppInfo2 appInfo) {
		File file = new File(getFilePath(appInfo, "apk"));
		if(file.exists()) {
			if(file.delete()) {
				ToastUtils.showQuickToast(MyApplication.getAppContext(), appInfo.getName() + "安装包已删除！");
			}
		}
		// The map entry is removed even when no .apk existed or the delete failed.
		appsByPackage.remove(appInfo.getPackageName());
	}
	
	/**
	 * Returns -1 when the package is not installed, because getPackageInfo throws
	 * NameNotFoundException; resolveStatus treats any value above -1 as installed.
	 */
	public static long getVersionCode(String packageName){
	    PackageManager manager =MyApplication.getAppContext().getPackageManager();
	    long versionCode = -1;
	    try {
	        PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
	        versionCode = packageInfo.versionCode;
	    } catch (PackageManager.NameNotFoundException e) {
	    }
	    return versionCode;
	}
	
	/**
	 * Linear scan by package name that returns the first match, or null.
	 */
	public AppInfo2 findPending(AppInfo2 info){
		for (AppInfo2 pending : pendingApps) {
			if (pending.getPackageName().equals(info.getPackageName())) {
				return pending;
			}
		}
		return null;
	}
	
	/**
	 * The partial .dat and the finished .apk both live in the "apk" storage directory and are
	 * named after the app's display name, e.g. Foo.dat and Foo.apk.
	 */
	final String getFilePath(AppInfo2 appInfo,String suffix ){
		return StorageUtils.getAppDirectory("apk")+"/"+appInfo.getName()+"."+suffix;
	}
	
	public void startDownload(AppInfo2 appInfo) {
		if(downloader == null){
			downloader = new e_2();
		}
		// A new task starts only when the package has no task or its last one is CANCELLED or
		// FAILURE; otherwise the call does nothing.
		if (downloadTasks.get(appInfo.getPackageName()) == null
				|| downloadTasks.get(appInfo.getPackageName()).a() == com.lidroid.xutils.c.e.CANCELLED
				|| downloadTasks.get(appInfo.getPackageName()).a() == com.lidroid.xutils.c.e.FAILURE) {
			pendingApps.add(appInfo);
			appInfo.setStatus(1);
			notifyStatusChanged(appInfo);
			// The callback is bound to this AppInfo2, so its events update the same object just
			// added to pendingApps.
			com.lidroid.xutils.c.c<File> downloadTask = downloader.a(appInfo.getDownloadUrl(), getFilePath(appInfo, "dat"), true, new DownloadCallback(this, appInfo));
			downloadTasks.put(appInfo.getPackageName(), downloadTask);
		}
	}

	public void pauseDownload(AppInfo2 appInfo) {
		com.lidroid.xutils.c.c<File> task = downloadTasks.get(appInfo.getPackageName());
		if (task != null) {
			task.b();
		}
	}
	
	public void installApk(AppInfo2 appInfo) {
		appsByPackage.put(appInfo.getPackageName(), appInfo);
		File file = new File(StorageUtils.getAppDirectory("apk") + "/" + appInfo.getName() + ".apk");
		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		intentFilter.addDataScheme("package");
		Intent install = new Intent(Intent.ACTION_VIEW);
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
		// context rather than from an activity.
		install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		MyApplication.getAppContext().startActivity(install);
	}
	
	public void openApp(AppInfo2 appInfo) {
		launchApp(appInfo.getPackageName());
	}
	
	public void launchApp(String packageName){
		PackageManager packageManager = MyApplication.getAppContext().getPackageManager();
		Intent it = packageManager.getLaunchIntentForPackage(packageName);
		// An app without a launcher entry yields no launch intent and is skipped silently.
		if (it == null) {
			return;
		}
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		MyApplication.getAppContext().startActivity(it);
	}
	
	public void addListener(DownloadListener listener) {
		listeners.add(listener);
	}

	public void removeListener(DownloadListener listener) {
		listeners.remove(listener);
	}
	
	public void notifyStatusChanged(AppInfo2 info) {
		ListIterator<DownloadListener> iterator = listeners.listIterator();
		while(iterator.hasNext()) {
			iterator.next().onStatusChanged(this, info);
		}
	}

	final void notifyProgressChanged(AppInfo2 info) {
		for(DownloadListener listener : listeners) {
			listener.onProgressChanged(this, info);
		}
	}
}
