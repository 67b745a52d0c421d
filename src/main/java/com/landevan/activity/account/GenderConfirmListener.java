/*
 * Copies the gender radio choice into the details screen's gender text and closes the popup.
 */
package com.landevan.activity.account;

import android.view.View;

import com.landevan.R;

/**
 * 确认性别 侦听器
 */
class GenderConfirmListener implements View.OnClickListener {
	final GenderPopupListener popupListener;
	
    @Override
    public void onClick(View v) 
    {
    	// If neither radio button is checked, no case matches and the text is left as it was; the
    	// popup is dismissed either way.
    	switch(popupListener.activity.genderGroup.getCheckedRadioButtonId()){
        case R.id.male :
        	popupListener.activity.sexText.setText("男");
            break;
        case R.id.female :
        	popupListener.activity.sexText.setText("女");
            break;
        }
    	// Dismisses the popup stored by GenderPopupListener.
    	popupListener.activity.popupWindow.dismiss();
    }
	
	GenderConfirmListener(GenderPopupListener popupListener)
    {
        this.popupListener = popupListener;
    }
}
