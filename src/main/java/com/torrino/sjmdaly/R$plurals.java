/*
 * Holds the single plurals resource ID that this table defines.
 */
package com.torrino.sjmdaly;

public final class R$plurals {

    public static int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
