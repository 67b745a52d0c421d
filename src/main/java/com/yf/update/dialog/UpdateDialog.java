package com.yf.update.dialog;

import android.app.Dialog;
import android.content.Context;

public class UpdateDialog extends Dialog {
    /**
     * @param context Context to use.
     */
    public UpdateDialog(Context context) {
        super(context);
    }
}
