/*
 * Process-wide coordinator for downloading and installing update APKs. It keeps per-package
 * download tasks, the UpdateInfo objects being downloaded and one progress notification per
 * package. startDownload sets code 1, shows the notification and passes the transfer to
 * HttpClient2 with a DownloadListener, whose callbacks refresh that notification. Files live in
 * the "apk" storage directory, named after the package: extensionless while downloading, ".apk"
 * once complete. setContext, StorageUtils.init and ResUtils.init must run first.
 */
package com.yf.update.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.format.Formatter;
import android.widget.RemoteViews;

import com.yf.update.UpdateInfo;
import com.yf.update.http.HttpClient2;
import com.yf.update.http.HttpTask;
import com.yf.update.http.TaskState;
import com.yf.update.util.ResUtils;
import com.yf.update.util.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class DownloadManager {

    private List<DownloadStateListener> listeners     = new LinkedList<DownloadStateListener>();
    /**
     * Keyed by package name. An entry is replaced when startDownload restarts a cancelled or
     * failed task, and DownloadListener removes it on success.
     */
    Map<String, HttpTask<File>> downloadTasks = new HashMap<String, HttpTask<File>>();
    /**
     * Holds each UpdateInfo handed to startDownload until its download succeeds. The same package
     * can appear more than once; findExisting returns the first match.
     */
    List<UpdateInfo> updateList =  new ArrayList<UpdateInfo>();
    private Map<String ,UpdateInfo> updateInfos = new HashMap<String, UpdateInfo>();
    private static DownloadManager instance;
    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Keyed by package name. updateNotification only changes notifications that showNotification
     * has put here.
     */
    private Map<String, Notification> notifications = new HashMap<String, Notification>();
    private Context context;
    private HttpClient2 installer;

    
    private DownloadManager() {
    	
    }
    
	/**
	 * Creates the single instance lazily. The second null check inside the lock stops two threads
	 * that both saw null from each creating an instance.
	 */
	public static DownloadManager getInstance() {
		if (instance == null)
			synchronized (DownloadManager.class) {
				if (instance == null)
					instance = new DownloadManager();
			}
		return instance;
	}
	
	/**
	 * Stores the context on the shared instance. getVersionCode, installApk, launchApp and the
	 * notification code all need it set first.
	 */
	public void setContext(Context context) { // 设置应用全局的应用上下文对象
		getInstance().context = context;
	}
	
	/**
	 * Makes the same check as isFileValid but also launches the installer. True means the install
	 * screen was started; false means the caller should download instead.
	 */
	public boolean installIfDownloaded(UpdateInfo updateInfo) {
        //如果文件已下载就直接安装并且返回true
        File file = new File(getApkPath(updateInfo, "apk"));
        if (file.exists()) {
            System.out.println(""+StorageUtils.getFileMd5(file)+":"+updateInfo.getMd5());
            // getFileMd5 yields 32 lowercase hex digits, so the expected MD5 must be in exactly
            // that form to match.
            if (StorageUtils.getFileMd5(file).equals(updateInfo.getMd5())) {
                installApk(updateInfo);
                return true;
            }
        }
        return false;
    }

    public boolean isFileValid(UpdateInfo updateInfo) {
        File file = new File(getApkPath(updateInfo, "apk"));
        if (file.exists()) {
            if (StorageUtils.getFileMd5(file).equals(updateInfo.getMd5())) {
                return true;
            } else
                return false;
        } else {
            return false;
        }
    }
    
    /**
     * The checks run in a fixed order: installed copy, then in-progress entry, then complete
     * verified file, then partial file. Examples: installed versionCode 5 with 6 offered gives
     * code 7; installed 6 or higher gives 6. Not installed, not downloading, and a 1048576-byte
     * temporary file present gives 3 with downloadedSize 1048576. No file at all gives 0.
     */
    public UpdateInfo refreshState(UpdateInfo updateInfo) {
    	if (updateInfo == null)
    		return updateInfo;
        long versionCode = getVersionCode(updateInfo.getPackageName());
        if (versionCode > -1) {
            if (versionCode < updateInfo.getVersionCode()) {
                updateInfo.setProgress(7);
                return updateInfo;
            } else {
                updateInfo.setProgress(6);
                return updateInfo;
            }
        }
        // An in-progress entry is returned as it stands, with its own progress code, in place of
        // the object passed in.
        UpdateInfo exists = findExisting(updateInfo);
        if (exists != null) {
            updateInfo = exists;
            return updateInfo;
        }

        if (isFileValid(updateInfo)) {
            updateInfo.setProgress(4);
            return updateInfo;
        }

        File file = new File(getApkPath(updateInfo, ""));
        if (file.exists()) {
            updateInfo.setDownloadedSize(file.length());
            updateInfo.setProgress(3);
        }else
        	updateInfo.setProgress(0);

        return updateInfo;
    }

    /**
     * Returns -1 when the package is not installed; otherwise the int versionCode widened to long.
     */
    public static long getVersionCode(String pkName) {
        long version;
        PackageManager pm = getInstance().context.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = pm.getPackageInfo(pkName, 0);
            version = Long.parseLong(pkgInfo.versionCode + "");
        } catch (PackageManager.NameNotFoundException e) {
            version = -1;
        }
        return version;
    }

    public UpdateInfo findExisting(UpdateInfo updateInfo) {
        for (UpdateInfo info : updateList) {
            if (info.getPackageName().equals(updateInfo.getPackageName())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Example: package com.a.b gives <apk dir>/com.a.b.apk with extension "apk". With "" it gives
     * the temporary path <apk dir>/com.a.b. ending in a dot. Every path is checked by
     * ensureInsideDir before it is returned.
     */
    final String getApkPath(UpdateInfo updateInfo, String extension) {
        String dir = StorageUtils.getStorageDir("apk");
        String path = dir + "/" + updateInfo.getPackageName() + "." + extension;
        ensureInsideDir(dir, path);
        return path;
    }

    /**
     * Throws IllegalArgumentException unless the canonical path lies strictly below the canonical
     * directory. A package name such as "../x" would resolve outside and be rejected. An
     * IOException while resolving is rethrown the same way.
     */
    private static void ensureInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            if (!target.startsWith(base + File.separator)) {
                throw new IllegalArgumentException("Invalid package name: " + path);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }


    public void startDownload(UpdateInfo updateInfo) {
        if (installer == null) {
            installer = new HttpClient2();
        }

        // An existing task in any other state is left alone, so repeated taps do not start a
        // second transfer for the same package.
        HttpTask<File> task = downloadTasks.get(updateInfo.getPackageName());
        if (task == null || task.getState() == TaskState.CANCELLED || task.getState() == TaskState.FAILURE) {


            updateList.add(updateInfo);
            updateInfo.setProgress(1);
            this.notifyListeners(updateInfo);
            showNotification(updateInfo);

            // The transfer targets the extensionless temporary path; DownloadListener renames the
            // file on success.
            task = installer.download(updateInfo.getUrl(), getApkPath(updateInfo, ""),true, new DownloadListener(this, updateInfo));
            downloadTasks.put(updateInfo.getPackageName(), task);
        }
    }

    /**
     * Opens the system package installer for the .apk file through an ACTION_VIEW intent.
     * FLAG_ACTIVITY_NEW_TASK lets the stored context start the activity even when it is not an
     * Activity.
     */
    public void installApk(UpdateInfo updateInfo) {
        updateInfos.put(updateInfo.getPackageName(), updateInfo);
        final File f = new File(getApkPath(updateInfo, "apk"));
        final IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        final Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mIntent.setDataAndType(Uri.fromFile(f),
				"application/vnd.android.package-archive");
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    public void openApp(UpdateInfo updateInfo) {
        launchApp(updateInfo.getPackageName());
    }

    /**
     * Returns quietly when the package has no launch intent, for example after it has been
     * uninstalled.
     */
    public void launchApp(String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Refreshes the notification first, then calls onStart on every listener. This runs on every
     * state change, not only when a download begins.
     */
    public void notifyListeners(UpdateInfo updateInfo) {
        
        updateNotification(updateInfo);
        for (ListIterator<DownloadStateListener> iter = listeners
                .listIterator(); iter.hasNext(); ) {
            DownloadStateListener l = iter.next();
            l.onStart(this, updateInfo);
        }
    }

    final void notifyListenersUpdated(UpdateInfo updateInfo) {
        
        updateNotification(updateInfo);
        for (DownloadStateListener l : listeners) {
            l.onUpdated(this, updateInfo);
        }
    }



    @SuppressWarnings("deprecation")
    private void showNotification(UpdateInfo updateInfo) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), ResUtils.getLayoutId("update_notification_layout"));

        remoteViews.setTextViewText(ResUtils.getIdId("name"), updateInfo.getPackageName());
        remoteViews.setProgressBar(ResUtils.getIdId("progress"), 0, 0, true);
        remoteViews.setImageViewResource(ResUtils.getIdId("icon"), ResUtils.getDrawableId("ic_launcher"));
        remoteViews.setTextViewText(ResUtils.getIdId("info"), "等待中。。。");
        builder.setTicker(updateInfo.getPackageName()+"").setSmallIcon(ResUtils.getDrawableId("ic_launcher")).setContent(remoteViews);
        builder.setAutoCancel(false);
        Intent intent = new Intent("notification_click", null, context, NotificationClickReceiver.class);
        intent.putExtra("UpdateInfo", updateInfo);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, updateInfo.getVersionCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        notification = builder.getNotification();
        // Ongoing and no-clear keep the notification in the shade until updateNotification changes
        // its flags for codes 4, 5 or 6.
        notification.flags = notification.flags|Notification.FLAG_ONGOING_EVENT;
        notification.flags = notification.flags|Notification.FLAG_NO_CLEAR;
        notifications.put(updateInfo.getPackageName(), notification);
        notificationManager.notify(updateInfo.getVersionCode(), notification);
    }

    /**
     * Codes 2 and 3 keep the notification unclearable; 4, 5 and 6 make it cancel on tap. Every
     * code, listed or not, also updates the bar and the size text.
     */
    private void updateNotification(UpdateInfo updateInfo) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        notification = notifications.get(updateInfo.getPackageName());
        if (notification != null) {
            switch (updateInfo.getProgress()) {
                case 2:

                    notification.contentView.setTextViewText(ResUtils.getIdId("name"),updateInfo.getPackageName()+"");
                    notification.flags = Notification.FLAG_NO_CLEAR;
                    break;
                case 3:

                    notification.contentView.setTextViewText(ResUtils.getIdId("name"),updateInfo.getPackageName()+"");
                    notification.flags = Notification.FLAG_NO_CLEAR;
                    break;
                case 4:

                    notification.contentView.setTextViewText(ResUtils.getIdId("name"), updateInfo.getPackageName() + " 下载成功，点击安装");
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    break;
                case 5:

                    notification.contentView.setTextViewText(ResUtils.getIdId("name"),updateInfo.getPackageName()+ "");
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    break;
                case 6:

                    notification.contentView.setTextViewText(ResUtils.getIdId("name"), updateInfo.getPackageName()+" 安装成功，点击打开" );
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    break;
            }
          // The percentage is computed in float and then truncated. For example, 512 KB downloaded
          // of 2048 KB gives 25.
          notification.contentView.setProgressBar(ResUtils.getIdId("progress"), 100, (int) (100.0F * updateInfo.getDownloadedSize() / updateInfo.getTotalSize()), false);
          notification.contentView.setTextViewText(ResUtils.getIdId("info"), Formatter.formatFileSize(context, updateInfo.getDownloadedSize()) + "/" + Formatter.formatFileSize(context, updateInfo.getTotalSize()));
            notificationManager.notify(updateInfo.getVersionCode(), notification);

        }
    }


}
