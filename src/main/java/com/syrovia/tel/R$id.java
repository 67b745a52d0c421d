/*
 * Gives names to fixed int values: R$id holds only public static final int fields, one per name,
 * and no methods, so other code reads a value by name and passes or compares it as a plain int.
 * The fields are listed in String.compareTo order of their names, which is not the order of their
 * values; instead, values of related names often form short consecutive runs, as the comments
 * below trace. The values shown range from 2131558400 (ebpay_bank_name_id) to 2131559414
 * (action_settings). Each field is a constant variable set from an int literal, so Java copies its
 * value into any class that reads it when that class is compiled, and a changed value reaches only
 * code that is compiled again.
 */
package com.syrovia.tel;

/**
 * Declared final with no instance fields and no methods, so nothing can subclass it and its whole
 * content is the static constants below. Each field is a constant variable and can therefore serve
 * as a case label in a switch; one switch may not repeat a case value, so two fields matched in
 * the same switch must not share a value. The '$' in R$id is an ordinary Java identifier
 * character, so other code names a constant as R$id.name.
 */
public final class R$id {
    /**
     * The three uppercase names come first because String.compareTo puts uppercase letters before
     * '_' and '_' before lowercase letters. Their values are not in listing order: LinearLayout1
     * is 2131559137, ScrollView1 is 2131559139 and RelativeLayout1 is 2131559143. All three fall
     * in the run that starts at rl_bank_card_item (2131559127) and also holds ll_listView_bankCard
     * (2131559141) and btn_add_bankCard (2131559142).
     */
    public static final int LinearLayout1 = 2131559137;
    public static final int RelativeLayout1 = 2131559143;
    public static final int ScrollView1 = 2131559139;
    /**
     * From ab_logo_img (2131558455) to ab_time (2131558468) the values leave no gap, but not every
     * one belongs to an ab_ field. devide_line1 takes 2131558458, between ab_help_center_rela and
     * ab_clause_rela, and devide_line2 takes 2131558460, before ab_send_suggestion_rela. Each
     * ab_*_lin field is one below its partner, as with ab_net_lin 2131558462 and ab_net
     * 2131558463. app_company_name and app_company_copyright continue the run at 2131558469 and
     * 2131558470.
     */
    public static final int ab_clause_rela = 2131558459;
    public static final int ab_help_center_rela = 2131558457;
    public static final int ab_logo_img = 2131558455;
    public static final int ab_net = 2131558463;
    public static final int ab_net_lin = 2131558462;
    public static final int ab_phone = 2131558465;
    public static final int ab_phone_lin = 2131558464;
    public static final int ab_qq = 2131558467;
    public static final int ab_qq_lin = 2131558466;
    public static final int ab_send_suggestion_rela = 2131558461;
    public static final int ab_time = 2131558468;
    public static final int ab_versions = 2131558456;
    public static final int about_contents = 2131559114;
    /**
     * A shared prefix does not mean a shared numeric block. ac_header (2131558474) sits right next
     * to account_header (2131558475), while acbuwa_page (2131558472) and acbuwa_list (2131558618)
     * are 146 apart.
     */
    public static final int ac_header = 2131558474;
    public static final int ac_list = 2131558479;
    public static final int ac_thjl_lin = 2131558484;
    public static final int acbuwa_list = 2131558618;
    public static final int acbuwa_page = 2131558472;
    /**
     * accordion (2131558428) through zoomout (2131558439) form twelve consecutive values that also
     * follow name order: cubein, cubeout, fliphorizontal, flipvertical, rotatedown, rotateup,
     * stack, standard, tablet and zoomin lie between them, one apart.
     */
    public static final int accordion = 2131558428;
    /**
     * The account_checkbilled_ fields are scattered. account_checkbilled_fragment (2131558485)
     * comes right before acj_title_start, and the jljl toptool and bottomtool pair (2131558493,
     * 2131558496) brackets acj_jlcs_text and acj_zfy_text. The xfjl pair (2131558533, 2131558536)
     * brackets acx_xfcs_text and acx_zfy_text in the same way, while middle (2131558515) and
     * bottomtool (2131558516) follow acd_total_save.
     */
    public static final int account_checkbilled_bottomtool = 2131558516;
    public static final int account_checkbilled_fragment = 2131558485;
    public static final int account_checkbilled_jljl_bottomtool = 2131558496;
    public static final int account_checkbilled_jljl_toptool = 2131558493;
    public static final int account_checkbilled_middle = 2131558515;
    public static final int account_checkbilled_xfjl_bottomtool = 2131558536;
    public static final int account_checkbilled_xfjl_toptool = 2131558533;
    public static final int account_del = 2131558545;
    public static final int account_header = 2131558475;
    public static final int account_huiyuanhao = 2131558477;
    public static final int account_id = 2131558544;
    public static final int account_input = 2131559228;
    public static final int account_jifen = 2131558478;
    public static final int account_layout = 2131558862;
    public static final int account_linearlayout = 2131559110;
    public static final int account_name = 2131558863;
    public static final int acd_birthday_lin = 2131558574;
    public static final int acd_birthday_text = 2131558576;
    /**
     * acd_thjl_title_lin (2131558511) carries on the run from acd_query_btn. After it come
     * acd_call_times 2131558512, acd_total_cost 2131558513, acd_total_save 2131558514, the two
     * account_checkbilled_ fields at 2131558515 and 2131558516, acd_thjl_list_title 2131558517,
     * is_oem_cost 2131558518 and myacd_list 2131558519. first_pager then takes 2131558520.
     */
    public static final int acd_call_times = 2131558512;
    public static final int acd_email_lin = 2131558649;
    public static final int acd_end_time_img = 2131558509;
    public static final int acd_end_time_text = 2131558508;
    /**
     * Each fz/fm pair takes two adjacent values with fz first, although the listing puts fm first.
     * The pairs are acd_fz 2131558524 with acd_fm 2131558525, acj_fz 2131558502 with acj_fm
     * 2131558503, and acx_fz 2131558542 with acx_fm 2131558543.
     */
    public static final int acd_fm = 2131558525;
    public static final int acd_fz = 2131558524;
    /**
     * The acd_ profile fields alternate with imageView1 to imageView5. The run goes acd_header
     * 2131558563, imageView1 2131558564, acd_headerImg 2131558565, acd_nickname_lin 2131558566,
     * imageView2 2131558567, and so on up to imageView5 2131558575 and acd_birthday_text
     * 2131558576. acg_to_camera follows at 2131558577.
     */
    public static final int acd_header = 2131558563;
    public static final int acd_headerImg = 2131558565;
    public static final int acd_nick_edit = 2131558568;
    public static final int acd_nickname_lin = 2131558566;
    public static final int acd_phone_text = 2131558570;
    /**
     * The acd_ date fields share one seven-value run with two act_ fields: act_title_start
     * 2131558504, acd_start_time_text 2131558505, acd_start_time_img 2131558506, act_title_end
     * 2131558507, acd_end_time_text 2131558508, acd_end_time_img 2131558509 and acd_query_btn
     * 2131558510. A search on one prefix therefore finds only part of the run. Each value is
     * exactly 18 above its acj_ counterpart, for example 2131558510 − 2131558492 = 18 for the
     * query buttons.
     */
    public static final int acd_query_btn = 2131558510;
    public static final int acd_sex_lin = 2131558571;
    public static final int acd_sex_text = 2131558573;
    public static final int acd_start_time_img = 2131558506;
    public static final int acd_start_time_text = 2131558505;
    public static final int acd_taocan_left_lin = 2131558653;
    public static final int acd_thjl_list_title = 2131558517;
    public static final int acd_thjl_title_lin = 2131558511;
    public static final int acd_total_cost = 2131558513;
    public static final int acd_total_save = 2131558514;
    /**
     * The three acdj_ fields are consecutive in the order xmlx, xfje, xfsj, at 2131559217,
     * 2131559218 and 2131559219, which is not their listing order.
     */
    public static final int acdj_xfje_text = 2131559218;
    public static final int acdj_xfsj_text = 2131559219;
    public static final int acdj_xmlx_text = 2131559217;
    /**
     * The acdl_ fields run from 2131559363 to 2131559367 in the order called_num, start_time,
     * duration, cost, lsave. Subtracting acdl_called_num from one of them gives its place in that
     * order; for example acdl_cost − acdl_called_num = 3.
     */
    public static final int acdl_called_num = 2131559363;
    public static final int acdl_cost = 2131559366;
    public static final int acdl_duration = 2131559365;
    public static final int acdl_lsave = 2131559367;
    public static final int acdl_start_time = 2131559364;
    /**
     * acg_to_camera (2131558577) is one below acg_cancle (2131558578), the reverse of their
     * listing order.
     */
    public static final int acg_cancle = 2131558578;
    public static final int acg_to_camera = 2131558577;
    /**
     * The acj_ pager fields rise in the order first, last, next, end: acj_first_pager 2131558498,
     * acj_last_pager 2131558499, acj_next_pager 2131558500, acj_end_pager 2131558501. The
     * unprefixed first_pager to end_pager (2131558520 to 2131558523) and the acx_ pagers
     * (2131558538 to 2131558541) keep the same order. Comparing these values gives that order, not
     * the alphabetical one in which they are listed.
     */
    public static final int acj_end_pager = 2131558501;
    public static final int acj_end_time_img = 2131558491;
    public static final int acj_end_time_text = 2131558490;
    public static final int acj_first_pager = 2131558498;
    public static final int acj_fm = 2131558503;
    public static final int acj_fz = 2131558502;
    /**
     * The acj_ and acx_ runs mirror each other at a fixed distance of 40. acj_jlcs_text 2131558494
     * pairs with acx_xfcs_text 2131558534, acj_query_btn 2131558492 with acx_query_btn 2131558532,
     * and acj_list 2131558497 with acx_list 2131558537.
     */
    public static final int acj_jlcs_text = 2131558494;
    public static final int acj_last_pager = 2131558499;
    public static final int acj_list = 2131558497;
    public static final int acj_next_pager = 2131558500;
    public static final int acj_query_btn = 2131558492;
    public static final int acj_start_time_img = 2131558488;
    public static final int acj_start_time_text = 2131558487;
    public static final int acj_title_end = 2131558489;
    /**
     * acj_title_start, acj_start_time_text, acj_start_time_img, acj_title_end, acj_end_time_text,
     * acj_end_time_img and acj_query_btn hold 2131558486 to 2131558492 in that order, with start
     * fields before end fields. The act_/acd_ and acx_ date runs repeat the same seven-step order
     * 18 and 40 higher.
     */
    public static final int acj_title_start = 2131558486;
    public static final int acj_zfy_text = 2131558495;
    /**
     * aclist_main_lin, aclist_img and aclist_text take 2131558579, 2131558580 and 2131558581, with
     * main_lin first.
     */
    public static final int aclist_img = 2131558580;
    public static final int aclist_main_lin = 2131558579;
    public static final int aclist_text = 2131558581;
    /**
     * act_fast_text (2131558554) begins a run that crosses prefixes. It continues with
     * act_fast_view 2131558555, act_viewPager 2131558556, actf_list 2131558557, actu_list
     * 2131558558, common_goBack 2131558559, chooseprovince_ListView 2131558560,
     * chooseprovince_cityListView 2131558561 and common_set 2131558562.
     */
    public static final int act_fast_text = 2131558554;
    public static final int act_fast_view = 2131558555;
    public static final int act_title_end = 2131558507;
    public static final int act_title_start = 2131558504;
    public static final int act_viewPager = 2131558556;
    public static final int actf_list = 2131558557;
    public static final int action_settings = 2131559414;
    public static final int actu_list = 2131558558;
    public static final int acx_end_pager = 2131558541;
    public static final int acx_end_time_img = 2131558531;
    public static final int acx_end_time_text = 2131558530;
    public static final int acx_first_pager = 2131558538;
    public static final int acx_fm = 2131558543;
    public static final int acx_fz = 2131558542;
    public static final int acx_last_pager = 2131558539;
    public static final int acx_list = 2131558537;
    public static final int acx_next_pager = 2131558540;
    public static final int acx_query_btn = 2131558532;
    public static final int acx_start_time_img = 2131558528;
    public static final int acx_start_time_text = 2131558527;
    public static final int acx_title_end = 2131558529;
    public static final int acx_title_start = 2131558526;
    public static final int acx_xfcs_text = 2131558534;
    public static final int acx_zfy_text = 2131558535;
    public static final int ad_image = 2131559358;
    /**
     * addContactBtn (2131558613) lies inside the run that starts at addressbook_head (2131558610)
     * and ends at fast_position (2131558621). That run also holds addressbook_btn_all 2131558611,
     * addressbook_content_frame 2131558614, search_frame_layout 2131558615, contact_search_by_info
     * 2131558616, tv_find_icon 2131558617, acbuwa_list 2131558618, none_data 2131558619 and
     * addressbook_fast_scroller 2131558620.
     */
    public static final int addContactBtn = 2131558613;
    public static final int add_icon = 2131559322;
    public static final int add_new_card = 2131558907;
    /**
     * The fields whose names contain notfriend or not_friend use several prefixes, so the listing
     * scatters them, yet their values are consecutive. After callLog_details_head (2131558622)
     * come address_notfriend_goBack 2131558623, notfriend_Details_menu 2131558624,
     * addressbook_not_friend_details_name 2131558625, addressbook_notfriend_yaoqing 2131558626 and
     * address_notfriend_netPhone 2131558627.
     */
    public static final int address_notfriend_goBack = 2131558623;
    public static final int address_notfriend_netPhone = 2131558627;
    public static final int addressbook_btn_all = 2131558611;
    public static final int addressbook_btn_hitalk = 2131558612;
    public static final int addressbook_content_frame = 2131558614;
    public static final int addressbook_fast_scroller = 2131558620;
    public static final int addressbook_head = 2131558610;
    public static final int addressbook_location = 2131558751;
    public static final int addressbook_not_friend_details_name = 2131558625;
    public static final int addressbook_notfriend_yaoqing = 2131558626;
    public static final int addressbook_telNum = 2131558750;
    public static final int agree_layout = 2131559325;
    public static final int ahead_tv_tip = 2131559247;
    public static final int aipay_service_view = 2131559202;
    public static final int alipay_kuaijie_pay = 2131558985;
    public static final int all = 2131558424;
    public static final int all_callBtn = 2131558746;
    public static final int all_contact_info = 2131558749;
    public static final int alpha = 2131558741;
    public static final int app_company_copyright = 2131558470;
    public static final int app_company_name = 2131558469;
    /**
     * app_icon 2131558628, app_name 2131558629, app_detail 2131558630, down_count 2131558631 and
     * progress_bt 2131558632 are consecutive. zidong_beifen_button follows at 2131558633, just
     * before bc_unauto_backups_lin.
     */
    public static final int app_detail = 2131558630;
    public static final int app_icon = 2131558628;
    public static final int app_list = 2131559374;
    public static final int app_name = 2131558629;
    public static final int assist_tv = 2131558859;
    public static final int attention = 2131559348;
    /**
     * The three b_ buttons and their splitters alternate. btn_splitor is 2131559040 and
     * ll_button_bar 2131559041, then b_negative_button 2131559042, btn_splitor_between_neg_and_neu
     * 2131559043, b_neutral_button 2131559044, btn_splitor_between_neu_and_pos 2131559045 and
     * b_positive_button 2131559046. Each splitter's value lies between those of the two buttons
     * its name mentions.
     */
    public static final int b_negative_button = 2131559042;
    public static final int b_neutral_button = 2131559044;
    public static final int b_positive_button = 2131559046;
    public static final int back = 2131559336;
    public static final int back_top_bt = 2131558777;
    public static final int bank_bg_layout = 2131558953;
    public static final int base_fragment = 2131558656;
    public static final int baselist_name = 2131558657;
    public static final int baselist_no = 2131558658;
    public static final int basic = 2131558425;
    /**
     * Each bc_ field is followed by its _text partner one higher: bc_loaction 2131558636 and
     * bc_loaction_text 2131558637, bc_inter 2131558638 and 2131558639, bc_near_date 2131558640 and
     * 2131558641, bc_near_hf_date 2131558642 and 2131558643. bc_unauto_backups_lin (2131558634)
     * and bc_recover_lin (2131558635) come before them. The spelling loaction is part of the names
     * and must be kept exactly in any reference.
     */
    public static final int bc_inter = 2131558638;
    public static final int bc_inter_text = 2131558639;
    public static final int bc_loaction = 2131558636;
    public static final int bc_loaction_text = 2131558637;
    public static final int bc_near_date = 2131558640;
    public static final int bc_near_date_text = 2131558641;
    public static final int bc_near_hf_date = 2131558642;
    public static final int bc_near_hf_date_text = 2131558643;
    public static final int bc_recover_lin = 2131558635;
    public static final int bc_unauto_backups_lin = 2131558634;
    public static final int bir_set = 2131558583;
    /**
     * The bla_ fields share the run 2131558646 to 2131558655 with two acd_ fields. acd_email_lin
     * takes 2131558649, between bla_balance_text (2131558648) and bla_surplus_time_text
     * (2131558650), and acd_taocan_left_lin takes 2131558653, just below bla_taocan_left_text
     * (2131558654). bla_btn closes the run at 2131558655.
     */
    public static final int bla_balance_linearlayout = 2131558647;
    public static final int bla_balance_text = 2131558648;
    public static final int bla_btn = 2131558655;
    public static final int bla_expiration_Date_text = 2131558651;
    public static final int bla_expiration_jifen_text = 2131558652;
    public static final int bla_hitalkNo_text = 2131558646;
    public static final int bla_surplus_time_text = 2131558650;
    public static final int bla_taocan_left_text = 2131558654;
    public static final int bn_friendmap = 2131559239;
    public static final int bn_msgcount = 2131559238;
    public static final int bohaopan = 2131558779;
    /**
     * bold, italic and normal take 2131558449 to 2131558451, and monospace, sans and serif take
     * 2131558452 to 2131558454; within each trio the value order matches name order. flip and
     * rotate sit just below, at 2131558447 and 2131558448.
     */
    public static final int bold = 2131558449;
    public static final int both = 2131558440;
    public static final int bt_clean = 2131559318;
    public static final int bt_recharge = 2131559078;
    public static final int bt_recheck = 2131559283;
    public static final int bt_regist = 2131559323;
    public static final int bt_regist_set = 2131559287;
    public static final int bt_set_nick = 2131558590;
    public static final int bt_set_sex = 2131558591;
    public static final int bt_share_qzone = 2131559321;
    public static final int bt_share_weixin = 2131559320;
    public static final int bt_try_now = 2131559352;
    /**
     * tvStatus (2131558595) begins a run in which btn and ed fields alternate. It goes btnEnable
     * 2131558596, edTag 2131558597, btnAddTags 2131558598, edAlias 2131558599, btnAddAlias
     * 2131558600, edAliasType 2131558601, spAliasType 2131558602 and btnListTags 2131558603.
     */
    public static final int btnAddAlias = 2131558600;
    public static final int btnAddTags = 2131558598;
    public static final int btnEnable = 2131558596;
    public static final int btnListTags = 2131558603;
    public static final int btn_Login_or_reg = 2131558980;
    public static final int btn_account_amount_set = 2131559203;
    public static final int btn_add_bankCard = 2131559142;
    public static final int btn_charge = 2131559168;
    public static final int btn_close = 2131558951;
    public static final int btn_left = 2131558825;
    public static final int btn_pay = 2131558960;
    public static final int btn_right = 2131558826;
    public static final int btn_select = 2131559303;
    public static final int btn_splitor = 2131559040;
    public static final int btn_splitor_between_neg_and_neu = 2131559043;
    public static final int btn_splitor_between_neu_and_pos = 2131559045;
    public static final int btn_submit = 2131559057;
    public static final int btn_submit_pay = 2131559201;
    public static final int btn_verification_code = 2131559074;
    public static final int button = 2131558645;
    public static final int button_submit = 2131559157;
    public static final int button_verify_code = 2131559101;
    public static final int calendar_bg = 2131558664;
    public static final int calendar_pager = 2131559332;
    /**
     * callLog_Details_ and callLog_details_ are distinct prefixes; 'D' sorts before 'd', so the
     * ten Details names are listed first, but their values interleave from 2131558794 to
     * 2131558811. callLog_Details_goBack (2131558794) and callLog_Details_menu (2131558795)
     * precede the details_ fields (2131558796 to 2131558801). The Details_ListView, Details_number
     * and Details_call_type fields come later, with call_type_text 2131558809 one below call_type
     * 2131558810.
     */
    public static final int callLog_Details_ListView = 2131558802;
    public static final int callLog_Details_call_type = 2131558810;
    public static final int callLog_Details_call_type_text = 2131558809;
    public static final int callLog_Details_goBack = 2131558794;
    public static final int callLog_Details_menu = 2131558795;
    public static final int callLog_Details_number = 2131558805;
    public static final int callLog_Details_place = 2131558806;
    public static final int callLog_Details_shifen = 2131558808;
    public static final int callLog_Details_time = 2131558811;
    public static final int callLog_Details_yueri = 2131558807;
    public static final int callLog_details_des = 2131558796;
    public static final int callLog_details_head = 2131558622;
    public static final int callLog_details_name = 2131558797;
    public static final int callLog_details_netPhone = 2131558799;
    public static final int callLog_details_netPhone_telNum = 2131558800;
    public static final int callLog_details_telNum = 2131558798;
    public static final int callLog_details_telPlace = 2131558801;
    public static final int call_bt_layout = 2131558756;
    public static final int call_btn = 2131558821;
    public static final int call_btn_small = 2131558752;
    public static final int call_log_item = 2131558804;
    public static final int call_log_list = 2131558772;
    public static final int call_type = 2131558817;
    public static final int call_upmain_info = 2131558674;
    public static final int call_upmain_layout = 2131558666;
    public static final int call_user_icon = 2131558818;
    /**
     * The callup_ and call_upmain_ fields form one run, from call_upmain_layout 2131558666 to
     * callup_overCall 2131558675, with text_notify (2131558672) and ll_notify (2131558673) inside
     * it. callup_Place (2131558671) and callup_place_time (2131558669) differ in the case of P,
     * and Java treats them as unrelated names.
     */
    public static final int callup_Name = 2131558668;
    public static final int callup_Place = 2131558671;
    public static final int callup_bottomBar = 2131558667;
    public static final int callup_overCall = 2131558675;
    public static final int callup_place_time = 2131558669;
    public static final int callup_telNum = 2131558670;
    public static final int cancle = 2131558663;
    public static final int cardNumberEditText = 2131559099;
    /**
     * The card form fields run from cards_area 2131558866 to ebpay_protocol_text 2131558903 and
     * are grouped per input. Each *_line field sits one below its area field: card_area_line
     * 2131558869 below card_area 2131558870, data_area_line 2131558877 below valid_date_area
     * 2131558878, cvv2_area_line 2131558882 below cvv2_area 2131558883, and id_card_line
     * 2131558890 below id_card_area 2131558891. A tip field follows each area, such as
     * ebpay_card_no_tip 2131558871 and ebpay_cvv2_tip 2131558884.
     */
    public static final int card_area = 2131558870;
    public static final int card_area_line = 2131558869;
    public static final int card_clear = 2131558872;
    public static final int card_img = 2131558944;
    public static final int card_layout = 2131558962;
    public static final int card_name = 2131558868;
    public static final int card_name_area = 2131558867;
    public static final int card_no_area = 2131559073;
    public static final int cards_area = 2131558866;
    public static final int cb_agree = 2131559327;
    public static final int center_btn = 2131558830;
    public static final int chains = 2131558426;
    public static final int change_account = 2131558864;
    public static final int changepassword_submit_btn = 2131558679;
    public static final int checked_tv = 2131559096;
    public static final int chooseProvince_cityName = 2131558683;
    public static final int chooseProvince_proName = 2131558684;
    public static final int chooseprovince_ListView = 2131558560;
    public static final int chooseprovince_cityListView = 2131558561;
    public static final int clause_webview = 2131559284;
    public static final int clear = 2131559100;
    public static final int collect_layout = 2131559060;
    public static final int collect_layout_master = 2131559059;
    public static final int common_goBack = 2131558559;
    /**
     * The goBack/text/set trios do not share one order. common_goBack2 2131558688, common_text2
     * 2131558689 and common_set2 2131558690 run goBack, text, set, as do common_goBack1
     * 2131559370, common_text1 2131559371, common_set1 2131559372 and nick_common_goBack/text/set
     * at 2131559314 to 2131559316. The unnumbered trio is spread out instead, with common_text at
     * 2131558547, common_goBack at 2131558559 and common_set at 2131558562.
     */
    public static final int common_goBack1 = 2131559370;
    public static final int common_goBack2 = 2131558688;
    public static final int common_input_layout = 2131559115;
    /**
     * common_layout_title_bar_title_tv (2131558685) is one below common_layout_title_bar_back_btn
     * (2131558686). common_layout_title_bar_with_back_title_tv follows at 2131558687, and the
     * common_goBack2 trio comes right after it.
     */
    public static final int common_layout_title_bar_back_btn = 2131558686;
    public static final int common_layout_title_bar_title_tv = 2131558685;
    public static final int common_layout_title_bar_with_back_title_tv = 2131558687;
    public static final int common_login = 2131559324;
    public static final int common_set = 2131558562;
    public static final int common_set1 = 2131559372;
    public static final int common_set2 = 2131558690;
    public static final int common_text = 2131558547;
    public static final int common_text1 = 2131559371;
    public static final int common_text2 = 2131558689;
    public static final int common_web = 2131559049;
    /**
     * connect_fragement_ (with the extra e) and connect_fragment_ are two distinct prefixes and
     * must be spelled exactly as they stand. After connect_fragement_connect_list (2131558692),
     * the _empty_ group takes rl, ll, iv, tv and divider at 2131558693 to 2131558697, plus
     * title_tip_tv at 2131558698. The _not_open_ group repeats rl, ll, iv, tv and divider at
     * 2131558699 to 2131558703, then switch_iv at 2131558704 and progress_iv at 2131558705.
     */
    public static final int connect_fragement_connect_list = 2131558692;
    public static final int connect_fragement_connect_wifi_list_empty_divider = 2131558697;
    public static final int connect_fragement_connect_wifi_list_empty_iv = 2131558695;
    public static final int connect_fragement_connect_wifi_list_empty_ll = 2131558694;
    public static final int connect_fragement_connect_wifi_list_empty_rl = 2131558693;
    public static final int connect_fragement_connect_wifi_list_empty_title_tip_tv = 2131558698;
    public static final int connect_fragement_connect_wifi_list_empty_tv = 2131558696;
    public static final int connect_fragement_connect_wifi_not_open_divider = 2131558703;
    public static final int connect_fragement_connect_wifi_not_open_iv = 2131558701;
    public static final int connect_fragement_connect_wifi_not_open_ll = 2131558700;
    public static final int connect_fragement_connect_wifi_not_open_progress_iv = 2131558705;
    public static final int connect_fragement_connect_wifi_not_open_rl = 2131558699;
    public static final int connect_fragement_connect_wifi_not_open_switch_iv = 2131558704;
    public static final int connect_fragement_connect_wifi_not_open_tv = 2131558702;
    /**
     * The connect_fragment_input_passwd_connect_ fields are consecutive from titleBar (2131558706)
     * to connect_tv (2131558714). In between come passwdInput_container_rl, passwd_et,
     * inputPasswdControllerContainer_ll, passwdClear_ib, passwdVisible_ib,
     * passwdConnectResultTip_tv and agreeShare_cb, in that order.
     */
    public static final int connect_fragment_input_passwd_connect_agreeShare_cb = 2131558713;
    public static final int connect_fragment_input_passwd_connect_connect_tv = 2131558714;
    public static final int connect_fragment_input_passwd_connect_inputPasswdControllerContainer_ll = 2131558709;
    public static final int connect_fragment_input_passwd_connect_passwdClear_ib = 2131558710;
    public static final int connect_fragment_input_passwd_connect_passwdConnectResultTip_tv = 2131558712;
    public static final int connect_fragment_input_passwd_connect_passwdInput_container_rl = 2131558707;
    public static final int connect_fragment_input_passwd_connect_passwdVisible_ib = 2131558711;
    public static final int connect_fragment_input_passwd_connect_passwd_et = 2131558708;
    public static final int connect_fragment_input_passwd_connect_titleBar = 2131558706;
    /**
     * Name order puts head_connecting before header_connected, but the values run the other way.
     * The header_connected_ fields take 2131558715 to 2131558720 and the head_connecting_ fields
     * take 2131558721 to 2131558725. They are followed by header_nowifi_ (2131558726, 2131558727),
     * item_header_ (2131558728 to 2131558731), item_wifi_ (2131558732 to 2131558735) and the four
     * end dividers (2131558736 to 2131558739).
     */
    public static final int connect_wifi_list_head_connecting_arrowProgressBar = 2131558725;
    public static final int connect_wifi_list_head_connecting_container_ll = 2131558721;
    public static final int connect_wifi_list_head_connecting_wifi_detail_info_tv = 2131558724;
    public static final int connect_wifi_list_head_connecting_wifi_icon_iv = 2131558722;
    public static final int connect_wifi_list_head_connecting_wifi_ssid_tv = 2131558723;
    public static final int connect_wifi_list_header_connected_container_ll = 2131558715;
    public static final int connect_wifi_list_header_connected_qr_image_iv = 2131558716;
    public static final int connect_wifi_list_header_connected_wifiOccupy_container = 2131558719;
    public static final int connect_wifi_list_header_connected_wifiOccupy_tv = 2131558720;
    public static final int connect_wifi_list_header_connected_wifiSSID_tv = 2131558717;
    public static final int connect_wifi_list_header_connected_wifiSingalLevel_iv = 2131558718;
    public static final int connect_wifi_list_header_nowifi_nowifi_icon_iv = 2131558726;
    public static final int connect_wifi_list_header_nowifi_nowifi_tip_tv = 2131558727;
    public static final int connect_wifi_list_item_header_divider_view = 2131558731;
    public static final int connect_wifi_list_item_header_end_beforlast_divder = 2131558736;
    public static final int connect_wifi_list_item_header_end_last_divder = 2131558737;
    public static final int connect_wifi_list_item_header_rl = 2131558728;
    public static final int connect_wifi_list_item_header_title_tv = 2131558729;
    public static final int connect_wifi_list_item_header_wifi_map_btn = 2131558730;
    public static final int connect_wifi_list_item_sec_header_end_beforlast_divder = 2131558738;
    public static final int connect_wifi_list_item_sec_header_end_last_divder = 2131558739;
    public static final int connect_wifi_list_item_wifi_icon_iv = 2131558732;
    public static final int connect_wifi_list_item_wifi_name_tv = 2131558733;
    public static final int connect_wifi_list_item_wifi_signal_iv = 2131558735;
    public static final int connect_wifi_list_item_wifi_status_tv = 2131558734;
    public static final int contact_area = 2131558895;
    public static final int contact_list = 2131558778;
    public static final int contact_search_by_info = 2131558616;
    public static final int container = 2131558691;
    public static final int content = 2131558605;
    /**
     * content_frame (2131558753) is followed by global_footer_layout 2131558754, menu_layout
     * 2131558755, call_bt_layout 2131558756, footer_call 2131558757, content_view_pager 2131558758
     * and rg_footer 2131558759. addressbook_content_frame (2131558614) is a different field with a
     * different value.
     */
    public static final int content_frame = 2131558753;
    public static final int content_layout = 2131558857;
    public static final int content_view_pager = 2131558758;
    public static final int content_with_list_layout = 2131558861;
    public static final int content_with_scroll = 2131558856;
    public static final int count_left_words = 2131558996;
    public static final int cp_agnewPassword_edit = 2131558678;
    public static final int cp_forger_text = 2131558681;
    public static final int cp_newPassword_edit = 2131558677;
    public static final int cp_oldPassword_edit = 2131558676;
    public static final int ctv_checkbox = 2131559038;
    public static final int cubein = 2131558429;
    public static final int cubeout = 2131558430;
    public static final int cust_webview = 2131558939;
    /**
     * The customDialog_ fields rise in the order title, midLin, leftBtn, rightBtn, at 2131559021
     * to 2131559024, and the footer_ run begins right after them at 2131559025.
     */
    public static final int customDialog_leftBtn = 2131559023;
    public static final int customDialog_midLin = 2131559022;
    public static final int customDialog_rightBtn = 2131559024;
    public static final int customDialog_title = 2131559021;
    public static final int custom_btnLin = 2131558550;
    public static final int cvv2_area = 2131558883;
    public static final int cvv2_area_line = 2131558882;
    public static final int cvv_tip_img = 2131558885;
    public static final int data_area_line = 2131558877;
    public static final int data_recharge = 2131559373;
    public static final int date_tip_img = 2131558881;
    public static final int day = 2131558661;
    /**
     * year_picker 2131558585, month_picker 2131558586 and day_picker 2131558587 rise from year to
     * day, with linearLayout1 just below them at 2131558584 and et_nick_edit just above at
     * 2131558588.
     */
    public static final int day_picker = 2131558587;
    public static final int days_text = 2131558665;
    public static final int deal_price = 2131558982;
    public static final int deal_price_total = 2131558984;
    public static final int deal_price_youhui = 2131558983;
    public static final int delImage = 2131559248;
    public static final int delete = 2131558781;
    public static final int detailed_back_layout = 2131558987;
    public static final int devide_line = 2131559084;
    public static final int devide_line1 = 2131558458;
    public static final int devide_line2 = 2131558460;
    public static final int devide_line_top = 2131559082;
    public static final int devider_line = 2131558582;
    /**
     * dialNum1 to dialNum9 hold 2131558782 to 2131558790, so for digits 1 to 9 the value is
     * 2131558781 plus the digit; dialNum5 is 2131558781 + 5 = 2131558786. dialNum0 does not follow
     * that rule. It sits at 2131558792, after dialx (2131558791), and dialj takes 2131558793.
     */
    public static final int dialNum0 = 2131558792;
    public static final int dialNum1 = 2131558782;
    public static final int dialNum2 = 2131558783;
    public static final int dialNum3 = 2131558784;
    public static final int dialNum4 = 2131558785;
    public static final int dialNum5 = 2131558786;
    public static final int dialNum6 = 2131558787;
    public static final int dialNum7 = 2131558788;
    public static final int dialNum8 = 2131558789;
    public static final int dialNum9 = 2131558790;
    /**
     * dialing_title_txt (2131558769) begins a run that ends just below dialNum1. It continues with
     * title_select_all_bt 2131558770, title_delete_bt 2131558771, call_log_list 2131558772,
     * dialing_add_contact 2131558773, dialing_newContact 2131558774, dialing_addToExistContact
     * 2131558775, none_contact_data 2131558776, back_top_bt 2131558777, contact_list 2131558778,
     * bohaopan 2131558779, phone_view 2131558780 and delete 2131558781.
     */
    public static final int dialing_addToExistContact = 2131558775;
    public static final int dialing_add_contact = 2131558773;
    public static final int dialing_callCount = 2131558819;
    public static final int dialing_newContact = 2131558774;
    public static final int dialing_title = 2131558546;
    public static final int dialing_title_txt = 2131558769;
    public static final int dialj = 2131558793;
    public static final int dialogBg = 2131559335;
    public static final int dialog_baidu_service_phone = 2131558917;
    public static final int dialog_bank_service_phone = 2131558916;
    public static final int dialog_btns = 2131558911;
    /**
     * The dialog_ fields from dialog_title (2131558908) to dialog_image_tip (2131558919) put
     * dialog_title_close, dialog_content_layout and dialog_btns first, at 2131558909 to
     * 2131558911. negative_btn (2131558912) and positive_btn (2131558913) come next, then
     * dialog_tip 2131558914 and dialog_content 2131558915, then the two service-phone fields,
     * dialog_image and dialog_image_tip.
     */
    public static final int dialog_content = 2131558915;
    public static final int dialog_content_layout = 2131558910;
    public static final int dialog_image = 2131558918;
    public static final int dialog_image_tip = 2131558919;
    public static final int dialog_loading_msg_tv = 2131558768;
    public static final int dialog_msg = 2131558927;
    public static final int dialog_msg_title = 2131559097;
    public static final int dialog_ok = 2131559301;
    public static final int dialog_text_content = 2131558824;
    public static final int dialog_text_title = 2131558823;
    public static final int dialog_tip = 2131558914;
    public static final int dialog_title = 2131558908;
    public static final int dialog_title_close = 2131558909;
    public static final int dialx = 2131558791;
    public static final int disabled = 2131558443;
    public static final int down_count = 2131558631;
    public static final int ebpay_bank_area = 2131558874;
    public static final int ebpay_bank_area_line = 2131558873;
    public static final int ebpay_bank_name = 2131558876;
    /**
     * Fourteen ebpay_ fields, from ebpay_bank_name_id (2131558400, the smallest value here) to
     * ebpay_who_id (2131558413), take consecutive values in their name order.
     * ebpay_message_vcode_id (2131558850) and ebpay_get_vcode_id (2131558851) also end in _id but
     * lie far outside that run.
     */
    public static final int ebpay_bank_name_id = 2131558400;
    public static final int ebpay_bank_tip = 2131558875;
    public static final int ebpay_bond_card_list_id = 2131558401;
    public static final int ebpay_card_no_id = 2131558402;
    public static final int ebpay_card_no_tip = 2131558871;
    public static final int ebpay_confirm_pay_pwd_id = 2131558403;
    public static final int ebpay_cvv2_id = 2131558404;
    public static final int ebpay_cvv2_tip = 2131558884;
    /**
     * ebpay_dialog_title 2131558920, ebpay_dialog_title_close 2131558921,
     * ebpay_dialog_content_layout 2131558922, ebpay_dialog_content 2131558923 and
     * ebpay_dialog_spare1 2131558924 follow directly after dialog_image_tip (2131558919). Their
     * order title, title_close, content_layout repeats the dialog_ run at 2131558908 to
     * 2131558910.
     */
    public static final int ebpay_dialog_content = 2131558923;
    public static final int ebpay_dialog_content_layout = 2131558922;
    public static final int ebpay_dialog_spare1 = 2131558924;
    public static final int ebpay_dialog_title = 2131558920;
    public static final int ebpay_dialog_title_close = 2131558921;
    public static final int ebpay_discount = 2131558926;
    public static final int ebpay_discount_info = 2131558925;
    /**
     * In the run from ebpay_origin_order_layout (2131558834) to tip_bottom_right (2131558853),
     * most _tip fields sit one below their value field. Examples are ebpay_sp_name_tip 2131558837
     * and ebpay_sp_name 2131558838, ebpay_order_no_tip 2131558839 and ebpay_order_no 2131558840,
     * and ebpay_vcode_tip 2131558849 and ebpay_message_vcode_id 2131558850. ebpay_discount_tip
     * (2131558844) instead comes after ebpay_discount_layout (2131558841) and ebpay_to_pay
     * (2131558843).
     */
    public static final int ebpay_discount_layout = 2131558841;
    public static final int ebpay_discount_tip = 2131558844;
    public static final int ebpay_final_price_tip = 2131558842;
    public static final int ebpay_get_vcode_id = 2131558851;
    public static final int ebpay_goods_name = 2131558835;
    public static final int ebpay_id_card_tip = 2131558892;
    public static final int ebpay_identity_code_id = 2131558405;
    public static final int ebpay_identity_type_id = 2131558406;
    public static final int ebpay_message_vcode_id = 2131558850;
    public static final int ebpay_mobile_phone_id = 2131558407;
    public static final int ebpay_need_bind_card_id = 2131558408;
    public static final int ebpay_order_no = 2131558840;
    public static final int ebpay_order_no_tip = 2131558839;
    public static final int ebpay_origin_order_layout = 2131558834;
    public static final int ebpay_origin_price = 2131558836;
    public static final int ebpay_other_tip = 2131558930;
    public static final int ebpay_pay_pwd_id = 2131558409;
    public static final int ebpay_phone_tip = 2131558897;
    public static final int ebpay_protocol = 2131558902;
    public static final int ebpay_protocol_text = 2131558903;
    public static final int ebpay_repair_ture_name_id = 2131558410;
    /**
     * ebpay_result_icon 2131558928, ebpay_result_tip 2131558929 and ebpay_other_tip 2131558930
     * match ebpay_withdraw_result_icon 2131558940, ebpay_withdraw_result_tip 2131558941 and
     * ebpay_withdraw_other_tip 2131558942. Each trio is followed directly by a _success_bt field:
     * pay_success_bt at 2131558931 and withdraw_success_bt at 2131558943.
     */
    public static final int ebpay_result_icon = 2131558928;
    public static final int ebpay_result_tip = 2131558929;
    public static final int ebpay_sp_name = 2131558838;
    public static final int ebpay_sp_name_tip = 2131558837;
    public static final int ebpay_title_text = 2131558950;
    public static final int ebpay_to_pay = 2131558843;
    public static final int ebpay_true_name_id = 2131558411;
    public static final int ebpay_true_name_tip = 2131558888;
    public static final int ebpay_type_id = 2131558412;
    public static final int ebpay_valid_data_tip = 2131558879;
    public static final int ebpay_vcode_tip = 2131558849;
    public static final int ebpay_who_id = 2131558413;
    public static final int ebpay_withdraw_other_tip = 2131558942;
    public static final int ebpay_withdraw_result_icon = 2131558940;
    public static final int ebpay_withdraw_result_tip = 2131558941;
    public static final int edAlias = 2131558599;
    public static final int edAliasType = 2131558601;
    public static final int edTag = 2131558597;
    public static final int edit = 2131559116;
    public static final int edit_verification_code = 2131559075;
    public static final int edittext = 2131559302;
    public static final int end_pager = 2131558523;
    public static final int error_area = 2131558936;
    public static final int error_pager = 2131559376;
    public static final int error_tip = 2131558900;
    public static final int et_check_code = 2131559282;
    public static final int et_input_amount = 2131559200;
    public static final int et_money = 2131559077;
    public static final int et_nick_edit = 2131558588;
    public static final int et_telnum = 2131559286;
    public static final int fast_position = 2131558621;
    /**
     * The fbs_title_ fields come first in this run, from fbs_title_item_handler 2131558988 to
     * fbs_title_item_btn 2131558992. They are followed by feed_list 2131558993, fb_title
     * 2131558994, feedback_input_edit 2131558995, count_left_words 2131558996, feedback_submitBtn
     * 2131558997 and feedback_type_item_txt 2131558998.
     */
    public static final int fb_title = 2131558994;
    public static final int fbs_title_ic_task_icon = 2131558991;
    public static final int fbs_title_item_btn = 2131558992;
    public static final int fbs_title_item_handler = 2131558988;
    public static final int fbs_title_item_text = 2131558989;
    public static final int fbs_title_search_icon = 2131558990;
    public static final int feed_list = 2131558993;
    public static final int feedback_input_edit = 2131558995;
    public static final int feedback_submitBtn = 2131558997;
    public static final int feedback_type_item_txt = 2131558998;
    public static final int fg = 2131558742;
    /**
     * findPassword_ and findpassword_ differ only in the case of P; they are separate prefixes and
     * are listed apart, yet their values interleave from 2131558999 to 2131559007.
     * findpassword_goBack and findpassword_title come first, then
     * findPassword_chooseCountry_linear 2131559001, findpassword_chooseCountry_txt 2131559002 and
     * findPassword_countryName 2131559003. findpassword_confirm_bt closes the run at 2131559007.
     */
    public static final int findPassword_chooseCountry_linear = 2131559001;
    public static final int findPassword_countryCode = 2131559005;
    public static final int findPassword_countryName = 2131559003;
    public static final int findpassword_chooseCountry_txt = 2131559002;
    public static final int findpassword_confirm_bt = 2131559007;
    public static final int findpassword_goBack = 2131558999;
    public static final int findpassword_phoneNum_edit = 2131559006;
    public static final int findpassword_phoneNum_txt = 2131559004;
    public static final int findpassword_title = 2131559000;
    public static final int first_pager = 2131558520;
    public static final int fl_content = 2131559035;
    public static final int fl_inner = 2131559258;
    public static final int flip = 2131558447;
    public static final int fliphorizontal = 2131558431;
    public static final int flipvertical = 2131558432;
    /**
     * Each footer_ field with a _txt partner is one below it: footer_bohao 2131559025 and
     * footer_bohao_txt 2131559026, footer_lianxiren 2131559027 and 2131559028, footer_zhuanhuafei
     * 2131559029 and 2131559030. footer_zhanghu (2131559031) has no _txt field, and t9_call_btn
     * follows it at 2131559032.
     */
    public static final int footer_bohao = 2131559025;
    public static final int footer_bohao_txt = 2131559026;
    public static final int footer_call = 2131558757;
    public static final int footer_lianxiren = 2131559027;
    public static final int footer_lianxiren_txt = 2131559028;
    public static final int footer_zhanghu = 2131559031;
    public static final int footer_zhuanhuafei = 2131559029;
    public static final int footer_zhuanhuafei_txt = 2131559030;
    public static final int forget_pwd = 2131558937;
    public static final int global_footer_layout = 2131558754;
    public static final int go_back = 2131558607;
    public static final int goods_name = 2131558958;
    public static final int gridview = 2131558414;
    public static final int help_center_webview = 2131558471;
    public static final int hitalk_kf_callBtn = 2131558748;
    /**
     * holo_dialog_title 2131558827 and holo_dialog_message 2131558828 are followed by pos_btn
     * 2131558829, center_btn 2131558830, neg_btn 2131558831, text 2131558832 and toast_content
     * 2131558833. pos_btn and neg_btn are different fields from positive_btn (2131558913) and
     * negative_btn (2131558912).
     */
    public static final int holo_dialog_message = 2131558828;
    public static final int holo_dialog_title = 2131558827;
    /**
     * hour 2131558659, mins 2131558660 and day 2131558661 come before sure 2131558662, cancle
     * 2131558663, calendar_bg 2131558664 and days_text 2131558665. hours_text (2131559267) and
     * mins_text (2131559268) are far from hour and mins despite the similar names.
     */
    public static final int hour = 2131558659;
    public static final int hours_text = 2131559267;
    public static final int iapppay_oneclick_line = 2131559069;
    public static final int iapppay_oneclick_title_bar = 2131559048;
    public static final int iapppay_ui_title_bar = 2131559109;
    public static final int icon = 2131559393;
    public static final int id_card = 2131558893;
    public static final int id_card_area = 2131558891;
    public static final int id_card_clear = 2131558894;
    public static final int id_card_line = 2131558890;
    public static final int if_check = 2131559091;
    public static final int if_img = 2131559088;
    public static final int if_name_text = 2131559089;
    public static final int if_num_text = 2131559090;
    public static final int imageView = 2131559118;
    public static final int imageView1 = 2131558564;
    public static final int imageView2 = 2131558567;
    public static final int imageView3 = 2131558569;
    public static final int imageView4 = 2131558572;
    public static final int imageView5 = 2131558575;
    public static final int image_tip = 2131559150;
    public static final int img_splash = 2131559220;
    public static final int in_buttom_lin = 2131559085;
    public static final int in_listview = 2131559083;
    public static final int in_select_all = 2131559086;
    /**
     * in_title (2131559079) opens a consecutive run that ends at invite_friend_content
     * (2131559094). It passes through search_friend_layout, input_friend_name, devide_line_top,
     * in_listview, devide_line, in_buttom_lin, in_select_all and in_yq. Then if_img, if_name_text,
     * if_num_text and if_check take 2131559088 to 2131559091, and invite_friend_name and
     * invite_friend_number take 2131559092 and 2131559093.
     */
    public static final int in_title = 2131559079;
    public static final int in_yq = 2131559087;
    public static final int info = 2131558604;
    public static final int inner_view = 2131558952;
    public static final int input_friend_name = 2131559081;
    public static final int input_layout = 2131559106;
    public static final int invite_friend_content = 2131559094;
    public static final int invite_friend_name = 2131559092;
    public static final int invite_friend_number = 2131559093;
    public static final int invoteBt = 2131559224;
    public static final int is_oem_cost = 2131558518;
    public static final int italic = 2131558450;
    public static final int item_text = 2131559249;
    public static final int ivIcon = 2131559355;
    public static final int iv_bank_card_icon = 2131559129;
    public static final int iv_bank_card_watermark = 2131559130;
    public static final int iv_bank_icon = 2131559181;
    public static final int iv_bank_right_button = 2131559183;
    public static final int iv_huafei = 2131559354;
    public static final int iv_left_activity_back = 2131559211;
    public static final int iv_left_button_back = 2131559051;
    public static final int iv_logo = 2131559353;
    public static final int iv_more_feeinfo_aipay = 2131559163;
    public static final int iv_notice_del_aipay = 2131559175;
    public static final int iv_pay_type_icon = 2131559185;
    public static final int iv_portrait = 2131559236;
    public static final int iv_right_activity_msg = 2131559215;
    public static final int iv_right_button_aipay = 2131559054;
    public static final int keyboardview = 2131558860;
    public static final int kf_qcb = 2131558747;
    public static final int kuaijie_pay_textview = 2131558986;
    public static final int last_pager = 2131558521;
    public static final int layout_bankcard_num = 2131559070;
    public static final int layout_ebpay_ll = 2131558949;
    public static final int layout_phone_master = 2131559061;
    public static final int line = 2131559222;
    public static final int line_select_amount = 2131559192;
    /**
     * linearLayout1 (2131558584) and LinearLayout1 (2131559137) are separate fields because Java
     * names are case-sensitive. The same holds for relativeLayout1 (2131558812) and
     * RelativeLayout1 (2131559143), and for scrollView1 (2131558847), ScrollView1 (2131559139) and
     * scrollview (2131558417).
     */
    public static final int linearLayout1 = 2131558584;
    public static final int linearLayout_tip = 2131559111;
    public static final int linear_layout_select_car_type_bottom = 2131559140;
    public static final int linghuafei = 2131559285;
    public static final int list = 2131559095;
    public static final int list_select_bt = 2131558816;
    public static final int listen_by_self = 2131559305;
    public static final int ll_balance = 2131559179;
    public static final int ll_bank_card = 2131559180;
    public static final int ll_button_bar = 2131559041;
    public static final int ll_charge_listview = 2131559145;
    public static final int ll_feeinfo_aipay = 2131559161;
    public static final int ll_gridview = 2131559198;
    public static final int ll_left = 2131559132;
    public static final int ll_left_title_bar = 2131559207;
    public static final int ll_listView_bankCard = 2131559141;
    public static final int ll_listview = 2131559204;
    public static final int ll_message = 2131559036;
    public static final int ll_notice_aipay = 2131559173;
    public static final int ll_notify = 2131558673;
    public static final int ll_other_amount = 2131559199;
    public static final int ll_pay_list = 2131559170;
    public static final int ll_pay_type_item_bottom = 2131559190;
    public static final int ll_pay_type_item_top = 2131559184;
    public static final int ll_phonenum_item = 2131558813;
    public static final int ll_right = 2131559188;
    public static final int ll_right_activity_btn = 2131559214;
    public static final int ll_right_title_bar = 2131559208;
    public static final int ll_select_amount = 2131559197;
    public static final int ll_submit = 2131559155;
    public static final int loading = 2131559362;
    public static final int loadingImageView = 2131558767;
    public static final int loading_pager = 2131559375;
    public static final int loading_progress_bar = 2131558845;
    /**
     * account_input (2131559228) starts the login run. It continues with login_account 2131559229,
     * show_account 2131559230, password_input 2131559231, login_password 2131559232,
     * login_loginBtn 2131559233, login_forgetPassword 2131559234 and login_registerAccount
     * 2131559235.
     */
    public static final int login_account = 2131559229;
    public static final int login_forgetPassword = 2131559234;
    public static final int login_loginBtn = 2131559233;
    public static final int login_password = 2131559232;
    public static final int login_registerAccount = 2131559235;
    public static final int lv_bond_card_list = 2131558906;
    public static final int lv_charge_way = 2131558682;
    public static final int lv_list = 2131559039;
    public static final int lv_list_aipay = 2131559151;
    public static final int lv_recharge_type = 2131559278;
    public static final int manualOnly = 2131558444;
    public static final int menu_layout = 2131558755;
    public static final int message = 2131559338;
    public static final int message_vcode_area = 2131558848;
    public static final int mins = 2131558660;
    public static final int mins_text = 2131559268;
    public static final int mobile_phone_area = 2131558896;
    public static final int monospace = 2131558452;
    public static final int month_picker = 2131558586;
    public static final int myEditText = 2131559158;
    public static final int myacd_list = 2131558519;
    public static final int name = 2131558744;
    public static final int name_clear = 2131558889;
    public static final int neg_btn = 2131558831;
    public static final int negative_btn = 2131558912;
    public static final int nextStepButton = 2131559067;
    public static final int next_btn = 2131558852;
    public static final int next_pager = 2131558522;
    public static final int nick_common_goBack = 2131559314;
    public static final int nick_common_set = 2131559316;
    public static final int nick_common_text = 2131559315;
    public static final int nick_edit = 2131559317;
    public static final int none = 2131558427;
    public static final int none_contact_data = 2131558776;
    public static final int none_data = 2131558619;
    public static final int normal = 2131558451;
    public static final int note = 2131559274;
    public static final int notfriend_Details_menu = 2131558624;
    /**
     * notification_large_icon 2131559240, notification_title 2131559241, notification_text
     * 2131559242 and notification_small_icon 2131559243 are consecutive in that order. The
     * notify_icon, notify_title and notify_content fields hold 2131558764 to 2131558766, so the
     * two prefixes are not neighbours by value.
     */
    public static final int notification_large_icon = 2131559240;
    public static final int notification_small_icon = 2131559243;
    public static final int notification_text = 2131559242;
    public static final int notification_title = 2131559241;
    public static final int notify_content = 2131558766;
    public static final int notify_icon = 2131558764;
    public static final int notify_title = 2131558765;
    /**
     * np__decrement (2131558415) and np__increment (2131558416) sit among the lowest values, while
     * np__numberpicker_input is 2131559244. The double underscore is part of each name.
     */
    public static final int np__decrement = 2131558415;
    public static final int np__increment = 2131558416;
    public static final int np__numberpicker_input = 2131559244;
    public static final int num_keys_container = 2131559288;
    public static final int number = 2131558745;
    public static final int ok = 2131559334;
    public static final int ok_btn = 2131559019;
    public static final int packed = 2131558422;
    public static final int parent = 2131558419;
    public static final int passwordEditText = 2131559113;
    public static final int password_input = 2131559231;
    public static final int payAmountTextView = 2131559068;
    public static final int payMoney = 2131559347;
    public static final int payMoneyTab = 2131559346;
    public static final int payMoneyWidget = 2131559345;
    /**
     * bank_bg_layout (2131558953) begins a run that leads into pwd_warp1 at 2131558965. It
     * continues with pwd_bg 2131558954, pay_balance_amount_tip 2131558955, pay_amount_layout
     * 2131558956, pay_amount 2131558957, goods_name 2131558958, pay_amount_tip 2131558959, btn_pay
     * 2131558960, tip_list_layout 2131558961, card_layout 2131558962, tip_type 2131558963 and
     * tip_content 2131558964.
     */
    public static final int pay_amount = 2131558957;
    public static final int pay_amount_layout = 2131558956;
    public static final int pay_amount_tip = 2131558959;
    public static final int pay_balance_amount_tip = 2131558955;
    public static final int pay_cancel = 2131558933;
    public static final int pay_success_bt = 2131558931;
    public static final int pbSchedule = 2131559356;
    public static final int phone_layout = 2131559063;
    public static final int phone_layout_tip = 2131559062;
    public static final int phone_tip_img = 2131558898;
    public static final int phone_view = 2131558780;
    public static final int pinyin = 2131559033;
    public static final int place = 2131558820;
    public static final int points_container = 2131559351;
    public static final int pos_btn = 2131558829;
    public static final int positive_btn = 2131558913;
    public static final int progress = 2131559394;
    public static final int progress_bt = 2131558632;
    public static final int progress_frame = 2131559360;
    public static final int progressbar_arrow_layout_arrowImgId = 2131559253;
    public static final int progressbar_arrow_layout_progressBar = 2131559252;
    public static final int progressbar_arrow_layout_progressLayoutId = 2131559251;
    public static final int promoter_frame = 2131559359;
    public static final int protocol_area = 2131558901;
    /**
     * The psd_find_ run goes from psd_find_name_lay (2131559008) to psd_find_by_email
     * (2131559020). psw_find_name_hint_icon is spelled with psw, so it is listed apart from the
     * psd_ names, yet its value 2131559010 falls between psd_find_item_name (2131559009) and
     * psd_find_name_del (2131559011). ok_btn (2131559019) also lies inside this run.
     */
    public static final int psd_find_by_email = 2131559020;
    public static final int psd_find_display_pw_checkbox = 2131559015;
    public static final int psd_find_item_name = 2131559009;
    public static final int psd_find_item_new_psd = 2131559013;
    public static final int psd_find_message_confirm = 2131559017;
    public static final int psd_find_message_timer = 2131559018;
    public static final int psd_find_name_del = 2131559011;
    public static final int psd_find_name_lay = 2131559008;
    public static final int psd_find_psd_confirm_lay = 2131559016;
    public static final int psd_find_psd_hint_icon = 2131559014;
    public static final int psd_find_psd_lay = 2131559012;
    public static final int psw_find_name_hint_icon = 2131559010;
    /**
     * both (2131558440) opens a run of seven: pullDownFromTop 2131558441, pullUpFromBottom
     * 2131558442, disabled 2131558443, manualOnly 2131558444, pullFromEnd 2131558445 and
     * pullFromStart 2131558446. This is not name order, since disabled sorts before the pull names
     * but sits in the middle by value.
     */
    public static final int pullDownFromTop = 2131558441;
    public static final int pullFromEnd = 2131558445;
    public static final int pullFromStart = 2131558446;
    public static final int pullUpFromBottom = 2131558442;
    /**
     * fl_inner (2131559258) precedes pull_to_refresh_image 2131559259, pull_to_refresh_progress
     * 2131559260, pull_to_refresh_text 2131559261 and pull_to_refresh_sub_text 2131559262. The
     * refresh_ fields just below take 2131559254 to 2131559257 in the order text, loading, icon,
     * divider.
     */
    public static final int pull_to_refresh_image = 2131559259;
    public static final int pull_to_refresh_progress = 2131559260;
    public static final int pull_to_refresh_sub_text = 2131559262;
    public static final int pull_to_refresh_text = 2131559261;
    public static final int pwdInputBox = 2131558935;
    public static final int pwd_bg = 2131558954;
    public static final int pwd_done = 2131558938;
    public static final int pwd_input = 2131558977;
    /**
     * pwd_warpN and pwd_iv_N alternate, so pwd_warpN = 2131558963 + 2N and pwd_iv_N is one higher.
     * For N = 3 that gives pwd_warp3 2131558969 and pwd_iv_3 2131558970. The pattern holds for N
     * from 1 to 6, ending at pwd_iv_6 2131558976, with pwd_input following at 2131558977.
     */
    public static final int pwd_iv_1 = 2131558966;
    public static final int pwd_iv_2 = 2131558968;
    public static final int pwd_iv_3 = 2131558970;
    public static final int pwd_iv_4 = 2131558972;
    public static final int pwd_iv_5 = 2131558974;
    public static final int pwd_iv_6 = 2131558976;
    public static final int pwd_tip = 2131558934;
    public static final int pwd_warp1 = 2131558965;
    public static final int pwd_warp2 = 2131558967;
    public static final int pwd_warp3 = 2131558969;
    public static final int pwd_warp4 = 2131558971;
    public static final int pwd_warp5 = 2131558973;
    public static final int pwd_warp6 = 2131558975;
    public static final int qcb = 2131558743;
    public static final int qd_btn = 2131559401;
    public static final int qd_rela = 2131559402;
    public static final int qdtx_check = 2131559265;
    public static final int qdtx_text = 2131559266;
    public static final int qdtx_title = 2131559263;
    public static final int qdtx_up_rela = 2131559264;
    /**
     * rg_footer (2131558759) is followed by rb_dialing 2131558760, rb_contact 2131558761, rb_cost
     * 2131558762 and rb_account 2131558763. The value order is therefore dialing, contact, cost,
     * account, unlike the name order.
     */
    public static final int rb_account = 2131558763;
    public static final int rb_contact = 2131558761;
    public static final int rb_cost = 2131558762;
    public static final int rb_dialing = 2131558760;
    public static final int rb_nan = 2131558593;
    public static final int rb_nv = 2131558594;
    /**
     * rg_typeface_size (2131558480) comes first, then rb_size_s 2131558481, rb_size_m 2131558482
     * and rb_size_l 2131558483, so the values run s, m, l while the listing runs l, m, s. Likewise
     * rg_sex (2131558592) precedes rb_nan (2131558593) and rb_nv (2131558594).
     */
    public static final int rb_size_l = 2131558483;
    public static final int rb_size_m = 2131558482;
    public static final int rb_size_s = 2131558481;
    public static final int rc_hitalkNo = 2131559275;
    public static final int rc_list = 2131559277;
    public static final int rc_set_meal = 2131559276;
    /**
     * Each re_dial field is exactly 507 above its dial counterpart: re_dialNum1 2131559289 −
     * dialNum1 2131558782 = 507. The same offset holds through re_dialNum9 (2131559297), re_dialx
     * (2131559298), re_dialNum0 (2131559299) and re_dialj (2131559300), so the re_ keys keep the 1
     * to 9, x, 0, j value order. num_keys_container sits just below at 2131559288.
     */
    public static final int re_dialNum0 = 2131559299;
    public static final int re_dialNum1 = 2131559289;
    public static final int re_dialNum2 = 2131559290;
    public static final int re_dialNum3 = 2131559291;
    public static final int re_dialNum4 = 2131559292;
    public static final int re_dialNum5 = 2131559293;
    public static final int re_dialNum6 = 2131559294;
    public static final int re_dialNum7 = 2131559295;
    public static final int re_dialNum8 = 2131559296;
    public static final int re_dialNum9 = 2131559297;
    public static final int re_dialj = 2131559300;
    public static final int re_dialx = 2131559298;
    public static final int recharge_number = 2131559270;
    public static final int refresh = 2131559304;
    public static final int refresh_divider = 2131559257;
    public static final int refresh_icon = 2131559256;
    public static final int refresh_loading = 2131559255;
    public static final int refresh_text = 2131559254;
    public static final int register_goBack = 2131559279;
    public static final int register_title = 2131559280;
    public static final int register_webview = 2131559281;
    public static final int relativeLayout1 = 2131558812;
    public static final int relativeLayout2 = 2131559131;
    public static final int relativeLayout_login_login_tip = 2131559104;
    public static final int relativeLayout_login_register_tip = 2131559071;
    public static final int remoteImageView = 2131559177;
    public static final int remoteImageView_close = 2131559178;
    public static final int remoteImageView_layout = 2131559176;
    public static final int rg_footer = 2131558759;
    public static final int rg_sex = 2131558592;
    public static final int rg_typeface_size = 2131558480;
    public static final int rl_alpha = 2131558740;
    public static final int rl_bank_card_item = 2131559127;
    public static final int rl_feeinfo_aipay = 2131559152;
    public static final int rl_feeinfo_aipay_main = 2131559159;
    public static final int rl_feeinfo_aipay_up = 2131559160;
    public static final int rl_left_activity = 2131559210;
    public static final int rl_select_amount = 2131559195;
    public static final int root_view = 2131558854;
    public static final int rotate = 2131558448;
    public static final int rotatedown = 2131558433;
    public static final int rotateup = 2131558434;
    /**
     * recharge_number (2131559270) begins a run that continues with rp_cardNo 2131559271,
     * rp_cardPass 2131559272, rp_btn 2131559273, note 2131559274, rc_hitalkNo 2131559275,
     * rc_set_meal 2131559276, rc_list 2131559277 and lv_recharge_type 2131559278.
     */
    public static final int rp_btn = 2131559273;
    public static final int rp_cardNo = 2131559271;
    public static final int rp_cardPass = 2131559272;
    public static final int sans = 2131558453;
    public static final int sb_view = 2131559225;
    public static final int scrollView1 = 2131558847;
    public static final int scrollview = 2131558417;
    public static final int search_frame_layout = 2131558615;
    public static final int search_friend_layout = 2131559080;
    public static final int select_pay_card = 2131558905;
    public static final int select_paytype_bt = 2131558932;
    public static final int serial_count = 2131559331;
    public static final int serif = 2131558454;
    public static final int service = 2131559349;
    /**
     * The set_*_lin fields run from set_change_password_lin 2131559307 through set_backups_lin,
     * set_upgrade_onLine_lin, set_help_center_lin and this field to set_textsize 2131559312 and
     * set_exit 2131559313. listen_by_self (2131559305) and zidong_jieting_button (2131559306) come
     * just before them.
     */
    public static final int set_about_hitalk_lin = 2131559311;
    public static final int set_backups_lin = 2131559308;
    public static final int set_btn = 2131558803;
    public static final int set_change_password_lin = 2131559307;
    public static final int set_exit = 2131559313;
    public static final int set_help_center_lin = 2131559310;
    public static final int set_img = 2131559407;
    public static final int set_img_z_qdshf = 2131559409;
    public static final int set_img_z_tjzhf = 2131559411;
    public static final int set_img_z_tyjzhf = 2131559413;
    public static final int set_textsize = 2131559312;
    public static final int set_upgrade_onLine_lin = 2131559309;
    public static final int shareBt = 2131559223;
    public static final int show_account = 2131559230;
    public static final int show_layout = 2131559058;
    public static final int signBt = 2131559221;
    public static final int sign_in_title = 2131559319;
    public static final int signin_bt = 2131559329;
    public static final int signin_toast = 2131559330;
    public static final int sim_slot = 2131559337;
    public static final int sl_pay_list = 2131559169;
    public static final int sms_code_line = 2131558899;
    public static final int spAliasType = 2131558602;
    /**
     * splash_pager (2131559350) begins a consecutive run that ends at loading (2131559362). It
     * includes points_container, bt_try_now, iv_logo, iv_huafei, ivIcon, pbSchedule, tvSchedule,
     * ad_image 2131559358, promoter_frame, progress_frame and status_msg. The acdl_ fields
     * continue from 2131559363.
     */
    public static final int splash_pager = 2131559350;
    /**
     * parent (2131558419), spread 2131558420, wrap 2131558421, packed 2131558422 and spread_inside
     * 2131558423 are consecutive. all, basic, chains and none continue at 2131558424 to
     * 2131558427, directly before accordion.
     */
    public static final int spread = 2131558420;
    public static final int spread_inside = 2131558423;
    public static final int stack = 2131558435;
    public static final int standard = 2131558436;
    public static final int status_msg = 2131559361;
    public static final int sub_title = 2131558865;
    public static final int submit_btn = 2131558858;
    public static final int sure = 2131558662;
    public static final int sv_select_amount = 2131559196;
    public static final int t9_call_btn = 2131559032;
    /**
     * The tab fields come in threes ordered Widget, name, Content: tab1Widget 2131559339, tab1
     * 2131559340, tab1Content 2131559341, then tab2Widget, tab2 and tab2Content at 2131559342 to
     * 2131559344. payMoneyWidget 2131559345, payMoneyTab 2131559346 and payMoney 2131559347 follow
     * the same pattern.
     */
    public static final int tab1 = 2131559340;
    public static final int tab1Content = 2131559341;
    public static final int tab1Widget = 2131559339;
    public static final int tab2 = 2131559343;
    public static final int tab2Content = 2131559344;
    public static final int tab2Widget = 2131559342;
    public static final int tablet = 2131558437;
    public static final int text = 2131558832;
    public static final int text1 = 2131559250;
    public static final int textView = 2131558680;
    public static final int textView1 = 2131559326;
    public static final int textView3 = 2131559135;
    public static final int textView_item = 2131559206;
    public static final int text_notify = 2131558672;
    public static final int time = 2131558822;
    public static final int tip_bottom_right = 2131558853;
    public static final int tip_center_left = 2131558904;
    public static final int tip_content = 2131558964;
    public static final int tip_layout = 2131559064;
    public static final int tip_list_layout = 2131558961;
    public static final int tip_top_left = 2131558846;
    public static final int tip_type = 2131558963;
    public static final int tips = 2131559333;
    public static final int tips_loading_msg = 2131559395;
    public static final int title = 2131558473;
    public static final int title_back = 2131558981;
    public static final int title_bar = 2131558855;
    public static final int title_bar_layout_back = 2131559050;
    public static final int title_bar_logo = 2131558978;
    public static final int title_bar_right_img = 2131558979;
    public static final int title_delete_bt = 2131558771;
    public static final int title_layout = 2131559119;
    public static final int title_select_all_bt = 2131558770;
    public static final int tj_btn = 2131559368;
    public static final int tj_configInfo = 2131559369;
    public static final int toast_content = 2131558833;
    public static final int top_layout = 2131559226;
    public static final int true_name_area = 2131558887;
    public static final int tvSchedule = 2131559357;
    public static final int tvStatus = 2131558595;
    /**
     * tv_1 2131559146 and tv_2 2131559147 are adjacent, but tv_3 is 2131559149, because
     * tv_yingyongdou takes 2131559148 between them.
     */
    public static final int tv_1 = 2131559146;
    public static final int tv_2 = 2131559147;
    public static final int tv_3 = 2131559149;
    public static final int tv_User_agreement = 2131559066;
    public static final int tv_VirtualCurrency = 2131559193;
    public static final int tv_VirtualCurrency_unit = 2131559194;
    public static final int tv_amount_tips = 2131559205;
    public static final int tv_balance = 2131559166;
    public static final int tv_balance_title = 2131559165;
    public static final int tv_balance_unit = 2131559167;
    public static final int tv_bank_card_last_no = 2131559136;
    public static final int tv_bank_card_name = 2131559133;
    public static final int tv_bank_card_type = 2131559134;
    public static final int tv_bank_name = 2131558946;
    public static final int tv_bank_num = 2131559182;
    public static final int tv_card_name = 2131558945;
    public static final int tv_card_no = 2131558947;
    public static final int tv_clause = 2131559328;
    public static final int tv_default_bank_card_mark = 2131559128;
    public static final int tv_feetype_aipay = 2131559162;
    public static final int tv_find_icon = 2131558617;
    public static final int tv_friendname = 2131559237;
    public static final int tv_goto_font_msg = 2131559107;
    public static final int tv_goto_regist = 2131559108;
    public static final int tv_lately = 2131558815;
    public static final int tv_left_activity_msg = 2131559213;
    public static final int tv_left_activity_title = 2131559212;
    public static final int tv_left_title_master = 2131559052;
    public static final int tv_left_title_sub = 2131559053;
    public static final int tv_master_title = 2131559098;
    public static final int tv_message = 2131559037;
    public static final int tv_notice_aipay = 2131559174;
    public static final int tv_password_tip = 2131559156;
    public static final int tv_pay_hub_service_center = 2131559172;
    public static final int tv_pay_hub_telephone = 2131559171;
    public static final int tv_pay_type_discount = 2131559187;
    public static final int tv_pay_type_msg = 2131559189;
    public static final int tv_pay_type_name = 2131559186;
    public static final int tv_phone = 2131558814;
    public static final int tv_price_aipay = 2131559164;
    public static final int tv_right = 2131559117;
    public static final int tv_right_activity_msg = 2131559216;
    public static final int tv_right_button_aipay = 2131559209;
    public static final int tv_select_amount = 2131559191;
    public static final int tv_selected = 2131558948;
    public static final int tv_show_info_title = 2131559245;
    public static final int tv_show_info_value = 2131559246;
    public static final int tv_tip = 2131559112;
    public static final int tv_tip_title = 2131559065;
    public static final int tv_tip_value = 2131559102;
    public static final int tv_tip_verification_code = 2131559076;
    public static final int tv_tips = 2131559072;
    public static final int tv_tips_bottom = 2131559126;
    public static final int tv_tips_cardNum_error = 2131559123;
    public static final int tv_tips_cardPassword_error = 2131559125;
    public static final int tv_tips_line1 = 2131559047;
    public static final int tv_tips_line2 = 2131559105;
    public static final int tv_title = 2131559034;
    public static final int tv_version = 2131559227;
    public static final int tv_wares_name_aipay = 2131559154;
    public static final int tv_wares_price_aipay = 2131559153;
    public static final int tv_yingyongdou = 2131559148;
    /**
     * This field and the fifteen names after it that share its prefix occupy 2131559377 to
     * 2131559392 with no gap, but not in name order. For example, rich_notification_continue
     * (2131559379) comes before rich_notification_cancel (2131559380). icon 2131559393, progress
     * 2131559394 and tips_loading_msg 2131559395 follow right after the block.
     */
    public static final int umeng_common_icon_view = 2131559377;
    public static final int umeng_common_notification = 2131559381;
    public static final int umeng_common_notification_controller = 2131559378;
    public static final int umeng_common_progress_bar = 2131559384;
    public static final int umeng_common_progress_text = 2131559383;
    public static final int umeng_common_rich_notification_cancel = 2131559380;
    public static final int umeng_common_rich_notification_continue = 2131559379;
    public static final int umeng_common_title = 2131559382;
    public static final int umeng_update_content = 2131559388;
    public static final int umeng_update_frame = 2131559385;
    public static final int umeng_update_id_cancel = 2131559391;
    public static final int umeng_update_id_check = 2131559389;
    public static final int umeng_update_id_close = 2131559387;
    public static final int umeng_update_id_ignore = 2131559392;
    public static final int umeng_update_id_ok = 2131559390;
    public static final int umeng_update_wifi_indicator = 2131559386;
    public static final int upgrade_Cancel = 2131558551;
    public static final int upgrade_content = 2131558549;
    public static final int upgrade_install = 2131558553;
    public static final int upgrade_startDownload = 2131558552;
    public static final int upgrade_version = 2131558548;
    public static final int user_area = 2131558886;
    public static final int v_divider_aipay = 2131559144;
    /**
     * v_month (2131559055) is one below v_year (2131559056). iv_left_button_back 2131559051,
     * tv_left_title_master 2131559052, tv_left_title_sub 2131559053 and iv_right_button_aipay
     * 2131559054 come just before them, and btn_submit follows at 2131559057.
     */
    public static final int v_month = 2131559055;
    public static final int v_title_aipay = 2131559103;
    public static final int v_title_bar_aipay = 2131559138;
    public static final int v_year = 2131559056;
    public static final int valid_data = 2131558880;
    public static final int valid_date_area = 2131558878;
    public static final int view1 = 2131558589;
    /**
     * title_layout (2131559119) precedes view_cardType 2131559120, view_cardAmount 2131559121,
     * view_cardNum 2131559122, tv_tips_cardNum_error 2131559123, view_cardPassword 2131559124,
     * tv_tips_cardPassword_error 2131559125 and tv_tips_bottom 2131559126. Each _error field sits
     * right after the field its name matches.
     */
    public static final int view_cardAmount = 2131559121;
    public static final int view_cardNum = 2131559122;
    public static final int view_cardPassword = 2131559124;
    public static final int view_cardType = 2131559120;
    public static final int web_content = 2131558606;
    public static final int web_title = 2131558608;
    public static final int web_view = 2131558609;
    public static final int webview = 2131558418;
    public static final int welcome_page = 2131558644;
    public static final int wheelLin = 2131559269;
    public static final int withdraw_success_bt = 2131558943;
    public static final int wrap = 2131558421;
    public static final int year_picker = 2131558585;
    public static final int youhui_huodong = 2131559405;
    /**
     * yq_title 2131559396, yq_num_edit 2131559397, yq_add_img 2131559398, yq_nr_edit 2131559399
     * and yq_btn 2131559400 are consecutive. They are followed by qd_btn 2131559401, qd_rela
     * 2131559402, zq_clock 2131559403, zd_text5 2131559404 and youhui_huodong 2131559405.
     */
    public static final int yq_add_img = 2131559398;
    public static final int yq_btn = 2131559400;
    public static final int yq_nr_edit = 2131559399;
    public static final int yq_num_edit = 2131559397;
    public static final int yq_title = 2131559396;
    /**
     * Each z_ field is one below its set_img_z_ partner: z_qdshf 2131559408 and set_img_z_qdshf
     * 2131559409, z_tjzhf 2131559410 and set_img_z_tjzhf 2131559411, and z_tyjzhf_wing 2131559412
     * and set_img_z_tyjzhf 2131559413, whose name lacks the _wing suffix. z_yhhd (2131559406) and
     * set_img (2131559407) come right before this run, and action_settings (2131559414) right
     * after it.
     */
    public static final int z_qdshf = 2131559408;
    public static final int z_tjzhf = 2131559410;
    public static final int z_tyjzhf_wing = 2131559412;
    public static final int z_yhhd = 2131559406;
    public static final int zd_text5 = 2131559404;
    /**
     * zidong_beifen_button (2131558633) and zidong_jieting_button (2131559306) share a prefix but
     * lie 2131559306 − 2131558633 = 673 apart. The second sits between listen_by_self (2131559305)
     * and set_change_password_lin (2131559307).
     */
    public static final int zidong_beifen_button = 2131558633;
    public static final int zidong_jieting_button = 2131559306;
    public static final int zoomin = 2131558438;
    public static final int zoomout = 2131558439;
    public static final int zq_clock = 2131559403;
}
