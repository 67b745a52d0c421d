/*
 * Identifiers for five array resources, type byte 0x0b, entries 0x0000 to 0x0004 in name order.
 */
package com.syrovia.tel;

public final class R$array {
		public static final int aipay_charge_values = 0x7f0b0000;
		public static final int card_type = 0x7f0b0001;
		public static final int iapppay_month = 0x7f0b0002;
		public static final int identity_type = 0x7f0b0003;
		public static final int jazzy_effects = 0x7f0b0004;
	}
