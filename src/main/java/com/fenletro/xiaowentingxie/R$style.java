package com.fenletro.xiaowentingxie;

/**
 * Style handles. Two names contain non-ASCII letters, which Java allows in identifiers. Compile
 * the file with its own source encoding, or those names change.
 */
public final class R$style {

    public static int Base_Theme_说乎 = 2131951727;
    public static int dialog_style = 2131952718;

    /**
     * Listed after dialog_style, yet its value 2131952241 is lower than dialog_style's 2131952718.
     * Values follow the character order of names (B, T, d, m), not the order of lines in the file.
     */
    public static int Theme_说乎 = 2131952241;

    public static int main_menu_animStyle = 2131952731;

    /**
     * Private, so no instance is ever made.
     */
    private R$style() {
    }
}
