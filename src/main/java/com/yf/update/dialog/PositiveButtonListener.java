/*
 * Forwards a click on the positive view to the builder's positive listener with BUTTON_POSITIVE.
 * create attaches this adapter only when that listener is non-null.
 */
package com.yf.update.dialog;

import android.app.Dialog;
import android.view.View;

class PositiveButtonListener implements View.OnClickListener{
    final DialogBuilder builder;
    private final UpdateDialog dialog;

    PositiveButtonListener(DialogBuilder builder, UpdateDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
    }
}
