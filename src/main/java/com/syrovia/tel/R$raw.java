/*
 * Lists 16 raw resource IDs, with type byte 0x07 and indices 0x00 to 0x0f in name order. Android
 * opens the file behind such an ID as a byte stream through Resources.openRawResource.
 */
package com.syrovia.tel;

public final class R$raw {
    public static final int debug = 0x7f070000;
    public static final int dtmf0 = 0x7f070001;
    public static final int dtmf1 = 0x7f070002;
    /**
     * dtmf11 and dtmf12 come before dtmf2 because names sort by character, not by number, and '1'
     * precedes '2'.
     */
    public static final int dtmf11 = 0x7f070003;
    public static final int dtmf12 = 0x7f070004;
    public static final int dtmf2 = 0x7f070005;
    public static final int dtmf3 = 0x7f070006;
    public static final int dtmf4 = 0x7f070007;
    public static final int dtmf5 = 0x7f070008;
    public static final int dtmf6 = 0x7f070009;
    public static final int dtmf7 = 0x7f07000a;
    public static final int dtmf8 = 0x7f07000b;
    public static final int dtmf9 = 0x7f07000c;
    public static final int office = 0x7f07000d;
    public static final int rsa_public_key = 0x7f07000e;
    public static final int xinwenlianbo = 0x7f07000f;
}
