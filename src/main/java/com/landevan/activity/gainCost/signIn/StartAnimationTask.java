/*
 * Runnable queued by playSignAnimation that starts the prepared animation set on animatedText when
 * the handler runs it.
 */
package com.landevan.activity.gainCost.signIn;

import android.view.animation.AnimationSet;

class StartAnimationTask implements Runnable {

    final SignInActivity activity;
    final AnimationSet animationSet;

    StartAnimationTask(SignInActivity activity, AnimationSet animationSet) {
        this.activity = activity;
        this.animationSet = animationSet;
    }

    @Override
    public void run() {
        activity.animatedText.startAnimation(animationSet);
    }
}
