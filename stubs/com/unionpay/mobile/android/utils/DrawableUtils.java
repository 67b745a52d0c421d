/* Stand-in for the UnionPay SDK's utils.DrawableUtils: plain solid backgrounds, rounded where asked
   (corner bits 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left), and a pressed/normal selector. */
package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableUtils {
    private static final float RADIUS = 8f;

    public static Drawable createBackground(boolean pressed) {
        return createRoundRect(pressed ? 0xFFE0E0E0 : 0xFFFFFFFF, 15);
    }

    public static Drawable createRoundRect(int color, int corners) {
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            float r = (corners & (1 << i)) != 0 ? RADIUS : 0f;
            radii[2 * i] = r;
            radii[2 * i + 1] = r;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    public static Drawable createSelector(Drawable pressed, Drawable normal) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[] { android.R.attr.state_pressed }, pressed);
        selector.addState(new int[0], normal);
        return selector;
    }
}
