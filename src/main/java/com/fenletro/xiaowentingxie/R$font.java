package com.fenletro.xiaowentingxie;

/**
 * Font handles. Each of the three weights has its own value, from 2131296256 to 2131296258.
 */
public final class R$font {
    public static int hansans_bold = 2131296256;
    public static int hansans_normal = 2131296257;
    public static int hansans_regular = 2131296258;

    /**
     * Private, so the class is never instantiated.
     */
    private R$font() {
    }
}
