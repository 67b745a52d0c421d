/*
 * Click handler for the claim button: shows the exchanging dialog and passes a POST to
 * signin/exchange.do with the account name to httpClient.a.
 */
package com.landevan.activity.gainCost.signIn;

import android.view.View;

class ExchangeClickListener implements View.OnClickListener {

    final SignInActivity activity;

    ExchangeClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // exchangingDialog exists here because getExchangeListener creates it before returning
        // this listener.
        activity.exchangingDialog.show();
        com.lidroid.xutils.c.f params = new com.lidroid.xutils.c.f();
        params.c("uname", activity.prefs.getString("hitalk_account", ""));
        activity.httpClient.a(com.lidroid.xutils.c.b.d.POST, com.landevan.utils.AppPaths.serverUrl + "signin/exchange.do", params, new ExchangeCallback(this));
    }
}
