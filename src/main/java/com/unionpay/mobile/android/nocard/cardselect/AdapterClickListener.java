/*
 * Reports a click on a card row's remove control to the owning selection view's listener as
 * onItemRemoved, with the index taken from the clicked view's Integer tag.
 */
package com.unionpay.mobile.android.nocard.cardselect;

import android.view.View;

final class AdapterClickListener implements android.view.View.OnClickListener {
    final CardAdapter owner;

    AdapterClickListener(final CardAdapter adapter) {
        owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (owner.owner.listener != null) {
            owner.owner.listener.onItemRemoved(((Integer) view.getTag())
                .intValue());
        }
    }
}
