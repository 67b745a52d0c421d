package com.unionpay.mobile.android.nocard.cardselect;

public interface CardSelectionListener {
    void onListToggled(CardSelectView list);

    void onCardSelected(int index);
}
