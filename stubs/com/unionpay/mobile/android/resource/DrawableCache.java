/* Stand-in for the UnionPay SDK's resource.DrawableCache: hands out a plain solid grey drawable per
   key (and size), made once and kept. */
package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.unionpay.mobile.android.global.Dimens;

import java.util.HashMap;
import java.util.Map;

public final class DrawableCache {
    private static DrawableCache instance = null;
    private final Map<String, Drawable> drawables = new HashMap<String, Drawable>();

    public static synchronized DrawableCache getInstance(Context context) {
        if (instance == null) {
            instance = new DrawableCache();
        }
        return instance;
    }

    public Drawable getDrawable(int id) {
        return getDrawable(id, Dimens.iconSize, Dimens.iconSize);
    }

    public synchronized Drawable getDrawable(int id, int width, int height) {
        String key = id + ":" + width + "x" + height;
        Drawable drawable = drawables.get(key);
        if (drawable == null) {
            GradientDrawable solid = new GradientDrawable();
            solid.setColor(0xFF888888);
            solid.setSize(width, height);
            drawable = solid;
            drawables.put(key, drawable);
        }
        return drawable;
    }
}
