package com.fenletro.xiaowentingxie;

/**
 * Layout handles, one per layout, ascending with the names, e.g. activity_address_info 2131558428
 * then activity_commit_question 2131558429.
 */
public final class R$layout {
    public static int activity_address_info = 2131558428;
    public static int activity_commit_question = 2131558429;
    public static int activity_customer = 2131558430;
    public static int activity_eng_lish_lession = 2131558432;
    public static int activity_enlesten_write_finish = 2131558433;
    public static int activity_enlisten_write = 2131558434;
    public static int activity_finish_deatil = 2131558435;
    public static int activity_historyrecord = 2131558436;
    public static int activity_index = 2131558438;
    public static int activity_lession_deatil = 2131558439;
    public static int activity_lesson = 2131558440;
    public static int activity_lesson_select = 2131558441;
    public static int activity_main = 2131558442;
    public static int activity_mylistenwrite = 2131558443;
    public static int activity_online_buy_vip = 2131558444;
    public static int activity_phone_login = 2131558445;
    public static int activity_search = 2131558446;
    public static int activity_setting = 2131558447;
    public static int activity_sharepage = 2131558448;
    public static int activity_start_logo = 2131558451;
    public static int activity_swjz_detail = 2131558452;
    public static int activity_user_protocol = 2131558453;
    public static int activity_userprivacy = 2131558454;
    public static int activity_usershare = 2131558455;
    public static int activity_web_view = 2131558456;
    public static int activity_wrong = 2131558457;
    public static int fragment_cn_history = 2131558490;
    public static int fragment_cn_share = 2131558491;
    public static int fragment_en_history = 2131558492;
    public static int fragment_en_share = 2131558493;
    public static int layout_custom_bottom_dialog_vip = 2131558792;
    public static int layout_custom_bottom_dialog_wrong_manager = 2131558793;
    public static int layout_en_lession_lv_item = 2131558794;
    public static int layout_en_word_deatil_lv_item = 2131558795;
    public static int layout_finish_check_word_lv_item = 2131558796;
    public static int layout_history_record_item = 2131558797;
    public static int layout_index_gridview_item = 2131558798;
    public static int layout_index_shuowenjiezhi_lv_item = 2131558799;
    public static int layout_lession_deatil_lv_item = 2131558800;
    public static int layout_lession_lv_item = 2131558801;
    public static int layout_share_item = 2131558806;
    /**
     * A separate layout from layout_share_item (2131558806 vs 2131558807). Inflating one never
     * gives the other.
     */
    public static int layout_share_item_bak = 2131558807;
    public static int layout_wrong_book_lv_item = 2131558809;
    public static int sharetitlelayout = 2131558913;
    public static int spinner_layout = 2131558956;

    /**
     * Private, so no instance is ever made.
     */
    private R$layout() {
    }
}
