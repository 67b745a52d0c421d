/*
 * Maps each layout resource name to a fixed int resource ID that other code reads as
 * R$layout.name, with no instance needed. Each value packs three parts: the top byte 0x7f is the
 * app package, the next byte 0x03 marks the layout type, and the low 16 bits are the entry index.
 * The 214 entries run from index 0x0000 to 0x00d5 with no gap or repeat. They are listed in
 * ascending character-code order of their names, so a layout's position in the list equals its
 * index.
 */
package com.syrovia.tel;

/**
 * Only constants live here. Each is a static final int set from a literal, so Java copies its
 * value into every class that reads it when that class is compiled. A changed number therefore
 * takes effect only after those callers are recompiled. The fields can also serve as switch case
 * labels.
 */
public final class R$layout {
    /**
     * about is entry 0, so its value is just package and type with a zero index: 0x7f << 24 | 0x03
     * << 16 | 0x0000 = 0x7f030000. Each later line adds one to the low bits.
     */
    public static final int about = 0x7f030000;
    public static final int about_the_app = 0x7f030001;
    public static final int account = 0x7f030002;
    public static final int account_checkbilled_content = 0x7f030003;
    public static final int account_checkbilled_jljl = 0x7f030004;
    public static final int account_checkbilled_thjl = 0x7f030005;
    public static final int account_checkbilled_xfjl = 0x7f030006;
    public static final int account_item = 0x7f030007;
    public static final int account_set_upgrade = 0x7f030008;
    public static final int account_top_up = 0x7f030009;
    public static final int account_top_up_fast = 0x7f03000a;
    public static final int account_top_up_upgrade = 0x7f03000b;
    /**
     * Names are compared one character at a time, and at the fifth letter 'n' sorts before 't'. So
     * account_top_up_upgrade takes index 0x0b and accout_chooseprovince the next one, 0x0c.
     */
    public static final int accout_chooseprovince = 0x7f03000c;
    public static final int accout_details = 0x7f03000d;
    public static final int accout_get_img = 0x7f03000e;
    public static final int accout_list_item = 0x7f03000f;
    public static final int accout_list_item_buttom = 0x7f030010;
    public static final int accout_list_item_mid = 0x7f030011;
    public static final int accout_listview = 0x7f030012;
    public static final int accout_set_bir = 0x7f030013;
    public static final int accout_set_nick = 0x7f030014;
    public static final int accout_set_sex = 0x7f030015;
    /**
     * Worked example: 0x16 is 22, so activity_main is the 23rd layout, counting about at 0 through
     * accout_set_sex at 21.
     */
    public static final int activity_main = 0x7f030016;
    public static final int activity_main_wifi = 0x7f030017;
    public static final int activity_recharge_online1 = 0x7f030018;
    public static final int activity_test = 0x7f030019;
    public static final int activity_web_view = 0x7f03001a;
    public static final int addressbook = 0x7f03001b;
    public static final int addressbook_all = 0x7f03001c;
    public static final int addressbook_details_notfriend = 0x7f03001d;
    public static final int app_item = 0x7f03001e;
    public static final int backups = 0x7f03001f;
    public static final int baidupay_test_main = 0x7f030020;
    public static final int balance = 0x7f030021;
    public static final int base_fragment = 0x7f030022;
    /**
     * base_fragment precedes baselistitem because '_' (0x5f) has a lower character code than 'l'
     * (0x6c). The same rule puts an underscore ahead of any lowercase letter at the same position
     * in every name here.
     */
    public static final int baselistitem = 0x7f030023;
    public static final int calendar = 0x7f030024;
    public static final int calendar_dialog = 0x7f030025;
    public static final int calendar_item = 0x7f030026;
    public static final int callup_main = 0x7f030027;
    public static final int change_password = 0x7f030028;
    public static final int choose_recharge_way = 0x7f030029;
    public static final int chooseprovince_city_item = 0x7f03002a;
    public static final int chooseprovince_province_item = 0x7f03002b;
    public static final int common_layout_title_bar = 0x7f03002c;
    public static final int common_layout_title_bar_with_back = 0x7f03002d;
    public static final int common_title = 0x7f03002e;
    /**
     * When one name is a prefix of another, the shorter sorts first, so common_title is 0x2e and
     * common_title2 is 0x2f. account_top_up and its _fast and _upgrade forms follow the same rule.
     */
    public static final int common_title2 = 0x7f03002f;
    public static final int connect_activity_input_passwd_connect = 0x7f030030;
    public static final int connect_fragment_connect = 0x7f030031;
    public static final int connect_fragment_input_passwd_connect = 0x7f030032;
    /**
     * connect_wifi_list_header_connected (0x33) sorts before ..._connecting (0x34) because at the
     * first differing character 'e' comes before 'i'.
     */
    public static final int connect_wifi_list_header_connected = 0x7f030033;
    public static final int connect_wifi_list_header_connecting = 0x7f030034;
    public static final int connect_wifi_list_header_nowifi = 0x7f030035;
    public static final int connect_wifi_list_item = 0x7f030036;
    public static final int connect_wifi_list_item_sec = 0x7f030037;
    public static final int contact_home_list_item = 0x7f030038;
    public static final int contact_home_list_item_kf = 0x7f030039;
    public static final int contact_home_list_item_search = 0x7f03003a;
    public static final int contact_item1 = 0x7f03003b;
    public static final int content_frame = 0x7f03003c;
    public static final int content_frame_full = 0x7f03003d;
    public static final int content_frame_viewpager = 0x7f03003e;
    public static final int customer_notitfication_layout = 0x7f03003f;
    public static final int customprogressdialog = 0x7f030040;
    public static final int dialing = 0x7f030041;
    public static final int dialing_calllog_details = 0x7f030042;
    public static final int dialing_calllog_details_list_item = 0x7f030043;
    public static final int dialing_home_dial_calllog_list_item = 0x7f030044;
    public static final int dialog_alert_common_layout = 0x7f030045;
    public static final int dialog_base = 0x7f030046;
    public static final int dialog_layout = 0x7f030047;
    public static final int dialog_loading = 0x7f030048;
    public static final int difinition_toast_layout = 0x7f030049;
    /**
     * The 24 ebpay_ entries, 0x4a through 0x61, form one contiguous run only because they share a
     * prefix. Within the run, ebpay_layout_ names come before ebpay_list_ because 'a' precedes 'i'
     * at the eighth character.
     */
    public static final int ebpay_activity_order_home = 0x7f03004a;
    public static final int ebpay_activity_welcome = 0x7f03004b;
    public static final int ebpay_layout_abc_sms = 0x7f03004c;
    public static final int ebpay_layout_abstract_pay = 0x7f03004d;
    public static final int ebpay_layout_bind = 0x7f03004e;
    public static final int ebpay_layout_bond_card_view = 0x7f03004f;
    public static final int ebpay_layout_dialog_base = 0x7f030050;
    public static final int ebpay_layout_dialog_fail_get_identify_code = 0x7f030051;
    public static final int ebpay_layout_dialog_image = 0x7f030052;
    public static final int ebpay_layout_dialog_notitle = 0x7f030053;
    public static final int ebpay_layout_dialog_tip = 0x7f030054;
    public static final int ebpay_layout_discount_item = 0x7f030055;
    public static final int ebpay_layout_loading_dialog = 0x7f030056;
    public static final int ebpay_layout_pay_result = 0x7f030057;
    public static final int ebpay_layout_set_pay_pwd = 0x7f030058;
    public static final int ebpay_layout_set_pwd = 0x7f030059;
    public static final int ebpay_layout_webview = 0x7f03005a;
    public static final int ebpay_layout_withdraw_result = 0x7f03005b;
    public static final int ebpay_list_item_bond_card = 0x7f03005c;
    public static final int ebpay_list_item_bond_card_select = 0x7f03005d;
    public static final int ebpay_one_key_pay = 0x7f03005e;
    public static final int ebpay_one_key_tip_layout = 0x7f03005f;
    /**
     * Every value is a plain int with no type checking. Passing a layout ID where a raw or style
     * ID is expected still compiles, and only the type byte in the value tells them apart.
     */
    public static final int ebpay_toast = 0x7f030060;
    public static final int ebpay_view_six_pwd = 0x7f030061;
    public static final int ebpay_view_title_bar = 0x7f030062;
    public static final int empty_view = 0x7f030063;
    public static final int external_partner = 0x7f030064;
    public static final int fans_fragment_fans = 0x7f030065;
    public static final int fbs_title_item_layout = 0x7f030066;
    public static final int feed_dialog_view = 0x7f030067;
    public static final int feedback = 0x7f030068;
    public static final int feedback_item = 0x7f030069;
    public static final int find_fragment_find = 0x7f03006a;
    public static final int findpassword = 0x7f03006b;
    public static final int fragment_psd_find = 0x7f03006c;
    public static final int gap = 0x7f03006d;
    public static final int global_customdialog = 0x7f03006e;
    public static final int global_footer = 0x7f03006f;
    public static final int global_header = 0x7f030070;
    public static final int home_t9_list_item = 0x7f030071;
    /**
     * The iapppay_ entries occupy 0x72 to 0x79. They are separated from the ipay_ entries by
     * input_recharge_money at 0x7a and the three invite entries at 0x7b to 0x7d. This follows from
     * the second letters sorting a, n, p, with input ahead of invite because 'p' precedes 'v'.
     */
    public static final int iapppay_oneclick_aipay_alert_dialog = 0x7f030072;
    public static final int iapppay_oneclick_common_line_layout = 0x7f030073;
    public static final int iapppay_oneclick_common_web_layout = 0x7f030074;
    public static final int iapppay_oneclick_title_bar = 0x7f030075;
    public static final int iapppay_oneclickpay_layout_date_view = 0x7f030076;
    public static final int iapppay_oneclickpay_layout_input_card_info = 0x7f030077;
    public static final int iapppay_oneclickpay_layout_input_card_no = 0x7f030078;
    public static final int iapppay_oneclickpay_layout_input_verificode = 0x7f030079;
    public static final int input_recharge_money = 0x7f03007a;
    public static final int invite_friend = 0x7f03007b;
    public static final int invite_friend_item = 0x7f03007c;
    /**
     * invite_frirend_message follows invite_friend_item because at "frie" versus "frir" the letter
     * 'e' comes before 'r'.
     */
    public static final int invite_frirend_message = 0x7f03007d;
    /**
     * The ipay_ entries run from 0x7e to 0x9d: 157 - 126 + 1 = 32 layouts.
     */
    public static final int ipay_layout_common_alert_dialog = 0x7f03007e;
    public static final int ipay_layout_common_single_dialog = 0x7f03007f;
    public static final int ipay_layout_common_single_dialog_item = 0x7f030080;
    public static final int ipay_loading_dialog = 0x7f030081;
    public static final int ipay_openid_common_input_layout = 0x7f030082;
    public static final int ipay_openid_login_h = 0x7f030083;
    public static final int ipay_openid_regist_modify_password = 0x7f030084;
    public static final int ipay_openid_title_bar = 0x7f030085;
    public static final int ipay_openid_webview_layout = 0x7f030086;
    public static final int ipay_sub_game_pay_common_layout = 0x7f030087;
    public static final int ipay_sub_game_pay_title_bar = 0x7f030088;
    public static final int ipay_sub_game_pay_v = 0x7f030089;
    public static final int ipay_ui_bank_card_item = 0x7f03008a;
    public static final int ipay_ui_bank_card_layout = 0x7f03008b;
    public static final int ipay_ui_charge_layout = 0x7f03008c;
    public static final int ipay_ui_common_tip_layout = 0x7f03008d;
    public static final int ipay_ui_list_widget = 0x7f03008e;
    public static final int ipay_ui_modify_password_layout = 0x7f03008f;
    public static final int ipay_ui_pay_hub_iapppay_layout = 0x7f030090;
    public static final int ipay_ui_pay_hub_layout_h = 0x7f030091;
    public static final int ipay_ui_pay_hub_layout_v = 0x7f030092;
    public static final int ipay_ui_pay_hub_mini_layout = 0x7f030093;
    public static final int ipay_ui_pay_type_item = 0x7f030094;
    public static final int ipay_ui_select_amount_item = 0x7f030095;
    public static final int ipay_ui_select_amount_layout = 0x7f030096;
    public static final int ipay_ui_service_center_layout = 0x7f030097;
    public static final int ipay_ui_small_password_layout = 0x7f030098;
    public static final int ipay_ui_small_value_layout = 0x7f030099;
    public static final int ipay_ui_text_item = 0x7f03009a;
    public static final int ipay_ui_title_bar_activity = 0x7f03009b;
    public static final int ipay_ui_title_bar_mini = 0x7f03009c;
    public static final int ipay_ui_title_bar_normal = 0x7f03009d;
    public static final int jljl_list_item = 0x7f03009e;
    public static final int last_splash_pager = 0x7f03009f;
    public static final int list_pop_layout = 0x7f0300a0;
    /**
     * Reading login1 back: index 0xa1 is 161, so it is the 162nd layout.
     */
    public static final int login1 = 0x7f0300a1;
    public static final int lv_item = 0x7f0300a2;
    public static final int notification_view = 0x7f0300a3;
    public static final int number_picker_with_selector_wheel = 0x7f0300a4;
    public static final int oneclick_common_bank_info_collect_layout = 0x7f0300a5;
    public static final int oneclick_common_bank_info_show_layout = 0x7f0300a6;
    public static final int oneclick_common_tip_layout = 0x7f0300a7;
    public static final int option_item = 0x7f0300a8;
    /**
     * option_item at 0xa8 precedes options at 0xa9 because '_' sorts before 's'.
     */
    public static final int options = 0x7f0300a9;
    public static final int popwindow_layout = 0x7f0300aa;
    public static final int popwindow_menu_layout = 0x7f0300ab;
    public static final int progressbar_arrow_layout = 0x7f0300ac;
    public static final int pull_to_refresh = 0x7f0300ad;
    public static final int pull_to_refresh_header_horizontal = 0x7f0300ae;
    public static final int pull_to_refresh_header_vertical = 0x7f0300af;
    public static final int qdtx = 0x7f0300b0;
    public static final int recharge_by_phone_card = 0x7f0300b1;
    public static final int recharge_center = 0x7f0300b2;
    public static final int recharge_online = 0x7f0300b3;
    public static final int register = 0x7f0300b4;
    public static final int register_checkcode = 0x7f0300b5;
    public static final int register_clause = 0x7f0300b6;
    public static final int register_input_tel = 0x7f0300b7;
    public static final int root_base_dialog = 0x7f0300b8;
    public static final int select = 0x7f0300b9;
    public static final int set = 0x7f0300ba;
    public static final int set_nick_name = 0x7f0300bb;
    public static final int share_activity = 0x7f0300bc;
    public static final int sign_pop_layout = 0x7f0300bd;
    public static final int simple_register = 0x7f0300be;
    public static final int simple_toast = 0x7f0300bf;
    public static final int sing_in_layout = 0x7f0300c0;
    public static final int sms_dialog_error_tips = 0x7f0300c1;
    public static final int sms_dialog_notify_success = 0x7f0300c2;
    public static final int sms_dialog_pay = 0x7f0300c3;
    public static final int splash_pager = 0x7f0300c4;
    public static final int startsoft = 0x7f0300c5;
    public static final int sys_download = 0x7f0300c6;
    public static final int tb_munion_aditem = 0x7f0300c7;
    public static final int tb_munion_adview = 0x7f0300c8;
    public static final int thjl_list_item = 0x7f0300c9;
    /**
     * tjzhf and tjzhf1 are separate resources with consecutive indices 0xca and 0xcb, and the
     * shorter name sorts first.
     */
    public static final int tjzhf = 0x7f0300ca;
    public static final int tjzhf1 = 0x7f0300cb;
    public static final int umeng_common_download_notification = 0x7f0300cc;
    public static final int umeng_update_dialog = 0x7f0300cd;
    public static final int update_dialog_layout = 0x7f0300ce;
    public static final int update_notification_layout = 0x7f0300cf;
    public static final int view_tips_loading = 0x7f0300d0;
    public static final int web_activity = 0x7f0300d1;
    public static final int yqhy = 0x7f0300d2;
    /**
     * z_qdzhf and z_yhhd come before zhf_main because their second character '_' (0x5f) is lower
     * than 'h' (0x68).
     */
    public static final int z_qdzhf = 0x7f0300d3;
    public static final int z_yhhd = 0x7f0300d4;
    /**
     * zhf_main is the last entry at index 0xd5, which is 213, so the class holds 214 layout IDs.
     * All of them stay within the 0x7f03xxxx range, since the 16-bit index field is nowhere near
     * full.
     */
    public static final int zhf_main = 0x7f0300d5;
}
