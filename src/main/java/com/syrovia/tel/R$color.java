/*
 * Gives each of the app's color resources an integer identifier, with package byte 0x7f and type
 * byte 0x0c, that code passes to the Android resource framework to get the color. The class holds
 * only these keys; the colors themselves sit in the packaged resources under these numbers.
 * Entries 0x0000 to 0x007f follow the alphabetical order of the names. Eight more entries, 0x0080
 * to 0x0087, fall among them by name but are numbered after yijiazhuang_order_selected.
 */
package com.syrovia.tel;

public final class R$color {
		/**
		 * BgColor and the other capitalized names sort ahead of the lowercase ones and take
		 * entries 0x0000 to 0x0002, because uppercase letters come before lowercase in character
		 * order.
		 */
		public static final int BgColor = 0x7f0c0000;
		public static final int TextColorBlack = 0x7f0c0001;
		public static final int TextColorWhite = 0x7f0c0002;
		public static final int about_text = 0x7f0c0003;
		public static final int aipay_text_orange = 0x7f0c0004;
		public static final int background_color = 0x7f0c0005;
		public static final int background_gray = 0x7f0c0006;
		public static final int bl = 0x7f0c0007;
		public static final int black = 0x7f0c0008;
		public static final int black_trans = 0x7f0c0009;
		public static final int blue = 0x7f0c000a;
		public static final int btn_text_color = 0x7f0c000b;
		public static final int color_common_item_bg_nomal = 0x7f0c000c;
		public static final int color_common_item_bg_pressed = 0x7f0c000d;
		public static final int color_common_layout_title_bar_bg = 0x7f0c000e;
		public static final int color_connect_wifi_list_item_head_map = 0x7f0c000f;
		public static final int color_connect_wifi_list_item_header_bg = 0x7f0c0010;
		public static final int color_connect_wifi_list_item_header_divider = 0x7f0c0011;
		public static final int color_connect_wifi_list_item_wifi_name = 0x7f0c0012;
		public static final int color_connect_wifi_list_item_wifi_subinfo = 0x7f0c0013;
		public static final int color_progressbar_arrow_layout_backgroud = 0x7f0c0014;
		public static final int color_progressbar_arrow_layout_top_layer = 0x7f0c0015;
		public static final int delete_n = 0x7f0c0016;
		public static final int delete_p = 0x7f0c0017;
		public static final int ebpay_6c = 0x7f0c0018;
		public static final int ebpay_bg_blue = 0x7f0c0019;
		public static final int ebpay_black = 0x7f0c001a;
		public static final int ebpay_black_transparent = 0x7f0c001b;
		public static final int ebpay_blue = 0x7f0c001c;
		public static final int ebpay_bule_divider_color = 0x7f0c001d;
		/**
		 * By name, ebpay_click_text_color falls between ebpay_bule_divider_color at 0x001d and
		 * ebpay_color_333333 at 0x001e, yet it holds 0x0080, so that run has no gap for it.
		 */
		public static final int ebpay_click_text_color = 0x7f0c0080;
		/**
		 * The digits in a name like this carry no meaning for the lookup; only the ID 0x7f0c001e
		 * selects the entry, and the color it maps to must be read from the resource.
		 */
		public static final int ebpay_color_333333 = 0x7f0c001e;
		public static final int ebpay_fp_text_gray = 0x7f0c001f;
		public static final int ebpay_gray = 0x7f0c0020;
		public static final int ebpay_gray2 = 0x7f0c0021;
		public static final int ebpay_gray3 = 0x7f0c0022;
		public static final int ebpay_gray4 = 0x7f0c0023;
		public static final int ebpay_gray_divider_line_color = 0x7f0c0024;
		public static final int ebpay_gray_pressed = 0x7f0c0025;
		public static final int ebpay_link_blue = 0x7f0c0026;
		public static final int ebpay_list_ffe09f = 0x7f0c0027;
		public static final int ebpay_login_btn_pressed = 0x7f0c0028;
		public static final int ebpay_order_bg = 0x7f0c0029;
		public static final int ebpay_red = 0x7f0c002a;
		public static final int ebpay_scroll_bar = 0x7f0c002b;
		public static final int ebpay_text_333333 = 0x7f0c002c;
		public static final int ebpay_text_6992d7 = 0x7f0c002d;
		public static final int ebpay_text_black1 = 0x7f0c002e;
		public static final int ebpay_text_blue = 0x7f0c002f;
		public static final int ebpay_text_blue2 = 0x7f0c0030;
		public static final int ebpay_text_hint = 0x7f0c0031;
		public static final int ebpay_text_link_hover = 0x7f0c0032;
		public static final int ebpay_text_link_nomal = 0x7f0c0033;
		public static final int ebpay_text_normal = 0x7f0c0034;
		public static final int ebpay_text_normal2 = 0x7f0c0035;
		public static final int ebpay_text_orange = 0x7f0c0036;
		public static final int ebpay_text_red = 0x7f0c0037;
		public static final int ebpay_title_bg = 0x7f0c0038;
		public static final int ebpay_toast_bg = 0x7f0c0039;
		public static final int ebpay_translucence_color = 0x7f0c003a;
		public static final int ebpay_transparent = 0x7f0c003b;
		public static final int ebpay_white = 0x7f0c003c;
		public static final int ebpay_window_bg = 0x7f0c003d;
		public static final int footer_bg = 0x7f0c003e;
		public static final int gray = 0x7f0c003f;
		public static final int green = 0x7f0c0040;
		public static final int green_dark = 0x7f0c0041;
		public static final int header_background = 0x7f0c0042;
		public static final int holo_blue = 0x7f0c0043;
		public static final int invide_n = 0x7f0c0044;
		public static final int invide_p = 0x7f0c0045;
		/**
		 * ipay_color_10 comes right after ipay_color_1 at 0x0047, and ipay_color_2 only at 0x0050,
		 * because the names sort as text; variants such as ipay_color_12_1 sort directly after
		 * their base name.
		 */
		public static final int ipay_color_1 = 0x7f0c0046;
		public static final int ipay_color_10 = 0x7f0c0047;
		public static final int ipay_color_11 = 0x7f0c0048;
		public static final int ipay_color_12 = 0x7f0c0049;
		public static final int ipay_color_12_1 = 0x7f0c004a;
		public static final int ipay_color_12_2 = 0x7f0c004b;
		public static final int ipay_color_13 = 0x7f0c004c;
		public static final int ipay_color_13_1 = 0x7f0c004d;
		public static final int ipay_color_14 = 0x7f0c004e;
		public static final int ipay_color_14_1 = 0x7f0c004f;
		public static final int ipay_color_2 = 0x7f0c0050;
		public static final int ipay_color_3 = 0x7f0c0051;
		public static final int ipay_color_4 = 0x7f0c0052;
		public static final int ipay_color_5 = 0x7f0c0053;
		public static final int ipay_color_6 = 0x7f0c0054;
		public static final int ipay_color_7 = 0x7f0c0055;
		public static final int ipay_color_8 = 0x7f0c0056;
		public static final int ipay_color_8_1 = 0x7f0c0057;
		public static final int ipay_color_9 = 0x7f0c0058;
		/**
		 * The ipay_common_ and ipay_idsdk_ entries 0x0081 to 0x0087 belong to the later group and
		 * follow declaration order, not their alphabetical place before ipay_oneclick_33b5e5_blue
		 * at 0x0059.
		 */
		public static final int ipay_common_bg = 0x7f0c0081;
		public static final int ipay_common_btn_disable = 0x7f0c0082;
		public static final int ipay_common_btn_normal = 0x7f0c0083;
		public static final int ipay_common_btn_pressed = 0x7f0c0084;
		public static final int ipay_idsdk_btn_disable = 0x7f0c0085;
		public static final int ipay_idsdk_btn_normal = 0x7f0c0086;
		public static final int ipay_idsdk_btn_pressed = 0x7f0c0087;
		public static final int ipay_oneclick_33b5e5_blue = 0x7f0c0059;
		public static final int item_normal = 0x7f0c005a;
		public static final int item_press = 0x7f0c005b;
		public static final int light_gray = 0x7f0c005c;
		public static final int lineColor = 0x7f0c005d;
		public static final int main_bg_gray = 0x7f0c005e;
		public static final int main_view_color = 0x7f0c005f;
		public static final int main_view_color_press = 0x7f0c0060;
		public static final int menu_bg_color = 0x7f0c0061;
		public static final int normal_bg = 0x7f0c0062;
		public static final int orange = 0x7f0c0063;
		public static final int org = 0x7f0c0064;
		public static final int personal_hint = 0x7f0c0065;
		public static final int pull_item_back = 0x7f0c0066;
		public static final int red = 0x7f0c0067;
		public static final int register_bottom_line_color = 0x7f0c0068;
		public static final int register_psd_change_color = 0x7f0c0069;
		public static final int register_timer_text_color = 0x7f0c006a;
		public static final int selected = 0x7f0c006b;
		public static final int sub_text = 0x7f0c006c;
		public static final int subtitle_color = 0x7f0c006d;
		public static final int tab_divide_line_bg = 0x7f0c006e;
		public static final int tab_text_fouce_color = 0x7f0c006f;
		public static final int tb_munion_item_force = 0x7f0c0070;
		/**
		 * tel_back1, test and text_color compare at their third letter, l before s before x, so
		 * they get 0x0071, 0x0072 and 0x0073.
		 */
		public static final int tel_back1 = 0x7f0c0071;
		public static final int test = 0x7f0c0072;
		public static final int text_color = 0x7f0c0073;
		public static final int text_color4 = 0x7f0c0074;
		public static final int text_press = 0x7f0c0075;
		public static final int translucent_background = 0x7f0c0076;
		public static final int transparent = 0x7f0c0077;
		public static final int transparent_75 = 0x7f0c0078;
		public static final int white = 0x7f0c0079;
		public static final int windowBackground = 0x7f0c007a;
		public static final int workList = 0x7f0c007b;
		public static final int yel = 0x7f0c007c;
		public static final int yellow = 0x7f0c007d;
		/**
		 * yijiazhuang_order_selected at 0x007f is last by name and closes the alphabetical group,
		 * while the highest ID in the class is 0x0087 on ipay_idsdk_btn_pressed.
		 */
		public static final int yijiazhuang_order_normal = 0x7f0c007e;
		public static final int yijiazhuang_order_selected = 0x7f0c007f;
	}
