package com.landevan.activity.register;

import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.monitor.SmsObserver;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.UrlConstants;
import com.landevan.utils.VerifyRequest;

import java.security.SecureRandom;
import java.util.Random;
import java.util.Timer;

/**
 * 输入验证码界面
 */
public class RegisterCheckCode extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.et_verifycode)EditText codeEdit;
    @ViewInject(R.id.title)
    private TextView titleView;
    @ViewInject(R.id.back_imgview)
    private ImageView backButton;
    @ViewInject(R.id.rightText)
    private ImageView hiddenIcon;
    @ViewInject(R.id.btn_regist)
Button resendButton;


    PrefsHelper prefs;
    DbUtils dbManager;
    //短信监听
    private SmsReceiver smsReceiver;
    private SmsObserver smsObserver;
    Uri smsUri = Uri.parse("content://sms/");
    private Random random;
    String phoneNumber;
    String inputCode;
    String checkCode;
    private String expectedCode;
    private String countryCode;
    private String imei;
    private String registUrl = UrlConstants.REGIST_URL;
    int countdown = 60;
        private Timer timer;
    boolean smsReceived;
    private HttpUtils httpUtils;

    Handler handler = new RegisterResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        registerSmsObserver();
        registerSmsReceiver();
    }

    //动态注册一个短信内容监听器
    private void registerSmsObserver() {
        smsReceived = false;
        smsObserver = new SmsObserver(handler, this);
        getContentResolver().registerContentObserver(smsUri, true, smsObserver);
    }

    private void registerSmsReceiver() {
        System.out.println("注册了广播接收者");
        smsReceiver = new SmsReceiver(this);
        IntentFilter filter = new IntentFilter("com.hitalk.smsChanged");
        filter.setPriority(Integer.MAX_VALUE);
        this.registerReceiver(smsReceiver, filter);
    }

    private void initData() {
        prefs = new PrefsHelper(this);
        titleView.setText("验证");
        hiddenIcon.setVisibility(View.GONE);
        phoneNumber = (String) getIntent().getExtras().get("phoneNum");
        checkCode = generateCode();

        expectedCode = checkCode;
        countryCode = "86";
        imei = MyApplication.deviceId;
    }

    private String generateCode() {
        random = new SecureRandom();
        StringBuffer stringBuffer = new StringBuffer("");
        for (int i = 0; i < 6; i++) {
            stringBuffer.append(random.nextInt(10) + "");
        }
        return stringBuffer.toString();
    }

    private void initView() {
        setContentView(R.layout.login_regist2);
        ViewUtils.inject(this);
        backButton.setOnClickListener(this);
        startCountdown();
    }

    private void startCountdown() {
        countdown = 60;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new CountdownTask(this), 0, 1000);
    }

    public void startRegist(View view) {
        regist();
    }

    final void regist() {
        Message msg = Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
        inputCode = codeEdit.getText().toString().trim();
        if(httpUtils==null){
            httpUtils = new HttpUtils();
            httpUtils.a(0);
        }
        RequestParams params = new RequestParams();
        params.b("regt", "");
        params.b("uname", phoneNumber);
        params.c("upass", checkCode);
        params.c("reUpass", expectedCode);
        params.b("verificationCode", inputCode);
        params.b("countryId", countryCode);
        params.b("imei", imei);
        params.b("cha", MyApplication.channelId);
        httpUtils.send(HttpMethod.POST, registUrl, params, new RegisterCallback(this));
    }

    public void isRootActivity() {
        VerifyRequest.requestVerifyCode(phoneNumber, new SmsCodeCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        prefs.putString("hitalk_im", MyApplication.shareUrl);
        prefs.putString("isoem", MyApplication.defaultFlag);
        prefs.putString("hitalk_savepwd", "1");
        prefs.putString("hitalk_isfirst_use", "1");
        prefs.commit();
        timer.cancel();
        this.unregisterReceiver(smsReceiver);
        this.getContentResolver().unregisterContentObserver(smsObserver);
        smsReceiver = null;
        smsObserver = null;
        System.out.println("销毁了广播接收者");
    }

    @Override
    public void onClick(View v) {
        Object o = v.getTag();
        if ("goBack".equals(o)) {
            this.finish();
        } else if ("reCheck".equals(o)) {
            System.out.println("重新发送");
            resendButton.setTextSize(10);
            resendButton.setBackgroundResource(R.drawable.button_countdown_bg);
            isRootActivity();
            startCountdown();
        }
    }
}
