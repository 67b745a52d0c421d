/*
 * Launcher screen that brands itself by channel, starts T9Service, and on each resume picks where
 * to go after a one-second delay thread posts to handler. A url extra goes to the web page, a
 * first open to the guide, a saved digits-only account to auto-login, and anything else to login
 * or registration. autoLogin sends the stored credentials with a POST whose answer is only logged,
 * and opens SysMain1 straight away. onPause then writes the credentials back when that path was
 * taken.
 */
package com.landevan.activity.start;

import com.landevan.R;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.view.WindowManager;

import com.lidroid.xutils.e_2;
import com.landevan.activity.SysMain1;
import com.landevan.activity.login.Login;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.services.T9Service;
import com.landevan.utils.AESKeyUtils;
import com.landevan.utils.AesCrypto;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.UrlConstants;

import java.util.regex.Pattern;

public class StartSoft extends BaseActivity {
    private String account = "";
    private String channel;
    private String country = "";
    private String countryCode = "";
    /**
     * Receives the what 0 to 3 messages posted by the delay threads; it is package-visible so they
     * can reach it.
     */
    Handler handler = new StartHandler(this);
    private String im = "";
    /**
     * Set only by the branch of autoLogin that opens SysMain1; it gates the credential write in
     * onPause.
     */
    private boolean loggedIn = false;
    private ImageView logoImage;
    private ImageView bannerImage;
    private String password = "";
    PrefsHelper prefs;

    @Override
    public void onDestroy() {
        // The views are dropped and the layout swapped to an empty one before super.onDestroy, so
        // the activity no longer holds the logo and banner views.
        this.logoImage = null;
        this.bannerImage = null;
        setContentView(R.layout.empty_view);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Must run first: it creates prefs, which the next line uses.
        isRootActivity();
        this.prefs.putBoolean("is_running", true);
        this.prefs.commit();
        // The tabs' contact and call-log lists load while the splash shows (the dial tab reads them when it is made).
        T9Service.launch(this, new Intent(this, T9Service.class));
        try {
            // Encrypts a fixed sample text with the key and IV from AESKeyUtils, decrypts it
            // again, and prints all three stages. Any Throwable is only printed, so start-up
            // carries on.
            System.out.println("加密前的内容： " + "张三的情书");
            String res = AesCrypto.getInstance().encrypt(AESKeyUtils.getAESKey(), AESKeyUtils.getAESIv(), "张三的情书");
            System.out.println("加密后的内容： " + res);
            System.out.println("解密后的内容： " + AesCrypto.getInstance().decrypt(AESKeyUtils.getAESKey(), AESKeyUtils.getAESIv(), res));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void isRootActivity() {
        setContentView(R.layout.startsoft);
        this.prefs = new PrefsHelper(this);
        this.logoImage = (ImageView) findViewById(R.id.iv_logo);
        this.bannerImage = (ImageView) findViewById(R.id.iv_huafei);
        try {
            // Reads the UMENG_CHANNEL meta-data entry. A NameNotFoundException is only printed and
            // leaves channel null, so the duanxin branding below does not apply.
            this.channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if ("duanxin".equals(this.channel)) {
            this.logoImage.setImageResource(R.drawable.logo_vip);
            this.bannerImage.setImageResource(R.drawable.ling_huafei_vip);
        }
        // This check runs after the channel check, so for these channel ids its logo replaces the
        // one set above.
        if ("HBTM".equals(MyApplication.channelId) || "HBDT".equals(MyApplication.channelId) || "HBDT2".equals(MyApplication.channelId)) {
            this.logoImage.setImageResource(R.drawable.hbtm);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, and each pass starts a new delay thread. A url
        // extra takes priority over every other route.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            String url = data.getString("url");
            if (!TextUtils.isEmpty(url)) {
                new UrlRedirectThread(this, url).start();
                return;
            }
        }
        // First open defaults to true, so a fresh install sees the guide until SplashPager clears
        // the flag.
        if (this.prefs.getBoolean("hitalk_isfirst_open", true)) {
            new GuideDelayThread(this).start();
        } else if (hasSavedAccount()) {
            new AutoLoginDelayThread(this).start();
        } else {
            new LoginDelayThread(this).start();
        }
    }

    private boolean hasSavedAccount() {
        // Key "0" equal to "1" marks a saved account, and the account must also be digits only.
        return this.prefs.getString("0", "0").equals("1") && isPhoneNumber(this.prefs.getString("hitalk_account", ""));
    }

    final void autoLogin() {
        System.out.println("自动登录开始========================");
        this.account = this.prefs.getString("hitalk_account", "");
        this.password = this.prefs.getString("hitalk_password", "");
        this.country = this.prefs.getString("hitalk_country", "中国");
        this.countryCode = this.prefs.getString("hitalk_country_code", "86");
        this.im = this.prefs.getString("hitalk_im", "");
        // Falls back to Login when the account has a non-digit character or when the password or
        // im is empty; an empty account still passes the digit check.
        if (!isPhoneNumber(this.account) || this.password.equals("") || this.im.equals("")) {
            Intent intent = new Intent();
            intent.setClass(this, Login.class);
            startActivity(intent);
            finish();
        } else {
            // The login request is asynchronous and VerifyCallback only logs, so SysMain1 opens
            // without waiting for or depending on the server's answer.
            requestLogin(this.account, this.password);
            MyApplication.shareTitle = this.account;
            MyApplication.shareText = this.password;
            MyApplication.shareUrl = this.im;
            // Makes onPause, which runs as this activity finishes, store these values back.
            this.loggedIn = true;
            Intent intent = new Intent();
            intent.setClass(this, SysMain1.class);
            intent.putExtra("isoem", this.prefs.getString("isoem", "0"));
            startActivity(intent);
            finish();
        }
        System.out.println("自动登录结束=====================");
    }

    private void requestLogin(String phone, String password) {
        e_2 httpUtils = new e_2();
        com.lidroid.xutils.c.f params = new com.lidroid.xutils.c.f();
        // The phone number goes under "uname" and the password under "upass", sent by POST to
        // LOGIN_URL with VerifyCallback receiving the result.
        params.b("uname", phone);
        params.c("upass", password);
        httpUtils.a(com.lidroid.xutils.c.b.d.POST, UrlConstants.LOGIN_URL, params, new VerifyCallback(this));
    }

    private boolean isPhoneNumber(String phone) {
        // The star quantifier accepts the empty string: "" and "13800" match, while "86-138" does
        // not.
        return Pattern.compile("[0-9]*").matcher(phone).matches();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.loggedIn) {
            this.prefs.putString("hitalk_country", this.country);
            this.prefs.putString("hitalk_country_code", this.countryCode);
            this.prefs.putString("hitalk_account", this.account);
            this.prefs.putString("hitalk_password", this.password);
            this.prefs.putString("hitalk_im", this.im);
            // Besides restoring the values read in autoLogin, this also sets hitalk_savepwd and
            // the key "0" flag that hasSavedAccount tests.
            this.prefs.putString("hitalk_savepwd", "1");
            this.prefs.putString("0", "1");
            this.prefs.commit();
        }
    }
}
