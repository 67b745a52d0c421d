/*
 * Click handler for the sign button: shows a freshly created signing dialog and passes a GET to
 * signin/save.do with the account name to httpClient.a.
 */
package com.landevan.activity.gainCost.signIn;

import android.view.View;

import com.landevan.utils.LoadingDialog;

class SignClickListener implements View.OnClickListener {

    final SignInActivity activity;

    SignClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.signingDialog = new LoadingDialog(activity, "正在签到~");
        activity.signingDialog.show();
        com.lidroid.xutils.c.f params = new com.lidroid.xutils.c.f();
        // prefs is created in loadSignInHistory, which onCreate runs before binding any listener.
        params.b("uname", activity.prefs.getString("hitalk_account", ""));
        activity.httpClient.a(com.lidroid.xutils.c.b.d.GET, com.landevan.utils.AppPaths.serverUrl + "signin/save.do", params, new SignCallback(this));
    }
}
