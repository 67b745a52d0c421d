/*
 * Collects a title, a message and up to three button labels with their listeners through chained
 * setters, then create() inflates the dialog layout, fills it and styles the window. Each button
 * that has both a label and a listener gets a small View.OnClickListener holding this builder and
 * the dialog. That listener reads the DialogInterface listener from the builder when the button is
 * clicked. Buttons whose label is null are hidden, and the setters must run before create(),
 * because create() reads the fields only once.
 */
package com.landevan.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.utils.DensityUtils;

public class MessageDialogBuilder {
    private View customView;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private String neutralText;
    private Context context;
    /**
     * Package-private so the button listener classes can read them at click time; replacing one
     * after create() changes what a wired button calls, but a button left without a handler during
     * create() stays without one.
     */
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    DialogInterface.OnClickListener neutralListener;


    public MessageDialogBuilder(Context context){
        this.context = context;
    }

    public MessageDialogBuilder setTitle(String title){
        this.title = title;
        return this;
    }

    public MessageDialogBuilder setMessage(String message){
        this.message = message;
        return this;
    }

    /**
     * A label with a null listener still shows the button, but no click handler is attached to it.
     */
    public MessageDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener){
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public MessageDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener){
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    /**
     * Each call builds a new MessageDialog from a freshly inflated layout, so dialogs made from
     * one builder share no views, only the builder's listeners.
     */
    public MessageDialog create(){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        MessageDialog customDialog = new MessageDialog(context);
        // Inflated without a parent, so layout_ attributes on the root element are not applied.
        View layout = inflater.inflate(R.layout.message_dialog_view, null);
        customDialog.addContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // set the message text
        ((TextView)layout.findViewById(R.id.message_dialog_text)).setText(message);
        // A null label hides the button with GONE, so it takes no space; an empty string still
        // shows an empty button.
        if (positiveText != null) {
            ((Button) layout.findViewById(R.id.message_dialog_first_button)).setText(positiveText);
            if (positiveListener != null) {
                ((Button) layout.findViewById(R.id.message_dialog_first_button))
                        .setOnClickListener(new FirstButtonListener(this, customDialog));
            }
        } else {
            // if no confirm button just set the visibility to GONE
            layout.findViewById(R.id.message_dialog_first_button).setVisibility(
                    View.GONE);
        }
        // set the cancel button
        if (negativeText != null) {
            ((Button) layout.findViewById(R.id.message_dialog_second_button)).setText(negativeText);
            if (negativeListener != null) {
                ((Button) layout.findViewById(R.id.message_dialog_second_button))
                        .setOnClickListener(new SecondButtonListener(this, customDialog));
            }
        } else {
            // if no cancel button just set the visibility to GONE
            layout.findViewById(R.id.message_dialog_second_button).setVisibility(
                    View.GONE);
        }

        // Same pattern as the first two buttons, bound to the neutral listener through
        // ThirdButtonListener.
        if(neutralText != null){
            ((Button) layout.findViewById(R.id.message_dialog_third_button)).setText(neutralText);
            if(neutralListener != null){
                ((Button) layout.findViewById(R.id.message_dialog_third_button))
                        .setOnClickListener(new ThirdButtonListener(this,customDialog));
            }
        }else{
            layout.findViewById(R.id.message_dialog_third_button).setVisibility(
                    View.GONE);
        }
        // set the title
        if (title != null) {
            ((TextView) layout.findViewById(R.id.message_dialog_title)).setText(title);
        } else if (customView != null) {
        }
        customDialog.setContentView(layout);
        Window window = customDialog.getWindow();
        // 10 dp of side padding, converted to pixels, keeps the full-width window off the screen
        // edges; top and bottom padding stay 0.
        window.getDecorView().setPadding(DensityUtils.dip2px(context,10),0,DensityUtils.dip2px(context,10),0);
        // A fully transparent decor background, so only what the inflated layout draws is visible.
        window.getDecorView().setBackgroundColor(Color.parseColor("#00000000"));
        // The window spans the full width and wraps its height. Assigning flags replaces any
        // existing window flags with FLAG_DIM_BEHIND alone, and dimAmount 0.5 dims the content
        // behind by half.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = (float) 0.5;
        window.setAttributes(lp);
        return customDialog;
    }

}
