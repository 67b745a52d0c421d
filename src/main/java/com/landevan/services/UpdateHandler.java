/*
 * Turns ProgressTimerTask's messages into notification updates on the thread that created
 * UpdateService's handler. Message 1 redraws the custom progress view with the current percent.
 * Message 2 replaces the notification with one whose tap opens the package installer on the
 * downloaded APK. Both post under id 1111, so each update replaces the previous notification.
 */
package com.landevan.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.landevan.R;

 class UpdateHandler extends Handler {

   final UpdateService service;

	UpdateHandler(UpdateService updateService) {
		service = updateService;
	}

	@Override
    public void handleMessage(Message msg) {
    	super.handleMessage(msg);
    	switch(msg.what){
    	// Reads progress and maxProgress from the service; the timer task writes progress just
    	// before sending this message.
    	case 1://downloading
    		service.notification.contentView.setProgressBar(R.id.download_progress, service.maxProgress, service.progress, false);
            service.notification.contentView.setImageViewResource(R.id.download_image, android.R.drawable.stat_sys_download);
            service.notification.contentView.setTextViewText(R.id.download_percent, ""+service.progress+"%");
            service.notificationManager.notify(1111, service.notification);
    		break;
    	case 2:
    		// The builder result below replaces this notification before it is posted.
    		service.notification = new Notification(android.R.drawable.stat_sys_download_done,"维系工作平台更新完成" ,System.currentTimeMillis());
    		Uri data = Uri.fromFile(new java.io.File(service.apkPath));
			Intent intent = new Intent(Intent.ACTION_VIEW, data);
			intent.setDataAndType(data, "application/vnd.android.package-archive");			
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Targets the system package installer activity directly, rather than letting the
            // system pick a handler for the APK type.
            intent.setClassName("com.android.packageinstaller",
                    "com.android.packageinstaller.PackageInstallerActivity");
			PendingIntent contentIntent = PendingIntent.getActivity(service, 0,intent,PendingIntent.FLAG_IMMUTABLE);
			service.notification = new Notification.Builder(service).setSmallIcon(android.R.drawable.stat_sys_download_done).setContentTitle("").setContentText("下载完毕,点击执行安装").setContentIntent(contentIntent).build();
    		service.notificationManager.notify(1111, service.notification);
            break;
    	}
    }
}
