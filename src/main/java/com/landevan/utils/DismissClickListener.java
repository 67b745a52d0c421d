/*
 * Closes whichever dialog it is attached to, whatever button index is passed; CallHelper uses it
 * for the cancel button.
 */
package com.landevan.utils;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    DismissClickListener()
    {
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
