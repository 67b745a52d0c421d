/*
 * Collects a title, a message and up to three labelled buttons. create() then inflates a layout,
 * found by name through ResUtils, into an UpdateDialog, wires the buttons and sizes the window.
 * Each wired button gets a View.OnClickListener adapter; on each click it reads the matching
 * DialogInterface listener from this builder and calls it with the dialog and the platform button
 * constant. ResUtils.init must have run before create, because every layout and view id is looked
 * up through it.
 */
package com.yf.update.dialog;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landevan.utils.DensityUtils;
import com.yf.update.util.ResUtils;

public class DialogBuilder {
    private String positiveText;
    private String negativeText;
    private String neutralText;
    private String title;
    private String message;

    /**
     * These listener fields are package-visible because the button adapters read them at click
     * time rather than keeping their own copy.
     */
    OnClickListener positiveListener;
    OnClickListener negativeListener;
    OnClickListener neutralListener;

    private Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setPositiveButton(String text, OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }
    public DialogBuilder setNegativeButton(String text, OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }
    public DialogBuilder setNeutralButton(String text, OnClickListener listener) {
        this.neutralText = text;
        this.neutralListener = listener;
        return this;
    }

    /**
     * A button with null text is hidden with GONE. A button with text but a null listener shows
     * its label and gets no click handler. The layout must define views named holo_dialog_title,
     * holo_dialog_message, pos_btn, neg_btn and center_btn, since ids are resolved by those names.
     */
    public UpdateDialog create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        UpdateDialog dialog = new UpdateDialog(context);

        View layout = inflater.inflate(ResUtils.getLayoutId("update_dialog_layout"), null);

        dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // set the dialog title
        ((TextView) layout.findViewById(ResUtils.getIdId("holo_dialog_title"))).setText(title);
        // set the confirm button
        if (positiveText != null) {
            ((Button) layout.findViewById(ResUtils.getIdId("pos_btn"))).setText(positiveText);
            // The adapter does not dismiss the dialog itself; the wrapped listener decides whether
            // to dismiss.
            if (positiveListener != null) {
                ((Button) layout.findViewById(ResUtils.getIdId("pos_btn"))).setOnClickListener(new PositiveButtonListener(this, dialog));
            }
        } else {
            // if no confirm button just set the visibility to GONE
            layout.findViewById(ResUtils.getIdId("pos_btn")).setVisibility(View.GONE);
        }
        if (negativeText != null) {
            ((Button) layout.findViewById(ResUtils.getIdId("neg_btn"))).setText(negativeText);
            if (negativeListener != null) {
                ((Button) layout.findViewById(ResUtils.getIdId("neg_btn"))).setOnClickListener(new NegativeButtonListener(this, dialog));
            }
        } else {
            layout.findViewById(ResUtils.getIdId("neg_btn")).setVisibility(View.GONE);
        }
        if (neutralText != null) {
            ((Button) layout.findViewById(ResUtils.getIdId("center_btn"))).setText(neutralText);
            if (neutralListener != null) {
                ((Button) layout.findViewById(ResUtils.getIdId("center_btn"))).setOnClickListener(new NeutralButtonListener(this, dialog));
            }
        } else {
            layout.findViewById(ResUtils.getIdId("center_btn")).setVisibility(View.GONE);
        }
        // set the dialog message
        if (message != null) {
            ((TextView) layout.findViewById(ResUtils.getIdId("holo_dialog_message"))).setText(message);
        }
        dialog.setContentView(layout);

        Window window = dialog.getWindow();
        // The 10dp side padding, together with the MATCH_PARENT width set below, leaves a gap at
        // both screen edges. The fully transparent decor background keeps the window frame from
        // showing around the inflated layout.
        window.getDecorView().setPadding(DensityUtils.dip2px(context, 10), 0, DensityUtils.dip2px(context, 10), 0);
        window.getDecorView().setBackgroundColor(Color.parseColor("#00000000"));

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning flags replaces every existing window flag with just dim-behind. A dimAmount of
        // 0.5 darkens the screen behind the dialog by half.
        wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.dimAmount = 0.5f;
        window.setAttributes(wl);
        return dialog;

    }
}
