/*
 * Handles Login's results on the UI thread. what 1 shows the navigation helper's progress message.
 * what 2 closes it, saves the login and replaces Login with SysMain1. what 3 closes it, toasts the
 * error and shakes a field.
 */
package com.landevan.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.utils.ToastUtils;

class LoginHandler extends Handler {
	final Login activity;
	private Animation shakeAnimation;
	LoginHandler(Login activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.getNavHelper().showWithMessage("登录中...");
			break;
		case 2:
			activity.getNavHelper().dismiss();
			activity.hideKeyboard();
			// saveLoginInfo must run before finish, so that loginState is already set when onPause
			// saves the credentials.
			activity.saveLoginInfo();
			Intent intent = new Intent();
			intent.setClass(activity,SysMain1.class);
			intent.putExtra("isoem", activity.prefs.getString("isoem", "0"));
			activity.startActivity(intent);
			activity.finish();
			break;
		case 3:
			activity.getNavHelper().dismiss();
			ToastUtils.showToast(activity.context3, msg.obj.toString());
			// The shake animation is loaded once and then reused.
			if (shakeAnimation == null) {
				shakeAnimation = AnimationUtils.loadAnimation(activity.context,
						R.anim.shake);
			}
			// The account-error text shakes the account field. Any other text shakes the password
			// field, except the network-failure text from LoginCallback, which shakes nothing.
			if ("账号错误!".equals(msg.obj.toString())) {
				activity.accountInput.startAnimation(shakeAnimation);
			} else if (!"连接网络失败，请稍后再试!".equals(msg.obj.toString())) {
				activity.passwordInput.startAnimation(shakeAnimation);
			}
			break;
		default:
			break;
		}
	}
}
