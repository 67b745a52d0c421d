package com.unionpay.mobile.android.nocard.cardselect;

import android.view.View;

final class ClickableHeaderClickListener implements View.OnClickListener {
    final ClickableCardView owner;

    ClickableHeaderClickListener(final ClickableCardView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.toggleList();
    }
}
