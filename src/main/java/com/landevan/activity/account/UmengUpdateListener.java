package com.landevan.activity.account;

/**
 * Implements com.umeng.update.d and keeps the settings activity; it declares no methods.
 */
class UmengUpdateListener implements com.umeng.update.d {

    final AccountSetActivity activity;

    UmengUpdateListener(AccountSetActivity activity) {
        this.activity = activity;
    }

}
