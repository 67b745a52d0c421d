/*
 * Downloads an update APK and shows its progress in an ongoing notification. onCreate posts the
 * notification at 0%, then reads the download address from preferences. If the address is present,
 * it starts a FileDownloader and a one-second Timer whose ProgressTimerTask reports through
 * UpdateHandler, which redraws the bar and finally posts an install prompt. Errors while starting
 * stop the service and show a toast. The package-private fields are shared state that those helper
 * classes read and write.
 */
package com.landevan.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import com.landevan.R;
import com.landevan.utils.AppPaths;
import com.landevan.utils.FileDownloader;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class UpdateService extends Service {
	
	/**
	 * UpdateHandler hard-codes the same id, so its notifications replace this one and onDestroy
	 * cancels whichever is showing.
	 */
	private final int notificationId = 1111;
	
	NotificationManager notificationManager;
	
	/**
	 * Percent from 0 to 100, written by ProgressTimerTask on the timer thread and read by
	 * UpdateHandler.
	 */
	int progress = 0;
	
	private final int progressMessage = 1;
	
	private final int completeMessage = 2;
	
	int maxProgress = 100;
	
	Notification notification;
	
	FileDownloader downloader;
	
	String apkPath;
	
	/**
	 * Created during construction on the main thread, so UpdateHandler's messages are handled
	 * there.
	 */
	Handler handler = new UpdateHandler(this);
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Download target on the shared storage root; UpdateHandler later opens this same path for
		// installing.
		apkPath = AppPaths.sdcardRoot+"MCMSMobile.apk";
		notificationManager = (NotificationManager) this.getSystemService(Service.NOTIFICATION_SERVICE);
        notification = new Notification(android.R.drawable.stat_sys_download,"维系工作平台版本更新",System.currentTimeMillis());
        notification.tickerText = "维系工作平台版本更新";
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.contentView = new RemoteViews(this.getPackageName(),R.layout.notification_download_progress);
        notification.contentView.setProgressBar(R.id.download_progress,100,0,false);
        notification.contentView.setImageViewResource(R.id.download_image,android.R.drawable.stat_sys_download);
        // Tapping the progress notification fires an empty intent.
        notification.contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        notification.contentView.setTextViewText(R.id.download_percent, ""+progress+"%");
        notificationManager.notify(notificationId, notification);	
        
        PrefsHelper helper = new PrefsHelper(UpdateService.this);
    	String downUrl = helper.getString("versionUrl", "");
    	// With no saved address nothing downloads, and the 0% notification stays until the service
    	// is destroyed.
    	if(StringUtils.isNotBlank(downUrl)){
    		try {
    			downloader = new FileDownloader(downUrl,apkPath,1);		
    			downloader.start();
    			startDownloadTimer();
            } catch (IOException e) {
            	// Any failure to start stops this service and shows a toast; a general exception
            	// shows an empty message.
            	stopService(new Intent(UpdateService.this,UpdateService.class));
            	showErrorToast(e.getMessage());
            	e.printStackTrace();            
            } catch (Exception e){
            	stopService(new Intent(UpdateService.this,UpdateService.class));
            	showErrorToast("");
            	e.printStackTrace();
            }
    	}
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the progress notification, and also the install prompt, which reuses the same
		// id.
		notificationManager.cancel(notificationId);
	}
	private void startDownloadTimer(){
		final Timer timer = new Timer();
		TimerTask task = new ProgressTimerTask(this,timer);
	
		// The first poll runs immediately, then every 1000 ms until ProgressTimerTask cancels the
		// timer.
		timer.schedule(task, 0, 1000);	
	}
	
	void showErrorToast(final String message){
		// showErrorToast is also called from the timer thread, so the toast is posted to the main
		// looper.
		Handler handler = new Handler(Looper.getMainLooper());
		ShowToastRunnable toastRunnable = new ShowToastRunnable(this,message);
		handler.post(toastRunnable);
	}
	
	
}
