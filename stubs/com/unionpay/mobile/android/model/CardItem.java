/* Stand-in for the UnionPay SDK's model.CardItem: one bank card as the card-select views list it
   (type 0 is a saved card the user may remove). */
package com.unionpay.mobile.android.model;

public class CardItem {
    private final String name;
    private final int type;

    public CardItem(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
