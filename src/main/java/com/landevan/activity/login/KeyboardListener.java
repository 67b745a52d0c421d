/*
 * On every global layout pass of Login's root layout, estimates the soft keyboard height from the
 * visible window frame. When the keyboard counts as open, it shifts the whole root layout
 * vertically relative to the login button's bottom. It also dismisses the account popup whenever
 * one exists.
 */
package com.landevan.activity.login;

import android.graphics.Rect;
import android.util.Log;
import android.view.ViewTreeObserver;

/**
 * 实现监听键盘的监听类
 * 
 */
class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final Login activity;
	KeyboardListener(Login activity) {
		this.activity = activity;
	}
	@Override
	public void onGlobalLayout() {
		Rect r = new Rect(); // 获取当前界面可视部分
		activity.rootLayout.getWindowVisibleDisplayFrame(r);
		// 获取屏幕的高度
		int screenHeight = activity.rootLayout.getRootView().getHeight();
		// 获取键盘高度
		int keyboardHeight = screenHeight - (r.bottom - r.top);
		int b = activity.loginButton.getBottom();
		Log.d("Blogin_Btn Bottom", "bottom: " + b);
		Log.d("Keyboard Size", "Size: " + keyboardHeight);
		// Only differences above 128 px count as an open keyboard. The layout then moves by b
		// minus keyboardHeight minus 30. Example: a 1920 px root and an 1100 px visible frame give
		// keyboardHeight 820; with b = 700 the layout moves up 150 px.
		if (keyboardHeight > 128) {
			// 输入法键盘打开
			activity.rootLayout.layout(activity.rootLayout.getLeft(), activity.rootLayout
					.getTop()
					- keyboardHeight + b - 30, activity.rootLayout.getRight(), activity.rootLayout
					.getBottom()
					- keyboardHeight + b - 30);
		}
		if (activity.accountPopup != null) {
			activity.isRootActivity();
		}
	}
}
