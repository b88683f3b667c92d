package com.fenletro.xiaowentingxie;

/**
 * Color handles. ic_launcher_background here (2131099749) is a different resource from
 * R$drawable.ic_launcher_background (2131230925). The class picks the resource type.
 */
public final class R$color {
    public static int black = 2131099681;
    public static int blue = 2131099682;
    public static int gold = 2131099746;
    public static int ic_launcher_background = 2131099749;
    public static int list_bg = 2131099821;
    public static int main_edu = 2131100149;
    public static int orange = 2131100378;
    public static int page_bg = 2131100379;
    public static int page_bg2 = 2131100380;
    public static int pike = 2131100390;
    public static int pikered = 2131100391;
    public static int second_edu = 2131100402;
    public static int seekbar_color = 2131100407;
    public static int shape_vip_1 = 2131100408;
    public static int shape_vip_2 = 2131100409;
    public static int text_black = 2131100422;
    public static int text_gray = 2131100423;
    public static int white = 2131100434;
    public static int wx_color = 2131100435;

    /**
     * Private, so the class is never instantiated.
     */
    private R$color() {
    }
}
