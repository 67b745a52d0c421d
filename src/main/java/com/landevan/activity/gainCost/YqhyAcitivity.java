/*
 * Invitation screen that pre-fills a phone number from the starting intent and an invite message
 * containing the stored account, then sends through shared click handlers. Between onCreate and
 * onDestroy, two receivers are active: one handles "refreshNum" broadcasts and one handles
 * "sms_send_action" results. onResume sets the shared get_icon preference to "yes".
 */
package com.landevan.activity.gainCost;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.common.FinishClickListener;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YqhyAcitivity extends BaseActivity {
    private ImageView backButton;
    private ImageView rightIcon;
    private TextView titleText;
    EditText numberInput;
    EditText messageInput;
    private Button sendButton;
    private Button inviteButton;
    private YqhyNumReceiver numReceiver;
    private SmsResultReceiver smsReceiver;
    private IntentFilter smsFilter;
    private PrefsHelper prefs;

    WeakReference<Context> contextRef;
    LoadingDialog loadingDialog;

    Handler handler = new YqhyHandler(this);

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yqhy_acitivty);
        // Set before initViews, which reads the title string through it.
        this.contextRef = new WeakReference<Context>(this);
        initViews();
        // initReceivers must come before registerReceivers, which registers the SMS receiver and
        // filter created there.
        initReceivers();
        initListeners();
        registerReceivers();
    }

    private void registerReceivers()
    {
        IntentFilter refreshFilter = new IntentFilter("refreshNum");
        this.numReceiver = new YqhyNumReceiver(this);
        registerReceiver(this.numReceiver, refreshFilter);
        registerReceiver(this.smsReceiver, this.smsFilter);
    }

    protected void onResume()
    {
        super.onResume();
        // The dialing fragment sets this flag to "no" in its own onResume.
        this.prefs.putString("get_icon", "yes");
        this.prefs.commit();
    }

    private void initViews()
    {
        this.prefs = new PrefsHelper(this);
        this.backButton = ((ImageView)findViewById(R.id.navLeftImageBtn));
        this.titleText = ((TextView)findViewById(R.id.navbar_title));
        this.titleText.setText((this.contextRef.get()).getString(R.string.yqhy));
        this.rightIcon = ((ImageView)findViewById(R.id.navRightImageBtn));
        this.rightIcon.setVisibility(View.GONE);
        this.sendButton = ((Button)findViewById(R.id.yqhy_message_send_button));
        this.numberInput = ((EditText)findViewById(R.id.yqhy_phone_input));
        // The starting intent must carry extras holding the number to pre-fill.
        Bundle bundle = getIntent().getExtras();
        this.numberInput.setText(bundle.getString("number"));
        this.messageInput = ((EditText)findViewById(R.id.yqhy_message_input));
        this.messageInput.setTypeface(MyApplication.appTypeface);
        // The invite text ends with the stored account, or with a fixed default number when no
        // account is saved.
        this.messageInput.setText("我正使用星语通打电话，感觉不错你也安装体验吧：http://invite.example/t/" +
                this.prefs.getString("hitalk_account", "13800000000") + "-2.html");
        this.inviteButton = ((Button)findViewById(R.id.yqhy_send_button));
    }

    private void initReceivers()
    {
        this.smsReceiver = new SmsResultReceiver(this);
        this.smsFilter = new IntentFilter("sms_send_action");
    }

    private void initListeners()
    {
        this.backButton.setOnClickListener(new FinishClickListener((Activity)this.contextRef.get()));
        // The send button, the invite button and the add image share one listener instance.
        InviteClickListener listener = new InviteClickListener(this);
        this.sendButton.setOnClickListener(listener);
        this.inviteButton.setOnClickListener(listener);
        findViewById(R.id.yq_add_img).setOnClickListener(listener);
    }

    final boolean isValidPhone(String phone)
    {
        // Matches exactly 11 digits starting with 1: "13800000000" passes, while a 10-digit number
        // or one containing spaces fails.
        Pattern pattern = Pattern.compile("^((1[0-9]))\\d{9}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public void onDestroy()
    {
        // Both receivers are unregistered before super.onDestroy; each is non-null once onCreate
        // has completed.
        if (this.numReceiver != null) {
            unregisterReceiver(this.numReceiver);
        }
        if (this.smsReceiver != null)
            unregisterReceiver(this.smsReceiver);
        super.onDestroy();
    }

    public void finish()
    {
        super.finish();
    }
}
