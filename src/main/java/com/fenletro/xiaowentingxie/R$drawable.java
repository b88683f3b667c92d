package com.fenletro.xiaowentingxie;

/**
 * Drawable handles. The fields are static but not final, so they are not compile-time constants.
 * Callers read them at run time, and they can't serve as switch case labels.
 */
public final class R$drawable {
    public static int book3 = 2131230861;
    public static int camera = 2131230873;
    public static int checkbox = 2131230874;
    public static int circleimg = 2131230875;
    public static int close = 2131230877;
    public static int customer = 2131230879;
    public static int down = 2131230885;
    public static int english = 2131230889;
    public static int fudai = 2131230890;
    public static int gonganlogo = 2131230916;
    /**
     * head and headimg are distinct drawables. R$id.headimg (2131362153) is a view id with its own
     * value, not this image.
     */
    public static int head = 2131230918;
    public static int headimg = 2131230919;
    public static int history = 2131230920;
    /**
     * Shares its name with R$color.ic_launcher_background but has its own value. Use the class
     * that matches the resource type expected.
     */
    public static int ic_launcher_background = 2131230925;
    /**
     * R$mipmap also has an ic_launcher_foreground, with a different value (2131689478), so the two
     * are not interchangeable.
     */
    public static int ic_launcher_foreground = 2131230926;
    public static int image_m_head = 2131230968;
    public static int index_case_pg = 2131230969;
    public static int jcb = 2131230972;
    public static int kouhao = 2131230984;
    public static int listshape = 2131231432;
    public static int logo = 2131231433;
    public static int money = 2131231615;
    public static int money2 = 2131231616;
    public static int music = 2131231654;
    public static int offer_bg = 2131231668;
    public static int pause = 2131231669;
    public static int pen_nib = 2131231670;
    public static int play = 2131231671;
    public static int save = 2131231673;
    public static int search = 2131231675;
    public static int seekbar_bg = 2131231676;
    public static int shape_button_edu = 2131231680;
    public static int shape_button_nolrmal = 2131231681;
    public static int shape_button_pike = 2131231682;
    public static int shape_button_primary = 2131231683;
    public static int shape_buy_vip_false = 2131231684;
    public static int shape_buy_vip_selected = 2131231685;
    public static int shape_customer_setting_2 = 2131231686;
    public static int shape_dialog_opt_bg = 2131231687;
    public static int shape_dialog_title = 2131231688;
    public static int shape_fangkuang_yuanjiao = 2131231689;
    public static int shape_fangkuang_yuanjiao_2 = 2131231690;
    public static int shape_gongneng = 2131231691;
    public static int shape_history_card_bg = 2131231692;
    public static int shape_index_2 = 2131231693;
    public static int shape_index_menu_bg = 2131231694;
    public static int shape_index_menugroup_bg = 2131231695;
    public static int shape_index_search_bg = 2131231696;
    public static int shape_index_search_editview_bg = 2131231697;
    public static int shape_index_swjz_bg = 2131231698;
    public static int shape_jingxuan_title_bg = 2131231699;
    public static int shape_list_outside_broad_bg = 2131231700;
    public static int shape_main_1_bg = 2131231701;
    public static int shape_play = 2131231702;
    public static int shape_privacy_bg = 2131231703;
    public static int shape_red_point = 2131231704;
    public static int shape_share_card_bg = 2131231705;
    public static int shape_vip = 2131231706;
    public static int shape_wx_button = 2131231707;
    public static int share = 2131231708;
    public static int sharebg1 = 2131231709;
    public static int sharecard = 2131231710;
    public static int shareimage = 2131231711;
    /**
     * skip_left and skipleft are separate handles (2131231761 vs 2131231763), as are skip_right
     * and skipright. Neither pair are aliases.
     */
    public static int skip_left = 2131231761;
    public static int skip_right = 2131231762;
    public static int skipleft = 2131231763;
    public static int skipright = 2131231764;
    public static int stop = 2131231769;
    public static int textviewshape = 2131231771;
    public static int tools = 2131231786;
    public static int vip_crown = 2131231807;
    public static int volume_vibrate = 2131231810;
    public static int wechatlogo = 2131231811;
    public static int wrongnotebook = 2131231812;
    public static int yingyushu_hb_128 = 2131231813;
    public static int yuwenshu_rj_128 = 2131231814;

    /**
     * Private, so the class is only a holder for static handles.
     */
    private R$drawable() {
    }
}
