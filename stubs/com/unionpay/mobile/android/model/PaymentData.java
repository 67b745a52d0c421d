/* Stand-in for the UnionPay SDK's model.PaymentData: only the card fields the card-select views use.
   It carries no payment and never says one was made. */
package com.unionpay.mobile.android.model;

import java.util.List;

public class PaymentData {
    public List selectableCards = null;
    public List savedCards = null;
    public int selectedCardIndex = -1;
}
