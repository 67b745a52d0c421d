/*
 * Holds the integer identifiers of the app's animation resources, which callers pass to the
 * Android resource framework to load an animation. Each value follows the platform's 0xPPTTEEEE
 * layout: package byte 0x7f, a type byte that every field here shares (0x04), and a 16-bit entry
 * index.
 */
package com.syrovia.tel;

public final class R$anim {
		public static final int anim_bottom = 0x7f040000;
		public static final int anim_in_alpha = 0x7f040001;
		public static final int anim_left = 0x7f040002;
		public static final int anim_out_alpha = 0x7f040003;
		public static final int connect_wifi_open_progress = 0x7f040004;
		public static final int cycle_7 = 0x7f040005;
		public static final int ebpay_dismiss_dialog_anim = 0x7f040006;
		public static final int ebpay_show_dialog_anim = 0x7f040007;
		public static final int ebpay_slide_from_left = 0x7f040008;
		public static final int ebpay_slide_from_right = 0x7f040009;
		public static final int ebpay_slide_to_left = 0x7f04000a;
		public static final int ebpay_slide_to_right = 0x7f04000b;
		public static final int in_from_left = 0x7f04000c;
		public static final int in_from_right = 0x7f04000d;
		public static final int out_to_left = 0x7f04000e;
		public static final int out_to_right = 0x7f04000f;
		public static final int pulltorefresh_rorate_up = 0x7f040010;
		public static final int pulltorefresh_rotate_down = 0x7f040011;
		public static final int pulltorefresh_slide_in_from_bottom = 0x7f040012;
		public static final int pulltorefresh_slide_in_from_top = 0x7f040013;
		public static final int pulltorefresh_slide_out_to_bottom = 0x7f040014;
		public static final int pulltorefresh_slide_out_to_top = 0x7f040015;
		/**
		 * Entries run without gaps in name order, from 0x0000 on anim_bottom to 0x0016 here, so
		 * shake is the 23rd of 23 animations.
		 */
		public static final int shake = 0x7f040016;
	}
