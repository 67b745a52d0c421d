package com.unionpay.mobile.android.nocard.cardselect;

import android.view.View;

final class ExpandableHeaderClickListener implements View.OnClickListener {
    final ExpandableCardView owner;

    ExpandableHeaderClickListener(final ExpandableCardView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.toggleList();
    }
}
