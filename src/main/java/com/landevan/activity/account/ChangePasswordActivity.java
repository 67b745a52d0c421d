/*
 * Lets the signed-in user change the password. The activity's own onClick handles the submit
 * button. It posts the stored account and password, plus the old, new and repeated new passwords,
 * to UPDATE_PASSWORD_URL, and ChangePasswordCallback receives the reply. Back, the header action
 * and the forgot-password link share one ChangePasswordClickListener.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.UrlConstants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener{

	private ImageView backButton;
	private TextView titleText;
	private ImageView headerRightIcon;
	private EditText oldPasswordEdit;
	EditText newPasswordEdit;
	private EditText confirmPasswordEdit;
	private TextView forgotPasswordText;
	private Button submitButton;
	private PrefsHelper prefs;
	WeakReference<Context> contextRef;
	Handler handler=new ChangePasswordHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);
		// Must be set before initViews, which reads strings through it.
		contextRef=new WeakReference<Context>(this);
		initViews();
		isRootActivity();
	}

	private void isRootActivity(){
		ChangePasswordClickListener clickListener = new ChangePasswordClickListener(this);
		backButton.setOnClickListener(clickListener);
		headerRightIcon.setOnClickListener(clickListener);
		forgotPasswordText.setOnClickListener(clickListener);
	}


	private void initViews() {
		prefs=new PrefsHelper(this);
		backButton=(ImageView) findViewById(R.id.back_btn);
		titleText=(TextView) findViewById(R.id.header_title);
		titleText.setText(contextRef.get().getString(R.string.activity_title_change_password));
		headerRightIcon=(ImageView) findViewById(R.id.header_action);
		// The header action icon is hidden but still gets the shared click listener.
		headerRightIcon.setVisibility(View.GONE);

		oldPasswordEdit=(EditText) findViewById(R.id.activity_chang_password_old_password_edit);
		newPasswordEdit=(EditText) findViewById(R.id.activity_chang_password_new_password_edit);
		confirmPasswordEdit=(EditText) findViewById(R.id.activity_chang_password_confirm_password_edit);
		forgotPasswordText=(TextView) findViewById(R.id.activity_chang_password_forget_password_text);
		// Wraps the text in u tags and parses it with Html.fromHtml, so it shows underlined like a
		// link.
		forgotPasswordText.setText(Html.fromHtml("<u>"+contextRef.get().getString(R.string.activity_chang_password_forget_password_text)+"</u>"));
		submitButton=(Button) findViewById(R.id.activity_chang_password_submit_btn);
		submitButton.setOnClickListener(this);

	}

	/**
	 * Shows a progress message, then sends five fields: the stored credentials, read from prefs
	 * with an empty default, and the three edit texts as typed. RequestManager runs the request
	 * and RequestQueue tracks it.
	 */
	private void submitPasswordChange() { 
		getNavHelper().showWithMessage("正在提交请求，请稍后...");
		List<StringPair> postdata=new ArrayList<StringPair>();//创建一个List集合，保存表单数据
		//保存单个数据、
		postdata.add(new StringPair("uname", prefs.getString("hitalk_account", "")));
		postdata.add(new StringPair("upass", prefs.getString("hitalk_password", "")));
		postdata.add(new StringPair("oldPass", oldPasswordEdit.getText().toString()));
		postdata.add(new StringPair("newPass", newPasswordEdit.getText().toString()));
		postdata.add(new StringPair("renewPass", confirmPasswordEdit.getText().toString()));
		HttpRequest runableGetHttp=new HttpRequest(UrlConstants.UPDATE_PASSWORD_URL, postdata, new ChangePasswordCallback(this));
		RequestManager.getInstance().execute(runableGetHttp);
		RequestQueue.getRequests().add(runableGetHttp);
	}

	@Override
	public void onClick(View v) {
		// Only the submit button is registered with this listener; any other id falls through to
		// default and does nothing.
		switch (v.getId()) {
		case R.id.activity_chang_password_submit_btn:
			//提交的代码

			submitPasswordChange();

			break;

		default:
			break;
		}
	}

	@Override
	public void finish() {
		super.finish();
	}
}
