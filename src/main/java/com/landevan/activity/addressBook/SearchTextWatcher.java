/*
 * Refilters the contacts adapter after every edit of the search field. It does nothing while the
 * fragment has no adapter, for example in the empty state.
 */
package com.landevan.activity.addressBook;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final ContactsFragment fragment;

    SearchTextWatcher(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.adapter == null || fragment.adapter.getFilter() == null){
            return;
        }
        synchronized (fragment.searchEdit) {
            // Filter.filter runs asynchronously and publishes its result later.
            // notifyDataSetChanged here redraws with whatever data the adapter holds now.
            fragment.adapter.getFilter().filter(s);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
