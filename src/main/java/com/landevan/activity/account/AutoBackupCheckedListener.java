/*
 * Records the auto-backup switch state on the backups screen. Each toggle copies the new checked
 * state into the activity and raises its changed flag.
 */
package com.landevan.activity.account;

import android.widget.CompoundButton;

/**
 * 自动备份设置 点击监听
 */
class AutoBackupCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final BackUpsActivity activity;

    AutoBackupCheckedListener(BackUpsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean flag) {
        if (flag)
            activity.autoBackup = true;
        else
            activity.autoBackup = false;
        // Set on every toggle, even when the switch ends up back in its starting state.
        activity.autoBackupChanged = true;
    }
}
