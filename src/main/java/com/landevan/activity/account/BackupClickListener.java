/*
 * Handles clicks on the backups screen. The back button flags a settings change and closes the
 * activity. The backup row sends the stored credentials plus every contact packed into one string,
 * with request type 0. Any other clicked view sends a restore request with the credentials only,
 * type 1. The type is carried into BackupResultCallback and comes back to BackupHandler, which
 * tells the two replies apart.
 */
package com.landevan.activity.account;

import android.view.View;

import com.landevan.R;
import com.landevan.bean.Contact;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.UrlConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 备份/恢复 点击监听
 */
class BackupClickListener implements View.OnClickListener {
    final BackUpsActivity activity;

    BackupClickListener(BackUpsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn)
        {
            activity.settingsChanged = true;
            activity.finish();
        } else 
            if (view.getId() == R.id.activity_backups_backup_layout) {
            activity.progressDialog = new LoadingDialog(activity.contextRef.get(), R.style.dialog_bg_style, "正在备份...");
            activity.progressDialog.show();
            List list = new ArrayList();
            PrefsHelper prefsHelper = activity.prefs;
            StringPair accountPair = new StringPair("uname", prefsHelper.getString("hitalk_account", ""));
            list.add(accountPair);
            StringPair passwordPair = new StringPair("upass", activity.prefs.getString("hitalk_password",""));
            list.add(passwordPair);
            // 拼接为 "姓名,号码@姓名,号码..."
            String s = "";
            // Each contact adds "name,number@", so contacts A/1 and B/2 build "A,1@B,2@" before
            // the trailing separator is cut.
            Iterator iterator = activity.contacts.iterator();
            do {
                if (!iterator.hasNext())
                    break;
                Contact contact = (Contact)iterator.next();
                s = (new StringBuilder(String.valueOf(s))).append(contact.getName()).append(",").append(contact.getNumber()).append("@").toString();
            } while (true);
            // The length check lets an empty contact list send an empty string rather than calling
            // substring with end index -1.
            if (s.length() > 0)
                s = s.substring(0, -1 + s.length());
            StringPair backupPair = new StringPair("backUpStr", s);
            list.add(backupPair);
            // The contact count is sent as its decimal text, so three contacts give "3".
            StringPair countPair = new StringPair("renshu", (new StringBuilder()).append(activity.contacts.size()).toString());
            list.add(countPair);
            // Type 0 marks this as a backup for the callback and handler.
            activity.requestBackup(list, UrlConstants.BACKUP_URL, 0);
        } else {
            // Restore sends no contact data; the contacts arrive in the reply and are parsed by
            // BackupResultCallback.
            activity.progressDialog = new LoadingDialog(activity.contextRef.get(), R.style.dialog_bg_style, "正在恢复...");
            activity.progressDialog.show();
            List list2 = new ArrayList();
            StringPair accountPair = new StringPair("uname", activity.prefs.getString("hitalk_account", ""));
            list2.add(accountPair);
            StringPair passwordPair = new StringPair("upass", activity.prefs.getString("hitalk_password", ""));
            list2.add(passwordPair);
            // Type 1 tells BackupResultCallback to try parsing the reply as contacts.
            activity.requestBackup(list2, UrlConstants.RECOVER_URL, 1);
        }
    }
}
