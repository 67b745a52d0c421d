/*
 * Runs on the handler's thread to apply backup and restore results to the backups screen. Messages
 * carry the request type in arg1, the server status code in what and the server text in obj. A
 * finished backup (type 0) or restore (type 1) triggers a follow-up request of type 4 for the
 * backup summary, whose reply fills the summary labels. Type 9 reports a failed request.
 */
package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;

import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.ToastUtils;
import com.landevan.utils.UrlConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 备份/恢复 操作 handler
 *
 */
class BackupHandler extends Handler {

    final BackUpsActivity activity;

    BackupHandler(BackUpsActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        // Closes the progress dialog first, so every result, including failures, ends the loading
        // state.
        if(activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        int requestType = message.arg1;
        int code = message.what;
        String text = (String)message.obj;
        if(requestType == 0)
        {
            List list = new ArrayList();
            // Rebuilds the prefs helper from the weakly held context before reading the stored
            // account and password.
            activity.prefs = new PrefsHelper(activity.contextRef.get());
            StringPair accountPair = new StringPair("uname", activity.prefs.getString("hitalk_account", ""));
            list.add(accountPair);
            StringPair passwordPair = new StringPair("upass", activity.prefs.getString("hitalk_password", ""));
            list.add(passwordPair);
            // Type 4 routes the summary reply back into this handler through the second branch.
            activity.requestBackup(list, UrlConstants.BACKUP_DATE_URL, 4);
            ToastUtils.showToast(activity.contextRef.get(), text);
        } else
        if(requestType == 4)
            if(code == 0)
            {
                // A successful summary reply must hold at least three comma-separated fields. For
                // example, "a,b,c" puts a, b and c into the three labels in that order.
                String parts[] = text.split(",");
                activity.backupStatusText.setText((new StringBuilder()).append(activity.contacts.size()).append("人").toString());
                activity.backupCountText.setText(parts[0]);
                activity.restoreStatusText.setText(parts[1]);
                activity.restoreCountText.setText(parts[2]);
            } else
            {
                // On a non-zero code the contact count is still shown, the other labels are set to
                // the unknown text, and the server message is toasted.
                activity.backupStatusText.setText((new StringBuilder()).append(activity.contacts.size()).append("人").toString());
                activity.backupCountText.setText("未知");
                activity.restoreStatusText.setText("未知");
                activity.restoreCountText.setText("未知");
                ToastUtils.showToast(activity.contextRef.get(), text);
            }
        else
        if(requestType == 1)
        {
            // Reached only when a restore reply has no "@" or ",", since replies with contacts go
            // to restoreContacts instead of this handler.
            List list = new ArrayList();
            activity.prefs = new PrefsHelper(activity.contextRef.get());
            StringPair accountPair = new StringPair("uname", activity.prefs.getString("hitalk_account", ""));
            list.add(accountPair);
            StringPair passwordPair = new StringPair("upass", activity.prefs.getString("hitalk_password", ""));
            list.add(passwordPair);
            activity.requestBackup(list, UrlConstants.BACKUP_DATE_URL, 4);
            ToastUtils.showToast(activity.contextRef.get(), text);
        } else
        if(requestType == 9)
            ToastUtils.showToast(activity,"可能是因为网络原因，操作失败");
    }
}
