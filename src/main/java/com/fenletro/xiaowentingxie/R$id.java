package com.fenletro.xiaowentingxie;

/**
 * Id handles. Values ascend in character order of the names: upper-case names first (IsShare,
 * RB_Man), then _class, then lower-case, e.g. _class 2131361812 before add_word 2131361874.
 */
public final class R$id {
    /**
     * These fields are static but not final, so javac does not inline them into callers and they
     * can't be switch case labels. Compare them with if/else instead.
     */
    public static int IsShare = 2131361797;
    public static int RB_Man = 2131361800;
    public static int RB_Women = 2131361801;
    public static int RG_sex = 2131361802;
    public static int TempSave = 2131361811;
    /**
     * The leading underscore keeps this a legal identifier, since class is a Java keyword.
     */
    public static int _class = 2131361812;
    public static int add_word = 2131361874;
    public static int address = 2131361875;
    public static int age = 2131361876;
    public static int agree = 2131361877;
    public static int agreement = 2131361878;
    public static int answer = 2131361886;
    public static int btn_buy_vip = 2131361955;
    public static int btn_commit = 2131361956;
    public static int btn_del = 2131361958;
    public static int btn_go_speack = 2131361959;
    public static int buy_pay = 2131361967;
    public static int buy_vip = 2131361968;
    public static int buy_vip_area = 2131361969;
    public static int cb_agree = 2131361981;
    public static int changed = 2131361994;
    public static int check_new_version = 2131361995;
    public static int checkedTextViewCustom = 2131361998;
    public static int childrenprivacy = 2131361999;
    public static int chinese = 2131362000;
    public static int cn_list = 2131362011;
    public static int content = 2131362018;
    public static int customer = 2131362036;
    public static int customer_1 = 2131362037;
    public static int delay = 2131362046;
    public static int donggua = 2131362065;
    public static int downtts = 2131362074;
    public static int en_lesson = 2131362091;
    public static int en_lesson_1 = 2131362092;
    public static int en_list = 2131362093;
    public static int english = 2131362098;
    public static int et = 2131362101;
    public static int exp_cn = 2131362103;
    public static int exp_en = 2131362104;
    public static int finish = 2131362112;
    public static int go_back = 2131362133;
    public static int go_play = 2131362134;
    public static int gold_money = 2131362135;
    public static int good_obj = 2131362144;
    /**
     * Same name as R$drawable.headimg (2131230919) but a different value. An id and a drawable
     * handle are not interchangeable.
     */
    public static int headimg = 2131362153;
    public static int history = 2131362155;
    public static int id = 2131362164;
    public static int idx = 2131362165;
    public static int image = 2131362192;
    public static int img = 2131362196;
    public static int img_kouhao = 2131362200;
    public static int img_logo = 2131362201;
    public static int iv_close = 2131362213;
    public static int iv_image = 2131362216;
    public static int jiange = 2131362224;
    /**
     * lable and labled are two separate ids, one value apart (2131363292 and 2131363293).
     */
    public static int lable = 2131363292;
    public static int labled = 2131363293;
    public static int last = 2131363294;
    public static int lession = 2131363306;
    public static int lession_1 = 2131363307;
    public static int lession_content = 2131363308;
    public static int lession_id = 2131363309;
    public static int lession_number = 2131363310;
    public static int lession_title = 2131363311;
    public static int linear_buy_1_month = 2131363316;
    public static int linear_buy_year = 2131363317;
    public static int logout = 2131363323;
    public static int look_ad = 2131363324;
    public static int lv_en_lesson_list = 2131363325;
    public static int lv_en_word_list = 2131363326;
    public static int lv_history_list = 2131363327;
    public static int lv_image_show = 2131363328;
    public static int lv_lession_deatil_list = 2131363329;
    public static int lv_lession_list = 2131363330;
    public static int lv_wrong_list = 2131363331;
    public static int mSplashContainer = 2131363332;
    public static int menu_1 = 2131363553;
    public static int menu_2 = 2131363554;
    public static int menu_3 = 2131363555;
    public static int menu_4 = 2131363556;
    public static int menu_5 = 2131363557;
    public static int music_icon = 2131363597;
    public static int my_sign = 2131363598;
    public static int my_webview = 2131363599;
    public static int name = 2131363600;
    public static int new_version_flag = 2131363633;
    public static int next = 2131363636;
    public static int no_agree = 2131363639;
    public static int onemoney = 2131363657;
    public static int other_login = 2131363662;
    public static int pause = 2131363676;
    public static int phone = 2131363680;
    public static int phone_login = 2131363681;
    public static int press_unit = 2131363687;
    public static int privacy = 2131363689;
    public static int question = 2131363698;
    public static int question_content = 2131363699;
    public static int save = 2131363731;
    public static int sdklist = 2131363745;
    public static int search = 2131363746;
    public static int see_privacy = 2131363758;
    public static int see_protocol = 2131363759;
    public static int see_protocol_1 = 2131363760;
    public static int see_protocol_2 = 2131363761;
    public static int select_lesson = 2131363763;
    public static int setting = 2131363767;
    public static int setting_1 = 2131363768;
    public static int share = 2131363769;
    public static int sharetitle = 2131363772;
    public static int sharewx = 2131363773;
    public static int show_lesson = 2131363778;
    public static int shuowenjiezhi_list = 2131363779;
    public static int signed = 2131363840;
    public static int speack = 2131363929;
    /**
     * Same name as R$array.spinner_class. This is the id 2131363931, not the array
     * 2130903040-range handle 2130903041.
     */
    public static int spinner_class = 2131363931;
    public static int spinner_lession_type = 2131363932;
    public static int spinner_xueqi = 2131363933;
    public static int start_logo = 2131363952;
    public static int study_count = 2131363957;
    public static int sw_shuiji = 2131363961;
    public static int sw_voice = 2131363962;
    public static int symbol_uk = 2131363963;
    public static int symbol_us = 2131363964;
    public static int tablayout = 2131363966;
    public static int text_tip = 2131363991;
    public static int time = 2131363999;
    public static int tip_area = 2131364001;
    public static int title = 2131364002;
    public static int total = 2131364054;
    public static int tv_content = 2131364085;
    public static int tv_title = 2131364092;
    public static int tv_word = 2131364093;
    public static int userid = 2131364100;
    public static int userinfo = 2131364101;
    public static int username = 2131364102;
    public static int usernick = 2131364103;
    public static int vipenddate = 2131364116;
    public static int vp = 2131364119;
    public static int wenben = 2131364121;
    public static int word = 2131364126;
    public static int word_mean = 2131364127;
    public static int wrong = 2131364131;
    public static int wrong_book_title = 2131364132;
    public static int wrong_list = 2131364133;
    public static int wx_login = 2131364135;
    public static int xueqi = 2131364138;
    public static int yearmoney = 2131364140;
    public static int yudiao = 2131364141;
    public static int yudiaovalue = 2131364142;
    public static int yushu = 2131364143;
    public static int yushuvalue = 2131364144;

    /**
     * Private, so the class is never instantiated.
     */
    private R$id() {
    }
}
