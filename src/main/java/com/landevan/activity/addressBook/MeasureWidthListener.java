/*
 * Stores the search field's measured width on the fragment after every layout pass, so
 * hideSearchLabel can work out how far to slide the hint.
 */
package com.landevan.activity.addressBook;

class MeasureWidthListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {

    final ContactsFragment fragment;

    MeasureWidthListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.searchEditWidth = fragment.searchEdit.getMeasuredWidth();
    }
}
