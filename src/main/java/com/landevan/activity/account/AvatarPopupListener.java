/*
 * Opens the avatar sheet when clicked. Each click builds a fresh popup around the activity's photo
 * sheet view and shows it anchored to the clicked view. It then wires both sheet buttons to one
 * shared image-pick listener.
 */
package com.landevan.activity.account;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 选择头像 点击监听
 */
class AvatarPopupListener implements View.OnClickListener {
    final AccoutDetailsActivity activity;

    AvatarPopupListener(AccoutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new PopupWindow replaces the activity's previous reference on each click, so the
        // activity always holds the most recently shown popup.
        activity.popupWindow = new PopupWindow(activity.photoSheetView, -1, -1);
        activity.popupWindow.setOutsideTouchable(false);
        activity.popupWindow.showAtLocation(view, 5, 0, 0);
        // One listener instance serves both buttons and tells them apart by view id.
        PickImageListener listener = new PickImageListener(activity);
        activity.takePhotoButton.setOnClickListener(listener);
        activity.pickAlbumButton.setOnClickListener(listener);
    }
}
