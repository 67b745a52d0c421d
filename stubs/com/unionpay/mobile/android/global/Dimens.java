/* Stand-in for the UnionPay SDK's global.Dimens: the sizes (pixels) the card-select views lay out with. */
package com.unionpay.mobile.android.global;

public final class Dimens {
    public static int cardItemHeight = 60;
    public static int cardHeaderHeight = 60;
    public static int iconSize = 32;
}
