/*
 * Saves the chosen font size as typeface_size 0, 1 or 2 for the small, medium and large buttons.
 * It then finishes the activity and starts it again with its own intent, so the screen is rebuilt.
 */
package com.landevan.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.landevan.R;
import com.landevan.utils.PrefsHelper;

class FontSizeClickListener implements View.OnClickListener {

    private final Activity activity;
    private final PrefsHelper preferences;

    public FontSizeClickListener(Activity activity, PrefsHelper preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.samll:
                preferences.putInt("typeface_size", 0);
                preferences.commit();
                break;
            case R.id.medium:
                preferences.putInt("typeface_size", 1);
                preferences.commit();
                break;
            case R.id.large:
                preferences.putInt("typeface_size", 2);
                preferences.commit();
                break;
        }
        // This runs for every click, so an unknown id restarts the screen without changing the
        // stored size. Reusing the same intent keeps the original extras.
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }
}
