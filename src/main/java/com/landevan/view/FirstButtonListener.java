/*
 * Forwards a click on the dialog's first button to the builder's positive listener, passing the
 * dialog and BUTTON_POSITIVE as DialogInterface.OnClickListener expects.
 */
package com.landevan.view;

import android.content.DialogInterface;
import android.view.View;

class FirstButtonListener implements View.OnClickListener{

    final MessageDialogBuilder builder;
    final MessageDialog dialog;
    FirstButtonListener(MessageDialogBuilder builder,MessageDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
