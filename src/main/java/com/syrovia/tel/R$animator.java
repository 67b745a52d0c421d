/*
 * Identifiers for four animator resources, type byte 0x05, entries 0x0000 to 0x0003 in name order.
 */
package com.syrovia.tel;

public final class R$animator {
		public static final int hiden_call_btn = 0x7f050000;
		public static final int hiden_menu_layout = 0x7f050001;
		public static final int show_call_btn = 0x7f050002;
		public static final int show_menu_layout = 0x7f050003;
	}
