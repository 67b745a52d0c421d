package com.landevan.activity.gainCost.signIn;

import android.view.View;
import android.view.animation.Animation;

// 签到动画结束后隐藏提示
class SignAnimationListener implements Animation.AnimationListener {
	final SignInActivity activity;

	SignAnimationListener(SignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.animatedText.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
