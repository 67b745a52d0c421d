/*
 * Maps the app's custom attribute names to the integer identifiers the Android resource framework
 * uses when it reads attributes from layouts, styles or themes. Every value has package byte 0x7f,
 * attribute type byte 0x01 and a 16-bit entry, and no two constants here share a value. The fields
 * are compile-time constants, so Java copies their values into each class that uses them, and a
 * class built against an older value keeps that number until it is rebuilt. Declaration order is
 * not ID order, so read an attribute's index from its own value, not from its position in the
 * class.
 */
package com.syrovia.tel;

public final class R$attr {
		/**
		 * The first block, account_itme_size through title_text_size, is numbered 0x0000 to 0x0053
		 * in strict string order of the names, which has effects for names that contain digits.
		 */
		public static final int account_itme_size = 0x7f010000;
		public static final int account_name_size = 0x7f010001;
		public static final int address_detail_name_size = 0x7f010002;
		public static final int address_item_name_size = 0x7f010003;
		public static final int butten_size = 0x7f010004;
		public static final int calllog_detail_item_size = 0x7f010005;
		public static final int calllog_detail_name_size = 0x7f010006;
		public static final int calllog_item_identify_size = 0x7f010007;
		public static final int calllog_item_name_size = 0x7f010008;
		public static final int calllog_item_time_size = 0x7f010009;
		public static final int constraintSet = 0x7f01000a;
		/**
		 * The dp names sort as text, not as numbers: dp10 gets entry 0x000b and dp31 gets 0x0020,
		 * then dp8 and dp9 follow with 0x0021 and 0x0022 because the character 8 sorts after 3.
		 */
		public static final int dp10 = 0x7f01000b;
		public static final int dp11 = 0x7f01000c;
		public static final int dp12 = 0x7f01000d;
		public static final int dp13 = 0x7f01000e;
		public static final int dp14 = 0x7f01000f;
		public static final int dp15 = 0x7f010010;
		public static final int dp16 = 0x7f010011;
		public static final int dp17 = 0x7f010012;
		public static final int dp18 = 0x7f010013;
		public static final int dp19 = 0x7f010014;
		public static final int dp20 = 0x7f010015;
		public static final int dp21 = 0x7f010016;
		public static final int dp22 = 0x7f010017;
		public static final int dp23 = 0x7f010018;
		public static final int dp24 = 0x7f010019;
		public static final int dp25 = 0x7f01001a;
		public static final int dp26 = 0x7f01001b;
		public static final int dp27 = 0x7f01001c;
		public static final int dp28 = 0x7f01001d;
		public static final int dp29 = 0x7f01001e;
		public static final int dp30 = 0x7f01001f;
		public static final int dp31 = 0x7f010020;
		public static final int dp8 = 0x7f010021;
		public static final int dp9 = 0x7f010022;
		public static final int gainconst_item_data_size = 0x7f010023;
		public static final int gainconst_item_name_size = 0x7f010024;
		/**
		 * The names in this run differ only after the layout_ prefix, yet each one is a distinct
		 * attribute with its own entry, from 0x0025 through 0x004f.
		 */
		public static final int layout_constraintBaseline_creator = 0x7f010025;
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f010026;
		public static final int layout_constraintBottom_creator = 0x7f010027;
		public static final int layout_constraintBottom_toBottomOf = 0x7f010028;
		public static final int layout_constraintBottom_toTopOf = 0x7f010029;
		public static final int layout_constraintDimensionRatio = 0x7f01002a;
		public static final int layout_constraintEnd_toEndOf = 0x7f01002b;
		public static final int layout_constraintEnd_toStartOf = 0x7f01002c;
		public static final int layout_constraintGuide_begin = 0x7f01002d;
		public static final int layout_constraintGuide_end = 0x7f01002e;
		public static final int layout_constraintGuide_percent = 0x7f01002f;
		public static final int layout_constraintHeight_default = 0x7f010030;
		public static final int layout_constraintHeight_max = 0x7f010031;
		public static final int layout_constraintHeight_min = 0x7f010032;
		public static final int layout_constraintHorizontal_bias = 0x7f010033;
		public static final int layout_constraintHorizontal_chainStyle = 0x7f010034;
		public static final int layout_constraintHorizontal_weight = 0x7f010035;
		public static final int layout_constraintLeft_creator = 0x7f010036;
		public static final int layout_constraintLeft_toLeftOf = 0x7f010037;
		public static final int layout_constraintLeft_toRightOf = 0x7f010038;
		public static final int layout_constraintRight_creator = 0x7f010039;
		public static final int layout_constraintRight_toLeftOf = 0x7f01003a;
		public static final int layout_constraintRight_toRightOf = 0x7f01003b;
		public static final int layout_constraintStart_toEndOf = 0x7f01003c;
		public static final int layout_constraintStart_toStartOf = 0x7f01003d;
		public static final int layout_constraintTop_creator = 0x7f01003e;
		public static final int layout_constraintTop_toBottomOf = 0x7f01003f;
		public static final int layout_constraintTop_toTopOf = 0x7f010040;
		public static final int layout_constraintVertical_bias = 0x7f010041;
		public static final int layout_constraintVertical_chainStyle = 0x7f010042;
		public static final int layout_constraintVertical_weight = 0x7f010043;
		public static final int layout_constraintWidth_default = 0x7f010044;
		public static final int layout_constraintWidth_max = 0x7f010045;
		public static final int layout_constraintWidth_min = 0x7f010046;
		public static final int layout_editor_absoluteX = 0x7f010047;
		public static final int layout_editor_absoluteY = 0x7f010048;
		public static final int layout_goneMarginBottom = 0x7f010049;
		public static final int layout_goneMarginEnd = 0x7f01004a;
		public static final int layout_goneMarginLeft = 0x7f01004b;
		public static final int layout_goneMarginRight = 0x7f01004c;
		public static final int layout_goneMarginStart = 0x7f01004d;
		public static final int layout_goneMarginTop = 0x7f01004e;
		public static final int layout_optimizationLevel = 0x7f01004f;
		public static final int numberPickerStyle = 0x7f010050;
		public static final int radiobt_size = 0x7f010051;
		public static final int region_size = 0x7f010052;
		public static final int title_text_size = 0x7f010053;
		/**
		 * From border_width at 0x0054 onward the names no longer follow alphabetical order, and
		 * entries continue upward in declaration order apart from a few local swaps.
		 */
		public static final int border_width = 0x7f010054;
		public static final int border_color = 0x7f010055;
		public static final int radioTextImage = 0x7f010056;
		/**
		 * style belongs to this package with entry 0x0057 and is kept apart from any platform
		 * attribute of the same name, which would carry package byte 0x01 instead of 0x7f.
		 */
		public static final int style = 0x7f010057;
		public static final int fadeEnabled = 0x7f010058;
		public static final int outlineEnabled = 0x7f010059;
		/**
		 * drawableSize is declared before outlineColor but holds 0x005b, one above outlineColor's
		 * 0x005a, so these two IDs are swapped relative to their lines.
		 */
		public static final int drawableSize = 0x7f01005b;
		public static final int outlineColor = 0x7f01005a;
		public static final int drawableTop = 0x7f01005c;
		public static final int drawableBottom = 0x7f01005d;
		public static final int drawableRight = 0x7f01005e;
		public static final int drawableLeft = 0x7f01005f;
		public static final int solidColor = 0x7f010060;
		public static final int selectionDivider = 0x7f010061;
		public static final int selectionDividerHeight = 0x7f010062;
		public static final int selectionDividersDistance = 0x7f010063;
		/**
		 * Within the internal size attributes each Min entry is one below its Max partner:
		 * internalMinHeight 0x0064 and internalMaxHeight 0x0065, internalMinWidth 0x0066 and
		 * internalMaxWidth 0x0067.
		 */
		public static final int internalMaxHeight = 0x7f010065;
		public static final int internalMinHeight = 0x7f010064;
		public static final int internalMaxWidth = 0x7f010067;
		public static final int internalMinWidth = 0x7f010066;
		public static final int internalLayout = 0x7f010068;
		public static final int virtualButtonPressedDrawable = 0x7f010069;
		public static final int adapterViewBackground = 0x7f01006a;
		public static final int headerTextColor = 0x7f01006b;
		/**
		 * mode at 0x006c and ptrMode at 0x0071 are separate attributes with separate entries, so a
		 * value set under one is not found by a lookup of the other.
		 */
		public static final int mode = 0x7f01006c;
		/**
		 * The ptr attributes fill a contiguous run of 19 entries from 0x006d to 0x007f, ending
		 * with ptrDrawableTop and ptrDrawableBottom at 0x007e and 0x007f.
		 */
		public static final int ptrRefreshableViewBackground = 0x7f01006d;
		public static final int ptrHeaderBackground = 0x7f01006e;
		public static final int ptrHeaderTextColor = 0x7f01006f;
		public static final int ptrHeaderSubTextColor = 0x7f010070;
		public static final int ptrMode = 0x7f010071;
		public static final int ptrShowIndicator = 0x7f010072;
		public static final int ptrDrawable = 0x7f010073;
		public static final int ptrDrawableStart = 0x7f010074;
		public static final int ptrDrawableEnd = 0x7f010075;
		public static final int ptrOverScroll = 0x7f010076;
		public static final int ptrHeaderTextAppearance = 0x7f010077;
		public static final int ptrSubHeaderTextAppearance = 0x7f010078;
		public static final int ptrAnimationStyle = 0x7f010079;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01007a;
		public static final int ptrListViewExtrasEnabled = 0x7f01007b;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01007c;
		public static final int ptrAdapterViewBackground = 0x7f01007d;
		public static final int ptrDrawableTop = 0x7f01007e;
		public static final int ptrDrawableBottom = 0x7f01007f;
		/**
		 * bg_color starts a group at 0x0080, and max_progress is declared second but holds 0x0083,
		 * after press_color at 0x0081 and progress_color at 0x0082.
		 */
		public static final int bg_color = 0x7f010080;
		public static final int max_progress = 0x7f010083;
		public static final int press_color = 0x7f010081;
		public static final int progress_color = 0x7f010082;
		/**
		 * From round at 0x0084 to the end, entries match declaration order one for one, ending at
		 * color with 0x009d, which is entry 157 counting from zero.
		 */
		public static final int round = 0x7f010084;
		public static final int progress = 0x7f010085;
		public static final int bt_text = 0x7f010086;
		public static final int text_size = 0x7f010087;
		public static final int half_circle = 0x7f010088;
		public static final int has_stroke = 0x7f010089;
		public static final int reflectionColor = 0x7f01008a;
		public static final int thumb = 0x7f01008b;
		public static final int track = 0x7f01008c;
		public static final int textOn = 0x7f01008d;
		public static final int textOff = 0x7f01008e;
		public static final int thumbTextPadding = 0x7f01008f;
		public static final int switchTextAppearance = 0x7f010090;
		public static final int switchMinWidth = 0x7f010091;
		public static final int switchPadding = 0x7f010092;
		public static final int switchStyle = 0x7f010093;
		public static final int textColor = 0x7f010094;
		public static final int textSize = 0x7f010095;
		public static final int textStyle = 0x7f010096;
		public static final int typeface = 0x7f010097;
		public static final int textColorHighlight = 0x7f010098;
		public static final int textColorHint = 0x7f010099;
		public static final int textColorLink = 0x7f01009a;
		public static final int textAllCaps = 0x7f01009b;
		public static final int text = 0x7f01009c;
		public static final int color = 0x7f01009d;
	}
