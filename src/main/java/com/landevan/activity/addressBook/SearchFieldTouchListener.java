/*
 * Handles touches on the contact list. If the hint is hidden and the field is empty, it slides the
 * hint back. It then drops focus from the search field and hides the keyboard. Returning false
 * lets the list still scroll and take taps.
 */
package com.landevan.activity.addressBook;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

class SearchFieldTouchListener implements View.OnTouchListener {

    final ContactsFragment fragment;

    SearchFieldTouchListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(!fragment.labelVisible&&TextUtils.isEmpty(fragment.searchEdit.getText().toString())){
            fragment.searchHint.invalidate();
            fragment.showSearchLabel();
        }
        fragment.searchEdit.setFocusable(false);
        fragment.searchEdit.setFocusableInTouchMode(true);
        fragment.hideKeyboard();
        return false;
    }
}
