/*
 * Forwards a click on the negative view to the builder's negative listener with BUTTON_NEGATIVE.
 * create attaches this adapter only when that listener is non-null.
 */
package com.yf.update.dialog;

import android.app.Dialog;
import android.view.View;

class NegativeButtonListener implements View.OnClickListener{
    final DialogBuilder builder;
    private final UpdateDialog dialog;

    NegativeButtonListener(DialogBuilder builder, UpdateDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
    }
}
