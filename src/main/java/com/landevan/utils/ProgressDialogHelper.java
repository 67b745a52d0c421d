package com.landevan.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows an indeterminate spinner dialog on the given Context and dismisses it later. Each show
 * call builds a new dialog and stores it in the field, so dismiss() acts only on the most recent
 * one.
 */
public class ProgressDialogHelper {
    private Context context = null;
    public ProgressDialog dialog = null;

    public ProgressDialogHelper(Context context) {
        this.context = context;
    }

    public void show() {
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在加载网络数据...");
        // The back key can cancel the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same setup as show(), with a caller-supplied message.
     */
    public void showWithMessage(String message) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(true);
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            // The field is cleared only when the dialog is still showing; a dialog that was
            // already cancelled stays referenced.
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
