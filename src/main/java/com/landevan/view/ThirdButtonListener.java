/*
 * Forwards a click on the dialog's third button to the builder's neutral listener, passing the
 * dialog and BUTTON_NEUTRAL in the DialogInterface callback form.
 */
package com.landevan.view;

import android.content.DialogInterface;
import android.view.View;

class ThirdButtonListener implements View.OnClickListener{
    final MessageDialogBuilder builder;
    final MessageDialog dialog;
    ThirdButtonListener(MessageDialogBuilder builder,MessageDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.neutralListener.onClick(dialog,DialogInterface.BUTTON_NEUTRAL);
    }
}
