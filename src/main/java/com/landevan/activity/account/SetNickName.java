/*
 * Edits the nickname. The current value arrives in the nickName extra, and the clear button
 * empties the field. Save stores the trimmed text through MyApplication.setAccountName, hides the
 * keyboard and closes; back closes without saving. It extends plain Activity, so it gets none of
 * BaseActivity's behavior.
 */
package com.landevan.activity.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.MyApplication;

public class SetNickName extends Activity implements View.OnClickListener {
	private ImageView backButton;
	private TextView titleText;
	private EditText nickEdit;
	private ImageView saveButton;
	private Button clearButton;
	private MyApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();
		bindListeners();
	}

	private void bindListeners() {
		clearButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
	}

	private void initData() {
		titleText.setText("昵称");

		// Extras are required: without them getExtras returns null and this line throws. A missing
		// nickName key gives null, which shows as an empty field.
		String nickName = (String) getIntent().getExtras().get("nickName");

		nickEdit.setText(nickName);
		
		app = (MyApplication)getApplication();
	}

	private void initViews() {
		// requestWindowFeature must run before setContentView or Android throws, so it comes first
		// here.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_set_nickname);

		nickEdit = (EditText) findViewById(R.id.et_nick_name);
		clearButton = (Button) findViewById(R.id.btn_clear);
		backButton = (ImageView) findViewById(R.id.iv_nick_back);
		saveButton = (ImageView) findViewById(R.id.iv_save0);
		titleText = (TextView) findViewById(R.id.tv_nick_title);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_nick_back:
			finish();
			break;
		case R.id.iv_save0:
			// Trimmed and saved even when empty, so clearing and then saving stores an empty name.
			String nick = nickEdit.getText().toString().trim();
			
			app.setAccountName(nick);
			hideKeyboard();
			finish();
			break;
		case R.id.btn_clear:
			nickEdit.setText("");
			break;
		default:
			break;
		}
	}

	private void hideKeyboard() {
		// Uses the focused view's window token. HIDE_NOT_ALWAYS hides the keyboard unless it was
		// forced open.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
