/*
 * Builds and keeps one list row for an app: it inflates the item layout, fills in icon, name,
 * version, size and download count, and drives a ProgressBt whose label, fill and shimmer reflect
 * the app's status code. Each holder registers with the DownloadManager singleton when it is
 * built, so every status or progress broadcast reaches every holder, and each holder filters by
 * package name. A button click goes through AppItemClickListener to onButtonClick, which picks the
 * manager call from the current status. The manager's callbacks then return through
 * onStatusChanged and onProgressChanged to repaint the button.
 */
package com.landevan.activity.gainCost.app_model;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.f_2;
import com.landevan.R;
import com.landevan.base.MyApplication;
import com.landevan.utils.DeviceInfo2;

public class AppItemHolder implements DownloadListener {
	private AppInfo2 appInfo;
	private Context context;
	private View itemView;
	private ImageView iconView;
	private TextView nameView;
	private TextView versionView;
	private TextView countView;
	private ProgressBt progressButton;
	private FragmentActivity host;
	
	/**
	 * init must run before updateViews, because updateViews writes into the views that init looks
	 * up.
	 */
	public AppItemHolder(AppInfo2 appInfo, FragmentActivity host) {
		this.appInfo  = appInfo;
		this.host = host;
		init();
		updateViews();
	}

	public void setAppInfo(AppInfo2 appInfo) {
		this.appInfo = appInfo;
		updateViews();
	}

	public View getView() {
		return itemView;
	}

	public void init() {
		// Because it is registered here, this holder receives broadcasts for every app and must
		// filter them in the callbacks.
		DownloadManager.getInstance().addListener(this);
		context = MyApplication.getAppContext();
		// The layout is inflated with a null parent, so the caller has to add getView() to its own
		// container.
		itemView = host.getLayoutInflater().inflate(R.layout.item_app, null);
		iconView = (ImageView) itemView.findViewById(R.id.imageView1);
		nameView = (TextView) itemView.findViewById(R.id.textNmae);
		versionView = (TextView) itemView.findViewById(R.id.textView3);
		countView = (TextView) itemView.findViewById(R.id.textView1);
		progressButton = (ProgressBt) itemView.findViewById(R.id.progressButton);
	}
	
	private void updateViews() {
		if(appInfo != null) {
			// This may return a different object. If the app is already in the manager's pending
			// list, the holder switches to that shared instance, so DownloadCallback's status and
			// progress writes land on the object this holder reads.
			appInfo = DownloadManager.getInstance().resolveStatus(appInfo);
	        // The button's max is the file size in bytes, so setProgress can take raw byte counts.
	        progressButton.setMaxProgress(appInfo.getSize());
	        progressButton.setOnClickListener(new AppItemClickListener(this));
	        updateButton(appInfo);
			f_2.b(context).a(appInfo.getIconUrl()).a().a(iconView);
			nameView.setText(appInfo.getName());
			// Formatter.formatFileSize renders the byte size in a readable unit such as MB.
			versionView.setText("版本v"+appInfo.getVersion()+"  "+Formatter.formatFileSize(context, appInfo.getSize()));
			countView.setText(appInfo.getDownloadCount() + "人下载");
		}
	}

	@Override
	public void onStatusChanged(DownloadManager manager, AppInfo2 appInfo) {
		// Broadcasts cover all apps, so only events whose package name matches this row are
		// applied, and only the status is copied across.
		if(this.appInfo.getPackageName().equals(appInfo.getPackageName())) {
			this.appInfo.setStatus(appInfo.getStatus());
			updateButton(this.appInfo);
		}
	}
	@Override
	public void onProgressChanged(DownloadManager manager, AppInfo2 appInfo) {
		if(this.appInfo.getPackageName().equals(appInfo.getPackageName())) {
			progressButton.setProgress(appInfo.getProgress());
			// The percent label comes from bytes: progress 512 of size 2048 gives (int)(100.0f *
			// 512 / 2048) = 25, shown as "25/100".
			progressButton.setText(((int)(100.0f * appInfo.getProgress() / appInfo.getSize())) + "/100");
		}
	}
	/**
	 * Maps the status to a manager action: 0, 3 and 5 start the shimmer and start the download, 1
	 * and 2 pause it, 4 launches the installer and 6 opens the installed app. Status 8 and any
	 * other code do nothing.
	 */
	final void onButtonClick() {
		switch(appInfo.getStatus()) {
		case 0:
	    	progressButton.start();
			DownloadManager.getInstance().startDownload(
					appInfo);
			break;
		case 1:
		case 2:
			DownloadManager.getInstance().pauseDownload(
					appInfo);
			break;
		case 3:
		case 5:
			progressButton.start();
			DownloadManager.getInstance().startDownload(
					appInfo);
			break;
		case 4:
			DownloadManager.getInstance().installApk(
					appInfo);
			break;
		case 6:
			DownloadManager.getInstance().openApp(
					appInfo);
	        break;
		}
	}
	/**
	 * Sets label, fill, shimmer and enabled state for each status code. Only 8 (installing)
	 * disables the button, and a code without a case leaves the button as it was.
	 */
	private void updateButton(AppInfo2 appInfo) {
		int status = appInfo.getStatus();
		System.out.println();
		switch (status) {
        case 0://未下载
            progressButton.setText("立即体验");
            progressButton.stop();
            // Filling to max paints the whole button in the progress color, and the label is then
            // drawn in the background color.
            progressButton.setProgress(progressButton.getMaxProgress());
            progressButton.setEnabled(true);
            break;
        case 1://等待中
            progressButton.setText("等待中");
            progressButton.start();
            progressButton.setEnabled(true);
            break;
        case 2://下载中
            progressButton.setProgress(appInfo.getProgress());
            progressButton.setText(((int)(100.0f * appInfo.getProgress() / appInfo.getSize())) + "/100");
            progressButton.start();
            progressButton.setEnabled(true);
            break;
        case 3://已暂停
            progressButton.stop();
            progressButton.setText("继续下载");
            // Since updateViews set max to the size, this scales back to the byte count: max 2048
            // and progress 512 give 2048 * 512 / 2048 = 512.
            progressButton.setProgress((int) ((float) progressButton.getMaxProgress() * appInfo.getProgress() / appInfo.getSize()));
            progressButton.setEnabled(true);
            break;
        case 4://点击安装
            progressButton.setText("安装");
            progressButton.stop();
            progressButton.setProgress(progressButton.getMaxProgress());
            progressButton.setEnabled(true);
            break;
        case 5://下载失败
            progressButton.stop();
            // A failed download gets a different hint depending on whether the device currently
            // has a network connection.
            if(DeviceInfo2.isNetworkConnected(context)){
            	progressButton.setText("下载失败，点击重试");
            }else {
            	progressButton.setText("下载失败，请检查网络后重试");
			}
            progressButton.setEnabled(true);
            break;
        case 6://打开
            progressButton.setText("打开");
            progressButton.stop();
            // An installed app shows an empty bar, so the label is drawn in the progress color
            // over the background.
            progressButton.setProgress(0L);
            progressButton.setEnabled(true);
            break;
        case 8:// 安装中
        	progressButton.setText("安装中");
        	progressButton.stop();
        	progressButton.setProgress(progressButton.getMaxProgress());
        	progressButton.setEnabled(false);
        	break;
        }
	}
}
