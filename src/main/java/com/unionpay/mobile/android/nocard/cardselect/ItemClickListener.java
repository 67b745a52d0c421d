/*
 * Reports a click on a card row to the owning CardSelectView's listener as onItemSelected, using
 * the row index that CardAdapter stored as the view's Integer tag.
 */
package com.unionpay.mobile.android.nocard.cardselect;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final CardSelectView owner;

    ItemClickListener(final CardSelectView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (owner.listener != null) {
            owner.listener
                    .onItemSelected(((Integer) view.getTag()).intValue());
        }
    }
}
