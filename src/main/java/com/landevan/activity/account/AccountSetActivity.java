/*
 * Runs the settings screen: font size choice, a listen toggle, menu rows, a logout button and an
 * update listener. onCreate binds the views, restores the toggle from PrefsHelper, and then
 * attaches the listeners. onResume re-checks the font radio that matches the stored typeface_size.
 * Listener and handler objects are given this activity. The pending-change fields changedFlags,
 * listenBySelf and listenChanged are read only in onPause, which writes the flagged changes to
 * preferences. onBackPressed starts SysMain1 and finishes this screen.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.base.BaseFragmentActivity;
import com.landevan.bean.AccountBean;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;

import java.lang.ref.WeakReference;

/**
 * 应用设置页面
 * 功能包括：字体大小设置、监听工具设置、版本检测升级等
 */
public class AccountSetActivity extends BaseFragmentActivity {

    // ========== 界面组件 ==========
    private ImageView backButton, rightImage, newBadge;
    private TextView titleView;
    private LinearLayout firstRow, secondRow, thirdRow, fourthRow, fifthRow;
    private RadioButton fontSmallRadio, fontMediumRadio, fontLargeRadio;
    private RadioGroup fontRadioGroup;
    private ToggleButton listenToggle;
    private Button logoutButton;

    // ========== 数据和工具 ==========
    WeakReference<Context> contextRef;
    PrefsHelper sharedPrefs;
    AccountBean accountBean;
    LoadingDialog configHelper;
    UpgradeDialogFragment updateChecker;

    // ========== 状态变量 ==========
    private int fontSizeIndex;
    /**
     * This value is saved as is_listen_by_self in onPause, but only when changedFlags[2] is 1 and
     * listenChanged is true.
     */
    boolean listenBySelf = true;
    boolean listenChanged = false;
    /**
     * Pending-save flags, where 1 means pending: index 0 saves key "0" as "2", index 1 saves
     * has_new as yes, and index 2 saves listen_tool and possibly the listen choice.
     */
    int[] changedFlags = {0, 0, 0};

    // ========== 处理器 ==========
    Handler uiHandler = new AccountSetHandler(this);

    // ========== 生命周期 ==========
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_set);
        contextRef = new WeakReference<Context>(this);
        sharedPrefs = new PrefsHelper(this);

        initViews();
        initListenSwitch();
        isRootActivity();
    }

    /**
     * 处理返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key clicks the back button.
            backButton.performClick();
            // Returning true consumes the key here instead of passing it to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // ========== 事件处理 ==========
    /**
     * 设置各种点击事件监听器
     */
    private void isRootActivity() {
        AccountMenuClickListener2 menuListener = new AccountMenuClickListener2(this);
        backButton.setOnClickListener(menuListener);
        firstRow.setOnClickListener(menuListener);
        secondRow.setOnClickListener(menuListener);
        thirdRow.setOnClickListener(menuListener);
        fourthRow.setOnClickListener(menuListener);
        fifthRow.setOnClickListener(menuListener);

        LogoutClickListener logoutListener = new LogoutClickListener(this);
        logoutButton.setOnClickListener(logoutListener);

        Intent intent = getIntent();
        // A true hasNew extra shows the new badge and flags has_new to be saved in onPause().
        if (intent.getBooleanExtra("hasNew", false)) {
            newBadge.setVisibility(View.VISIBLE);
            changedFlags[1] = 1;
        }

        // 版本更新设置
        com.umeng.update.c.b(false);
        com.umeng.update.c.a(new UmengUpdateListener(this));
    }

    // ========== 数据更新 ==========
    /**
     * 恢复界面数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A missing key defaults to 0, the normal size. A stored value outside 0-2 leaves the
        // radio group's check unchanged.
        fontSizeIndex = sharedPrefs.getInt("typeface_size", 0);
        switch (fontSizeIndex) {
            case 0:
                fontRadioGroup.check(R.id.typeface_normal_radio);
                break;
            case 1:
                fontRadioGroup.check(R.id.typeface_big_radio);
                break;
            case 2:
                fontRadioGroup.check(R.id.typeface_biggest_radio);
                break;
        }
    }

    // ========== 初始化方法 ==========
    /**
     * 初始化监听开关状态
     */
    private void initListenSwitch() {
        // listen_tool stays empty until onPause writes it, so until then is_listen_by_self is
        // forced to true and committed before the toggle reads it.
        if (sharedPrefs.getString("listen_tool", "") == null || sharedPrefs.getString("listen_tool", "").equals("")) {
            sharedPrefs.putBoolean("is_listen_by_self", true);
            sharedPrefs.commit();
        }
        listenToggle.setChecked(sharedPrefs.getBoolean("is_listen_by_self", true));
        // The change listener is attached after setChecked, so restoring the saved state does not
        // fire it.
        listenToggle.setOnCheckedChangeListener(new AutoLoginCheckListener(this));
    }

    /**
     * 初始化界面视图
     */
    private void initViews() {
        // 初始化字体设置组件
        fontRadioGroup = (RadioGroup) findViewById(R.id.acc_setting_typeface_size_group);
        fontSmallRadio = (RadioButton) findViewById(R.id.typeface_normal_radio);
        fontMediumRadio = (RadioButton) findViewById(R.id.typeface_big_radio);
        fontLargeRadio = (RadioButton) findViewById(R.id.typeface_biggest_radio);

        // 初始化标题栏
        backButton = (ImageView) findViewById(R.id.goback);
        titleView = (TextView) findViewById(R.id.base_title_text);
        titleView.setText(contextRef.get().getString(R.string.home_set));
        rightImage = (ImageView) findViewById(R.id.img_iv_add);
        rightImage.setVisibility(View.GONE);

        // 初始化设置项
        firstRow = (LinearLayout) findViewById(R.id.acc_setting_listen);
        secondRow = (LinearLayout) findViewById(R.id.acc_setting_tips);
        thirdRow = (LinearLayout) findViewById(R.id.acc_setting_version);
        fourthRow = (LinearLayout) findViewById(R.id.acc_setting_about);
        fifthRow = (LinearLayout) findViewById(R.id.accset_modifyphonenumber);
        logoutButton = (Button) findViewById(R.id.acc_setting_logout);
        newBadge = (ImageView) findViewById(R.id.account_is_new_push);

        // 检查是否有新推送
        if (sharedPrefs.getString("has_new", "") != null && !sharedPrefs.getString("has_new", "").equals("")) {
            newBadge.setVisibility(View.VISIBLE);
        }

        listenToggle = (ToggleButton) findViewById(R.id.acc_setting_listen_toggle);

        // 字体大小选择监听
        fontSmallRadio.setOnClickListener(new TypefaceSizeClickListener(this, sharedPrefs));
        // Each radio gets its own TypefaceSizeClickListener, and all three share the same
        // PrefsHelper.
        fontMediumRadio.setOnClickListener(new TypefaceSizeClickListener(this, sharedPrefs));
        fontLargeRadio.setOnClickListener(new TypefaceSizeClickListener(this, sharedPrefs));
    }

    @Override
    protected void onDestroy() {
        com.umeng.update.c.a();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 保存状态变化
        if (changedFlags[0] == 1) {
            // Each flagged change is committed separately. The flags are not reset here, so a
            // later pause writes the same values again.
            sharedPrefs.putString("0", "2");
            sharedPrefs.commit();
        }
        if (changedFlags[1] == 1) {
            sharedPrefs.putString("has_new", "yes");
            sharedPrefs.commit();
        }
        if (changedFlags[2] == 1) {
            sharedPrefs.putString("listen_tool", "not_null");
            // listen_tool is marked whenever flag 2 is set, but the listen choice itself is
            // written only when listenChanged is also true.
            if (listenChanged)
                sharedPrefs.putBoolean("is_listen_by_self", listenBySelf);
            sharedPrefs.commit();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, SysMain1.class);
        // Starts a new SysMain1 with no extra intent flags, then finishes this screen so it leaves
        // the back stack.
        overridePendingTransition(0, 0);
        startActivity(intent);
        finish();
    }
}
