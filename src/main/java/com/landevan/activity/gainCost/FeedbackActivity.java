/*
 * Lets the user pick a feedback type and submit free text to the server. onCreate creates a weak
 * self reference, finds the views, builds the four type entries, then hands that list to a handler
 * as message 1. Submission sends the stored account credentials, the chosen type id and the text
 * through the shared request manager, and a callback receives the result.
 */
package com.landevan.activity.gainCost;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.activity.common.FinishClickListener;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.ToastUtils;
import com.landevan.utils.UrlConstants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView titleText;
    private ImageView rightIcon;
    PopupWindow typePopup;
    EditText contentInput;

    List<String> feedbackTypes;
    ListView typeList;
    TextView countText;
    private View popupView;
    /**
     * Id of the selected feedback type, sent as typeid; it starts as "1", matching the first
     * entry.
     */
    String typeId = "1";

    private Button submitButton;

    WeakReference<Context> contextRef;

    Handler handler = new FeedbackHandler(this);

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_layout);
        // Must be set before initViews, which reads the context through this reference.
        this.contextRef = new WeakReference<Context>(this);
        initViews();
        initData();
        // Sent after initData so the handler receives the populated type list as msg.obj.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = feedbackTypes;
        this.handler.sendMessage(msg);
    }

    private void initData()
    {
        this.feedbackTypes = new ArrayList<>();
        // Each entry holds a numeric id and a label joined by a comma.
        this.feedbackTypes.add("1,错误反馈");
        this.feedbackTypes.add("2,修改意见");
        this.feedbackTypes.add("3,功能疑问");
        this.feedbackTypes.add("4,其他问题");
        // initData relies on initViews having already found the back button and the text field.
        this.backButton.setOnClickListener(new FinishClickListener((Activity)this.contextRef.get()));

        this.contentInput.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    private void initViews()
    {
        this.backButton = ((ImageView)findViewById(R.id.navLeftImageBtn));
        this.titleText = ((TextView)findViewById(R.id.navbar_title));
        this.titleText.setText((this.contextRef.get()).getString(R.string.feedback_string));
        this.rightIcon = ((ImageView)findViewById(R.id.navRightImageBtn));
        this.rightIcon.setVisibility(View.GONE);
        this.countText = ((TextView)findViewById(R.id.feedback_count_text));
        this.popupView = LayoutInflater.from(this.contextRef.get()).inflate(R.layout.feedback_type_list, null);
        // An alpha of 100 out of 255 makes the popup background partly transparent.
        this.popupView.getBackground().setAlpha(100);
        this.typeList = ((ListView)this.popupView.findViewById(R.id.feedback_type_list));
        // The last argument makes the popup focusable, so it takes touch and key input while open.
        this.typePopup = new PopupWindow(this.popupView, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.submitButton = ((Button)findViewById(R.id.feedback_submit_button));
        this.submitButton.setOnClickListener(this);
        this.contentInput = ((EditText)findViewById(R.id.page_content));
    }

    private void submitFeedback()
    {
        PrefsHelper prefs = new PrefsHelper(this);
        // A progress indicator is shown before the request is built and sent.
        getNavHelper().showWithMessage("正在提交意见，请稍后...");
        List<StringPair> list = new ArrayList<>();
        // Credentials come from stored preferences and default to empty strings when absent.
        StringPair sp1 = new StringPair("uname", prefs.getString("hitalk_account", ""));
        StringPair sp2 = new StringPair("upass", prefs.getString("hitalk_password", ""));
        StringPair sp3 = new StringPair("typeid", this.typeId);
        StringPair sp4 = new StringPair("content", this.contentInput.getText().toString());
        list.add(sp1);
        list.add(sp2);
        list.add(sp3);
        list.add(sp4);
        HttpRequest request = new HttpRequest(UrlConstants.HEALTH_INSERT_URL, list, new FeedbackCallback(this));
        // The request is both executed and added to the global request list.
        RequestManager.getInstance().execute(request);
        RequestQueue.getRequests().add(request);
    }

    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.feedback_submit_button:
                // Only an exactly empty field is rejected; text made of spaces passes and is
                // submitted.
                if (!"".equals(this.contentInput.getText().toString())) {
                    submitFeedback();
                } else
                    ToastUtils.showToast(this.contextRef.get(), "请输入正确的内容后再点击提交！");
                break;
        }
    }

    public void finish()
    {
        super.finish();
    }
}
