package com.fenletro.xiaowentingxie;

/**
 * Animation handles only; each value rises with name order, e.g. dialog_in_anim 2130772010 then
 * dialog_out_anim 2130772011.
 */
public final class R$anim {
    public static int anim_index_case = 2130771980;

    public static int dialog_in_anim = 2130772010;

    public static int dialog_out_anim = 2130772011;

    /**
     * Private, so the class is never instantiated and only carries static handles.
     */
    private R$anim() {
    }
}
