package com.fenletro.xiaowentingxie;

/**
 * Launcher icon handles. ic_launcher_foreground here (2131689478) differs from
 * R$drawable.ic_launcher_foreground (2131230926).
 */
public final class R$mipmap {
    public static int ic_launcher = 2131689477;
    public static int ic_launcher_foreground = 2131689478;
    public static int ic_launcher_round = 2131689479;

    /**
     * Private, so the class is never instantiated.
     */
    private R$mipmap() {
    }
}
