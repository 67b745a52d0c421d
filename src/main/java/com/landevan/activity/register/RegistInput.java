package com.landevan.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.landevan.R;
import com.landevan.activity.login.Login;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.UserBean;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.UrlConstants;
import com.landevan.utils.VerifyRequest;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

/**
 * 注册界面
 */
public class RegistInput extends BaseActivity implements View.OnClickListener,View.OnLongClickListener{
    @ViewInject(R.id.phoneEdit)
    EditText phoneEdit;
    String phoneNumber;
    private String password;
    private HttpUtils httpUtils;
    PrefsHelper prefs;

    private DbUtils dbManager;

    private String registUrl = UrlConstants.REGIST_URL;
    private String defaultUrl = UrlConstants.GET_SMS_CODE_URL;
    //键盘
    @ViewInject(R.id.contain_keyboard)
    private LinearLayout containerLayout;
    @ViewInject(R.id.img_icon)
    private ImageView logoImage;
    @ViewInject(R.id.register_button)
    private Button submitButton;
    @ViewInject(R.id.number_delete_btn)
    private ImageButton deleteButton;

    //消息接收
    Handler handler = new RegistHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        initView();
        initPhone();
        isRootActivity();
        setupListeners();
    }

    private void isRootActivity() {
        //键盘显示动画
        TranslateAnimation keyboardAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0
        );
        keyboardAnim.setDuration(300);
        keyboardAnim.setStartOffset(200);
        containerLayout.setAnimation(keyboardAnim);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, SimplerRegister.class));
        finish();
    }

    private void setupListeners() {
        //如果手机号合法 自动注册
        if(!TextUtils.isEmpty(phoneNumber)&&phoneNumber.matches("^[1][3-8]\\d{9}$")){
            phoneEdit.setText(phoneNumber);
            regist();
        }
        //设置屏蔽输入法
        phoneEdit.setOnTouchListener(new EditTouchListener(this));

        for (int i = 0; i < 12; i++) {
            int id = R.id.keyboard_btn_0 + i;
            View keypad = findViewById(id);
            keypad.setOnClickListener(new KeypadListener(this));
        }
        submitButton.setOnClickListener(this);
        //删除按钮长按事件
        deleteButton.setOnLongClickListener(this);
    }

    private void initPhone() {
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        phoneNumber = tm.getLine1Number();
        if (!TextUtils.isEmpty(phoneNumber)){
            if (phoneNumber.startsWith("+86")) {
                phoneNumber = phoneNumber.substring(3);
            }
            phoneEdit.setText(phoneNumber);
        }

        if ("duanxin".equals(MyApplication.channelId)) {
            logoImage.setImageResource(R.drawable.xiaozhanglogo);
        }

        submitButton.setText("立即领取");
        updateSubmitState();
    }

    private void updateSubmitState() {
        String phone=phoneEdit.getText().toString().trim();
        String[] list=phone.split("-");
        StringBuffer pstr=new StringBuffer("");
        if(list.length>1){
            for (int j = 0; j <list.length; j++) {
                pstr.append(list[j]);
            }
            phone=pstr.toString();
        }

        if(phone.matches("^[1][3-8]\\d{9}$")){
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_click_selector);
        }else{
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.button_disabled_bg);
        }
        phoneEdit.setSelection(phoneEdit.getText().toString().length());
    }
    private void initView() {
        setContentView(R.layout.login_register);
        ViewUtils.inject(this);
        prefs = new PrefsHelper(this);
    }

    final void appendDigit(String digit) {
        if (phoneEdit.getText().toString().length() < 13) {
            phoneNumber = phoneEdit.getText().toString();
            if(phoneNumber.length()==3){
                phoneEdit.setText(phoneNumber+"-"+digit); 	//添加"-"
                phoneEdit.setSelection(phoneEdit.getText().toString().length());
            return;
        }else if(phoneNumber.length()==8){
            phoneEdit.setText(phoneNumber+"-"+digit); 	//添加"-"
            phoneEdit.setSelection(phoneEdit.getText().toString().length());
            return;
        }
        phoneEdit.setText(phoneNumber + digit);
        phoneNumber = phoneEdit.getText().toString();

    }
    updateSubmitState();
}

    final void deleteLastChar() {
        String c = phoneEdit.getText().toString();
        if (c.length() > 0) {
            if(c.lastIndexOf("-")>0&&c.lastIndexOf("-")+2==c.length()){
                phoneEdit.setText(c.substring(0, c.length() - 2));
            }else{
                phoneEdit.setText(c.substring(0, c.length() - 1));
            }

        }
        updateSubmitState();
    }

    @Override
    public void onClick(View v) {
        sendCode();
    }

    private void sendCode() {
        Message msg1 = Message.obtain();
        msg1.what = 2;
        handler.sendMessage(msg1);
        //提交手机号
        SendCodeCallback newcallBack = new SendCodeCallback(this);
        phoneNumber = phoneEdit.getText().toString();
       String[] list=phoneNumber.split("-");
        StringBuffer pstr=new StringBuffer("");
        if(list.length>1){
            for (int i = 0; i <list.length; i++) {
                pstr.append(list[i]);
            }
            phoneNumber=pstr.toString();
        }
        System.out.println(phoneNumber);
        VerifyRequest.requestVerifyCode(phoneNumber, newcallBack);
    }

    private String getRandomPassword() {
        String randomPassword = prefs.getString("randomPassword", "");

        if (TextUtils.isEmpty(randomPassword)) {
            Random random = new SecureRandom();
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < 6; i++) {
                stringBuffer.append(random.nextInt(10) + "");
            }
            randomPassword = stringBuffer.toString();
            prefs.putString("randomPassword", randomPassword);
            prefs.commit();
        }
        return randomPassword;
    }

    private void regist() {
        Message msg1 = Message.obtain();
        msg1.what = 3;
        handler.sendMessage(msg1);
        //自动注册请求
        if(httpUtils==null){
            httpUtils = new HttpUtils();
            httpUtils.a(0);
        }
        RequestParams params = new RequestParams();
        password=getRandomPassword();
        params.b("regt", "fast");
        params.b("uname", phoneNumber);
        params.c("upass", password);
        params.c("reUpass", password);
        params.b("countryId", "86");
        params.b("cha", MyApplication.channelId);
        params.b("imei", MyApplication.deviceId);
        httpUtils.send(HttpMethod.POST, registUrl, params, new RegistCallback(this));

    }
    void saveAccount(){
        MyApplication.shareTitle = phoneNumber;
        MyApplication.shareText = password;
        MyApplication.shareUrl="1";
        MyApplication.defaultFlag="1";
        //存储到配置文件
        prefs.putString("hitalk_account", phoneNumber);
        prefs.putString("hitalk_password", password);
        prefs.putString("0", "1");
        prefs.commit();
        //保存到数据库
        if(dbManager==null){
            dbManager = DbUtils.create(context);
        }
        UserBean userBean=new UserBean();
        userBean.setuName(phoneNumber);
        userBean.setuPass(password);
            try {
                List<UserBean> userList=dbManager.a(UserBean.class);
                if(userList!=null){
                    for (UserBean user:userList) {
                        if(userBean.getuName().equals(user.getuName())){
                            return;
                        }
                    }
                    dbManager.b(userBean);
                }else{
                    dbManager.b(userBean);
                }
            } catch (DbException ex) {
                ex.printStackTrace();
            }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        prefs.putString("hitalk_im", MyApplication.shareUrl);
        prefs.putString("isoem", MyApplication.defaultFlag);
        prefs.putString("hitalk_savepwd", "1");
        prefs.putString("hitalk_isfirst_use", "1");
        prefs.commit();
    }

    //长按删除键清空 手机号
    @Override
    public boolean onLongClick(View v) {
        phoneEdit.setText("");
        phoneNumber="";
        updateSubmitState();
        return true;
    }

    public void doLogin(View view) {
        startActivity(new Intent(this, Login.class));
    }
}
