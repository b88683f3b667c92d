package com.fenletro.xiaowentingxie;

/**
 * Array handles. spinner_class here (2130903041) is not R$id.spinner_class (2131363931), so the
 * two can't be swapped.
 */
public final class R$array {
    public static int lession_type = 2130903040;
    public static int spinner_class = 2130903041;
    public static int xueqi = 2130903042;

    /**
     * Private, so no instance is ever made.
     */
    private R$array() {
    }
}
