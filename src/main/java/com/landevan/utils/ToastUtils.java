/*
 * Shows a centered toast with a custom layout and hides it after a chosen delay. A single Toast
 * object is reused. Each call cancels the pending hide and posts a new ToastHideTask, so only the
 * latest message's delay applies.
 */
package com.landevan.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.landevan.R;

public class ToastUtils {
    /**
     * The Handler binds to the looper of the thread that loads the class.
     */
    private static Handler handler = new Handler();
    private static Runnable hideTask = new ToastHideTask();

    static Toast toast;

    public static void showToast(Context context, String str) {
        showToast(context, str, 1300);
    }

    public static void showQuickToast(Context context, String str) {
        showToast(context, str, 900);
    }

    private static void showToast(Context context, String str, int duration) {
        // Removing the earlier hide keeps it from cutting short the newly shown message.
        handler.removeCallbacks(hideTask);
        View layout = LayoutInflater.from(context).inflate(R.layout.toast, null);
        TextView tv = (TextView) layout.findViewById(R.id.toast_text);
        tv.setText(str);
        if (toast == null) {
            toast = new Toast(context);
        }
        // LENGTH_LONG only sets the upper limit; the posted task hides the toast after 1300 or 900
        // ms.
        toast.setDuration(Toast.LENGTH_LONG);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);

        handler.postDelayed(hideTask, duration);

        toast.show();
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
