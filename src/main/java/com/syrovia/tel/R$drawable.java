/*
 * Maps 620 drawable names to fixed int ids, so Java code can name a drawable by a checked constant
 * instead of a raw number. Every value has the high half 0x7f02, and the low halves cover 0x0000
 * through 0x026b with no gaps and no repeats. For all but two entries, the low half is the entry's
 * position when the names are sorted as strings. As a result, names that share a prefix occupy one
 * unbroken run of ids. The class holds only constants, so there is no shared mutable state and no
 * call order to keep.
 */
package com.syrovia.tel;

/** Drawable resource ids. */
public final class R$drawable {
    /**
     * Ids use the Android 0xPPTTEEEE layout: 0x7f is the package byte, 0x02 is the type byte for
     * this table, and the low 16 bits are the entry index. So id & 0xFFFF recovers the index: here
     * 0x7f020000 & 0xFFFF = 0, and the next entry gives 1. Each field is a compile-time constant,
     * which Java copies into every class that reads it. A changed value here therefore reaches
     * already compiled callers only after they are rebuilt.
     */
    public static final int about_icon=0x7f020000;
    public static final int about_logo=0x7f020001;
    /**
     * Ids follow a character-by-character string comparison of the names. account_arrow (0x002)
     * precedes account_icon (0x003) because 'a' < 'i'. The four account_ names then precede acount
     * (0x006), kept as spelled, because at the third character 'c' < 'o'.
     */
    public static final int account_arrow=0x7f020002;
    public static final int account_icon=0x7f020003;
    public static final int account_restore_icon=0x7f020004;
    public static final int account_up_grade=0x7f020005;
    public static final int acount=0x7f020006;
    /**
     * Underscore (0x5F) sorts before every lowercase letter. So add_contact_selector takes
     * 0x7f020007, ahead of addcontact1 at 0x7f020008 and addcontact2 at 0x7f020009. The numbered
     * pair is adjacent, so addcontact1 + 1 yields addcontact2.
     */
    public static final int add_contact_selector=0x7f020007;
    public static final int addcontact1=0x7f020008;
    public static final int addcontact2=0x7f020009;
    public static final int addressbook_add=0x7f02000a;
    public static final int addressbook_add_contact=0x7f02000b;
    public static final int addressbook_add_contact_h=0x7f02000c;
    /**
     * Because of the sorted numbering, the seven names with this prefix form one contiguous range,
     * 0x7f02000d through 0x7f020013. With the values as they stand, a test first <= id && id <=
     * last picks out exactly that group.
     */
    public static final int aipay_bg=0x7f02000d;
    public static final int aipay_btn_bg_orange=0x7f02000e;
    public static final int aipay_check=0x7f02000f;
    public static final int aipay_checkbox_selector=0x7f020010;
    public static final int aipay_checked=0x7f020011;
    public static final int aipay_loading_img=0x7f020012;
    public static final int aipay_titlebar=0x7f020013;
    public static final int arrow=0x7f020014;
    public static final int arrows_down=0x7f020015;
    public static final int arrows_up=0x7f020016;
    /**
     * A name that is a prefix of another sorts first. So back (0x7f020017) precedes back_btn
     * (0x7f020018) and back_h (0x7f020019), and the plain, button and _h forms sit in three
     * consecutive slots.
     */
    public static final int back=0x7f020017;
    public static final int back_btn=0x7f020018;
    public static final int back_h=0x7f020019;
    /**
     * The twenty-three names with this prefix fill 0x7f02001a through 0x7f020030. Normal/pressed
     * pairs inside the run, such as the two action-bar back images, are adjacent with normal
     * first, because 'n' < 'p'.
     */
    public static final int bd_wallet_action_bar_back_normal=0x7f02001a;
    public static final int bd_wallet_action_bar_back_pressed=0x7f02001b;
    public static final int bd_wallet_arrow_down=0x7f02001c;
    public static final int bd_wallet_arrow_up=0x7f02001d;
    public static final int bd_wallet_balance_info_default=0x7f02001e;
    public static final int bd_wallet_balance_info_hover=0x7f02001f;
    public static final int bd_wallet_balance_info_selector=0x7f020020;
    public static final int bd_wallet_bottom_1=0x7f020021;
    public static final int bd_wallet_bottom_1_hover=0x7f020022;
    public static final int bd_wallet_bottom_1_none=0x7f020023;
    public static final int bd_wallet_button_bg=0x7f020024;
    public static final int bd_wallet_fp_bg_input_normal=0x7f020025;
    public static final int bd_wallet_fp_bg_input_tip=0x7f020026;
    public static final int bd_wallet_fp_delete=0x7f020027;
    public static final int bd_wallet_fp_delete_normal=0x7f020028;
    public static final int bd_wallet_fp_delete_pressed=0x7f020029;
    public static final int bd_wallet_info=0x7f02002a;
    public static final int bd_wallet_info_btn_selector=0x7f02002b;
    public static final int bd_wallet_info_hover=0x7f02002c;
    public static final int bd_wallet_neg_btn_bg=0x7f02002d;
    public static final int bd_wallet_neg_btn_normal=0x7f02002e;
    public static final int bd_wallet_neg_btn_pressed=0x7f02002f;
    public static final int bd_wallet_to_be_certified=0x7f020030;
    /**
     * The three fastpay backgrounds take 0x7f020031 to 0x7f020033 in the order cvv2, phone,
     * validity, which is simply alphabetical: 'c' < 'p' < 'v'.
     */
    public static final int bg_fastpay_cvv2=0x7f020031;
    public static final int bg_fastpay_phone=0x7f020032;
    public static final int bg_fastpay_validity=0x7f020033;
    public static final int border_radius_bg=0x7f020034;
    public static final int border_style=0x7f020035;
    public static final int btn_bank_card_selector=0x7f020036;
    public static final int btn_bg_green_stroke=0x7f020037;
    public static final int btn_bg_left_back=0x7f020038;
    public static final int btn_bg_selector=0x7f020039;
    public static final int btn_dark_blue_selector=0x7f02003a;
    public static final int btn_dark_bule_bg=0x7f02003b;
    public static final int btn_dialing_delete_selector=0x7f02003c;
    public static final int btn_thin_bule_bg=0x7f02003d;
    public static final int calendar=0x7f02003e;
    public static final int calendar_item_bg=0x7f02003f;
    public static final int calendar_left=0x7f020040;
    public static final int calendar_right=0x7f020041;
    /**
     * Digits (0x30 to 0x39) sort before underscore. So call_btn1 (0x042) and call_btn2 (0x043)
     * come ahead of call_btn_bg (0x044), and call_btn_small1 is call_btn1 + 4 (0x046), not
     * call_btn1 + 1.
     */
    public static final int call_btn1=0x7f020042;
    public static final int call_btn2=0x7f020043;
    public static final int call_btn_bg=0x7f020044;
    public static final int call_btn_selector=0x7f020045;
    public static final int call_btn_small1=0x7f020046;
    public static final int call_btn_small2=0x7f020047;
    public static final int call_btn_small_selector=0x7f020048;
    public static final int call_icon1=0x7f020049;
    public static final int call_icon2=0x7f02004a;
    /**
     * The incoming, missed and outgoing call icons cannot be reached from one base id. The
     * incoming icon is 0x7f02004b, but the two call_main_finish entries sort between it and the
     * missed icon at 0x7f02004e. Only missed and outgoing (0x04e, 0x04f) are adjacent.
     */
    public static final int call_incomming_ic=0x7f02004b;
    public static final int call_main_finish=0x7f02004c;
    public static final int call_main_finish2=0x7f02004d;
    public static final int call_missed_ic=0x7f02004e;
    public static final int call_outgoing_ic=0x7f02004f;
    public static final int call_phone_icon=0x7f020050;
    public static final int call_upmain_bacground=0x7f020051;
    /**
     * callup_finish_bt_selector (0x7f020052) follows call_upmain_bacground because the fifth
     * characters compare '_' < 'u'. The single-word callup prefix therefore sits after all names
     * that start with call_.
     */
    public static final int callup_finish_bt_selector=0x7f020052;
    public static final int checck_selector=0x7f020053;
    public static final int check_bt_bg_dis=0x7f020054;
    public static final int check_bt_bg_green=0x7f020055;
    public static final int check_bt_bg_yellow=0x7f020056;
    public static final int check_bt_disable=0x7f020057;
    public static final int check_edit_bg=0x7f020058;
    public static final int checkbox_bg_selector=0x7f020059;
    public static final int checkbox_style=0x7f02005a;
    public static final int checked=0x7f02005b;
    public static final int clean1=0x7f02005c;
    public static final int clean2=0x7f02005d;
    public static final int clean_selector=0x7f02005e;
    public static final int clock=0x7f02005f;
    public static final int close_button=0x7f020060;
    /**
     * The title-bar back pair is adjacent, normal at 0x7f020061 and pressed at 0x7f020062. This is
     * the same normal-before-pressed order seen elsewhere in the table.
     */
    public static final int common_title_bar_back_normal=0x7f020061;
    public static final int common_title_bar_back_pressed=0x7f020062;
    public static final int config_toggle_switch=0x7f020063;
    public static final int connect_inputpasswdconnect_passwdclear_normal=0x7f020064;
    public static final int connect_inputpasswdconnect_passwdvisual_normal=0x7f020065;
    public static final int connect_inputpasswdconnect_passwdvisual_pressed=0x7f020066;
    public static final int connect_wifi_list_item_head_map=0x7f020067;
    public static final int connect_wifi_list_item_head_wifi_unlock=0x7f020068;
    public static final int connect_wifi_list_item_sec_head_wifi_lock=0x7f020069;
    public static final int connect_wifi_list_item_wifi_icon_blue=0x7f02006a;
    public static final int connect_wifi_list_item_wifi_icon_gray=0x7f02006b;
    /**
     * For n from 1 to 4, connect_wifi_not_open_wifisignal_n is 0x7f02006c + (n − 1). Going one
     * past the run (+ 4) gives 0x7f020070, which is connect_wifi_signal_locked_1. The locked and
     * normal runs of three below follow the same base-plus-offset rule from their own bases, 0x070
     * and 0x073.
     */
    public static final int connect_wifi_not_open_wifisignal_1=0x7f02006c;
    public static final int connect_wifi_not_open_wifisignal_2=0x7f02006d;
    public static final int connect_wifi_not_open_wifisignal_3=0x7f02006e;
    public static final int connect_wifi_not_open_wifisignal_4=0x7f02006f;
    public static final int connect_wifi_signal_locked_1=0x7f020070;
    public static final int connect_wifi_signal_locked_2=0x7f020071;
    public static final int connect_wifi_signal_locked_3=0x7f020072;
    public static final int connect_wifi_signal_normal_1=0x7f020073;
    public static final int connect_wifi_signal_normal_2=0x7f020074;
    public static final int connect_wifi_signal_normal_3=0x7f020075;
    public static final int connect_wifioccupy_btn_normal=0x7f020076;
    public static final int connect_wifioccupy_btn_pressed=0x7f020077;
    public static final int contact_bg2=0x7f020078;
    public static final int contact_icon=0x7f020079;
    public static final int corner_edit_bg=0x7f02007a;
    public static final int data_recharge=0x7f02007b;
    public static final int data_recharge_banner=0x7f02007c;
    public static final int delete=0x7f02007d;
    public static final int delete_account=0x7f02007e;
    public static final int delete_btn_selector=0x7f02007f;
    public static final int dialing_arrow=0x7f020080;
    public static final int dialing_arrow2=0x7f020081;
    public static final int dialing_arrow_selector=0x7f020082;
    public static final int dialing_delete=0x7f020083;
    public static final int dialing_delete_h=0x7f020084;
    /**
     * The three call-log icons with this prefix are consecutive, 0x7f020085 to 0x7f020087, ordered
     * incoming, missed, outgoing. Unlike the call_ icons above, base + offset works for this trio.
     */
    public static final int dialing_ic_calllog_incomming_normal=0x7f020085;
    public static final int dialing_ic_calllog_missed_normal=0x7f020086;
    public static final int dialing_ic_calllog_outgoing_nomal=0x7f020087;
    public static final int dialing_num_ic=0x7f020088;
    public static final int dialing_text_bg=0x7f020089;
    public static final int dialog_base_background=0x7f02008a;
    public static final int dialog_base_button_left_selector=0x7f02008b;
    public static final int dialog_base_button_right_selector=0x7f02008c;
    public static final int dialog_close_forced=0x7f02008d;
    public static final int dialog_close_normal=0x7f02008e;
    public static final int dialog_divider=0x7f02008f;
    /**
     * The twelve loading frames use two-digit suffixes, so string order matches numeric order.
     * Frame i is dialog_loading_00 + i for 0 <= i <= 11; for example, i = 11 gives 0x7f02009b. i =
     * 12 gives 0x7f02009c, which is dialog_loading_background, not a frame, so any frame index
     * must stay at or below 11.
     */
    public static final int dialog_loading_00=0x7f020090;
    public static final int dialog_loading_01=0x7f020091;
    public static final int dialog_loading_02=0x7f020092;
    public static final int dialog_loading_03=0x7f020093;
    public static final int dialog_loading_04=0x7f020094;
    public static final int dialog_loading_05=0x7f020095;
    public static final int dialog_loading_06=0x7f020096;
    public static final int dialog_loading_07=0x7f020097;
    public static final int dialog_loading_08=0x7f020098;
    public static final int dialog_loading_09=0x7f020099;
    public static final int dialog_loading_10=0x7f02009a;
    public static final int dialog_loading_11=0x7f02009b;
    public static final int dialog_loading_background=0x7f02009c;
    public static final int dialog_loading_progressbar_bg=0x7f02009d;
    public static final int dialog_m_bg=0x7f02009e;
    /**
     * The 56 names with this prefix fill 0x7f02009f through 0x7f0200d6. The collapse and expand
     * arrows at the head of the run are adjacent (0x09f, 0x0a0) because 'c' < 'e'.
     */
    public static final int ebpay_arrow_collapse_order=0x7f02009f;
    public static final int ebpay_arrow_expand_order=0x7f0200a0;
    public static final int ebpay_bg_account=0x7f0200a1;
    public static final int ebpay_bg_check_box=0x7f0200a2;
    /**
     * The two check-box selector names here differ only by an underscore and have distinct ids,
     * 0x7f0200a3 and 0x7f0200a4. The underscored one sorts first because '_' < 'b', so choosing by
     * name decides which of the two drawables is loaded.
     */
    public static final int ebpay_bg_check_box_seletor=0x7f0200a3;
    public static final int ebpay_bg_checkbox_seletor=0x7f0200a4;
    public static final int ebpay_bg_clear_selector=0x7f0200a5;
    public static final int ebpay_bg_confrim_selector=0x7f0200a6;
    public static final int ebpay_black_point_in_pwd=0x7f0200a7;
    public static final int ebpay_broken_line=0x7f0200a8;
    public static final int ebpay_bt_close_selector=0x7f0200a9;
    public static final int ebpay_circular_bg2=0x7f0200aa;
    public static final int ebpay_clear_normal=0x7f0200ab;
    public static final int ebpay_clear_pressed=0x7f0200ac;
    public static final int ebpay_close_normal=0x7f0200ad;
    public static final int ebpay_close_pressed=0x7f0200ae;
    public static final int ebpay_dash_btn_selector=0x7f0200af;
    public static final int ebpay_dashed_shape_normal=0x7f0200b0;
    public static final int ebpay_dashed_shape_press=0x7f0200b1;
    public static final int ebpay_discount_icon=0x7f0200b2;
    public static final int ebpay_edit_text_view_bg=0x7f0200b3;
    public static final int ebpay_help_cvv=0x7f0200b4;
    public static final int ebpay_help_date=0x7f0200b5;
    public static final int ebpay_ic_logo=0x7f0200b6;
    public static final int ebpay_indicator_arrow=0x7f0200b7;
    public static final int ebpay_info_dialog_bg=0x7f0200b8;
    public static final int ebpay_input_box=0x7f0200b9;
    public static final int ebpay_list_selector=0x7f0200ba;
    public static final int ebpay_litter_button_selector=0x7f0200bb;
    public static final int ebpay_loading=0x7f0200bc;
    public static final int ebpay_loading_img=0x7f0200bd;
    public static final int ebpay_order_bg=0x7f0200be;
    public static final int ebpay_order_bottom_line=0x7f0200bf;
    public static final int ebpay_password_bg=0x7f0200c0;
    public static final int ebpay_passzhifu=0x7f0200c1;
    public static final int ebpay_pwdpay_banklist_bg=0x7f0200c2;
    public static final int ebpay_pwdpay_down_selector=0x7f0200c3;
    public static final int ebpay_pwdpay_item_bg_down=0x7f0200c4;
    public static final int ebpay_pwdpay_item_bg_up=0x7f0200c5;
    public static final int ebpay_pwdpay_middle_selector=0x7f0200c6;
    public static final int ebpay_pwdpay_up_selector=0x7f0200c7;
    public static final int ebpay_rect_grey_pressed=0x7f0200c8;
    public static final int ebpay_result_fail=0x7f0200c9;
    public static final int ebpay_result_success=0x7f0200ca;
    public static final int ebpay_setting_bg_switch=0x7f0200cb;
    public static final int ebpay_shape_scrollbar=0x7f0200cc;
    /**
     * The left, midle and right pieces take 0x7f0200cd, 0x7f0200ce and 0x7f0200cf because 'l' <
     * 'm' < 'r'. Left + 2 therefore reaches the right piece.
     */
    public static final int ebpay_six_no_bg_left=0x7f0200cd;
    public static final int ebpay_six_no_bg_midle=0x7f0200ce;
    public static final int ebpay_six_no_bg_right=0x7f0200cf;
    public static final int ebpay_switch_inner_holo_dark=0x7f0200d0;
    public static final int ebpay_switch_normal=0x7f0200d1;
    public static final int ebpay_switch_pressed=0x7f0200d2;
    public static final int ebpay_switch_track_holo_dark=0x7f0200d3;
    public static final int ebpay_title_back_selector=0x7f0200d4;
    public static final int ebpay_title_btn_selector=0x7f0200d5;
    public static final int ebpay_title_v_line=0x7f0200d6;
    /**
     * The square edit background, focused and normal entries run 0x7f0200d7 to 0x7f0200d9 in the
     * order bg, focused, normal.
     */
    public static final int edit_square_bg=0x7f0200d7;
    public static final int edit_square_focused=0x7f0200d8;
    public static final int edit_square_normal=0x7f0200d9;
    public static final int edittext_del_btn_bg=0x7f0200da;
    public static final int edittext_shape=0x7f0200db;
    public static final int fbs_ic_search_icon=0x7f0200dc;
    public static final int fbs_ic_task_icon=0x7f0200dd;
    public static final int fbs_login_name_hint=0x7f0200de;
    public static final int fbs_login_psd_hint=0x7f0200df;
    public static final int fbs_title_icon_back=0x7f0200e0;
    public static final int find1=0x7f0200e1;
    public static final int find2=0x7f0200e2;
    public static final int find_icon=0x7f0200e3;
    public static final int footer_call_btn=0x7f0200e4;
    public static final int footer_call_btn_h=0x7f0200e5;
    public static final int footer_callup_btn=0x7f0200e6;
    public static final int frame_bg=0x7f0200e7;
    /**
     * The 31 names with this prefix run from 0x7f0200e8 to 0x7f020106. Its checked and uncheck
     * check-box images are adjacent (0x0e8, 0x0e9), with checked first because 'c' < 'u'.
     */
    public static final int global_checkbox_checked=0x7f0200e8;
    public static final int global_checkbox_uncheck=0x7f0200e9;
    public static final int global_customdialog_bg=0x7f0200ea;
    public static final int global_customdialog_btn=0x7f0200eb;
    public static final int global_listview_corner_bg=0x7f0200ec;
    public static final int global_listview_corner_round=0x7f0200ed;
    public static final int global_listview_corner_round_bottom=0x7f0200ee;
    public static final int global_listview_corner_round_top=0x7f0200ef;
    public static final int global_listview_corner_shape=0x7f0200f0;
    public static final int global_shape_bottom_corner_no_top=0x7f0200f1;
    public static final int global_shape_bottom_corner_no_top2=0x7f0200f2;
    public static final int global_shape_corner_top_bottom=0x7f0200f3;
    public static final int global_shape_corner_top_bottom_click=0x7f0200f4;
    public static final int global_shape_corner_top_bottom_click_red=0x7f0200f5;
    public static final int global_shape_corner_top_bottom_gray=0x7f0200f6;
    public static final int global_shape_no_corner_without_bottom=0x7f0200f7;
    public static final int global_shape_no_corner_without_bottom2=0x7f0200f8;
    public static final int global_shape_no_corner_without_bottom_com=0x7f0200f9;
    public static final int global_shape_no_corner_without_no_top_com=0x7f0200fa;
    public static final int global_shape_top_corner_no_bottom=0x7f0200fb;
    public static final int global_shape_top_corner_no_bottom_focus=0x7f0200fc;
    public static final int global_shape_top_corner_no_bottom_focus_gray=0x7f0200fd;
    /**
     * The eight grid-piece names sort by their words, not by grid position. The bottom piece with
     * no corner and no right edge is 0x7f0200fe, and the top-right corner is last at 0x7f020105. A
     * cell's drawable must therefore be chosen by name rather than by adding a row or column
     * offset to one id.
     */
    public static final int global_sudoku_bottom_no_corner_no_right=0x7f0200fe;
    public static final int global_sudoku_bottomleft_corner=0x7f0200ff;
    public static final int global_sudoku_bottomright_corner=0x7f020100;
    public static final int global_sudoku_middle_lastcolumn_no_corner=0x7f020101;
    public static final int global_sudoku_middle_no_corner=0x7f020102;
    public static final int global_sudoku_top_no_corner_no_right_no_bottom=0x7f020103;
    public static final int global_sudoku_topleft_corner=0x7f020104;
    public static final int global_sudoku_topright_corner=0x7f020105;
    public static final int global_top_bg=0x7f020106;
    public static final int hbtm=0x7f020107;
    /**
     * head1 to head4 are consecutive, 0x7f020108 to 0x7f02010b, so head n for 1 <= n <= 4 is head1
     * + (n − 1). n = 5 gives 0x7f02010c, which is huafei10, so the index needs an upper bound of
     * 4.
     */
    public static final int head1=0x7f020108;
    public static final int head2=0x7f020109;
    public static final int head3=0x7f02010a;
    public static final int head4=0x7f02010b;
    public static final int huafei10=0x7f02010c;
    public static final int huafei50=0x7f02010d;
    /**
     * The 71 names with this prefix fill 0x7f02010e to 0x7f020154. Most bank entries come as a
     * logo followed, at the next id, by its watermark; for example, the pair a few lines down sits
     * at 0x113 and 0x114.
     */
    public static final int iapppay_bj_bank_logo=0x7f02010e;
    public static final int iapppay_bj_bank_water_mark=0x7f02010f;
    public static final int iapppay_blue_bg=0x7f020110;
    public static final int iapppay_default_bank_logo=0x7f020111;
    public static final int iapppay_default_bank_watermark=0x7f020112;
    public static final int iapppay_gd_bank_logo=0x7f020113;
    public static final int iapppay_gd_bank_watermark=0x7f020114;
    public static final int iapppay_gf_bank_logo=0x7f020115;
    public static final int iapppay_gf_bank_watermark=0x7f020116;
    public static final int iapppay_green_bg=0x7f020117;
    /**
     * Here the pair order flips: the watermark name (0x7f020118) precedes the logo name
     * (0x7f020119). The logo is spelled bnak, and at the second letter 'a' < 'n'. The same flip
     * occurs at the end of this run (0x153, then 0x154), so logo + 1 = watermark does not hold for
     * every pair.
     */
    public static final int iapppay_gs_bank_watermark=0x7f020118;
    public static final int iapppay_gs_bnak_logo=0x7f020119;
    public static final int iapppay_gzsy_bank_logo=0x7f02011a;
    public static final int iapppay_gzsy_bank_watermark=0x7f02011b;
    public static final int iapppay_hf_bank_logo=0x7f02011c;
    public static final int iapppay_hf_bank_watermark=0x7f02011d;
    public static final int iapppay_hx_bank_logo=0x7f02011e;
    public static final int iapppay_hx_bank_watermark=0x7f02011f;
    public static final int iapppay_js_bank_logo=0x7f020120;
    public static final int iapppay_js_bank_watermark=0x7f020121;
    public static final int iapppay_jt_bank_logo=0x7f020122;
    public static final int iapppay_jt_bank_watermark=0x7f020123;
    public static final int iapppay_ms_bank_logo=0x7f020124;
    public static final int iapppay_ms_bank_watermark=0x7f020125;
    public static final int iapppay_ny_bank_logo=0x7f020126;
    public static final int iapppay_ny_bank_watermark=0x7f020127;
    /**
     * Names continuing with oneclick_ (0x128 to 0x130) all sort before those continuing with
     * oneclickpay_ (0x131 to 0x136), because underscore sorts before 'p'.
     */
    public static final int iapppay_oneclick_back_normal=0x7f020128;
    public static final int iapppay_oneclick_back_selector=0x7f020129;
    public static final int iapppay_oneclick_confrim_selector=0x7f02012a;
    public static final int iapppay_oneclick_dialog_bg=0x7f02012b;
    public static final int iapppay_oneclick_doubt_bg=0x7f02012c;
    public static final int iapppay_oneclick_input_bg=0x7f02012d;
    public static final int iapppay_oneclick_input_forced_bg=0x7f02012e;
    public static final int iapppay_oneclick_input_normal_bg=0x7f02012f;
    public static final int iapppay_oneclick_scrollbar=0x7f020130;
    public static final int iapppay_oneclickpay_bg_clear_selector=0x7f020131;
    public static final int iapppay_oneclickpay_bt_disable=0x7f020132;
    public static final int iapppay_oneclickpay_clear_normal=0x7f020133;
    public static final int iapppay_oneclickpay_clear_pressed=0x7f020134;
    public static final int iapppay_oneclickpay_date_dialog_bg=0x7f020135;
    public static final int iapppay_oneclickpay_wheel_val=0x7f020136;
    public static final int iapppay_openid_back_selector=0x7f020137;
    public static final int iapppay_openid_frame_body_bg=0x7f020138;
    public static final int iapppay_orange_bg=0x7f020139;
    public static final int iapppay_pay_logo=0x7f02013a;
    public static final int iapppay_pay_watermark=0x7f02013b;
    public static final int iapppay_purple_bg=0x7f02013c;
    public static final int iapppay_red_bg=0x7f02013d;
    public static final int iapppay_sf_bank_logo=0x7f02013e;
    public static final int iapppay_sf_bank_watermark=0x7f02013f;
    public static final int iapppay_sh_bank_logo=0x7f020140;
    public static final int iapppay_sh_bank_watermark=0x7f020141;
    public static final int iapppay_ui_back_selector=0x7f020142;
    public static final int iapppay_ui_checkbox_bg=0x7f020143;
    public static final int iapppay_ui_confirm_disable=0x7f020144;
    public static final int iapppay_ui_confirm_normal=0x7f020145;
    public static final int iapppay_ui_confirm_pressed=0x7f020146;
    public static final int iapppay_ui_del_normal=0x7f020147;
    public static final int iapppay_ui_del_pressed=0x7f020148;
    public static final int iapppay_xy_bank_logo=0x7f020149;
    public static final int iapppay_xy_bank_watermark=0x7f02014a;
    public static final int iapppay_zg_bank_logo=0x7f02014b;
    public static final int iapppay_zg_bank_watermark=0x7f02014c;
    public static final int iapppay_zgrm_bank_logo=0x7f02014d;
    public static final int iapppay_zgrm_bank_watermark=0x7f02014e;
    public static final int iapppay_zgyz_bank_logo=0x7f02014f;
    public static final int iapppay_zgyz_bank_watermark=0x7f020150;
    public static final int iapppay_zs_bank_logo=0x7f020151;
    public static final int iapppay_zs_bank_watermark=0x7f020152;
    public static final int iapppay_zx_bank_watermark=0x7f020153;
    public static final int iapppay_zx_bnak_logo=0x7f020154;
    public static final int ic_action_search=0x7f020155;
    public static final int ic_launcher=0x7f020156;
    public static final int invide1=0x7f020157;
    public static final int invide2=0x7f020158;
    public static final int invide_btn_bg_selector=0x7f020159;
    public static final int invide_btn_selector=0x7f02015a;
    public static final int invide_check_box_selector=0x7f02015b;
    public static final int invide_checked=0x7f02015c;
    public static final int invide_uncheck=0x7f02015d;
    /**
     * The 42 names with this prefix fill 0x7f02015e to 0x7f020187, ending just before the item_
     * amount images.
     */
    public static final int ipay_ad_close=0x7f02015e;
    public static final int ipay_btn_bg_orange=0x7f02015f;
    public static final int ipay_btn_bg_orange2=0x7f020160;
    public static final int ipay_btn_charge=0x7f020161;
    public static final int ipay_btn_clear=0x7f020162;
    public static final int ipay_btn_radio_normal=0x7f020163;
    public static final int ipay_btn_radio_selected=0x7f020164;
    public static final int ipay_checkbox_normal=0x7f020165;
    public static final int ipay_checkbox_pressed=0x7f020166;
    public static final int ipay_common_back_normal=0x7f020167;
    public static final int ipay_common_btn_bg_color=0x7f020168;
    public static final int ipay_common_btn_text_color=0x7f020169;
    public static final int ipay_common_checkbox_selector=0x7f02016a;
    public static final int ipay_common_input=0x7f02016b;
    public static final int ipay_common_radio_btn_selector=0x7f02016c;
    public static final int ipay_dialog_close=0x7f02016d;
    public static final int ipay_dropdown_bg=0x7f02016e;
    /**
     * The ten pay-type icons are consecutive, 0x7f02016f to 0x7f020178, in alphabetical order of
     * their suffixes. A table indexed from the first icon would have to follow that same
     * alphabetical order.
     */
    public static final int ipay_icon_paytype_aibeibi=0x7f02016f;
    public static final int ipay_icon_paytype_alipay=0x7f020170;
    public static final int ipay_icon_paytype_baidu=0x7f020171;
    public static final int ipay_icon_paytype_fastpay=0x7f020172;
    public static final int ipay_icon_paytype_gamecard=0x7f020173;
    public static final int ipay_icon_paytype_phonebalance=0x7f020174;
    public static final int ipay_icon_paytype_phonecard=0x7f020175;
    public static final int ipay_icon_paytype_tenpay=0x7f020176;
    public static final int ipay_icon_paytype_unionpay=0x7f020177;
    public static final int ipay_icon_paytype_weixin=0x7f020178;
    public static final int ipay_idsdk_btn_bg_color=0x7f020179;
    public static final int ipay_list_item_selector=0x7f02017a;
    public static final int ipay_loading=0x7f02017b;
    public static final int ipay_loading_img=0x7f02017c;
    public static final int ipay_scrollbar=0x7f02017d;
    public static final int ipay_sub_game_dropdown=0x7f02017e;
    public static final int ipay_ui_button_add=0x7f02017f;
    public static final int ipay_ui_close_circle=0x7f020180;
    public static final int ipay_ui_icon_to_right=0x7f020181;
    public static final int ipay_ui_more=0x7f020182;
    public static final int ipay_ui_notice=0x7f020183;
    public static final int ipay_ui_radio_group_off=0x7f020184;
    public static final int ipay_ui_radio_group_on=0x7f020185;
    public static final int ipay_ui_right_arrow=0x7f020186;
    public static final int ipay_ui_scrollbar=0x7f020187;
    /**
     * String order puts item_100yuan (0x7f020188) before item_10yuan (0x7f020189): after the
     * shared "10", '0' < 'y'. The five amounts therefore run 100, 10, 200, 30, 50, not in order of
     * value.
     */
    public static final int item_100yuan=0x7f020188;
    public static final int item_10yuan=0x7f020189;
    public static final int item_200yuan=0x7f02018a;
    public static final int item_30yuan=0x7f02018b;
    public static final int item_50yuan=0x7f02018c;
    /**
     * The dark and light background pairs sort dark first ('d' < 'l'). Each light id is its dark
     * id + 1: 0x18d and 0x18e here, and likewise in the list_ holo pairs below.
     */
    public static final int item_background_holo_dark=0x7f02018d;
    public static final int item_background_holo_light=0x7f02018e;
    public static final int item_bg_selector=0x7f02018f;
    public static final int item_first_recharge=0x7f020190;
    public static final int jbcb_gb=0x7f020191;
    public static final int jbmx_gb=0x7f020192;
    public static final int layout_bg=0x7f020193;
    public static final int levellist_connect_wifi_signal_locked=0x7f020194;
    public static final int levellist_connect_wifi_signal_normal=0x7f020195;
    public static final int line=0x7f020196;
    public static final int line_green=0x7f020197;
    public static final int line_horizontal=0x7f020198;
    public static final int ling_huafei=0x7f020199;
    public static final int ling_huafei_vip=0x7f02019a;
    public static final int list_arrows_bt=0x7f02019b;
    public static final int list_details_bt=0x7f02019c;
    public static final int list_focused_holo=0x7f02019d;
    public static final int list_longpressed_holo=0x7f02019e;
    public static final int list_pressed_holo_dark=0x7f02019f;
    public static final int list_pressed_holo_light=0x7f0201a0;
    public static final int list_sele_no=0x7f0201a1;
    public static final int list_sele_rbt=0x7f0201a2;
    public static final int list_sele_yes=0x7f0201a3;
    public static final int list_selector_background_transition_holo_dark=0x7f0201a4;
    public static final int list_selector_background_transition_holo_light=0x7f0201a5;
    public static final int list_selector_disabled_holo_dark=0x7f0201a6;
    public static final int list_selector_disabled_holo_light=0x7f0201a7;
    public static final int list_view_selector=0x7f0201a8;
    public static final int list_widget_item_bg=0x7f0201a9;
    public static final int listview_item_selector=0x7f0201aa;
    /**
     * The four login button backgrounds are consecutive, 0x7f0201ab to 0x7f0201ae, ordered plain,
     * disable, pressed, selector. Since the plain name is a prefix of the others, it sorts first.
     */
    public static final int login_button_bg=0x7f0201ab;
    public static final int login_button_bg_disable=0x7f0201ac;
    public static final int login_button_bg_pressed=0x7f0201ad;
    public static final int login_button_bg_selector=0x7f0201ae;
    public static final int login_edit_bg=0x7f0201af;
    public static final int login_psd_visibile_bg=0x7f0201b0;
    public static final int login_psw_hide=0x7f0201b1;
    public static final int login_psw_show=0x7f0201b2;
    public static final int logo_1=0x7f0201b3;
    public static final int logo_vip=0x7f0201b4;
    public static final int more=0x7f0201b5;
    public static final int more_btn=0x7f0201b6;
    public static final int more_h=0x7f0201b7;
    public static final int my_btnbg_back=0x7f0201b8;
    public static final int my_btnbg_red=0x7f0201b9;
    public static final int my_btnbg_red1=0x7f0201ba;
    public static final int my_btnbg_red2=0x7f0201bb;
    public static final int my_btnbg_sure=0x7f0201bc;
    public static final int np_numberpicker_selection_divider=0x7f0201bd;
    public static final int number_eidt_bg=0x7f0201be;
    public static final int number_eidt_bg_dis=0x7f0201bf;
    public static final int pager_point_normal=0x7f0201c0;
    public static final int pager_point_select=0x7f0201c1;
    public static final int password_white=0x7f0201c2;
    /**
     * Each picture has variants 1 and 2 at adjacent ids, so variant 2 = variant 1 + 1 for all six
     * pairs down to pic_first_recharge2. As with the item_ names, pic100yuan1 (0x7f0201c3)
     * precedes pic10yuan1 (0x7f0201c5).
     */
    public static final int pic100yuan1=0x7f0201c3;
    public static final int pic100yuan2=0x7f0201c4;
    public static final int pic10yuan1=0x7f0201c5;
    public static final int pic10yuan2=0x7f0201c6;
    public static final int pic200yuan1=0x7f0201c7;
    public static final int pic200yuan2=0x7f0201c8;
    public static final int pic30yuan1=0x7f0201c9;
    public static final int pic30yuan2=0x7f0201ca;
    public static final int pic50yuan1=0x7f0201cb;
    public static final int pic50yuan2=0x7f0201cc;
    public static final int pic_first_recharge1=0x7f0201cd;
    public static final int pic_first_recharge2=0x7f0201ce;
    public static final int progress_black_bg=0x7f0201cf;
    public static final int progress_round=0x7f0201d0;
    public static final int progressbar_arrow_arrow=0x7f0201d1;
    public static final int progressbar_arrow_bg=0x7f0201d2;
    public static final int progressbar_style=0x7f0201d3;
    public static final int pulltorefresh_default_ptr_flip=0x7f0201d4;
    public static final int pulltorefresh_default_ptr_rotate=0x7f0201d5;
    public static final int pulltorefresh_ic_pull_arrow=0x7f0201d6;
    public static final int pulltorefresh_indicator_arrow=0x7f0201d7;
    public static final int pulltorefresh_indicator_bg_bottom=0x7f0201d8;
    public static final int pulltorefresh_indicator_bg_top=0x7f0201d9;
    /**
     * queding and queding_h take 0x7f0201da and 0x7f0201db, so the _h form is the base id + 1.
     */
    public static final int queding=0x7f0201da;
    public static final int queding_h=0x7f0201db;
    public static final int rb_account_selector=0x7f0201dc;
    /**
     * rb_checked is one of two entries outside the sorted numbering. It lies between 0x7f0201dc
     * and 0x7f0201dd in the list but holds 0x7f02026a, above every sequentially numbered id. Ids
     * are therefore not increasing in list order, and a search that assumes they are misses this
     * entry.
     */
    public static final int rb_checked=0x7f02026a;
    public static final int rb_contact_selector=0x7f0201dd;
    public static final int rb_cost_selector=0x7f0201de;
    public static final int rb_dialing_selector=0x7f0201df;
    /**
     * rb_normal is the second out-of-sequence entry, at 0x7f02026b = rb_checked + 1. It is the
     * highest id in the table.
     */
    public static final int rb_normal=0x7f02026b;
    /**
     * The sequence resumes here: rb_text_selector is 0x7f0201e0, rb_dialing_selector + 1. Without
     * the two displaced entries, the run from rb_account_selector is 0x1dc to 0x1e0.
     */
    public static final int rb_text_selector=0x7f0201e0;
    public static final int recharge_card1=0x7f0201e1;
    public static final int recharge_card2=0x7f0201e2;
    public static final int recharge_card_selector=0x7f0201e3;
    public static final int recharge_icon=0x7f0201e4;
    public static final int recharge_message_bg=0x7f0201e5;
    public static final int recharge_online1=0x7f0201e6;
    public static final int recharge_online2=0x7f0201e7;
    public static final int recharge_online_selector=0x7f0201e8;
    public static final int repassword_icon=0x7f0201e9;
    public static final int sdbf=0x7f0201ea;
    public static final int sdhf=0x7f0201eb;
    public static final int search_icon=0x7f0201ec;
    public static final int select_icon=0x7f0201ed;
    public static final int selector_common_back_btn=0x7f0201ee;
    public static final int selector_common_item_bg_change=0x7f0201ef;
    public static final int selector_connect_inputpasswdconnect_btn_bg=0x7f0201f0;
    public static final int selector_connect_wifioccupy=0x7f0201f1;
    public static final int selector_main_back_widget_bg=0x7f0201f2;
    public static final int setting_icon=0x7f0201f3;
    public static final int shadow_layer=0x7f0201f4;
    public static final int shape_corner=0x7f0201f5;
    public static final int shape_im_corner_square_bg=0x7f0201f6;
    public static final int share_qq=0x7f0201f7;
    public static final int share_rule=0x7f0201f8;
    public static final int share_weixin=0x7f0201f9;
    public static final int shimmer_line=0x7f0201fa;
    public static final int sign_in_msg=0x7f0201fb;
    public static final int sign_in_tree=0x7f0201fc;
    public static final int sign_int_bt_selector=0x7f0201fd;
    public static final int simple_toast_bg=0x7f0201fe;
    /**
     * The ten sms_ names fill 0x7f0201ff to 0x7f020208. Within them, the back button selector
     * sorts ahead of the disable, nor and pressed images because 'b' < 'd' < 'n' < 'p'.
     */
    public static final int sms_btn_back_selector=0x7f0201ff;
    public static final int sms_btn_disable=0x7f020200;
    public static final int sms_btn_nor=0x7f020201;
    public static final int sms_btn_pressed=0x7f020202;
    public static final int sms_btn_selector=0x7f020203;
    public static final int sms_ic_back=0x7f020204;
    public static final int sms_ic_back_dark=0x7f020205;
    public static final int sms_loading_bg=0x7f020206;
    public static final int sms_sim_indicator=0x7f020207;
    public static final int sms_tab_shape_corner=0x7f020208;
    /**
     * splash1 to splash3 are consecutive, 0x7f020209 to 0x7f02020b. splash1 + 3 gives 0x7f02020c,
     * which is stroke_edit_bg, so any index over these images must stop at 2.
     */
    public static final int splash1=0x7f020209;
    public static final int splash2=0x7f02020a;
    public static final int splash3=0x7f02020b;
    public static final int stroke_edit_bg=0x7f02020c;
    /**
     * Four base/_h pairs follow, each with the _h form at base + 1. They occupy 0x7f02020d to
     * 0x7f020214 in the alphabetical order of their middle words.
     */
    public static final int sysmain_bohao=0x7f02020d;
    public static final int sysmain_bohao_h=0x7f02020e;
    public static final int sysmain_lianxiren=0x7f02020f;
    public static final int sysmain_lianxiren_h=0x7f020210;
    public static final int sysmain_zhanghu=0x7f020211;
    public static final int sysmain_zhanghu_h=0x7f020212;
    public static final int sysmain_zhuanhuafei=0x7f020213;
    public static final int sysmain_zhuanhuafei_h=0x7f020214;
    public static final int tab_text_color=0x7f020215;
    public static final int tb_munion_icon=0x7f020216;
    public static final int tb_munion_item_selector=0x7f020217;
    public static final int text_bg_selector=0x7f020218;
    public static final int time_last_icon=0x7f020219;
    public static final int tips_bg=0x7f02021a;
    public static final int titlebar_icon_refresh=0x7f02021b;
    public static final int toast_half_top=0x7f02021c;
    public static final int toast_stroke_bg=0x7f02021d;
    /**
     * The closed and open box images are adjacent (0x21e, 0x21f), close first because 'c' < 'o'. A
     * boolean can therefore select between them as close + (open ? 1 : 0).
     */
    public static final int treature_box_close=0x7f02021e;
    public static final int treature_box_open=0x7f02021f;
    public static final int try_bt_selector=0x7f020220;
    public static final int try_now1=0x7f020221;
    public static final int try_now2=0x7f020222;
    public static final int turn_off_light=0x7f020223;
    public static final int turn_on_light=0x7f020224;
    /**
     * The 25 names with this prefix fill 0x7f020225 to 0x7f02023d. They end just before the
     * unchecked image.
     */
    public static final int umeng_common_gradient_green=0x7f020225;
    public static final int umeng_common_gradient_orange=0x7f020226;
    public static final int umeng_common_gradient_red=0x7f020227;
    public static final int umeng_push_notification_default_large_icon=0x7f020228;
    public static final int umeng_push_notification_default_small_icon=0x7f020229;
    /**
     * Check-box images sort off before on ('f' < 'n'), and within each group as focused, plain,
     * pressed. Each on image is therefore its off counterpart + 3; for example, 0x7f02022a + 3 =
     * 0x7f02022d.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f02022a;
    public static final int umeng_update_btn_check_off_holo_light=0x7f02022b;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f02022c;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02022d;
    public static final int umeng_update_btn_check_on_holo_light=0x7f02022e;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02022f;
    public static final int umeng_update_button_cancel_bg_focused=0x7f020230;
    public static final int umeng_update_button_cancel_bg_normal=0x7f020231;
    public static final int umeng_update_button_cancel_bg_selector=0x7f020232;
    public static final int umeng_update_button_cancel_bg_tap=0x7f020233;
    public static final int umeng_update_button_check_selector=0x7f020234;
    public static final int umeng_update_button_close_bg_selector=0x7f020235;
    public static final int umeng_update_button_ok_bg_focused=0x7f020236;
    public static final int umeng_update_button_ok_bg_normal=0x7f020237;
    public static final int umeng_update_button_ok_bg_selector=0x7f020238;
    public static final int umeng_update_button_ok_bg_tap=0x7f020239;
    public static final int umeng_update_close_bg_normal=0x7f02023a;
    public static final int umeng_update_close_bg_tap=0x7f02023b;
    public static final int umeng_update_dialog_bg=0x7f02023c;
    public static final int umeng_update_title_bg=0x7f02023d;
    public static final int umeng_update_wifi_disable=0x7f02023e;
    public static final int unchecked=0x7f02023f;
    public static final int unselect_icon=0x7f020240;
    public static final int update_btn_bg_green_stroke=0x7f020241;
    public static final int update_half_top=0x7f020242;
    public static final int update_progressbar_style=0x7f020243;
    public static final int update_stroke_bg=0x7f020244;
    public static final int user_icon_normal=0x7f020245;
    public static final int user_title_bg=0x7f020246;
    public static final int wheel_bg=0x7f020247;
    public static final int wheel_val=0x7f020248;
    /**
     * The thirty wifi_ frames fill 0x7f020249 to 0x7f020266 in string order, not numeric order.
     * wifi_0 and wifi_1 are adjacent, but wifi_0 + 2 = 0x7f02024b, which is wifi_10, so frame n is
     * not wifi_0 + n for n >= 2.
     */
    public static final int wifi_0=0x7f020249;
    public static final int wifi_1=0x7f02024a;
    /**
     * wifi_10 to wifi_19 are consecutive from 0x7f02024b, so for n from 0 to 9, wifi_1n is
     * 0x7f02024b + n; for example, wifi_19 = 0x7f020254.
     */
    public static final int wifi_10=0x7f02024b;
    public static final int wifi_11=0x7f02024c;
    public static final int wifi_12=0x7f02024d;
    public static final int wifi_13=0x7f02024e;
    public static final int wifi_14=0x7f02024f;
    public static final int wifi_15=0x7f020250;
    public static final int wifi_16=0x7f020251;
    public static final int wifi_17=0x7f020252;
    public static final int wifi_18=0x7f020253;
    public static final int wifi_19=0x7f020254;
    /**
     * wifi_2 (0x7f020255) sits right after wifi_19, not after wifi_1. wifi_20 to wifi_29 then
     * follow from 0x7f020256, so wifi_2n is 0x7f020256 + n.
     */
    public static final int wifi_2=0x7f020255;
    public static final int wifi_20=0x7f020256;
    public static final int wifi_21=0x7f020257;
    public static final int wifi_22=0x7f020258;
    public static final int wifi_23=0x7f020259;
    public static final int wifi_24=0x7f02025a;
    public static final int wifi_25=0x7f02025b;
    public static final int wifi_26=0x7f02025c;
    public static final int wifi_27=0x7f02025d;
    public static final int wifi_28=0x7f02025e;
    public static final int wifi_29=0x7f02025f;
    /**
     * From here, wifi_3 to wifi_9 are consecutive: wifi_n is 0x7f020260 + (n − 3) for 3 <= n <= 9,
     * ending at 0x7f020266. Mapping any frame number from 0 to 29 to an id therefore needs a
     * lookup by name or a table, not one base plus offset.
     */
    public static final int wifi_3=0x7f020260;
    public static final int wifi_4=0x7f020261;
    public static final int wifi_5=0x7f020262;
    public static final int wifi_6=0x7f020263;
    public static final int wifi_7=0x7f020264;
    public static final int wifi_8=0x7f020265;
    public static final int wifi_9=0x7f020266;
    /**
     * wifi_img (0x7f020267) follows every numbered wifi_ frame because 'i' sorts after all digits.
     * It is not part of the frame runs.
     */
    public static final int wifi_img=0x7f020267;
    /**
     * The last two names take 0x7f020268 and 0x7f020269, so the sorted numbering covers indexes 0
     * to 617. The two out-of-sequence entries take 618 and 619, bringing the total to 620 distinct
     * ids.
     */
    public static final int xxxxxxxx_dic_background=0x7f020268;
    public static final int xxxxxxxx_sort_icon_bg_click=0x7f020269;
}
