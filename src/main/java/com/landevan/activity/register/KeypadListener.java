package com.landevan.activity.register;

import android.content.Intent;
import android.view.View;

import com.landevan.R;

 class KeypadListener implements View.OnClickListener {
    final RegistInput activity;

    KeypadListener(RegistInput registInput) {
        activity = registInput;
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.keyboard_btn_0:
                activity.appendDigit("1");
                break;
            case R.id.keyboard_btn_1:
                activity.appendDigit("2");
                break;
            case R.id.keyboard_btn_2:
                activity.appendDigit("3");
                break;
            case R.id.keyboard_btn_3:
                activity.appendDigit("4");
                break;
            case R.id.keyboard_btn_4:
                activity.appendDigit("5");
                break;
            case R.id.keyboard_btn_5:
                activity.appendDigit("6");
                break;
            case R.id.keyboard_btn_6:
                activity.appendDigit("7");
                break;
            case R.id.keyboard_btn_7:
                activity.appendDigit("8");
                break;
            case R.id.keyboard_btn_8:
                activity.appendDigit("9");
                break;
            case R.id.keyboard_btn_10:
                activity.appendDigit("0");
                break;
            case R.id.number_delete_btn:
                activity.deleteLastChar();
                break;

            case R.id.keyboard_btn_9:
                Intent intent = new Intent(activity.context, Clause.class);
                activity.startActivity(intent);
                break;
        }
    }
}
