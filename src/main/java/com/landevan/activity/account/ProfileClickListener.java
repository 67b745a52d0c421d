/*
 * Routes header clicks on the details screen. The header action saves the profile, and any other
 * view closes the activity without saving.
 */
package com.landevan.activity.account;

import android.view.View;

import com.landevan.R;

/**
 * 保存或返回 点击监听
 */
class ProfileClickListener implements View.OnClickListener
{
    final AccoutDetailsActivity activity;

    ProfileClickListener(AccoutDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Any id other than the header action is treated as back.
        if(view.getId() == R.id.header_action)
            activity.saveProfile();
        else
            activity.finish();
    }
}
