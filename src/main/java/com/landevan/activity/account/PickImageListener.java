/*
 * Handles the two buttons of the avatar sheet. The album button sets a prefs flag and opens the
 * system image picker with request code 2. Any click on either button then closes the sheet.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.landevan.R;

/**
 * 选择头像 侦听器
 */
class PickImageListener implements View.OnClickListener {
    final AccoutDetailsActivity activity;

    PickImageListener(AccoutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pick_album_btn) {
            // Written and committed before the picker starts, so the flag is already stored when
            // the result comes back.
            activity.prefs.putString("get_icon", "yes");
            activity.prefs.commit();
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            // Request code 2 identifies this pick in the activity's onActivityResult.
            activity.startActivityForResult(intent, 2);
        }
        // The take-photo button reaches only this dismissal.
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }
}
