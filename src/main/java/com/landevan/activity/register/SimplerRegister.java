package com.landevan.activity.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.login.Login;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;

/**
 * 简单的注册页面
 */
public class SimplerRegister extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private RelativeLayout container;
    private ImageView iconImage;
    private Button claimButton;
    private TextView loginText;
    private CheckBox agreeCheckBox;
    private ImageView bgImage;
    private TranslateAnimation buttonAnim;
    private TranslateAnimation textAnim;
    private ScaleAnimation iconAnim;
    private TranslateAnimation layoutAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initViews();
        applyTheme();
        isRootActivity();
        bindListeners();
    }

    private void isRootActivity() {
        buttonAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 5f, Animation.RELATIVE_TO_SELF, 0);
        textAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 5f, Animation.RELATIVE_TO_SELF, 0);
        layoutAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 5f, Animation.RELATIVE_TO_SELF, 0);

        iconAnim = new ScaleAnimation(0, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        iconAnim.setInterpolator(new BounceInterpolator());
        iconAnim.setDuration(800);
        iconAnim.setStartOffset(200);
        iconImage.setAnimation(iconAnim);

        buttonAnim.setDuration(700);
        textAnim.setDuration(700);
        textAnim.setStartOffset(150);
        layoutAnim.setDuration(700);
        layoutAnim.setStartOffset(300);

        claimButton.setAnimation(buttonAnim);
        loginText.setAnimation(textAnim);
        container.setAnimation(layoutAnim);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindListeners() {
        loginText.setOnClickListener(this);
        agreeCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        this.startActivity(new Intent(context, Login.class));
        overridePendingTransition (R.anim.activity_open_enter, R.anim.activity_start2_out);
        finish();
    }

    private void applyTheme() {
        claimButton.setText("免费领取话费");

        if ("duanxin".equals(MyApplication.channelId)) {
            bgImage.setImageResource(R.drawable.xiaozhang1);
            iconImage.setImageResource(R.drawable.xiaozhang2);
        }

        if ("HBTM".equals(MyApplication.channelId)||"HBDT".equals(MyApplication.channelId)||"HBDT2".equals(MyApplication.channelId)) {
            bgImage.setImageResource(R.drawable.start_page_bg);
        }

    }

    private void initViews() {
        setContentView(R.layout.login_register3);

        agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        claimButton = (Button) findViewById(R.id.btn_claim);
        loginText = (TextView) findViewById(R.id.tv_login);
        bgImage = (ImageView) findViewById(R.id.bg_img);
        container = (RelativeLayout) findViewById(R.id.rl_layout);
        iconImage = (ImageView) findViewById(R.id.iv_icon);
    }

    public void regist(View v) {
         startActivity(new Intent(this, RegistInput.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        this.startActivity(new Intent(context, Login.class));
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_start2_out);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            claimButton.setEnabled(false);
            claimButton.setBackgroundResource(R.drawable.button_unchecked_bg);
        } else {
            claimButton.setEnabled(true);
            claimButton.setBackgroundResource(R.drawable.button_click_selector);
        }
    }

    public void intoClause(View view) {
        startActivity(new Intent(this, Clause.class));
    }
}
