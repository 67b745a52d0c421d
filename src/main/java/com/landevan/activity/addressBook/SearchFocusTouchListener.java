package com.landevan.activity.addressBook;

import android.view.MotionEvent;
import android.view.View;

/**
 * Handles touches on the search field. While the hint is showing, it slides the hint away and
 * shows the cursor. Returning false lets the field take focus and open the keyboard as usual.
 */
class SearchFocusTouchListener implements View.OnTouchListener {

    final ContactsFragment fragment;

    SearchFocusTouchListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(fragment.labelVisible){
            fragment.hideSearchLabel();
            fragment.searchEdit.setCursorVisible(true);
            fragment.searchEdit.invalidate();
        }
        return false;
    }
}
