/*
 * Shows the update prompt as its own screen. It reads an UpdateInfo from the launching intent,
 * builds a three-button dialog through DialogBuilder, and finishes itself when that dialog is
 * dismissed. The click listeners read the updateInfo field, so showUpdateDialog sets it before
 * building the dialog.
 */
package com.yf.update.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.yf.update.UpdateInfo;
import com.yf.update.download.DownloadManager;

public class DialogActivity extends Activity implements DialogInterface.OnDismissListener {
    /**
     * Package-visible so the click listeners can read the offered update. It stays null only when
     * the intent carried no "UpdateInfo" extra.
     */
    UpdateInfo updateInfo;
    private UpdateDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTranslucentStatus();
        showUpdateDialog();

    }

    private void enableTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void showUpdateDialog() {
        updateInfo = (UpdateInfo) getIntent().getSerializableExtra("UpdateInfo");
        // Without the extra there is nothing to offer, so the activity closes at once.
        if (updateInfo == null)
            finish();
        else {
            String btText = "立即更新";
            // The positive label switches to the second text when an APK with the matching MD5 is
            // already stored. PositiveClickListener makes the same check and installs that file
            // instead of downloading.
            if (DownloadManager.getInstance().isFileValid(updateInfo)) {
                btText = "立即安装";
            }
            if (dialog == null)
                dialog=new DialogBuilder(this).setTitle("")
                        .setMessage(updateInfo.getNote())
                        .setPositiveButton(btText,new PositiveClickListener(this))
                        .setNeutralButton("以后再说",new DismissClickListener(this))
                        .setNegativeButton("忽略此版本",new StartUpdateClickListener(this)).create();
            // A touch outside cannot close the dialog, so the user has to choose. Each of the
            // three button listeners ends by dismissing it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(this);
            dialog.show();
        }
    }


    /**
     * Each button listener calls dismiss, so every choice also ends this activity.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }


}
