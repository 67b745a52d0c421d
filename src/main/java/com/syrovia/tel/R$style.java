/*
 * Maps each style or theme resource name to an int ID made of package byte 0x7f, type byte 0x0a
 * and a 16-bit entry index. The 76 constants cover every index from 0x00 to 0x4b exactly once. The
 * listing is not in value order, so a style's position in the file says nothing about its ID.
 */
package com.syrovia.tel;

public final class R$style {
	/**
	 * AppBaseTheme holds index 0x00, while ActivityTranslucent, listed near the end, holds 0x01.
	 * Look up a value by its name, not by the lines around it.
	 */
	public static final int AppBaseTheme = 0x7f0a0000;
	public static final int AppTheme = 0x7f0a0004;
	public static final int AppTheme1 = 0x7f0a0005;
	public static final int CustomWindowTitleBackground = 0x7f0a0007;
	
	public static final int Dialog = 0x7f0a0008;
	public static final int DialogStyle = 0x7f0a0009;
	public static final int DialogTheme = 0x7f0a000a;
	public static final int EbpayActivityAnim = 0x7f0a000c;
	public static final int EbpayThemeActivit = 0x7f0a000f;
	public static final int EbpayThemeActivityBase = 0x7f0a0011;
	public static final int EditCommonStyle = 0x7f0a0013;
	public static final int NPWidget = 0x7f0a0015;
	public static final int NPWidget_Holo_Light_NumberPicker = 0x7f0a0016;
	public static final int NPWidget_Holo_NumberPicker = 0x7f0a0017;
	public static final int NPWidget_NumberPicker = 0x7f0a0018;
	public static final int SapiTheme = 0x7f0a0019;
	public static final int Theme_MyAppTheme = 0x7f0a001b;
	public static final int Theme_UPPay = 0x7f0a001c;
	public static final int XTheme = 0x7f0a001d;
	/**
	 * XTheme at 0x1d and accout_text_style at 0x1e are adjacent. The capitalized names in this
	 * block take lower indices than the lowercase names that follow.
	 */
	public static final int accout_text_style = 0x7f0a001e;
	public static final int activityTitlebar = 0x7f0a001f;
	public static final int ad_anim_alpha = 0x7f0a0020;
	public static final int ad_anim_left_right = 0x7f0a0021;
	public static final int ad_anim_top_bottom = 0x7f0a0022;
	public static final int customDialog = 0x7f0a0023;
	public static final int customDialog_Translucent = 0x7f0a0024;
	public static final int dialog = 0x7f0a0025;
	public static final int dialog_text_color = 0x7f0a0026;
	public static final int edit_common_style = 0x7f0a0027;
	public static final int fade = 0x7f0a0028;
	public static final int footer_rb_style = 0x7f0a0029;
	public static final int header_name_style = 0x7f0a002a;
	public static final int hintTheme = 0x7f0a002b;
	
	/**
	 * icon_common_style is 0x2d. Index 0x2c, between hintTheme and this line, belongs to
	 * iapppay_prompt_dialog at the end of the class.
	 */
	public static final int icon_common_style = 0x7f0a002d;
	public static final int im_message_time_tv = 0x7f0a002e;
	public static final int lTextTheme = 0x7f0a002f;
	public static final int mTextTheme = 0x7f0a0030;
	public static final int phone_num_ci = 0x7f0a0031;
	public static final int phone_num_regist = 0x7f0a0032;
	public static final int reg1_type_content = 0x7f0a0033;
	public static final int reg1_type_title = 0x7f0a0034;
	public static final int reg2_input_text = 0x7f0a0035;
	public static final int reg_navigation = 0x7f0a0036;
	public static final int sTextTheme = 0x7f0a0037;
	public static final int shezhi_text = 0x7f0a0038;
	public static final int shezhi_username = 0x7f0a0039;
	public static final int sms_dialog = 0x7f0a003a;
	public static final int style_18_BEBEBE_BOLD = 0x7f0a003b;
	public static final int style_common_layout_title_bar = 0x7f0a003c;
	public static final int style_common_layout_title_bar_back_item = 0x7f0a003d;
	public static final int style_common_layout_title_bar_left_item = 0x7f0a003e;
	public static final int style_common_layout_title_bar_right_item = 0x7f0a003f;
	public static final int style_common_layout_title_bar_titleText = 0x7f0a0040;
	public static final int switchTextAppearance = 0x7f0a0041;
	public static final int title_text = 0x7f0a0042;
	public static final int title_text2 = 0x7f0a0043;
	public static final int title_text3 = 0x7f0a0044;
	public static final int title_text4 = 0x7f0a0045;
	public static final int title_text5 = 0x7f0a0046;
	public static final int title_text6 = 0x7f0a0047;
	public static final int title_text7 = 0x7f0a0048;
	public static final int title_text8 = 0x7f0a0049;
	public static final int translucent = 0x7f0a004a;
	/**
	 * v_line holds 0x4b, which is 75 and the highest style index, so the 76 IDs span 0x7f0a0000 to
	 * 0x7f0a004b.
	 */
	public static final int v_line = 0x7f0a004b;
	/**
	 * These twelve entries are out of value order. They fill exactly the indices the lines above
	 * skip: 0x01 to 0x03, 0x06, 0x0b, 0x0d, 0x0e, 0x10, 0x12, 0x14, 0x1a and 0x2c. Any new style
	 * needs a value not already used here, or two names would resolve to the same resource.
	 */
	public static final int Anim_fade = 0x7f0a0002;
	public static final int AnimationActivity = 0x7f0a0003;
	public static final int ActivityTranslucent = 0x7f0a0001;
	public static final int CustomProgressStyle = 0x7f0a0006;
	public static final int Switch = 0x7f0a001a;
	public static final int EbpayPromptDialog = 0x7f0a000e;
	public static final int EbpayActivityAnim2 = 0x7f0a000d;
	public static final int EbpayThemeActivitTranslucent = 0x7f0a0010;
	public static final int EbpayThemeActivityWelcome = 0x7f0a0012;
	public static final int Menudialog  = 0x7f0a0014;
	public static final int DialogTranslucent = 0x7f0a000b;
	public static final int iapppay_prompt_dialog = 0x7f0a002c;
	
}
