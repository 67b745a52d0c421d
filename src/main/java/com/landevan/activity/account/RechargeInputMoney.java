/*
 * Lets the user type a recharge amount and starts an order for it through BaseRechargeActivity.
 * initData sets the layout and wires the confirm and back controls. onClick validates the text,
 * then fills the inherited order fields appUserId, orderTime, waresName, waresId and price.
 * Finally it creates progressDialog and runs the inherited payRunnable on a new thread.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.iapppay.ui.widget.ProgressDialog;
import com.landevan.R;
import com.landevan.base.MyApplication;

public class RechargeInputMoney extends BaseRechargeActivity implements
		View.OnClickListener {

	private EditText amountEdit;
	private Button confirmButton;

	private TextView titleText;
	private ImageView rightButton;
	private ImageView backButton;
	private String inputText;// 输入的充值金额
	private double amount;// 充值金额(double)

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initData() {
		setContentView(R.layout.activity_recharge_input_money);
		amountEdit = (EditText) findViewById(R.id.et_amount);
		confirmButton = (Button) findViewById(R.id.btn_confirm);

		titleText = (TextView) findViewById(R.id.tv_title0);
		titleText.setText("输入金额");

		rightButton = (ImageView) findViewById(R.id.iv_menu);
		rightButton.setVisibility(View.GONE);

		backButton = (ImageView) findViewById(R.id.iv_back0);
		backButton.setOnClickListener(new CloseRechargeClickListener(this));

		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		inputText = amountEdit.getText().toString().trim();

		// Checks run in order: empty, a lone dot, not above zero, above 5000. Each failure shows a
		// toast, refocuses the field and stops. For example, 0.5 and 5000 pass, while 0 and
		// 5000.01 are rejected.
		if (TextUtils.isEmpty(inputText)) {
			Toast.makeText(this, "请输入收费金额", Toast.LENGTH_SHORT).show();
			amountEdit.requestFocus();
		} else if (".".equals(inputText)) {
			Toast.makeText(this, "请输入正确金额", Toast.LENGTH_LONG).show();
			amountEdit.requestFocus();
		} else if (Double.parseDouble(inputText) <= 0) {
			Toast.makeText(this, "收费金额应大于0", Toast.LENGTH_SHORT).show();
			amountEdit.requestFocus();
		} else if (Double.parseDouble(inputText) > 5000) {
			Toast.makeText(this, "收费金额最大为5000元", Toast.LENGTH_SHORT).show();
			amountEdit.requestFocus();
		} else {
			this.amount = 0.0;
			try {
				amount = Double.parseDouble(inputText);
			} catch (Exception e) {
				Toast.makeText(this, "金额不合法", Toast.LENGTH_LONG).show();
				return;
			}

			// The currently focused view supplies the window token used to hide the keyboard
			// before the order starts.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);

			TelephonyManager tManager = (TelephonyManager) this
					.getSystemService(Context.TELEPHONY_SERVICE);

			// A non-empty appuserid extra wins; otherwise the device ID is used.
			appUserId = getIntent().getStringExtra("appuserid");
			if (TextUtils.isEmpty(appUserId)) {
				appUserId = tManager.getDeviceId();
			}

			// orderTime is the current millisecond count with its first five digits dropped,
			// followed by shareTitle. For example, 1234567890123 becomes 67890123 plus shareTitle.
			orderTime = System.currentTimeMillis() + "";
			orderTime = orderTime.substring(5) + MyApplication.shareTitle;

			// The double is concatenated into the name, so an input of 50 gives 50.0 followed by
			// the suffix. price holds the same double.
			waresName = amount + "元话费";
			waresId = 5;
			price = amount;

			// Assigned before the thread starts, so progressDialog is set when payRunnable begins.
			progressDialog = new ProgressDialog(this, "后台下单中..");
			new Thread(payRunnable).start();
		}

	}

}
