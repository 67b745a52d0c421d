/*
 * Gives each dimension resource an integer identifier, with package byte 0x7f and type byte 0x09,
 * that code passes to the Android resource framework to get a size. Seven names take the lowest
 * entries, 0x0000 to 0x0006, ahead of the alphabetical run. The rest are numbered from 0x0007
 * upward in string order of their names, up to 0x0070. Since the values are inlined wherever they
 * are used, a changed value only takes effect in classes rebuilt against it.
 */
package com.syrovia.tel;

public final class R$dimen {
		/**
		 * activity_horizontal_margin opens the alphabetical run at 0x0007, the first entry after
		 * the seven names that hold 0x0000 to 0x0006.
		 */
		public static final int activity_horizontal_margin = 0x7f090007;
		public static final int activity_vertical_margin = 0x7f090008;
		public static final int aipay_margin_horizontal = 0x7f090009;
		public static final int aipay_margin_vertical = 0x7f09000a;
		public static final int aipayfeeinfolist_item_margin_left_right = 0x7f09000b;
		public static final int aipayfeeinfolist_item_margin_top_bottom = 0x7f09000c;
		/**
		 * bd_wallet_contact_name_width holds 0x0000, the lowest entry in the class, although it
		 * sorts after the aipay names; the next name, bd_wallet_withdraw_tip_width, continues the
		 * run at 0x000d.
		 */
		public static final int bd_wallet_contact_name_width = 0x7f090000;
		public static final int bd_wallet_withdraw_tip_width = 0x7f09000d;
		public static final int btn_text_size = 0x7f09000e;
		public static final int dialog_base_corner = 0x7f09000f;
		public static final int dimen_common_layout_title_bar_height = 0x7f090010;
		public static final int dimen_common_layout_title_bar_titleText_size = 0x7f090011;
		public static final int divid_line_h = 0x7f090012;
		public static final int ebpay_bt_height = 0x7f090013;
		/**
		 * The three ebpay_dialog_ names take 0x0001 to 0x0003 from the low group, so the run steps
		 * from ebpay_bt_height at 0x0013 straight to ebpay_dimen_20dp at 0x0014.
		 */
		public static final int ebpay_dialog_img_height = 0x7f090001;
		public static final int ebpay_dialog_img_width = 0x7f090002;
		public static final int ebpay_dialog_width = 0x7f090003;
		public static final int ebpay_dimen_20dp = 0x7f090014;
		public static final int ebpay_dimen_30dp = 0x7f090015;
		public static final int ebpay_fast_max_width = 0x7f090016;
		public static final int ebpay_key_height = 0x7f090017;
		public static final int ebpay_line_margin_10 = 0x7f090018;
		public static final int ebpay_line_margin_15 = 0x7f090019;
		public static final int ebpay_line_margin_20 = 0x7f09001a;
		public static final int ebpay_logo_height = 0x7f09001b;
		public static final int ebpay_logo_width = 0x7f09001c;
		/**
		 * The three ebpay_order_ names take 0x0004 to 0x0006, the top of the low group.
		 */
		public static final int ebpay_order_padding_bottom = 0x7f090004;
		public static final int ebpay_order_padding_top = 0x7f090005;
		public static final int ebpay_order_text_pitch = 0x7f090006;
		public static final int ebpay_text_size_12 = 0x7f09001d;
		public static final int ebpay_text_size_15 = 0x7f09001e;
		public static final int ebpay_text_size_18 = 0x7f09001f;
		public static final int ebpay_text_size_20 = 0x7f090020;
		public static final int ebpay_text_size_25 = 0x7f090021;
		public static final int ebpay_title_heigth = 0x7f090022;
		public static final int ebpay_white_line_height = 0x7f090023;
		public static final int ebpay_white_line_height_2_more = 0x7f090024;
		/**
		 * Numbers in names such as height_38 are only part of the name; the size each one stands
		 * for lives in the resource table, not in this constant.
		 */
		public static final int height_38 = 0x7f090025;
		public static final int height_40 = 0x7f090026;
		public static final int height_48 = 0x7f090027;
		public static final int height_50 = 0x7f090028;
		public static final int iapppay_button_heigth = 0x7f090029;
		public static final int iapppay_padding_large = 0x7f09002a;
		public static final int iapppay_padding_small = 0x7f09002b;
		public static final int iapppay_protel_actionbar_heigth = 0x7f09002c;
		public static final int iapppay_title_img_heigth = 0x7f09002d;
		public static final int iapppay_title_line_heigth = 0x7f09002e;
		public static final int iapppay_title_logo_heigth = 0x7f09002f;
		public static final int iapppay_title_logo_width = 0x7f090030;
		public static final int indicator_corner_radius = 0x7f090031;
		public static final int indicator_internal_padding = 0x7f090032;
		public static final int indicator_right_padding = 0x7f090033;
		public static final int ipay_title_h = 0x7f090034;
		public static final int ipay_title_mini_h = 0x7f090035;
		public static final int line_height = 0x7f090036;
		public static final int line_margin = 0x7f090037;
		public static final int list_padding = 0x7f090038;
		public static final int margin_10 = 0x7f090039;
		public static final int margin_11 = 0x7f09003a;
		public static final int margin_12 = 0x7f09003b;
		public static final int margin_13 = 0x7f09003c;
		public static final int margin_15 = 0x7f09003d;
		public static final int margin_16 = 0x7f09003e;
		public static final int margin_17 = 0x7f09003f;
		public static final int margin_18 = 0x7f090040;
		public static final int margin_19 = 0x7f090041;
		public static final int margin_20 = 0x7f090042;
		public static final int margin_22 = 0x7f090043;
		public static final int margin_25 = 0x7f090044;
		public static final int margin_26 = 0x7f090045;
		public static final int margin_27 = 0x7f090046;
		/**
		 * margin_3 gets 0x0047, after margin_27 and before margin_30: names compare character by
		 * character, 3 beats 2, and margin_3 is a prefix of margin_30, so the shorter one comes
		 * first.
		 */
		public static final int margin_3 = 0x7f090047;
		public static final int margin_30 = 0x7f090048;
		public static final int margin_34 = 0x7f090049;
		/**
		 * For the same reason margin_4 at 0x004a follows margin_34, and margin_5 through margin_9
		 * follow margin_40, taking 0x004c to 0x0050.
		 */
		public static final int margin_4 = 0x7f09004a;
		public static final int margin_40 = 0x7f09004b;
		public static final int margin_5 = 0x7f09004c;
		public static final int margin_6 = 0x7f09004d;
		public static final int margin_7 = 0x7f09004e;
		public static final int margin_8 = 0x7f09004f;
		public static final int margin_9 = 0x7f090050;
		public static final int password_edittext_h = 0x7f090051;
		public static final int password_edittext_w = 0x7f090052;
		public static final int personal_text_size = 0x7f090053;
		public static final int shadow_width = 0x7f090054;
		public static final int slidingmenu_offset = 0x7f090055;
		public static final int text_size_10 = 0x7f090056;
		public static final int text_size_11 = 0x7f090057;
		public static final int text_size_12 = 0x7f090058;
		public static final int text_size_13 = 0x7f090059;
		public static final int text_size_14 = 0x7f09005a;
		public static final int text_size_15 = 0x7f09005b;
		public static final int text_size_16 = 0x7f09005c;
		public static final int text_size_17 = 0x7f09005d;
		public static final int text_size_18 = 0x7f09005e;
		public static final int text_size_19 = 0x7f09005f;
		public static final int text_size_20 = 0x7f090060;
		public static final int text_size_22 = 0x7f090061;
		public static final int text_size_24 = 0x7f090062;
		public static final int text_size_25 = 0x7f090063;
		public static final int text_size_26 = 0x7f090064;
		public static final int text_size_28 = 0x7f090065;
		public static final int text_size_32 = 0x7f090066;
		/**
		 * text_size_7, text_size_8 and text_size_9 sort after text_size_32 and so take 0x0067 to
		 * 0x0069.
		 */
		public static final int text_size_7 = 0x7f090067;
		public static final int text_size_8 = 0x7f090068;
		public static final int text_size_9 = 0x7f090069;
		public static final int title_bar_text_line_margin = 0x7f09006a;
		public static final int wh_12 = 0x7f09006b;
		public static final int wh_13 = 0x7f09006c;
		public static final int wh_18 = 0x7f09006d;
		public static final int wh_19 = 0x7f09006e;
		public static final int wh_20 = 0x7f09006f;
		/**
		 * wh_23 holds 0x0070, the highest entry in the class.
		 */
		public static final int wh_23 = 0x7f090070;
	}
