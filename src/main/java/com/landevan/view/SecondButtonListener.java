/*
 * Forwards a click on the dialog's second button to the builder's negative listener, passing the
 * dialog and BUTTON_NEGATIVE in the DialogInterface callback form.
 */
package com.landevan.view;

import android.content.DialogInterface;
import android.view.View;

class SecondButtonListener implements View.OnClickListener{

    final MessageDialogBuilder builder;
    final MessageDialog dialog;
    SecondButtonListener(MessageDialogBuilder builder,MessageDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
    }
}
