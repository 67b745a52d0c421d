package com.unionpay.mobile.android.nocard.cardselect;

public interface CardActionListener {
    void onItemSelected(int index);

    void onItemRemoved(int index);
}
