/*
 * Holds integer IDs for XML resources, one static int field per file, for code that loads an XML
 * resource by name.
 */
package com.torrino.sjmdaly;

public final class R$xml {

    /**
     * Because the fields are not final, they are not compile-time constants, and each use reads
     * the current value.
     */
    public static int bd_file_paths = 2132082689;
    public static int beizi_file_path = 2132082690;
    public static int file_paths = 2132082692;
    public static int gdt_file_path = 2132082693;
    public static int ifly_file_path = 2132082694;
    public static int ksad_file_paths = 2132082695;
    public static int ksad_wallpaper = 2132082696;
    public static int mb_provider_paths = 2132082697;
    public static int network_security_config = 2132082698;
    public static int pangle_file_paths = 2132082699;
    public static int sigmob_provider_paths = 2132082700;
    public static int sjm_file_paths = 2132082701;
    public static int sjm_native_ad_container_info = 2132082702;
    public static int ssp_sdk_files_path = 2132082703;

    /**
     * The private constructor prevents any instance from being created.
     */
    private R$xml() {
    }
}
