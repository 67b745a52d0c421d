/*
 * Dialog button handler that closes the dialog and then opens the system settings screen through
 * the context it was built with.
 */
package com.landevan.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class OpenSettingsClickListener implements DialogInterface.OnClickListener
{

    OpenSettingsClickListener(Context context1)
    {
        context = context1;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        // This action string is the value of Settings.ACTION_SETTINGS, the top-level settings
        // page.
        Intent intent = new Intent("android.settings.SETTINGS");
        context.startActivity(intent);
    }

    final Context context;
}
