/*
 * Routes StartSoft's delayed start messages to the next screen. What 0 runs autoLogin, what 1
 * opens Login or SimplerRegister, what 2 the guide pager, and what 3 WebActivity with the url from
 * msg.obj. Each branch that starts an activity here also finishes StartSoft.
 */
package com.landevan.activity.start;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.landevan.activity.gainCost.WebActivity;
import com.landevan.activity.login.Login;
import com.landevan.activity.register.SimplerRegister;

class StartHandler extends Handler {
    final StartSoft activity;

    StartHandler(StartSoft activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The checks are separate ifs, but the what values are distinct, so at most one branch
        // runs per message.
        if (msg.what == 0) {
            this.activity.autoLogin();
        }
        if (msg.what == 1) {
            Intent intent = new Intent();
            // Login opens only when hitalk_isfirst_use is exactly "1"; a missing key defaults to
            // "0" and sends the user to registration.
            if ("1".equals(this.activity.prefs.getString("hitalk_isfirst_use", "0"))) {
                intent.setClass(this.activity, Login.class);
            } else {
                intent.setClass(this.activity, SimplerRegister.class);
            }
            this.activity.startActivity(intent);
            this.activity.finish();
        }
        if (msg.what == 2) {
            Intent intent = new Intent(this.activity, SplashPager.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
        if (msg.what == 3) {
            String url = (String) msg.obj;
            Intent intent = new Intent(this.activity, WebActivity.class);
            intent.putExtra("url", url);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
