/*
 * Holds int constants for code in package com.syrovia.tel, one per named string resource, so Java
 * code can pass a fixed ID to Android calls such as Context.getString(int) instead of spelling out
 * text. The class has no methods, no state and no required call order; it is only a table of
 * public static final fields. Every value begins with 0x7f08: the 0x7f byte is the package ID
 * Android gives an app's own resources, and the 0x08 byte is the resource type all these entries
 * share. In the listing, three value runs interleave: 0x7f080000–0x7f08010f, 0x7f080110–0x7f08012a
 * and 0x7f08012b–0x7f08029e. A value means something only against the resource table it indexes,
 * and the text for an entry lives there, not here.
 */
package com.syrovia.tel;

/**
 * The class is final and has only static fields, so there is nothing to subclass and nothing held
 * per instance; code refers to members as R$string.name. The '$' is an ordinary identifier
 * character here, so this is a top-level class. Every field is a public static final int with a
 * constant initializer, so Java treats each one as a compile-time constant. Other classes copy the
 * number into their own bytecode when they are compiled, so a value changed here reaches them only
 * after they are recompiled. The same property lets these names serve as case labels in a switch
 * on a resource ID.
 */
public final class R$string {
    /**
     * Upper-case names such as Cancel and Ensure are listed ahead of every lower-case one because
     * 'C' (0x43) sorts below 'a' (0x61) by character code. They hold 0x7f08012b and 0x7f08012c,
     * the first two IDs of the high run. They are separate entries from cancel (0x7f08001c) and
     * dialog_base_cancel (0x7f080147). Java names are case sensitive, so switching from one of
     * these names to another selects a different resource.
     */
    public static final int Cancel = 0x7f08012b;
    public static final int Ensure = 0x7f08012c;
    /**
     * This is the lowest value in the class: its low 16 bits are zero, so it is entry 0 under the
     * 0x7f08 prefix. Where an ID shows up in decimal, 0x7f080000 is 2131230720, and any ID here
     * can be found by adding its low half to that number. For example, cancel has a low half of
     * 0x1c, which is 28, giving 2131230748.
     */
    public static final int HiTalkNO = 0x7f080000;
    /**
     * UMAppUpdate through UMUpdateTitle take the consecutive IDs 0x7f080110 to 0x7f08011c,
     * thirteen entries in all. They begin the middle run, which continues further down with the
     * download and notification entries up to 0x7f08012a.
     */
    public static final int UMAppUpdate = 0x7f080110;
    public static final int UMBreak_Network = 0x7f080111;
    public static final int UMDialog_InstallAPK = 0x7f080112;
    public static final int UMGprsCondition = 0x7f080113;
    public static final int UMIgnore = 0x7f080114;
    public static final int UMNewVersion = 0x7f080115;
    public static final int UMNotNow = 0x7f080116;
    public static final int UMTargetSize = 0x7f080117;
    public static final int UMToast_IsUpdating = 0x7f080118;
    /**
     * UMUpdateCheck is listed between UMToast_IsUpdating (0x7f080118) and UMUpdateContent
     * (0x7f080119) but takes 0x7f08012d, right after Cancel and Ensure in the high run. Nearness
     * in the listing therefore says nothing about nearness of IDs.
     */
    public static final int UMUpdateCheck = 0x7f08012d;
    public static final int UMUpdateContent = 0x7f080119;
    public static final int UMUpdateNow = 0x7f08011a;
    public static final int UMUpdateSize = 0x7f08011b;
    public static final int UMUpdateTitle = 0x7f08011c;
    /**
     * ab_net to ab_time hold 0x7f080001 through 0x7f080004, directly after HiTalkNO at 0x7f080000.
     * In the low run the IDs climb one step per listed low-run entry and pass over entries of the
     * other runs listed in between. For example, app_name takes 0x7f08000b right after
     * agnew_password at 0x7f08000a, even though three high-run entries are listed between them.
     */
    public static final int ab_net = 0x7f080001;
    public static final int ab_phone = 0x7f080002;
    public static final int ab_qq = 0x7f080003;
    public static final int ab_time = 0x7f080004;
    public static final int about_hitalk = 0x7f080005;
    public static final int account = 0x7f080006;
    public static final int accout_balance = 0x7f080007;
    public static final int action_settings = 0x7f080008;
    public static final int again_back = 0x7f080009;
    public static final int agnew_password = 0x7f08000a;
    /**
     * aipay_pay_fail (0x7f08012e), ebpay_pay_fail (0x7f0801ba) and ipay_common_pay_fail
     * (0x7f08023d) are three distinct resources. Code picks one of them by its exact name, and the
     * text shown is whatever the resource table holds for that ID.
     */
    public static final int aipay_pay_fail = 0x7f08012e;
    public static final int alert_content = 0x7f08012f;
    public static final int alert_title = 0x7f080130;
    /**
     * app_name is 0x7f08000b in the low run, while app_title is 0x7f080131 in the high run. The
     * two names differ only in their suffix, but they point at unrelated entries, and nothing here
     * ties one to the other.
     */
    public static final int app_name = 0x7f08000b;
    public static final int app_title = 0x7f080131;
    public static final int authCode = 0x7f08000c;
    public static final int back = 0x7f08000d;
    public static final int back_home = 0x7f08000e;
    public static final int backups = 0x7f08000f;
    public static final int balance = 0x7f080010;
    /**
     * bank_bind_phone (0x7f080132) and ebpay_bank_bind_phone (0x7f080159) are separate IDs, as are
     * bank_or_mobile_no_null (0x7f08013a) and ebpay_bank_or_mobile_no_null (0x7f08015b). Text
     * stored under one ID is independent of the other.
     */
    public static final int bank_bind_phone = 0x7f080132;
    public static final int bank_card_psw = 0x7f080133;
    public static final int bank_common_sub_title = 0x7f080134;
    public static final int bank_info_master_title = 0x7f080135;
    public static final int bank_input_bank_info_title = 0x7f080136;
    public static final int bank_input_bank_phone_title = 0x7f080137;
    public static final int bank_list = 0x7f080138;
    public static final int bank_name = 0x7f080139;
    public static final int bank_or_mobile_no_null = 0x7f08013a;
    public static final int binding_phone = 0x7f080011;
    public static final int birthday = 0x7f080012;
    public static final int btn_logon = 0x7f08013b;
    public static final int c_promtp1 = 0x7f080013;
    public static final int c_promtp2 = 0x7f080014;
    public static final int c_promtp3 = 0x7f080015;
    /**
     * cachePath holds 0x7f08013c, which is the ID of a string entry, not a path. Code needs a
     * resource lookup such as getString(R$string.cachePath) to obtain the text. Using the int
     * directly, for instance by concatenating it into a file name, yields the digits 2131231036,
     * that is 2131230720 + 316.
     */
    public static final int cachePath = 0x7f08013c;
    public static final int callLog = 0x7f080016;
    public static final int callLogDetails = 0x7f080017;
    public static final int call_details = 0x7f080018;
    public static final int call_times = 0x7f080019;
    public static final int call_type = 0x7f08001a;
    public static final int called_num = 0x7f08001b;
    /**
     * cancel (0x7f08001c) and cancle (0x7f08001d) are two separate fields with adjacent IDs. The
     * spelling is part of the identifier, so each reference resolves only to its own entry.
     */
    public static final int cancel = 0x7f08001c;
    public static final int cancle = 0x7f08001d;
    public static final int capacity = 0x7f08001e;
    public static final int capacity_remark = 0x7f08001f;
    public static final int card_end_dim = 0x7f08013d;
    public static final int card_end_dim_slim = 0x7f08013e;
    public static final int card_info = 0x7f08013f;
    public static final int card_no = 0x7f080140;
    public static final int card_password = 0x7f080141;
    public static final int card_type = 0x7f080142;
    public static final int change_password = 0x7f080020;
    public static final int change_post = 0x7f080021;
    public static final int chooseCountry = 0x7f080022;
    public static final int choose_birthday = 0x7f080023;
    public static final int choose_call_type = 0x7f080024;
    public static final int choose_location = 0x7f080025;
    public static final int choose_set_meal = 0x7f080026;
    public static final int choose_sex = 0x7f080027;
    public static final int clause = 0x7f080028;
    public static final int click_check = 0x7f080029;
    public static final int common_back = 0x7f08002a;
    public static final int common_more = 0x7f08002b;
    public static final int common_pic_des = 0x7f08002c;
    public static final int common_query_condition_not_null = 0x7f08002d;
    public static final int common_query_result_null = 0x7f08002e;
    public static final int common_search = 0x7f08002f;
    public static final int company = 0x7f080030;
    public static final int confirm = 0x7f080031;
    public static final int confirmPassword = 0x7f080032;
    /**
     * connect_wifi_list_header_nowifi_nowifi_tip sits at 0x7f080143, far from the string_connect_
     * entries, which start at 0x7f08026a, even though the names overlap. A search on one prefix
     * does not find the other.
     */
    public static final int connect_wifi_list_header_nowifi_nowifi_tip = 0x7f080143;
    public static final int cost = 0x7f080033;
    public static final int cp_promtp_text1 = 0x7f080034;
    public static final int cp_promtp_text11 = 0x7f080035;
    public static final int cp_promtp_text2 = 0x7f080036;
    public static final int data_recharge = 0x7f080144;
    /**
     * deal_server_data_error (0x7f080037), json_exception (0x7f080077) and
     * server_data_format_error (0x7f0800bb) are three distinct entries in the low run. Choosing
     * between them is done only by name.
     */
    public static final int deal_server_data_error = 0x7f080037;
    public static final int default_cardno = 0x7f080145;
    public static final int description = 0x7f080146;
    /**
     * dialog_base_cancel and dialog_base_sure occupy 0x7f080147 and 0x7f080148 as an adjacent
     * pair. They are followed by dialog_loading_loading and dialog_loading_updateCheck at
     * 0x7f080149 and 0x7f08014a.
     */
    public static final int dialog_base_cancel = 0x7f080147;
    public static final int dialog_base_sure = 0x7f080148;
    /**
     * dialog_loading_loading (0x7f080149), ebpay_loading (0x7f08019a), ipay_common_loading
     * (0x7f08023c), loading (0x7f080244), loading_title (0x7f080245) and msg_load_ing (0x7f080083)
     * are six different IDs. The class offers no grouping beyond the names, so the exact name
     * decides which entry is used.
     */
    public static final int dialog_loading_loading = 0x7f080149;
    public static final int dialog_loading_updateCheck = 0x7f08014a;
    public static final int douban = 0x7f080038;
    public static final int download_able = 0x7f080039;
    /**
     * downloadpath, like cachePath, is a string resource ID (0x7f08014b, decimal 2131231051) and
     * not a path. Its text comes from a resource lookup. It is also the last ID before the ebpay_
     * entries begin.
     */
    public static final int downloadpath = 0x7f08014b;
    public static final int dropbox = 0x7f08003a;
    public static final int duration = 0x7f08003b;
    public static final int e_pager = 0x7f08003c;
    /**
     * The ebpay_ entries form one unbroken stretch of 198 declarations whose IDs rise by one per
     * line from 0x7f08014c. An entry's ID therefore equals 0x7f08014c plus its position in the
     * stretch, counted from zero. For example, ebpay_no_card_pay_tip3 is at position 88, so it
     * gets 0x14c + 0x58 = 0x1a4, matching its declared 0x7f0801a4.
     */
    public static final int ebpay_abandon_balance_charge = 0x7f08014c;
    public static final int ebpay_abandon_pay = 0x7f08014d;
    public static final int ebpay_abandon_withdraw = 0x7f08014e;
    public static final int ebpay_accept = 0x7f08014f;
    public static final int ebpay_account_safe = 0x7f080150;
    public static final int ebpay_add_bankcard = 0x7f080151;
    public static final int ebpay_add_card = 0x7f080152;
    public static final int ebpay_add_debit = 0x7f080153;
    public static final int ebpay_add_debit_tip = 0x7f080154;
    public static final int ebpay_argree = 0x7f080155;
    public static final int ebpay_back_cp = 0x7f080156;
    public static final int ebpay_balance_charge_success = 0x7f080157;
    public static final int ebpay_bank_belong = 0x7f080158;
    public static final int ebpay_bank_bind_phone = 0x7f080159;
    public static final int ebpay_bank_cvv2 = 0x7f08015a;
    public static final int ebpay_bank_or_mobile_no_null = 0x7f08015b;
    public static final int ebpay_bank_phone = 0x7f08015c;
    public static final int ebpay_bankcard_info = 0x7f08015d;
    public static final int ebpay_bd_my_wallet = 0x7f08015e;
    public static final int ebpay_bd_wallet = 0x7f08015f;
    public static final int ebpay_bind_card = 0x7f080160;
    public static final int ebpay_call_kefu = 0x7f080161;
    public static final int ebpay_cancel = 0x7f080162;
    public static final int ebpay_cancel_pay = 0x7f080163;
    public static final int ebpay_card_empty = 0x7f080164;
    public static final int ebpay_card_end_dim = 0x7f080165;
    public static final int ebpay_card_error = 0x7f080166;
    public static final int ebpay_card_no = 0x7f080167;
    public static final int ebpay_card_tip = 0x7f080168;
    public static final int ebpay_check_phone = 0x7f080169;
    public static final int ebpay_check_pwd = 0x7f08016a;
    public static final int ebpay_choose_credit_tip = 0x7f08016b;
    public static final int ebpay_choose_credit_tip2 = 0x7f08016c;
    public static final int ebpay_choose_credit_type = 0x7f08016d;
    public static final int ebpay_choose_debit_type = 0x7f08016e;
    public static final int ebpay_complete_pass = 0x7f08016f;
    public static final int ebpay_complete_tip = 0x7f080170;
    public static final int ebpay_confirm = 0x7f080171;
    public static final int ebpay_confirm_abandon_balance_charge = 0x7f080172;
    public static final int ebpay_confirm_abandon_pay = 0x7f080173;
    public static final int ebpay_confirm_abandon_withdraw = 0x7f080174;
    public static final int ebpay_confirm_exit = 0x7f080175;
    public static final int ebpay_confirm_logout = 0x7f080176;
    public static final int ebpay_confirm_protocol = 0x7f080177;
    public static final int ebpay_cvv2_tip = 0x7f080178;
    public static final int ebpay_cvv2_tip_title = 0x7f080179;
    public static final int ebpay_date_tip = 0x7f08017a;
    public static final int ebpay_date_tip_title = 0x7f08017b;
    public static final int ebpay_digits = 0x7f08017c;
    public static final int ebpay_discount_yuan = 0x7f08017d;
    public static final int ebpay_error_cer = 0x7f08017e;
    public static final int ebpay_error_cer_ = 0x7f08017f;
    public static final int ebpay_error_cvv = 0x7f080180;
    public static final int ebpay_error_date = 0x7f080181;
    public static final int ebpay_error_id = 0x7f080182;
    public static final int ebpay_error_name = 0x7f080183;
    public static final int ebpay_error_phone = 0x7f080184;
    public static final int ebpay_exit = 0x7f080185;
    public static final int ebpay_exit_pay = 0x7f080186;
    public static final int ebpay_fill_info = 0x7f080187;
    public static final int ebpay_final_price = 0x7f080188;
    public static final int ebpay_finish_pay = 0x7f080189;
    public static final int ebpay_format_date = 0x7f08018a;
    public static final int ebpay_get_sms_code = 0x7f08018b;
    public static final int ebpay_get_sms_error = 0x7f08018c;
    public static final int ebpay_get_userinfo_error = 0x7f08018d;
    public static final int ebpay_help_phone_no = 0x7f08018e;
    public static final int ebpay_hint_last4num = 0x7f08018f;
    public static final int ebpay_id_card = 0x7f080190;
    public static final int ebpay_id_cardholder_id_cardnum = 0x7f080191;
    public static final int ebpay_img = 0x7f080192;
    public static final int ebpay_input_mobile_pwd = 0x7f080193;
    public static final int ebpay_input_sms_code = 0x7f080194;
    public static final int ebpay_input_sms_vcode = 0x7f080195;
    public static final int ebpay_inter_error = 0x7f080196;
    public static final int ebpay_invalid_face_value = 0x7f080197;
    public static final int ebpay_know = 0x7f080198;
    public static final int ebpay_last_nums = 0x7f080199;
    public static final int ebpay_loading = 0x7f08019a;
    public static final int ebpay_login = 0x7f08019b;
    public static final int ebpay_logout = 0x7f08019c;
    public static final int ebpay_mobile_tip = 0x7f08019d;
    public static final int ebpay_modified_pwd = 0x7f08019e;
    public static final int ebpay_modify_success = 0x7f08019f;
    public static final int ebpay_money_not_enough = 0x7f0801a0;
    public static final int ebpay_name = 0x7f0801a1;
    public static final int ebpay_no_card_pay_tip1 = 0x7f0801a2;
    public static final int ebpay_no_card_pay_tip2 = 0x7f0801a3;
    public static final int ebpay_no_card_pay_tip3 = 0x7f0801a4;
    public static final int ebpay_no_network = 0x7f0801a5;
    public static final int ebpay_no_pwd_complete_tip = 0x7f0801a6;
    public static final int ebpay_not_exit = 0x7f0801a7;
    public static final int ebpay_not_login = 0x7f0801a8;
    public static final int ebpay_not_receive_sms = 0x7f0801a9;
    public static final int ebpay_not_support = 0x7f0801aa;
    public static final int ebpay_only_complete_top_left_tip = 0x7f0801ab;
    public static final int ebpay_operation_tip = 0x7f0801ac;
    public static final int ebpay_operation_tip_baidu_service_phonenum = 0x7f0801ad;
    public static final int ebpay_operation_tip_bank_service_phonenum = 0x7f0801ae;
    public static final int ebpay_order_confirm = 0x7f0801af;
    public static final int ebpay_order_no = 0x7f0801b0;
    public static final int ebpay_pass_empty = 0x7f0801b1;
    public static final int ebpay_pass_error = 0x7f0801b2;
    public static final int ebpay_pass_locked_tip = 0x7f0801b3;
    public static final int ebpay_passport_loading = 0x7f0801b4;
    public static final int ebpay_passport_logining = 0x7f0801b5;
    public static final int ebpay_passport_reging = 0x7f0801b6;
    public static final int ebpay_pay_error = 0x7f0801b7;
    public static final int ebpay_pay_error_huafei = 0x7f0801b8;
    public static final int ebpay_pay_error_zhuanzhuang = 0x7f0801b9;
    public static final int ebpay_pay_fail = 0x7f0801ba;
    public static final int ebpay_pay_mode_credit = 0x7f0801bb;
    public static final int ebpay_pay_mode_debit = 0x7f0801bc;
    public static final int ebpay_pay_next = 0x7f0801bd;
    public static final int ebpay_pay_success = 0x7f0801be;
    public static final int ebpay_paying = 0x7f0801bf;
    public static final int ebpay_paying_2 = 0x7f0801c0;
    public static final int ebpay_payresult_huifei = 0x7f0801c1;
    public static final int ebpay_payresult_transfer = 0x7f0801c2;
    public static final int ebpay_payresult_withdraw = 0x7f0801c3;
    public static final int ebpay_paytype_no_support = 0x7f0801c4;
    public static final int ebpay_phone_no_verification = 0x7f0801c5;
    public static final int ebpay_protocol = 0x7f0801c6;
    public static final int ebpay_pwd_changed = 0x7f0801c7;
    public static final int ebpay_pwd_check_tip = 0x7f0801c8;
    public static final int ebpay_pwd_check_tip2 = 0x7f0801c9;
    public static final int ebpay_pwd_confim_tip = 0x7f0801ca;
    public static final int ebpay_pwd_done = 0x7f0801cb;
    public static final int ebpay_pwd_forget = 0x7f0801cc;
    public static final int ebpay_pwd_forget_success = 0x7f0801cd;
    public static final int ebpay_pwd_old_error = 0x7f0801ce;
    public static final int ebpay_pwd_set_tip = 0x7f0801cf;
    public static final int ebpay_query_order_fail = 0x7f0801d0;
    public static final int ebpay_query_pwd_fail = 0x7f0801d1;
    public static final int ebpay_querying_bank_list = 0x7f0801d2;
    public static final int ebpay_reg = 0x7f0801d3;
    public static final int ebpay_reget_debits = 0x7f0801d4;
    public static final int ebpay_req_fail = 0x7f0801d5;
    /**
     * ebpay_resend and ebpay_resend_lable sit at 0x7f0801d6 and 0x7f0801d7. ebpay_resend is at
     * position 138 in the ebpay_ stretch, and 0x14c + 0x8a = 0x1d6 confirms the one-per-line rule
     * midway through.
     */
    public static final int ebpay_resend = 0x7f0801d6;
    public static final int ebpay_resend_lable = 0x7f0801d7;
    public static final int ebpay_resolve_error = 0x7f0801d8;
    public static final int ebpay_retry = 0x7f0801d9;
    public static final int ebpay_safe_encrypt = 0x7f0801da;
    public static final int ebpay_safe_handle = 0x7f0801db;
    public static final int ebpay_select_other = 0x7f0801dc;
    public static final int ebpay_select_pay_card = 0x7f0801dd;
    public static final int ebpay_send_fail = 0x7f0801de;
    public static final int ebpay_set_phone_paycode = 0x7f0801df;
    public static final int ebpay_set_pwd_success = 0x7f0801e0;
    public static final int ebpay_setting = 0x7f0801e1;
    public static final int ebpay_sms_code_sent = 0x7f0801e2;
    public static final int ebpay_sms_sent = 0x7f0801e3;
    public static final int ebpay_sms_verify = 0x7f0801e4;
    public static final int ebpay_sp_name = 0x7f0801e5;
    public static final int ebpay_still_to_pay = 0x7f0801e6;
    public static final int ebpay_sub_title_find_pwd = 0x7f0801e7;
    public static final int ebpay_sub_title_my_card = 0x7f0801e8;
    public static final int ebpay_submit_pay = 0x7f0801e9;
    public static final int ebpay_support_banks = 0x7f0801ea;
    public static final int ebpay_supported_cards = 0x7f0801eb;
    public static final int ebpay_supported_credits = 0x7f0801ec;
    public static final int ebpay_supported_credits_detail = 0x7f0801ed;
    public static final int ebpay_tip = 0x7f0801ee;
    public static final int ebpay_tip_balance_charge = 0x7f0801ef;
    public static final int ebpay_tip_compl = 0x7f0801f0;
    public static final int ebpay_tip_complete = 0x7f0801f1;
    public static final int ebpay_tip_find_pwd = 0x7f0801f2;
    public static final int ebpay_tip_zhuanzhuang = 0x7f0801f3;
    public static final int ebpay_title_complete_info = 0x7f0801f4;
    public static final int ebpay_title_find_pwd = 0x7f0801f5;
    public static final int ebpay_title_set_pwd = 0x7f0801f6;
    public static final int ebpay_to_logout = 0x7f0801f7;
    public static final int ebpay_to_pay = 0x7f0801f8;
    public static final int ebpay_tobe_active_set_pwd_tips = 0x7f0801f9;
    public static final int ebpay_tobe_active_set_pwd_tips2 = 0x7f0801fa;
    public static final int ebpay_true_name = 0x7f0801fb;
    public static final int ebpay_unbindCard = 0x7f0801fc;
    public static final int ebpay_use_balance_pay = 0x7f0801fd;
    public static final int ebpay_use_new_bankcard = 0x7f0801fe;
    public static final int ebpay_use_new_card = 0x7f0801ff;
    public static final int ebpay_valid_code_sent = 0x7f080200;
    public static final int ebpay_valid_date = 0x7f080201;
    public static final int ebpay_valid_mobile = 0x7f080202;
    public static final int ebpay_verify_pass = 0x7f080203;
    public static final int ebpay_wallet_banlance = 0x7f080204;
    public static final int ebpay_wallet_banlance_tip = 0x7f080205;
    public static final int ebpay_wallet_continue_pay = 0x7f080206;
    /**
     * ebpay_whole_price_fen, ebpay_whole_price_jiao and ebpay_whole_price_yuan take 0x7f080207 to
     * 0x7f080209, which is name order. ebpay_yuan (0x7f080210) and ebpay_discount_yuan
     * (0x7f08017d) are separate entries.
     */
    public static final int ebpay_whole_price_fen = 0x7f080207;
    public static final int ebpay_whole_price_jiao = 0x7f080208;
    public static final int ebpay_whole_price_yuan = 0x7f080209;
    public static final int ebpay_withdraw_beyond_amount = 0x7f08020a;
    public static final int ebpay_withdraw_failed = 0x7f08020b;
    public static final int ebpay_withdraw_success = 0x7f08020c;
    public static final int ebpay_withdraw_success_tips = 0x7f08020d;
    public static final int ebpay_write_name = 0x7f08020e;
    public static final int ebpay_year_month = 0x7f08020f;
    public static final int ebpay_yuan = 0x7f080210;
    public static final int ebpay_zhuanzhuang = 0x7f080211;
    /**
     * ebpya_password_wrong takes 0x7f080212, the ID right after ebpay_zhuanzhuang at 0x7f080211.
     * Its prefix is spelled ebpya_, so a search for the ebpay_ prefix does not list it, and every
     * reference must use that exact spelling.
     */
    public static final int ebpya_password_wrong = 0x7f080212;
    /**
     * email (0x7f08003d) returns to the low run, where the previously listed low-run entry,
     * e_pager, holds 0x7f08003c.
     */
    public static final int email = 0x7f08003d;
    public static final int end_time = 0x7f08003e;
    public static final int evernote = 0x7f08003f;
    public static final int exit = 0x7f080040;
    /**
     * exit_success (0x7f080213) continues the high run straight after ebpya_password_wrong. exit
     * (0x7f080040) and sure_exit (0x7f0800d0) are separate entries in the low run.
     */
    public static final int exit_success = 0x7f080213;
    public static final int expiration_Date = 0x7f080041;
    public static final int f_pager = 0x7f080042;
    public static final int facebook = 0x7f080043;
    public static final int fb_hint = 0x7f080044;
    public static final int fb_remark = 0x7f080045;
    public static final int fb_send = 0x7f080046;
    public static final int feedback = 0x7f080047;
    public static final int feedback_result = 0x7f080048;
    public static final int fill_conPwd = 0x7f080049;
    public static final int fill_newPwd = 0x7f08004a;
    public static final int fill_oldPwd = 0x7f08004b;
    public static final int findPassword = 0x7f08004c;
    public static final int finish = 0x7f08004d;
    public static final int flickr = 0x7f08004e;
    public static final int forgetPassword = 0x7f08004f;
    public static final int foursquare = 0x7f080050;
    public static final int fx = 0x7f080051;
    public static final int fx_rr = 0x7f080052;
    public static final int fx_sc = 0x7f080053;
    public static final int fx_txkj = 0x7f080054;
    public static final int fx_txwb = 0x7f080055;
    public static final int fx_wx = 0x7f080056;
    public static final int fx_xl = 0x7f080057;
    public static final int gain = 0x7f080058;
    /**
     * get_sms_code (0x7f080214), ebpay_get_sms_code (0x7f08018b) and get_yzm (0x7f080059) are
     * three separate entries. So are get_verify_code (0x7f080215), geting_verify_code (0x7f080216)
     * and init_verify_code (0x7f080238).
     */
    public static final int get_sms_code = 0x7f080214;
    public static final int get_verify_code = 0x7f080215;
    public static final int get_yzm = 0x7f080059;
    public static final int geting_verify_code = 0x7f080216;
    public static final int give_feedback = 0x7f08005a;
    public static final int goBack = 0x7f08005b;
    public static final int google_plus_client_inavailable = 0x7f08005c;
    public static final int googleplus = 0x7f08005d;
    public static final int hello_world = 0x7f080217;
    public static final int help_center = 0x7f08005e;
    public static final int iAgreeHiTalkClause = 0x7f08005f;
    /**
     * The two iappay_ entries, spelled with two p's, hold 0x7f080218 and 0x7f080219. They come
     * right before the iapppay_ entries, spelled with three p's, which run from 0x7f08021a to
     * 0x7f080234. A search on either spelling misses the other group.
     */
    public static final int iappay_openid_regist_tv_confirm_pwd = 0x7f080218;
    public static final int iappay_openid_regist_tv_set_pwd = 0x7f080219;
    public static final int iapppay_cancel = 0x7f08021a;
    public static final int iapppay_car_date = 0x7f08021b;
    public static final int iapppay_confirm = 0x7f08021c;
    public static final int iapppay_handling = 0x7f08021d;
    public static final int iapppay_img = 0x7f08021e;
    public static final int iapppay_month = 0x7f08021f;
    public static final int iapppay_network_error = 0x7f080220;
    public static final int iapppay_openid_login_btn_complete = 0x7f080221;
    public static final int iapppay_openid_login_btn_login = 0x7f080222;
    public static final int iapppay_openid_login_tip_baidu_register = 0x7f080223;
    public static final int iapppay_openid_login_tip_login = 0x7f080224;
    public static final int iapppay_openid_login_tip_mobile_register = 0x7f080225;
    public static final int iapppay_openid_login_tip_register = 0x7f080226;
    public static final int iapppay_openid_login_tip_wind_control = 0x7f080227;
    public static final int iapppay_openid_login_tip_wind_register = 0x7f080228;
    public static final int iapppay_openid_login_title_title_register = 0x7f080229;
    public static final int iapppay_openid_login_title_tv_login = 0x7f08022a;
    public static final int iapppay_openid_login_title_tv_register = 0x7f08022b;
    public static final int iapppay_openid_login_title_tv_swith_account = 0x7f08022c;
    public static final int iapppay_openid_login_tv_haved_login = 0x7f08022d;
    public static final int iapppay_pay_amount = 0x7f08022e;
    public static final int iapppay_sms_tip = 0x7f08022f;
    public static final int iapppay_starting = 0x7f080230;
    public static final int iapppay_ui_account_set_title_tv_master = 0x7f080231;
    public static final int iapppay_ui_account_small_password_title_tv_master = 0x7f080232;
    public static final int iapppay_ui_account_small_value_title_tv_master = 0x7f080233;
    public static final int iapppay_year = 0x7f080234;
    public static final int identity = 0x7f080235;
    public static final int identity_no = 0x7f080236;
    public static final int img = 0x7f080237;
    public static final int img_cd = 0x7f080060;
    public static final int init_verify_code = 0x7f080238;
    public static final int inputPassword = 0x7f080061;
    public static final int input_agnew_password = 0x7f080062;
    public static final int input_card_no = 0x7f080239;
    public static final int input_company = 0x7f080063;
    public static final int input_email = 0x7f080064;
    public static final int input_hitalk = 0x7f080065;
    public static final int input_new_password = 0x7f080066;
    public static final int input_old_password = 0x7f080067;
    public static final int input_profession = 0x7f080068;
    public static final int input_recharge_cardNo = 0x7f080069;
    public static final int input_recharge_cardPassWord = 0x7f08006a;
    public static final int input_school = 0x7f08006b;
    public static final int input_sms_code = 0x7f08023a;
    public static final int instagram = 0x7f08006c;
    public static final int instagram_client_inavailable = 0x7f08006d;
    public static final int inter_call_back = 0x7f08006e;
    public static final int inter_call_back_remark = 0x7f08006f;
    public static final int ipay_common_dialog_title = 0x7f08023b;
    public static final int ipay_common_loading = 0x7f08023c;
    public static final int ipay_common_pay_fail = 0x7f08023d;
    public static final int ipay_sub_game_balance_yuan = 0x7f08023e;
    public static final int ipay_sub_game_chargefeee_tips = 0x7f08023f;
    public static final int ipay_sub_game_final_rate_msg = 0x7f080240;
    public static final int ipay_sub_game_final_rate_msg_charge = 0x7f080241;
    public static final int ipay_sub_game_final_rate_msg_new = 0x7f080242;
    public static final int ipay_sub_game_final_rate_msg_pay = 0x7f080243;
    /**
     * isDebug is a string resource ID like every other field here, with the value 0x7f080070.
     * Treating the int as a flag would always read as non-zero. Any value tied to this name is in
     * the resource table text for this ID.
     */
    public static final int isDebug = 0x7f080070;
    public static final int j_jlcs = 0x7f080071;
    public static final int j_jlje = 0x7f080072;
    public static final int j_jllx = 0x7f080073;
    public static final int j_jlsj = 0x7f080074;
    public static final int j_zfy = 0x7f080075;
    public static final int jljl = 0x7f080076;
    public static final int json_exception = 0x7f080077;
    public static final int kaixin = 0x7f080078;
    public static final int l_pager = 0x7f080079;
    public static final int left_arrows = 0x7f08007a;
    public static final int linkedin = 0x7f08007b;
    public static final int list_friends = 0x7f08007c;
    public static final int loading = 0x7f080244;
    public static final int loading_title = 0x7f080245;
    public static final int location = 0x7f08007d;
    public static final int login = 0x7f08007e;
    public static final int login_out = 0x7f08007f;
    public static final int login_password_hint = 0x7f080246;
    public static final int login_username_hint = 0x7f080247;
    public static final int lsave = 0x7f080080;
    public static final int make_sure = 0x7f080081;
    public static final int modifyPwd_suc = 0x7f080082;
    public static final int msg_load_ing = 0x7f080083;
    public static final int multi_share = 0x7f080084;
    public static final int my_card = 0x7f080085;
    public static final int my_feedback = 0x7f080086;
    public static final int n_pager = 0x7f080087;
    public static final int neteasemicroblog = 0x7f080088;
    public static final int new_password = 0x7f080089;
    public static final int nextstep = 0x7f080248;
    /**
     * occupy_1 to occupy_4 take four consecutive IDs, 0x7f08008a to 0x7f08008d. Computing occupy_1
     * + n for n from 0 to 3 lands on the same IDs, but that relies on the numbering here, not on
     * anything the names promise.
     */
    public static final int occupy_1 = 0x7f08008a;
    public static final int occupy_2 = 0x7f08008b;
    public static final int occupy_3 = 0x7f08008c;
    public static final int occupy_4 = 0x7f08008d;
    public static final int old_password = 0x7f08008e;
    public static final int open_network = 0x7f08008f;
    public static final int other_feedback = 0x7f080090;
    /**
     * packagename is a string resource at 0x7f080091, not the Java package com.syrovia.tel. It
     * only supplies an ID for looking up text.
     */
    public static final int packagename = 0x7f080091;
    public static final int password = 0x7f080092;
    public static final int pay = 0x7f080249;
    public static final int pay_amount = 0x7f08024a;
    public static final int pay_amount_tip = 0x7f08024b;
    public static final int pay_network_unconnent = 0x7f08024c;
    public static final int pay_query_chargeresult_time_out = 0x7f08024d;
    public static final int pay_query_payresult_time_out = 0x7f08024e;
    /**
     * pay_querying_Cancel (0x7f08024f) comes before pay_querying_chargeresult (0x7f080251) because
     * upper-case 'C' sorts below lower-case 'c'. The same character-code order places
     * pay_querying_Ensure at 0x7f080250, between them.
     */
    public static final int pay_querying_Cancel = 0x7f08024f;
    public static final int pay_querying_Ensure = 0x7f080250;
    public static final int pay_querying_chargeresult = 0x7f080251;
    public static final int pay_querying_payresult = 0x7f080252;
    public static final int pay_tenpay_err_66200004 = 0x7f080253;
    public static final int pay_tenpay_err_66210013 = 0x7f080254;
    public static final int pay_tenpay_err_66210020 = 0x7f080255;
    public static final int pay_tenpay_err_66210035 = 0x7f080256;
    public static final int pay_tenpay_err_data = 0x7f080257;
    public static final int pay_tenpay_init = 0x7f080258;
    public static final int pay_tenpay_title = 0x7f080259;
    public static final int pinterest = 0x7f080093;
    public static final int pinterest_client_inavailable = 0x7f080094;
    public static final int pleaseInputAuthCode = 0x7f080095;
    public static final int pleaseInputPassword = 0x7f080096;
    public static final int pleaseInputPasswordAgain = 0x7f080097;
    public static final int pleaseInputTelNum = 0x7f080098;
    /**
     * The six please_waiting_bank_call entries take 0x7f08025a to 0x7f08025f consecutively. The
     * base name comes first, and its suffixed variants follow in name order.
     */
    public static final int please_waiting_bank_call = 0x7f08025a;
    public static final int please_waiting_bank_call_payed = 0x7f08025b;
    public static final int please_waiting_bank_call_query = 0x7f08025c;
    public static final int please_waiting_bank_call_query_start = 0x7f08025d;
    public static final int please_waiting_bank_call_service = 0x7f08025e;
    public static final int please_waiting_bank_call_tip = 0x7f08025f;
    public static final int profession = 0x7f080099;
    public static final int prompt = 0x7f08009a;
    public static final int protel = 0x7f080260;
    /**
     * pull_to_refresh_pull_label_new, pull_to_refresh_refreshing_label_new and
     * pull_to_refresh_release_label_new (0x7f080261 to 0x7f080263) are a separate set from
     * refresh_pull_down and refresh_release (0x7f080264 and 0x7f080265), despite the similar
     * wording.
     */
    public static final int pull_to_refresh_pull_label_new = 0x7f080261;
    public static final int pull_to_refresh_refreshing_label_new = 0x7f080262;
    public static final int pull_to_refresh_release_label_new = 0x7f080263;
    public static final int qdtx_text1 = 0x7f08009b;
    public static final int qdtx_text2 = 0x7f08009c;
    public static final int qdtx_text3 = 0x7f08009d;
    public static final int qq = 0x7f08009e;
    public static final int qq_client_inavailable = 0x7f08009f;
    public static final int qzone = 0x7f0800a0;
    public static final int rc_hitalkNo = 0x7f0800a1;
    public static final int recharge = 0x7f0800a2;
    public static final int recharge_center = 0x7f0800a3;
    public static final int recharge_dxzf = 0x7f0800a4;
    public static final int recharge_hitalkzf = 0x7f0800a5;
    public static final int recharge_ltzf = 0x7f0800a6;
    public static final int recharge_ydzf = 0x7f0800a7;
    public static final int recharge_ylzf = 0x7f0800a8;
    public static final int recharge_zfbzf = 0x7f0800a9;
    public static final int refresh_pull_down = 0x7f080264;
    public static final int refresh_release = 0x7f080265;
    public static final int register = 0x7f0800aa;
    public static final int registerAccount = 0x7f0800ab;
    public static final int register_msg_confirm_again = 0x7f080266;
    public static final int remark = 0x7f0800ac;
    public static final int rememberPassword = 0x7f0800ad;
    public static final int remind = 0x7f0800ae;
    public static final int remote_call_failed = 0x7f080267;
    public static final int renren = 0x7f0800af;
    public static final int request_null = 0x7f0800b0;
    public static final int right_arrows = 0x7f0800b1;
    public static final int save = 0x7f0800b2;
    public static final int sb_first_text = 0x7f0800b3;
    public static final int sb_new_phone_Edit = 0x7f0800b4;
    public static final int sb_password_Edit = 0x7f0800b5;
    public static final int sb_promtp_text1 = 0x7f0800b6;
    public static final int sb_promtp_text2 = 0x7f0800b7;
    public static final int school = 0x7f0800b8;
    public static final int select_one_plat_at_least = 0x7f0800b9;
    public static final int serveClause = 0x7f0800ba;
    public static final int server_data_format_error = 0x7f0800bb;
    /**
     * server_ip (0x7f0800bc) and server_port (0x7f0800bd) are string resource IDs; the int here is
     * not an address or a port. A resource lookup returns a String, and if a number is wanted it
     * has to be parsed from that String, for instance with Integer.parseInt.
     */
    public static final int server_ip = 0x7f0800bc;
    public static final int server_port = 0x7f0800bd;
    public static final int setMm = 0x7f0800be;
    public static final int set_title = 0x7f0800bf;
    public static final int sex = 0x7f0800c0;
    public static final int share = 0x7f0800c1;
    public static final int share_canceled = 0x7f0800c2;
    public static final int share_completed = 0x7f0800c3;
    public static final int share_content = 0x7f0800c4;
    public static final int share_content_short = 0x7f0800c5;
    public static final int share_failed = 0x7f0800c6;
    public static final int share_to = 0x7f0800c7;
    public static final int sharing = 0x7f0800c8;
    public static final int shortmessage = 0x7f0800c9;
    public static final int sign_int_rule = 0x7f080268;
    public static final int signed = 0x7f0800ca;
    public static final int sinaweibo = 0x7f0800cb;
    public static final int sms_verify_tips = 0x7f080269;
    public static final int sohumicroblog = 0x7f0800cc;
    public static final int sohusuishenkan = 0x7f0800cd;
    public static final int start_time = 0x7f0800ce;
    /**
     * The string_connect_ entries cover 0x7f08026a to 0x7f080282. The
     * string_connecting_process_tip_ entries follow directly at 0x7f080283 to 0x7f08028f, because
     * after the shared stem '_' (0x5f) sorts below 'i' (0x69).
     */
    public static final int string_connect_fragement_connect_wifi_empty_content_tip = 0x7f08026a;
    public static final int string_connect_fragement_connect_wifi_empty_title_tip = 0x7f08026b;
    public static final int string_connect_fragement_connect_wifi_is_closing = 0x7f08026c;
    public static final int string_connect_fragement_connect_wifi_is_openning = 0x7f08026d;
    public static final int string_connect_fragement_connect_wifi_is_scanning = 0x7f08026e;
    public static final int string_connect_fragement_connect_wifi_is_unknow = 0x7f08026f;
    public static final int string_connect_fragement_connect_wifi_list_empty = 0x7f080270;
    public static final int string_connect_fragement_connect_wifi_not_open = 0x7f080271;
    public static final int string_connect_fragment_input_passwd_connect_agreeShare = 0x7f080272;
    public static final int string_connect_fragment_input_passwd_connect_connect = 0x7f080273;
    public static final int string_connect_fragment_input_passwd_connect_connecting = 0x7f080274;
    public static final int string_connect_fragment_input_passwd_connect_hintPasswd = 0x7f080275;
    public static final int string_connect_wifi_list_head_connecting_wifiDetailInfo = 0x7f080276;
    public static final int string_connect_wifi_list_head_connecting_wifiSSID = 0x7f080277;
    public static final int string_connect_wifi_list_header_connected_todayRecommend = 0x7f080278;
    public static final int string_connect_wifi_list_header_connected_wifiCheck = 0x7f080279;
    public static final int string_connect_wifi_list_header_connected_wifiOccupy = 0x7f08027a;
    public static final int string_connect_wifi_list_header_connected_wifiSSID = 0x7f08027b;
    public static final int string_connect_wifi_list_header_connected_wifiSpeedTest = 0x7f08027c;
    public static final int string_connect_wifi_list_item_head_can_connect = 0x7f08027d;
    public static final int string_connect_wifi_list_item_head_need_password = 0x7f08027e;
    public static final int string_connect_wifi_list_item_head_wifi_map = 0x7f08027f;
    public static final int string_connect_wifi_list_item_wifi_subinfo_nullString = 0x7f080280;
    public static final int string_connect_wifi_list_item_wifi_subinfo_saved = 0x7f080281;
    public static final int string_connect_wifi_list_item_wifi_subinfo_unlocked = 0x7f080282;
    /**
     * Within the string_connecting_process_tip_ entries, the suffixes that start with an
     * upper-case letter take 0x7f080283 to 0x7f080287. These are Associated, Authenticating,
     * AuthenticatingCompleted, AuthenticatingError and Handshake. They come before the lower-case
     * associating at 0x7f080288, again following character codes rather than dictionary order.
     */
    public static final int string_connecting_process_tip_Associated = 0x7f080283;
    public static final int string_connecting_process_tip_Authenticating = 0x7f080284;
    public static final int string_connecting_process_tip_AuthenticatingCompleted = 0x7f080285;
    public static final int string_connecting_process_tip_AuthenticatingError = 0x7f080286;
    public static final int string_connecting_process_tip_Handshake = 0x7f080287;
    public static final int string_connecting_process_tip_associating = 0x7f080288;
    public static final int string_connecting_process_tip_connectFailureInactive = 0x7f080289;
    public static final int string_connecting_process_tip_connectFailureLost = 0x7f08028a;
    public static final int string_connecting_process_tip_connectFailureNoLocalConfigurationg = 0x7f08028b;
    public static final int string_connecting_process_tip_connectFailureOtherTry = 0x7f08028c;
    public static final int string_connecting_process_tip_connectFailureTimeout = 0x7f08028d;
    public static final int string_connecting_process_tip_connectSuccess = 0x7f08028e;
    public static final int string_connecting_process_tip_obtainIpAddr = 0x7f08028f;
    public static final int submit_pay = 0x7f080290;
    public static final int sure = 0x7f0800cf;
    public static final int sure_exit = 0x7f0800d0;
    public static final int surplus_time = 0x7f0800d1;
    /**
     * switch_off (0x7f080291) comes before switch_on (0x7f080292) because 'f' sorts before 'n'.
     * The two IDs are adjacent, but they remain two unrelated entries as far as any lookup is
     * concerned.
     */
    public static final int switch_off = 0x7f080291;
    public static final int switch_on = 0x7f080292;
    public static final int sysNotice = 0x7f0800d2;
    public static final int tb_munion_tip_download_prefix = 0x7f080293;
    public static final int telNum = 0x7f0800d3;
    public static final int tencentweibo = 0x7f0800d4;
    public static final int thjl = 0x7f0800d5;
    public static final int title_activity_main = 0x7f080294;
    /**
     * title_activity_main and title_activity_main2 hold 0x7f080294 and 0x7f080295. The trailing
     * digit only makes the identifier distinct, and each name resolves to its own entry.
     */
    public static final int title_activity_main2 = 0x7f080295;
    public static final int tj = 0x7f0800d6;
    public static final int tj_text1 = 0x7f0800d7;
    public static final int tj_text2 = 0x7f0800d8;
    public static final int tj_text3 = 0x7f0800d9;
    public static final int tj_text4 = 0x7f0800da;
    public static final int tj_text5 = 0x7f0800db;
    public static final int tj_text6 = 0x7f0800dc;
    public static final int tj_text7 = 0x7f0800dd;
    public static final int tj_text8 = 0x7f0800de;
    public static final int tj_text9 = 0x7f0800df;
    public static final int topUp_now = 0x7f0800e0;
    public static final int total_cost = 0x7f0800e1;
    public static final int total_save = 0x7f0800e2;
    public static final int true_name = 0x7f080296;
    public static final int tumblr = 0x7f0800e3;
    public static final int twitter = 0x7f0800e4;
    /**
     * The valriren_smartphone_ entries hold 0x7f0800e5 to 0x7f0800ed in the low run, right after
     * twitter at 0x7f0800e4. They are listed before the u-prefixed entries even though 'v' sorts
     * after 'u', so the listing is not strictly alphabetical. The low-run IDs still rise in
     * listing order across this spot.
     */
    public static final int valriren_smartphone_attention = 0x7f0800e5;
    public static final int valriren_smartphone_call_incoming = 0x7f0800e6;
    public static final int valriren_smartphone_cancel = 0x7f0800e7;
    public static final int valriren_smartphone_day_today = 0x7f0800e8;
    public static final int valriren_smartphone_day_yesterday = 0x7f0800e9;
    public static final int valriren_smartphone_doubango_revision = 0x7f0800ea;
    public static final int valriren_smartphone_exit_conf = 0x7f0800eb;
    public static final int valriren_smartphone_exit_session = 0x7f0800ec;
    public static final int valriren_smartphone_yes = 0x7f0800ed;
    /**
     * These download and notification entries, from the cancel action to the patch-start
     * notification, continue the middle run from 0x7f08011d to 0x7f08012a. They follow on from the
     * UM-prefixed block near the top, which ends at 0x7f08011c, and together the two groups fill
     * 0x7f080110 to 0x7f08012a.
     */
    public static final int umeng_common_action_cancel = 0x7f08011d;
    public static final int umeng_common_action_continue = 0x7f08011e;
    public static final int umeng_common_action_info_exist = 0x7f08011f;
    public static final int umeng_common_action_pause = 0x7f080120;
    public static final int umeng_common_download_failed = 0x7f080121;
    public static final int umeng_common_download_finish = 0x7f080122;
    public static final int umeng_common_download_notification_prefix = 0x7f080123;
    /**
     * The icon entry is the exception within this prefix: it holds 0x7f080297 in the high run,
     * between true_name (0x7f080296) and user_agreement (0x7f080298).
     */
    public static final int umeng_common_icon = 0x7f080297;
    public static final int umeng_common_info_interrupt = 0x7f080124;
    public static final int umeng_common_network_break_alert = 0x7f080125;
    public static final int umeng_common_patch_finish = 0x7f080126;
    public static final int umeng_common_pause_notification_prefix = 0x7f080127;
    public static final int umeng_common_silent_download_finish = 0x7f080128;
    public static final int umeng_common_start_download_notification = 0x7f080129;
    public static final int umeng_common_start_patch_notification = 0x7f08012a;
    /**
     * upgrade_onLine (0x7f0800ee) picks the low run up where the valriren_smartphone_ entries left
     * off at 0x7f0800ed.
     */
    public static final int upgrade_onLine = 0x7f0800ee;
    public static final int user_agreement = 0x7f080298;
    public static final int user_id = 0x7f080299;
    /**
     * valid_date (0x7f08029a), ebpay_valid_date (0x7f080201) and expiration_Date (0x7f080041) are
     * three separate entries spread across two runs. The exact name chosen decides which text is
     * loaded.
     */
    public static final int valid_date = 0x7f08029a;
    public static final int verification_code_tip = 0x7f08029b;
    public static final int verification_code_tip_phoneNum = 0x7f08029c;
    public static final int verify_code_success = 0x7f08029d;
    public static final int vkontakte = 0x7f0800ef;
    public static final int website = 0x7f0800f0;
    public static final int wechat = 0x7f0800f1;
    public static final int wechat_client_inavailable = 0x7f0800f2;
    public static final int wechatmoments = 0x7f0800f3;
    public static final int weibo_oauth_regiseter = 0x7f0800f4;
    public static final int weibo_upload_content = 0x7f0800f5;
    public static final int welcome = 0x7f0800f6;
    public static final int welcome_txt = 0x7f0800f7;
    /**
     * wifi_title holds the highest value, 0x7f08029e, which is decimal 2131231390. With the lowest
     * value at 0x7f080000, the low halves span 0x029e + 1 = 671 values, the same as the number of
     * fields declared.
     */
    public static final int wifi_title = 0x7f08029e;
    public static final int x_xfcs = 0x7f0800f8;
    public static final int x_xfje = 0x7f0800f9;
    public static final int x_xfsj = 0x7f0800fa;
    public static final int x_xmlx = 0x7f0800fb;
    public static final int xfjl = 0x7f0800fc;
    public static final int youdao = 0x7f0800fd;
    public static final int yq_nr = 0x7f0800fe;
    public static final int yq_num = 0x7f0800ff;
    public static final int yq_xzyqhy = 0x7f080100;
    /**
     * The z_ entries and zhf close the low run at 0x7f08010f, the last value before the middle run
     * starts at 0x7f080110; zhf is also the last field listed. z_qd_text1 to z_qd_text6 are
     * consecutive, running from 0x7f080104 to 0x7f080109.
     */
    public static final int z_cjcyds = 0x7f080101;
    public static final int z_fxzhf = 0x7f080102;
    public static final int z_qd = 0x7f080103;
    public static final int z_qd_text1 = 0x7f080104;
    public static final int z_qd_text2 = 0x7f080105;
    public static final int z_qd_text3 = 0x7f080106;
    public static final int z_qd_text4 = 0x7f080107;
    public static final int z_qd_text5 = 0x7f080108;
    public static final int z_qd_text6 = 0x7f080109;
    public static final int z_qdzhf = 0x7f08010a;
    public static final int z_tjzhf = 0x7f08010b;
    public static final int z_tyjzhf = 0x7f08010c;
    public static final int z_yhhd = 0x7f08010d;
    public static final int z_yyzx = 0x7f08010e;
    public static final int zhf = 0x7f08010f;
}
