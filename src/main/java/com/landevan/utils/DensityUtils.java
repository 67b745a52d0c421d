package com.landevan.utils;

import android.content.Context;
import android.content.res.Resources;

/** Converts dp (and sp) to pixels, with a context's density or, without one, the system's. */
public class DensityUtils {

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dpToPx(float dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static int spToPx(float sp) {
		return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
	}
}
