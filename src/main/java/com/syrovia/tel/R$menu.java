/*
 * Holds three menu resource IDs, with type byte 0x0f and indices 0 to 2.
 */
package com.syrovia.tel;

public final class R$menu {
	public static final int menu_input_passwd_connect = 0x7f0f0000;
	public static final int menu_wifi_main = 0x7f0f0001;
	public static final int welcome = 0x7f0f0002;
}
