/*
 * Login screen. It prefills the account and password from preferences or the SIM line number,
 * posts the credentials with country id 86 through HttpRequest, and lets LoginCallback and
 * LoginHandler bring the result onto the UI thread. On success LoginHandler calls hideKeyboard and
 * saveLoginInfo; saveLoginInfo marks loginState, and onPause then writes the account, password and
 * server flags to PrefsHelper. The helper classes in this package read and write the
 * package-private fields directly, so those fields are shared state. A quick double back press
 * stops the background services and exits.
 */
package com.landevan.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.valriren.smartphone.NativeService;
import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.UserBean;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.services.T9Service;
import com.landevan.services.UpdateService;
import com.landevan.utils.ActivityStack;
import com.landevan.utils.DeviceInfo2;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.ToastUtils;
import com.landevan.utils.UrlConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页面
 * 
 */
public class Login extends BaseActivity {
	/**
	 * Accounts shown by AccountAdapter; null is treated as an empty list.
	 */
	List<UserBean> userList;
	AccountAdapter accountAdapter;
	/**
	 * Shared with AccountTextWatcher; whichever of them needs it first creates it.
	 */
	DbUtils dbUtils;
	/**
	 * Time of the last back press that only showed the exit hint; 0 means there has been none yet.
	 */
	private long lastBackPressTime = 0;
	LinearLayout rootLayout;
	EditText accountInput;
	EditText passwordInput;
	Button accountDropButton;
	LinearLayout accountLayout;
	private LinearLayout passwordLayout;
	Button loginButton;
	private ImageView logoView;
	/**
	 * Callers in this package check this for null before calling isRootActivity, which
	 * dereferences it directly.
	 */
	PopupWindow accountPopup;
	private TextView registerView;
	private TextView forgetPasswordView;
	private TextView versionText;
	PrefsHelper prefs;
	Context context3;
	private boolean dropdownShown = false;
	/**
	 * Only index 0 is read: saveLoginInfo sets it to 1, and onPause saves the credentials only
	 * when it is 1.
	 */
	private int[] loginState = { 0, 0 };
	/**
	 * Created on the main thread during construction, so messages sent by LoginCallback are
	 * handled on the UI thread.
	 */
	Handler handler = new LoginHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The translucent status flag exists only from KitKat on, so older versions skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		setContentView(R.layout.login2);
		prefs = new PrefsHelper(this);
		context3 = this;
		// initViews reads preferences, so prefs must be assigned before it runs.
		initViews();
	}

	/**
	 * Dismisses the account dropdown and resets the drop button's background; it must only be
	 * called once accountPopup exists.
	 */
	final void isRootActivity() {
		accountPopup.dismiss();
		accountDropButton.setBackgroundResource(R.drawable.pressed);
	}

	/**
	 * Sends whatever is in the two fields, without checks; the outcome arrives in LoginCallback.
	 */
	final void doLogin() {
		List<StringPair> params = new ArrayList<StringPair>();
		params.add(new StringPair("uname", accountInput.getText().toString()));
		params.add(new StringPair("upass", passwordInput.getText().toString()));
		params.add(new StringPair("countryId", "86"));
		HttpRequest request = new HttpRequest(UrlConstants.LOGIN_URL, params,
				new LoginCallback(this));
		RequestManager.getInstance().execute(request);
		RequestQueue.getRequests().add(request);
	}

	private void initViews() {
		rootLayout = (LinearLayout) findViewById(R.id.root);
		registerView = (TextView) findViewById(R.id.register_view);
		registerView.setOnClickListener(new LoginClickListener(this));
		forgetPasswordView = (TextView) findViewById(R.id.forget_password_view);
		forgetPasswordView.setOnClickListener(new LoginClickListener(this));
		loginButton = (Button) findViewById(R.id.login_button);
		loginButton.setOnClickListener(new LoginClickListener(this));
		accountInput = (EditText) findViewById(R.id.account_input);
		accountDropButton = (Button) findViewById(R.id.account_drop_button);
		accountDropButton.setOnClickListener(new LoginClickListener(this));
		accountLayout = (LinearLayout) findViewById(R.id.account_layout);
		passwordLayout = (LinearLayout) findViewById(R.id.password_layout);

		versionText = (TextView) findViewById(R.id.version_text);
		PackageManager packageManager = getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			versionText.setText(packageInfo.versionName);
			// The version name is filled in but then hidden. If the package is not found, the
			// error is only printed and the view keeps its layout state.
			versionText.setVisibility(View.INVISIBLE);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		logoView = (ImageView) findViewById(R.id.logo);
		// Channel ids choose the logo; any other channel keeps the layout's default image.
		if ("duanxin".equals(MyApplication.channelId)) {
			logoView.setImageResource(R.drawable.jiutongdx_logo);
		}
		if ("HBTM".equals(MyApplication.channelId)
				|| "HBDT".equals(MyApplication.channelId)
				|| "HBDT2".equals(MyApplication.channelId)) {
			logoView.setImageResource(R.drawable.logo_landevan);
		}
		startAnimations();
		String savedAccount = "";
		TelephonyManager phoneMgr = (TelephonyManager) Login.this
				.getSystemService(TELEPHONY_SERVICE);
		String number = phoneMgr.getLine1Number();
		// Example: "+8613812345678" becomes "13812345678". A number without that prefix is used
		// unchanged, and TextUtils.isEmpty also covers a null number.
		if (!TextUtils.isEmpty(number) && number.startsWith("+86")) {
			number = number.substring(3);
		}
		savedAccount = prefs.getString("hitalk_account", "");
		accountInput.setTypeface(MyApplication.appTypeface);
		// A non-empty saved account takes priority over the SIM number.
		accountInput.setText(TextUtils.isEmpty(savedAccount)?number:savedAccount);
		// The watcher is attached only after the account text is set, so that first setText does
		// not fire it while passwordInput is still unassigned. passwordInput is looked up right
		// after, before any user edit can fire the watcher.
		watchAccountInput();
		passwordInput = (EditText) findViewById(R.id.password_input);
		passwordInput.setTypeface(MyApplication.appTypeface);
		// The stored password is restored only when the save flag is "1"; the default "0" leaves
		// the field empty.
		if (prefs.getString("hitalk_savepwd", "0").equals("1")) {
			passwordInput.setText(prefs.getString("hitalk_password", ""));
		} else {
			passwordInput.setText("");
		}
		// 监听键盘的显示和隐藏
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new KeyboardListener(this));
	}

	private void watchAccountInput() {
		accountInput.addTextChangedListener(new AccountTextWatcher(this));
	}

	/**
	 * The logo grows from zero to full size around its center while fading in, starting after 300
	 * ms and lasting 800 ms. The account row, password row and login button each slide in from one
	 * parent width to the left over 600 ms. They start at 0, 150 and 300 ms, so they arrive one
	 * after another.
	 */
	private void startAnimations() {
		ScaleAnimation logoAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
				1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
		// false lets each child animation keep its own interpolator.
		AnimationSet animationSet = new AnimationSet(false);
		animationSet.addAnimation(logoAnimation);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setStartOffset(300);
		animationSet.setDuration(800);
		logoView.setAnimation(animationSet);

		TranslateAnimation accountAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
		TranslateAnimation passwordAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
		TranslateAnimation loginAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
		accountAnimation.setDuration(600);
		passwordAnimation.setDuration(600);
		passwordAnimation.setStartOffset(150);
		loginAnimation.setDuration(600);
		loginAnimation.setStartOffset(300);
		accountLayout.setAnimation(accountAnimation);
		passwordLayout.setAnimation(passwordAnimation);
		loginButton.setAnimation(loginAnimation);
	}

	final void saveLoginInfo() {
		// Marks a successful login so that onPause saves the credentials.
		loginState[0] = 1;
		prefs.putString("hitalk_isfirst_use", "1");
		prefs.putBoolean("has_login", true);
		prefs.commit();
		try {
			if (dbUtils == null) {
				dbUtils = DbUtils.create(this.context);
			}
			boolean isExist = false;
			UserBean user = new UserBean();
			user.setuName(accountInput.getText().toString());
			user.setuPass(passwordInput.getText().toString());
			// Names are compared by exact uName. Only when no stored user matches, or findAll
			// returns null, is the new bean passed to dbUtils.b. A matching stored entry is left
			// as it is here.
			List<UserBean> users = dbUtils.findAll(UserBean.class);
			if (users != null) {
				for (UserBean informationModel : users) {
					if (user.getuName().equals(informationModel.getuName())) {
						isExist = true;
						break;
					}
				}
				if (!isExist) {
					dbUtils.b(user);
				}
			} else {
				dbUtils.b(user);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void hideKeyboard() {
		InputMethodManager inputMgr = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the decor view's token, so the keyboard closes whichever field has focus.
		inputMgr.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on each return to the screen. A non-empty saved account replaces
		// the field. The password field is always set to the stored password, or to empty when
		// none is stored.
		String resumeAccount = prefs.getString("hitalk_account", "");
		if (!TextUtils.isEmpty(resumeAccount)) {
			accountInput.setText(resumeAccount);
		}
		passwordInput.setText(prefs.getString("hitalk_password", ""));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: a press at 10000 ms is more than 2000 ms after 0, so only the hint shows
			// and 10000 is stored. A second press at 11500 ms is only 1500 ms later, so it takes
			// the exit path.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				ToastUtils.showQuickToast(getApplicationContext(),
						getResources().getString(R.string.press_again_to_exit));
				lastBackPressTime = System.currentTimeMillis();
			} else {
				// The exit path broadcasts the ExitApp action and stops UpdateService, T9Service
				// and NativeService when DeviceInfo2 reports them running by class name. It then
				// cancels any toast and calls ActivityStack.exitApp.
				Intent intent = new Intent("com.hitalk.ExitApp");
				sendBroadcast(intent);
				boolean isBusy2;
				if (DeviceInfo2.isServiceRunning(this,
						"com.landevan.services.UpdateService")) {
					stopService(new Intent(this, UpdateService.class));
				}
				isBusy2 = DeviceInfo2.isServiceRunning(this,
						"com.landevan.services.T9Service");
				if (isBusy2) {
					System.out.println("T9Service处于活动状态，关闭之");
					stopService(new Intent(this, T9Service.class));
				}
				isBusy2 = DeviceInfo2.isServiceRunning(this,
						"com.valriren.smartphone.NativeService");
				if (isBusy2) {
					System.out.println("NativeService处于活动状态，关闭之");
					stopService(new Intent(this, NativeService.class));
				}
				com.umeng.a.b_2.c(this);
				ToastUtils.cancelToast();
				ActivityStack.getInstance().exitApp();
			}
			// Every back-key press is consumed here, so the default back handling never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Runs only after saveLoginInfo. The values come from the fields and from
		// MyApplication.shareUrl and defaultFlag, which LoginCallback set on success. Setting
		// savepwd to "1" makes the next launch restore the password.
		if (loginState[0] == 1) {
			prefs.putString("hitalk_account", accountInput.getText()
					.toString());
			prefs.putString("hitalk_password", passwordInput.getText()
					.toString());
			prefs.putString("hitalk_im", MyApplication.shareUrl);
			prefs.putString("isoem", MyApplication.defaultFlag);
			prefs.putString("hitalk_savepwd", "1");
			prefs.putString("0", "1");
			prefs.commit();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that reach the activity, because no child view consumed them, hide the keyboard
		// and close the dropdown.
		hideKeyboard();
		if (accountPopup != null) {
			isRootActivity();
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
