package com.landevan.activity.register;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

//设置点击后屏蔽输入法
class EditTouchListener implements View.OnTouchListener {
    final RegistInput activity;

    EditTouchListener(RegistInput registInput) {
        activity = registInput;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int inType = activity.phoneEdit.getInputType();
        activity.phoneEdit.setInputType(InputType.TYPE_NULL);
        activity.phoneEdit.onTouchEvent(event);
        activity.phoneEdit.setInputType(inType);
        return true;
    }
}
