package com.fenletro.xiaowentingxie;

/**
 * XML resource handles, ascending with the names: backup_rules 2132082688, data_extraction_rules
 * 2132082691, file_paths 2132082692.
 */
public final class R$xml {
    public static int backup_rules = 2132082688;
    public static int data_extraction_rules = 2132082691;
    public static int file_paths = 2132082692;

    /**
     * Private, so the class is never instantiated.
     */
    private R$xml() {
    }
}
