/*
 * Forwards a click on the centre view to the builder's neutral listener with BUTTON_NEUTRAL.
 * create attaches this adapter only when that listener is non-null.
 */
package com.yf.update.dialog;

import android.app.Dialog;
import android.view.View;

class NeutralButtonListener implements View.OnClickListener {
    final DialogBuilder builder;
    private final UpdateDialog dialog;

    NeutralButtonListener(DialogBuilder builder, UpdateDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.neutralListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
    }
}
