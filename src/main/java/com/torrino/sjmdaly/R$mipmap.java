/*
 * Maps mipmap image resource names to their integer resource IDs.
 */
package com.torrino.sjmdaly;

public final class R$mipmap {

    public static int ad_close = 2131689472;
    public static int beizi_icon_arrow_fold = 2131689473;
    public static int beizi_icon_arrow_unfold = 2131689474;
    public static int beizi_icon_close = 2131689475;
    public static int beizi_icon_download = 2131689476;

    /**
     * The private constructor blocks instances.
     */
    private R$mipmap() {
    }
}
