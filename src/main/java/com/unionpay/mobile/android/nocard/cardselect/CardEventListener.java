package com.unionpay.mobile.android.nocard.cardselect;

public interface CardEventListener {
    void onCardSelected(int index);

    void onCardRemoved(int index);
}
