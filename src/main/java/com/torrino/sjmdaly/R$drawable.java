/*
 * Maps each drawable name to the int resource ID that Android's resource system uses to find that
 * drawable at run time. There is one public static int per drawable and no other logic. Callers
 * read a field by name and pass the int to an API that takes a drawable resource ID; the class
 * itself never reads, compares or changes the values. Every value shares the top 16 bits 0x7f08,
 * and only the low 16 bits tell the drawables apart, running from 0x0023 at the first field to
 * 0x0441 at the last. The class is final and cannot be instantiated, so its static fields are its
 * whole use.
 */
package com.torrino.sjmdaly;

/**
 * The type holds 921 int fields and a private constructor and nothing else. Each field is a
 * separate static, so plain Java code cannot loop over the table without reflection. A caller that
 * needs several of these IDs in a sequence has to build its own array from the fields it wants.
 */
public final class R$drawable {
  /**
   * 0x7f080023 is 0x7f080000 plus 0x23, which in decimal is 2131230720 + 35 = 2131230755. Because
   * the top byte 0x7f is below 0x80, the sign bit is clear, so every value in this table is a
   * positive int and none equals 0, the value Android treats as no resource; a check such as id !=
   * 0 passes for all of them.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080023;

  /**
   * The fields are static but not final, so javac does not fold them into callers as constants.
   * Each use is a read of the field at run time, and the first such read runs this type's static
   * initialisation. No field can serve as a case label in a switch, so an if/else chain on the int
   * is needed instead. Any assignment to a field changes what every later reader sees.
   */
  public static int abc_action_bar_item_background_material = 0x7f080024;

  public static int abc_btn_borderless_material = 0x7f080025;

  public static int abc_btn_check_material = 0x7f080026;

  public static int abc_btn_check_material_anim = 0x7f080027;

  /**
   * The digits ending these names, like the _00001 and _00012 endings further down, are part of
   * the names only. The IDs 0x7f080028 and 0x7f080029 are adjacent, so the digits in a name bear
   * no arithmetic relation to its ID and must not be used to compute one.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080028;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080029;

  public static int abc_btn_colored_material = 0x7f08002a;

  public static int abc_btn_default_mtrl_shape = 0x7f08002b;

  public static int abc_btn_radio_material = 0x7f08002c;

  public static int abc_btn_radio_material_anim = 0x7f08002d;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08002e;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08002f;

  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080030;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080031;

  /**
   * From the first abc_ field at 0x7f080023 to the last at 0x7f080071 the run is unbroken: 79
   * fields over 0x71 - 0x23 + 1 = 79 consecutive IDs, so inside this run each field's ID is
   * exactly one more than the one above it. That holds only for these listed values, and code
   * should still name each field rather than add an offset to another.
   */
  public static int abc_cab_background_internal_bg = 0x7f080032;

  public static int abc_cab_background_top_material = 0x7f080033;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080034;

  public static int abc_control_background_material = 0x7f080035;

  public static int abc_dialog_material_background = 0x7f080036;

  public static int abc_edit_text_material = 0x7f080037;

  public static int abc_ic_ab_back_material = 0x7f080038;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080039;

  public static int abc_ic_clear_material = 0x7f08003a;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003b;

  public static int abc_ic_go_search_api_material = 0x7f08003c;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003d;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08003e;

  public static int abc_ic_menu_overflow_material = 0x7f08003f;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080040;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080041;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080042;

  public static int abc_ic_search_api_material = 0x7f080043;

  public static int abc_ic_voice_search_api_material = 0x7f080044;

  public static int abc_item_background_holo_dark = 0x7f080045;

  public static int abc_item_background_holo_light = 0x7f080046;

  public static int abc_list_divider_material = 0x7f080047;

  public static int abc_list_divider_mtrl_alpha = 0x7f080048;

  public static int abc_list_focused_holo = 0x7f080049;

  public static int abc_list_longpressed_holo = 0x7f08004a;

  public static int abc_list_pressed_holo_dark = 0x7f08004b;

  public static int abc_list_pressed_holo_light = 0x7f08004c;

  /**
   * The _dark and _light forms, such as abc_list_selector_background_transition_holo_dark at
   * 0x7f08004d and its _light partner at 0x7f08004e, are separate resources. Nothing here pairs
   * them, so code that chooses between the two must reference both fields itself and decide which
   * to pass.
   */
  public static int abc_list_selector_background_transition_holo_dark = 0x7f08004d;

  public static int abc_list_selector_background_transition_holo_light = 0x7f08004e;

  public static int abc_list_selector_disabled_holo_dark = 0x7f08004f;

  public static int abc_list_selector_disabled_holo_light = 0x7f080050;

  public static int abc_list_selector_holo_dark = 0x7f080051;

  public static int abc_list_selector_holo_light = 0x7f080052;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080053;

  public static int abc_popup_background_mtrl_mult = 0x7f080054;

  public static int abc_ratingbar_indicator_material = 0x7f080055;

  public static int abc_ratingbar_material = 0x7f080056;

  public static int abc_ratingbar_small_material = 0x7f080057;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080058;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080059;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005a;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f08005b;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f08005c;

  /**
   * abc_seekbar_thumb_material, abc_seekbar_tick_mark_material and abc_seekbar_track_material take
   * 0x7f08005d to 0x7f08005f. Swapping one for another still compiles, since all three are plain
   * ints, so only the field name guards against passing the wrong drawable.
   */
  public static int abc_seekbar_thumb_material = 0x7f08005d;

  public static int abc_seekbar_tick_mark_material = 0x7f08005e;

  public static int abc_seekbar_track_material = 0x7f08005f;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080060;

  public static int abc_spinner_textfield_background_material = 0x7f080061;

  public static int abc_star_black_48dp = 0x7f080062;

  public static int abc_star_half_black_48dp = 0x7f080063;

  public static int abc_switch_thumb_material = 0x7f080064;

  public static int abc_switch_track_mtrl_alpha = 0x7f080065;

  public static int abc_tab_indicator_material = 0x7f080066;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f080067;

  public static int abc_text_cursor_material = 0x7f080068;

  public static int abc_text_select_handle_left_mtrl = 0x7f080069;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08006a;

  public static int abc_text_select_handle_right_mtrl = 0x7f08006b;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f08006c;

  public static int abc_textfield_default_mtrl_alpha = 0x7f08006d;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08006e;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f08006f;

  public static int abc_textfield_search_material = 0x7f080070;

  public static int abc_vector_test = 0x7f080071;

  /**
   * ad_logo_width_txt at 0x7f080072 carries straight on from abc_vector_test at 0x7f080071. The
   * fields through bd_rsp_small_red_heart keep rising by one to 0x7f08007c, eleven fields on
   * eleven IDs. These names share no prefix, so the order follows the full name character by
   * character rather than any grouping by prefix.
   */
  public static int ad_logo_width_txt = 0x7f080072;

  public static int anim_shake = 0x7f080073;

  public static int avd_hide_password = 0x7f080074;

  public static int avd_show_password = 0x7f080075;

  public static int banner_da_close = 0x7f080076;

  public static int bd_bg_blur_white = 0x7f080077;

  public static int bd_bg_round_corner_blue = 0x7f080078;

  public static int bd_bg_square_round_corner_blue = 0x7f080079;

  public static int bd_progress_bar_horizontal_blue = 0x7f08007a;

  public static int bd_rsp_big_red_heart = 0x7f08007b;

  public static int bd_rsp_small_red_heart = 0x7f08007c;

  /**
   * The beizi_ fields take the 16 consecutive IDs 0x7f08007d through 0x7f08008c, since 0x8c - 0x7d
   * + 1 = 16, directly after the bd_ fields. beizi_twist_roll and its _one and _two forms are
   * three separate drawables, on 0x7f080088, 0x7f080089 and 0x7f08008a.
   */
  public static int beizi_ad_action_bg = 0x7f08007d;

  public static int beizi_bg_circle = 0x7f08007e;

  public static int beizi_bg_operate_button = 0x7f08007f;

  public static int beizi_blue_corner = 0x7f080080;

  public static int beizi_close = 0x7f080081;

  public static int beizi_close_two = 0x7f080082;

  public static int beizi_custom_dialog_shape = 0x7f080083;

  public static int beizi_divider_dotted_line = 0x7f080084;

  public static int beizi_download_button_shape = 0x7f080085;

  public static int beizi_download_dialog_shape = 0x7f080086;

  public static int beizi_euler_angle = 0x7f080087;

  public static int beizi_twist_roll = 0x7f080088;

  public static int beizi_twist_roll_one = 0x7f080089;

  public static int beizi_twist_roll_two = 0x7f08008a;

  public static int beizi_twist_roo_go_image = 0x7f08008b;

  public static int beizi_white_corner = 0x7f08008c;

  /**
   * Here the IDs step from 0x7f08008c (beizi_white_corner) to 0x7f08008e, a step of two, so
   * neighbouring fields in this listing do not always differ by one. The eight btn_ fields then
   * run unbroken from 0x7f08008e to 0x7f080095.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f08008e;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008f;

  public static int btn_checkbox_unchecked_mtrl = 0x7f080090;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080091;

  public static int btn_radio_off_mtrl = 0x7f080092;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080093;

  public static int btn_radio_on_mtrl = 0x7f080094;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080095;

  public static int button_close_background = 0x7f080096;

  public static int button_count_down_background = 0x7f080097;

  public static int button_count_down_interstitial_background = 0x7f080098;

  /**
   * After button_count_down_interstitial_background at 0x7f080098 the steps widen: click_arrow is
   * 4 higher at 0x7f08009c, cpu_drama_video is 2 higher at 0x7f08009e, and design_fab_background
   * is 2 higher again at 0x7f0800a0. Adding one to a neighbour's ID here lands on a value no field
   * holds, so each drawable has to be reached through its own field.
   */
  public static int click_arrow = 0x7f08009c;

  public static int cpu_drama_video = 0x7f08009e;

  public static int design_fab_background = 0x7f0800a0;

  public static int design_ic_visibility = 0x7f0800a1;

  public static int design_ic_visibility_off = 0x7f0800a2;

  public static int design_password_eye = 0x7f0800a3;

  /**
   * The five design_ fields sit on 0x7f0800a0 to 0x7f0800a4 and the three download_confirm_ fields
   * on 0x7f0800a6 to 0x7f0800a8, with a step of two between the two runs.
   */
  public static int design_snackbar_background = 0x7f0800a4;

  public static int download_confirm_background_confirm = 0x7f0800a6;

  public static int download_confirm_background_landscape = 0x7f0800a7;

  public static int download_confirm_background_portrait = 0x7f0800a8;

  /**
   * The gdt_ block is unbroken: it starts at 0x7f0800ab (entry 171) and ends at 0x7f0800c3 (entry
   * 195), and 195 - 171 + 1 = 25 matches its 25 fields. It starts three above
   * download_confirm_background_portrait at 0x7f0800a8.
   */
  public static int gdt_ic_back = 0x7f0800ab;

  public static int gdt_ic_browse = 0x7f0800ac;

  public static int gdt_ic_download = 0x7f0800ad;

  public static int gdt_ic_enter_fullscreen = 0x7f0800ae;

  public static int gdt_ic_exit_fullscreen = 0x7f0800af;

  public static int gdt_ic_express_back_to_port = 0x7f0800b0;

  public static int gdt_ic_express_close = 0x7f0800b1;

  public static int gdt_ic_express_enter_fullscreen = 0x7f0800b2;

  public static int gdt_ic_express_pause = 0x7f0800b3;

  public static int gdt_ic_express_play = 0x7f0800b4;

  /**
   * Similar endings under different stems are different drawables: gdt_ic_express_volume_off is
   * 0x7f0800b5, gdt_ic_native_volume_off is 0x7f0800b9 and gdt_ic_volume_off is 0x7f0800c2.
   * Picking a field by its last words alone would choose among three distinct IDs, so only the
   * full field name identifies the resource.
   */
  public static int gdt_ic_express_volume_off = 0x7f0800b5;

  public static int gdt_ic_express_volume_on = 0x7f0800b6;

  public static int gdt_ic_native_back = 0x7f0800b7;

  public static int gdt_ic_native_download = 0x7f0800b8;

  public static int gdt_ic_native_volume_off = 0x7f0800b9;

  public static int gdt_ic_native_volume_on = 0x7f0800ba;

  public static int gdt_ic_pause = 0x7f0800bb;

  public static int gdt_ic_play = 0x7f0800bc;

  public static int gdt_ic_progress_thumb_normal = 0x7f0800bd;

  public static int gdt_ic_replay = 0x7f0800be;

  public static int gdt_ic_seekbar_background = 0x7f0800bf;

  public static int gdt_ic_seekbar_progress = 0x7f0800c0;

  public static int gdt_ic_video_detail_close = 0x7f0800c1;

  public static int gdt_ic_volume_off = 0x7f0800c2;

  public static int gdt_ic_volume_on = 0x7f0800c3;

  /**
   * hand at 0x7f0800c5 sits two above the last gdt_ field, and the ic_ fields after it start at
   * 0x7f0800c9, four higher again.
   */
  public static int hand = 0x7f0800c5;

  public static int ic_clock_black_24dp = 0x7f0800c9;

  public static int ic_download_confirm_close = 0x7f0800ca;

  public static int ic_keyboard_black_24dp = 0x7f0800cb;

  public static int ic_launcher = 0x7f0800cc;

  /**
   * From ic_launcher at 0x7f0800cc to ic_mtrl_checked_circle at 0x7f0800d2 the step is 6. From
   * there the ic_, ic_stat_, ic_white_ and icon_ fields rise by one each up to 0x7f0800d8, just
   * below the first ifly_ ID.
   */
  public static int ic_mtrl_checked_circle = 0x7f0800d2;

  public static int ic_mtrl_chip_checked_black = 0x7f0800d3;

  public static int ic_mtrl_chip_checked_circle = 0x7f0800d4;

  public static int ic_mtrl_chip_close_circle = 0x7f0800d5;

  public static int ic_stat_bd_notif_download = 0x7f0800d6;

  public static int ic_white_close = 0x7f0800d7;

  public static int icon_back_left = 0x7f0800d8;

  /**
   * The 31 ifly_ fields fill 0x7f0800d9 to 0x7f0800f7 with no step larger than one: 0xd9 is 217,
   * 0xf7 is 247, and 247 - 217 + 1 = 31.
   */
  public static int ifly_ad_background_circle = 0x7f0800d9;

  public static int ifly_ad_background_click = 0x7f0800da;

  public static int ifly_ad_bg_border = 0x7f0800db;

  public static int ifly_ad_bg_circle = 0x7f0800dc;

  public static int ifly_ad_btn_pause = 0x7f0800dd;

  public static int ifly_ad_btn_start = 0x7f0800de;

  public static int ifly_ad_icon_download = 0x7f0800df;

  public static int ifly_ad_jz_bottom_progress = 0x7f0800e0;

  public static int ifly_ad_jz_bottom_seek_progress = 0x7f0800e1;

  public static int ifly_ad_jz_bottom_seek_thumb = 0x7f0800e2;

  /**
   * Because the ordering follows the full name, the three ifly_ad_jz_click_*_selector fields land
   * together on 0x7f0800e3 to 0x7f0800e5. Each _normal name sits directly before its _pressed
   * partner because n sorts before p, for example ifly_ad_jz_pause_normal at 0x7f0800eb and
   * ifly_ad_jz_pause_pressed at 0x7f0800ec.
   */
  public static int ifly_ad_jz_click_pause_selector = 0x7f0800e3;

  public static int ifly_ad_jz_click_play_selector = 0x7f0800e4;

  public static int ifly_ad_jz_click_replay_selector = 0x7f0800e5;

  public static int ifly_ad_jz_close_volume = 0x7f0800e6;

  public static int ifly_ad_jz_enlarge = 0x7f0800e7;

  public static int ifly_ad_jz_loading = 0x7f0800e8;

  public static int ifly_ad_jz_loading_bg = 0x7f0800e9;

  public static int ifly_ad_jz_open_volume = 0x7f0800ea;

  public static int ifly_ad_jz_pause_normal = 0x7f0800eb;

  public static int ifly_ad_jz_pause_pressed = 0x7f0800ec;

  public static int ifly_ad_jz_play_normal = 0x7f0800ed;

  public static int ifly_ad_jz_play_pressed = 0x7f0800ee;

  public static int ifly_ad_jz_replay_normal = 0x7f0800ef;

  public static int ifly_ad_jz_replay_pressed = 0x7f0800f0;

  public static int ifly_ad_jz_seek_thumb_normal = 0x7f0800f1;

  public static int ifly_ad_jz_seek_thumb_pressed = 0x7f0800f2;

  public static int ifly_ad_jz_shrink = 0x7f0800f3;

  public static int ifly_ad_jz_square_bg = 0x7f0800f4;

  public static int ifly_ad_splash_tip_arrow = 0x7f0800f5;

  public static int ifly_ad_splash_tip_click = 0x7f0800f6;

  public static int ifly_ad_splash_tip_shake = 0x7f0800f7;

  /**
   * interstitial_close at 0x7f0800fa is three above the last ifly_ value 0x7f0800f7, and
   * jad_btn_skip_background_beizi follows at 0x7f0800fb.
   */
  public static int interstitial_close = 0x7f0800fa;

  public static int jad_btn_skip_background_beizi = 0x7f0800fb;

  /**
   * kasd_news_detail_expand_icon at 0x7f080106 is 11 above jad_btn_skip_background_beizi at
   * 0x7f0800fb, the widest step so far in this listing. The two kasd_ fields are 0x7f080106 and
   * 0x7f080107.
   */
  public static int kasd_news_detail_expand_icon = 0x7f080106;

  public static int kasd_news_more_icon = 0x7f080107;

  /**
   * The three ks_ fields sort before every ksad_ field because, as the third character, _ (0x5F)
   * is lower than a (0x61). They take 0x7f080109 to 0x7f08010b, and the ksad_ block starts at
   * 0x7f08010c.
   */
  public static int ks_ad_logo_normal_mark = 0x7f080109;

  public static int ks_logo_background_beizi = 0x7f08010a;

  public static int ks_logo_beizi = 0x7f08010b;

  /**
   * The ksad_ block runs from 0x7f08010c (entry 268) to 0x7f0802c7 (entry 711), a span of 444
   * values holding 431 fields, so 13 values in that span belong to no field here. Its 431 fields
   * are nearly half of the class's 921. From 0x7f08010c up to 0x7f080222 the IDs rise by exactly
   * one per field, 279 fields in a row, before the first step larger than one.
   */
  public static int ksad_ad_dislike_bottom = 0x7f08010c;

  public static int ksad_ad_dislike_gray = 0x7f08010d;

  public static int ksad_ad_dislike_white = 0x7f08010e;

  public static int ksad_ad_hand = 0x7f08010f;

  public static int ksad_api_default_app_icon = 0x7f080110;

  public static int ksad_arrow_left = 0x7f080111;

  public static int ksad_author_icon_bg = 0x7f080112;

  public static int ksad_author_live_tip = 0x7f080113;

  public static int ksad_blur_def_bg = 0x7f080114;

  public static int ksad_bottom_ad_tag_icon = 0x7f080115;

  public static int ksad_bottom_adtag_bg = 0x7f080116;

  public static int ksad_btn_arrow_gray = 0x7f080117;

  public static int ksad_btn_arrow_light = 0x7f080118;

  public static int ksad_click_wave_bg = 0x7f080119;

  /**
   * ksad_comment_bottom_ad_bg (0x7f08011a) and ksad_comment_bottom_ad_night_bg (0x7f08011b) differ
   * only by an inserted _night, yet they are separate IDs. This class records no link between such
   * pairs, so code that switches between them must reference both fields and make the choice
   * itself.
   */
  public static int ksad_comment_bottom_ad_bg = 0x7f08011a;

  public static int ksad_comment_bottom_ad_night_bg = 0x7f08011b;

  public static int ksad_comment_bottom_ad_panel_close_img = 0x7f08011c;

  public static int ksad_comment_bottom_ad_panel_close_img_night = 0x7f08011d;

  public static int ksad_comment_bottom_link_btn_bg = 0x7f08011e;

  public static int ksad_compliance_view_bg = 0x7f08011f;

  public static int ksad_compliance_white_bg = 0x7f080120;

  public static int ksad_content_ad_dislike_bottom = 0x7f080121;

  public static int ksad_content_alliance_detail_bottom_bg = 0x7f080122;

  public static int ksad_content_bottom_bg = 0x7f080123;

  public static int ksad_content_bottom_ec_red = 0x7f080124;

  public static int ksad_content_detail_wallpaper_enter_bg = 0x7f080125;

  public static int ksad_content_draw_force_look_icon = 0x7f080126;

  public static int ksad_content_feed_home_item_bg = 0x7f080127;

  /**
   * Where _night is a suffix rather than an infix, as with ksad_content_feed_item_close at
   * 0x7f080128 and ksad_content_feed_item_close_night at 0x7f080129, the shorter name sorts first
   * because it is a prefix of the longer one, so the pair lands on consecutive IDs.
   */
  public static int ksad_content_feed_item_close = 0x7f080128;

  public static int ksad_content_feed_item_close_night = 0x7f080129;

  public static int ksad_content_feed_item_video_bottom_bg = 0x7f08012a;

  public static int ksad_content_feed_item_video_dislike_img = 0x7f08012b;

  public static int ksad_content_feed_item_video_title_bg = 0x7f08012c;

  public static int ksad_content_feed_play = 0x7f08012d;

  public static int ksad_content_feed_right_arrow = 0x7f08012e;

  public static int ksad_content_logo_bg = 0x7f08012f;

  public static int ksad_content_more_report_dislike_content_item_bg = 0x7f080130;

  public static int ksad_content_more_report_dislike_content_item_bg_night = 0x7f080131;

  public static int ksad_content_navi_back = 0x7f080132;

  public static int ksad_content_network_error = 0x7f080133;

  public static int ksad_convert_app_icon_blank = 0x7f080134;

  public static int ksad_convert_app_icon_white = 0x7f080135;

  public static int ksad_convert_app_small_icon_blue = 0x7f080136;

  public static int ksad_convert_h5_icon_blank = 0x7f080137;

  public static int ksad_convert_h5_icon_white = 0x7f080138;

  public static int ksad_convert_h5_small_icon_blue = 0x7f080139;

  public static int ksad_coupon_dialog_action_btn_bg = 0x7f08013a;

  public static int ksad_coupon_dialog_bg = 0x7f08013b;

  public static int ksad_coupon_entry_close_img = 0x7f08013c;

  public static int ksad_default_ad_author_icon = 0x7f08013d;

  public static int ksad_default_app_icon = 0x7f08013e;

  public static int ksad_dialog_left_button_bg = 0x7f08013f;

  public static int ksad_dialog_panel_bg = 0x7f080140;

  public static int ksad_dialog_right_button_bg = 0x7f080141;

  public static int ksad_download_progress_mask_bg = 0x7f080142;

  public static int ksad_draw_bottom_bg = 0x7f080143;

  public static int ksad_draw_card_close = 0x7f080144;

  public static int ksad_draw_card_white_bg = 0x7f080145;

  public static int ksad_draw_concert_light_bg = 0x7f080146;

  public static int ksad_draw_convert_light_press = 0x7f080147;

  public static int ksad_draw_convert_light_unpress = 0x7f080148;

  public static int ksad_draw_convert_normal_bg = 0x7f080149;

  public static int ksad_draw_download_progress = 0x7f08014a;

  public static int ksad_draw_force_look_bg = 0x7f08014b;

  public static int ksad_edittext_background = 0x7f08014c;

  public static int ksad_emotion_loading = 0x7f08014d;

  /**
   * ksad_enter_5_like (0x7f08014e) comes before ksad_entry_5_video_bg (0x7f08014f) because enter
   * and entry first differ at their fourth letter, where e sorts below r. The order is by
   * character code, not by any meaning of the words.
   */
  public static int ksad_enter_5_like = 0x7f08014e;

  public static int ksad_entry_5_video_bg = 0x7f08014f;

  public static int ksad_entry_arrow = 0x7f080150;

  public static int ksad_entry_bg_ad_bottom = 0x7f080151;

  public static int ksad_entry_bg_black = 0x7f080152;

  public static int ksad_entry_bg_black_pressed = 0x7f080153;

  /**
   * A base name and its _pressed and _selector forms sort in that order and sit on consecutive
   * IDs: ksad_entry_bg_black is 0x7f080152, ksad_entry_bg_black_pressed is 0x7f080153 and
   * ksad_entry_bg_black_selector is 0x7f080154. Each is a separate resource, so passing the wrong
   * one of the three shows a different drawable.
   */
  public static int ksad_entry_bg_black_selector = 0x7f080154;

  public static int ksad_entry_bg_gray = 0x7f080155;

  public static int ksad_entry_bg_gray_pressed = 0x7f080156;

  public static int ksad_entry_bg_gray_selector = 0x7f080157;

  public static int ksad_entry_duration_bg = 0x7f080158;

  public static int ksad_entry_item_ad_button_bg = 0x7f080159;

  public static int ksad_entry_item_ad_button_bg_selector = 0x7f08015a;

  public static int ksad_entry_item_ad_button_focus_bg = 0x7f08015b;

  public static int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f08015c;

  public static int ksad_entry_like = 0x7f08015d;

  public static int ksad_entry_lookmore_black_bg = 0x7f08015e;

  public static int ksad_entry_play = 0x7f08015f;

  public static int ksad_entry_play_pressed = 0x7f080160;

  public static int ksad_entry_play_selector = 0x7f080161;

  public static int ksad_entrybig_play = 0x7f080162;

  public static int ksad_entrybig_play_pressed = 0x7f080163;

  public static int ksad_entrybig_play_selector = 0x7f080164;

  /**
   * ksad_entryitem4_play and ksad_entryitem5_play are 0x7f080165 and 0x7f080166. The digit only
   * orders the two names and is not an index from which any other ID can be derived.
   */
  public static int ksad_entryitem4_play = 0x7f080165;

  public static int ksad_entryitem5_play = 0x7f080166;

  public static int ksad_entryitem_top_bg = 0x7f080167;

  public static int ksad_entrytitle_arrow = 0x7f080168;

  public static int ksad_entrytitle_arrow_night = 0x7f080169;

  public static int ksad_feed_app_download_before_bg = 0x7f08016a;

  public static int ksad_feed_download_progress = 0x7f08016b;

  public static int ksad_feed_immerse_image_bg = 0x7f08016c;

  /**
   * The ksad_feed_item_cover_ fields form three name pairs, each plain form followed by its _night
   * form: 0x7f08016d/0x7f08016e, 0x7f08016f/0x7f080170 and 0x7f080171/0x7f080172, six consecutive
   * IDs.
   */
  public static int ksad_feed_item_cover_bg = 0x7f08016d;

  public static int ksad_feed_item_cover_bg_night = 0x7f08016e;

  public static int ksad_feed_item_cover_large_bg = 0x7f08016f;

  public static int ksad_feed_item_cover_large_bg_night = 0x7f080170;

  public static int ksad_feed_item_cover_small_bg = 0x7f080171;

  public static int ksad_feed_item_cover_small_bg_night = 0x7f080172;

  public static int ksad_feed_item_covert_btn_finish_bg = 0x7f080173;

  public static int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f080174;

  public static int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f080175;

  public static int ksad_feed_item_covert_btn_idle_bg = 0x7f080176;

  public static int ksad_feed_item_covert_btn_idle_bg_night = 0x7f080177;

  public static int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f080178;

  public static int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f080179;

  public static int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f08017a;

  public static int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f08017b;

  public static int ksad_feed_item_single_large_covert_btn_bg = 0x7f08017c;

  public static int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f08017d;

  public static int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f08017e;

  public static int ksad_feed_shake_bg = 0x7f08017f;

  public static int ksad_feed_wallpaper_like_selected = 0x7f080180;

  public static int ksad_feed_wallpaper_like_unselected = 0x7f080181;

  public static int ksad_feed_wallpaper_video_like_item = 0x7f080182;

  public static int ksad_feedback_submit_btn_gb = 0x7f080183;

  public static int ksad_feedback_submit_btn_gb_pressed = 0x7f080184;

  public static int ksad_feedback_submit_btn_gb_selector = 0x7f080185;

  public static int ksad_func_button_media_share = 0x7f080186;

  public static int ksad_func_button_media_share_night = 0x7f080187;

  public static int ksad_func_button_photo_author_shield = 0x7f080188;

  public static int ksad_func_button_photo_author_shield_night = 0x7f080189;

  public static int ksad_func_button_photo_report_dislike = 0x7f08018a;

  public static int ksad_func_button_photo_report_dislike_night = 0x7f08018b;

  public static int ksad_func_button_photo_report_dislike_panel_close = 0x7f08018c;

  public static int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f08018d;

  /**
   * ksad_func_button_photo_share_2 (0x7f08018e) sorts before ksad_func_button_photo_share_night
   * (0x7f08018f) because the character 2 (0x32) is lower than n (0x6E). The two are distinct
   * resources despite the shared stem.
   */
  public static int ksad_func_button_photo_share_2 = 0x7f08018e;

  public static int ksad_func_button_photo_share_night = 0x7f08018f;

  public static int ksad_home_banner_ad_link_btn = 0x7f080190;

  public static int ksad_home_banner_bg = 0x7f080191;

  public static int ksad_home_banner_close_img = 0x7f080192;

  public static int ksad_home_feed_item_like_icon = 0x7f080193;

  public static int ksad_home_tab_color = 0x7f080194;

  public static int ksad_horizontal_back_btn = 0x7f080195;

  public static int ksad_horizontal_detail_bottom_bg = 0x7f080196;

  public static int ksad_horizontal_detail_item_video_watch_item = 0x7f080197;

  public static int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f080198;

  public static int ksad_horizontal_detail_related_cover_bg = 0x7f080199;

  public static int ksad_horizontal_detail_top_bg = 0x7f08019a;

  public static int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f08019b;

  public static int ksad_horizontal_detail_video_error_btn_bg = 0x7f08019c;

  public static int ksad_horizontal_detail_video_feed_divider_bg = 0x7f08019d;

  public static int ksad_horizontal_detail_video_pause_img = 0x7f08019e;

  public static int ksad_horizontal_detail_video_play_img = 0x7f08019f;

  public static int ksad_horizontal_detail_video_progress_bg = 0x7f0801a0;

  public static int ksad_horizontal_detail_video_related_arrow = 0x7f0801a1;

  public static int ksad_horizontal_detail_video_related_divider_bg = 0x7f0801a2;

  public static int ksad_horizontal_detail_video_replay_img = 0x7f0801a3;

  public static int ksad_horizontal_feed_item_video_like_item_like = 0x7f0801a4;

  public static int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f0801a5;

  public static int ksad_horizontal_feed_item_video_watch_item = 0x7f0801a6;

  public static int ksad_horizontal_feed_news_divider_bg = 0x7f0801a7;

  public static int ksad_horizontal_feed_video_pause_img = 0x7f0801a8;

  public static int ksad_horizontal_feed_video_play_img = 0x7f0801a9;

  public static int ksad_horizontal_video_like_item = 0x7f0801aa;

  public static int ksad_ic_ad_logo_weak = 0x7f0801ab;

  public static int ksad_ic_arrow_right = 0x7f0801ac;

  public static int ksad_ic_arrow_right_main_color = 0x7f0801ad;

  public static int ksad_ic_clock = 0x7f0801ae;

  public static int ksad_ic_clock_grey = 0x7f0801af;

  public static int ksad_ic_default_user_avatar = 0x7f0801b0;

  public static int ksad_ic_fire = 0x7f0801b1;

  public static int ksad_ic_reflux_recommend = 0x7f0801b2;

  public static int ksad_ic_relate_vide_play = 0x7f0801b3;

  public static int ksad_ic_rotate_line = 0x7f0801b4;

  public static int ksad_ic_rotate_phone = 0x7f0801b5;

  public static int ksad_ic_shake_hand = 0x7f0801b6;

  public static int ksad_ic_shake_phone = 0x7f0801b7;

  public static int ksad_ic_shopping = 0x7f0801b8;

  public static int ksad_icon_ad_logo = 0x7f0801b9;

  public static int ksad_icon_auto_close = 0x7f0801ba;

  public static int ksad_install_dialog_bg = 0x7f0801bb;

  public static int ksad_install_tips_bg = 0x7f0801bc;

  public static int ksad_install_tips_bottom_bg = 0x7f0801bd;

  public static int ksad_install_tips_btn_install_bg = 0x7f0801be;

  public static int ksad_install_tips_btn_install_bottom_bg = 0x7f0801bf;

  public static int ksad_install_tips_ic_close = 0x7f0801c0;

  public static int ksad_interstitial_actionbar_app_progress = 0x7f0801c1;

  public static int ksad_interstitial_btn_bg = 0x7f0801c2;

  public static int ksad_interstitial_btn_voice = 0x7f0801c3;

  public static int ksad_interstitial_btn_watch_continue_bg = 0x7f0801c4;

  public static int ksad_interstitial_close = 0x7f0801c5;

  public static int ksad_interstitial_intercept_dialog_bg = 0x7f0801c6;

  public static int ksad_interstitial_left_arrow = 0x7f0801c7;

  public static int ksad_interstitial_left_slide_bg = 0x7f0801c8;

  public static int ksad_interstitial_mute = 0x7f0801c9;

  public static int ksad_interstitial_playable_timer_bg = 0x7f0801ca;

  public static int ksad_interstitial_right_arrow = 0x7f0801cb;

  public static int ksad_interstitial_right_slide_bg = 0x7f0801cc;

  public static int ksad_interstitial_toast_bg = 0x7f0801cd;

  public static int ksad_interstitial_toast_logo = 0x7f0801ce;

  public static int ksad_interstitial_unmute = 0x7f0801cf;

  public static int ksad_interstitial_video_play = 0x7f0801d0;

  public static int ksad_jinniu_light_sweep = 0x7f0801d1;

  public static int ksad_ksad_reward_btn_blue_bg = 0x7f0801d2;

  public static int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0801d3;

  public static int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0801d4;

  public static int ksad_live_icon_corner_badge_bg = 0x7f0801d5;

  public static int ksad_live_top_back = 0x7f0801d6;

  public static int ksad_loading_btn_bg = 0x7f0801d7;

  public static int ksad_loading_entry = 0x7f0801d8;

  public static int ksad_login_back = 0x7f0801d9;

  public static int ksad_logo_bg_big_radius = 0x7f0801da;

  public static int ksad_logo_gray = 0x7f0801db;

  public static int ksad_logo_white = 0x7f0801dc;

  public static int ksad_look_related_close_btn = 0x7f0801dd;

  public static int ksad_main_color_card_bg = 0x7f0801de;

  public static int ksad_message_toast_2_bg = 0x7f0801df;

  public static int ksad_message_toast_bg = 0x7f0801e0;

  public static int ksad_native_video_duration_bg = 0x7f0801e1;

  public static int ksad_nav_btn_back_white_normal = 0x7f0801e2;

  public static int ksad_nav_btn_back_white_shadow = 0x7f0801e3;

  public static int ksad_nav_btn_more_white_normal = 0x7f0801e4;

  public static int ksad_nav_btn_more_white_shadow = 0x7f0801e5;

  public static int ksad_navi_back_selector = 0x7f0801e6;

  public static int ksad_navi_close_selector = 0x7f0801e7;

  public static int ksad_navigation_back = 0x7f0801e8;

  public static int ksad_navigation_back_pressed = 0x7f0801e9;

  public static int ksad_navigation_close = 0x7f0801ea;

  public static int ksad_navigation_close_pressed = 0x7f0801eb;

  public static int ksad_new_goods_discount_bg = 0x7f0801ec;

  public static int ksad_news_back_icon = 0x7f0801ed;

  public static int ksad_news_detail_expand_bg = 0x7f0801ee;

  public static int ksad_news_web_expand_bg = 0x7f0801ef;

  public static int ksad_notification_control_btn_bg_checked = 0x7f0801f0;

  public static int ksad_notification_control_btn_bg_unchecked = 0x7f0801f1;

  public static int ksad_notification_default_icon = 0x7f0801f2;

  public static int ksad_notification_install_bg = 0x7f0801f3;

  public static int ksad_notification_progress = 0x7f0801f4;

  public static int ksad_notification_small_icon = 0x7f0801f5;

  public static int ksad_page_close = 0x7f0801f6;

  public static int ksad_page_loading_error_retry_dark_bg = 0x7f0801f7;

  public static int ksad_page_loading_error_retry_light_bg = 0x7f0801f8;

  public static int ksad_page_loading_network_error = 0x7f0801f9;

  public static int ksad_patch_ad_actionbar_bg = 0x7f0801fa;

  public static int ksad_patch_ad_close_btn = 0x7f0801fb;

  public static int ksad_patch_goods_source_jd = 0x7f0801fc;

  public static int ksad_patch_goods_source_kwai = 0x7f0801fd;

  public static int ksad_patch_goods_source_tb = 0x7f0801fe;

  public static int ksad_photo_bottom_ec_text_bg = 0x7f0801ff;

  public static int ksad_photo_bottom_panel_bg = 0x7f080200;

  public static int ksad_photo_bottom_panel_night_bg = 0x7f080201;

  public static int ksad_photo_comment_ad_item_link_img = 0x7f080202;

  public static int ksad_photo_comment_ad_item_link_img_night = 0x7f080203;

  public static int ksad_photo_comment_button_2 = 0x7f080204;

  public static int ksad_photo_comment_item_self = 0x7f080205;

  public static int ksad_photo_comment_like_button_2_normal = 0x7f080206;

  public static int ksad_photo_comment_like_button_2_selected = 0x7f080207;

  public static int ksad_photo_comment_list_panel_close_btn_night = 0x7f080208;

  public static int ksad_photo_comment_list_panel_close_btn_normal = 0x7f080209;

  public static int ksad_photo_default_author_icon = 0x7f08020a;

  public static int ksad_photo_default_author_icon_2 = 0x7f08020b;

  public static int ksad_photo_detail_top_mask_bg = 0x7f08020c;

  public static int ksad_photo_hot_enter_label = 0x7f08020d;

  public static int ksad_photo_like_button_2_normal = 0x7f08020e;

  public static int ksad_photo_like_button_2_selected = 0x7f08020f;

  public static int ksad_photo_look_related_bottom_button = 0x7f080210;

  public static int ksad_photo_more_button_2_bg = 0x7f080211;

  public static int ksad_photo_related_cover_bg = 0x7f080212;

  public static int ksad_photo_video_play_icon = 0x7f080213;

  public static int ksad_photo_video_play_icon_2 = 0x7f080214;

  public static int ksad_play_again_dialog_img = 0x7f080215;

  public static int ksad_play_again_dialog_img_bg = 0x7f080216;

  public static int ksad_playable_pre_tips_bg = 0x7f080217;

  public static int ksad_profile_author_icon = 0x7f080218;

  public static int ksad_profile_author_shield_image = 0x7f080219;

  public static int ksad_profile_like_icon = 0x7f08021a;

  public static int ksad_profile_nav_btn_back_shadow = 0x7f08021b;

  public static int ksad_profile_nav_btn_back_white = 0x7f08021c;

  public static int ksad_profile_nav_btn_more_shadow = 0x7f08021d;

  public static int ksad_profile_nav_btn_more_white = 0x7f08021e;

  public static int ksad_profile_shield_relief_btn_bg = 0x7f08021f;

  public static int ksad_profile_watched_icon = 0x7f080220;

  public static int ksad_progress_panel_bg = 0x7f080221;

  public static int ksad_realted_video_cover_bg = 0x7f080222;

  /**
   * ksad_related_item_bottom_bg at 0x7f08022a is 8 above the previous field's 0x7f080222, the
   * widest step inside the ksad_ block. The other steps above one in this block, further down, are
   * 4, 2, 2 and 2.
   */
  public static int ksad_related_item_bottom_bg = 0x7f08022a;

  public static int ksad_related_panel_bg = 0x7f08022b;

  public static int ksad_reward_apk_stars_divider = 0x7f08022c;

  public static int ksad_reward_apk_tags_divider = 0x7f08022d;

  public static int ksad_reward_call_bg = 0x7f08022e;

  public static int ksad_reward_card_bg = 0x7f08022f;

  public static int ksad_reward_card_close = 0x7f080230;

  public static int ksad_reward_card_tag_bg = 0x7f080231;

  public static int ksad_reward_card_tag_white_bg = 0x7f080232;

  public static int ksad_reward_deep_task_icon_bg = 0x7f080233;

  public static int ksad_reward_deep_task_view_bg = 0x7f080234;

  public static int ksad_reward_dialog_image = 0x7f080235;

  public static int ksad_reward_follow_add = 0x7f080236;

  public static int ksad_reward_follow_arrow_down = 0x7f080237;

  public static int ksad_reward_gift = 0x7f080238;

  public static int ksad_reward_install_btn_bg = 0x7f080239;

  public static int ksad_reward_jinniu_close = 0x7f08023a;

  public static int ksad_reward_live_action_bottom_bg = 0x7f08023b;

  public static int ksad_reward_live_app_download_bg = 0x7f08023c;

  public static int ksad_reward_live_download_progress = 0x7f08023d;

  public static int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08023e;

  public static int ksad_reward_live_end_bottom_bg = 0x7f08023f;

  public static int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080240;

  public static int ksad_reward_open_land_page_time_bg = 0x7f080241;

  public static int ksad_reward_order_card_coupon_divider = 0x7f080242;

  public static int ksad_reward_origrin_live_actionbar_bg = 0x7f080243;

  public static int ksad_reward_origrin_live_button_bg = 0x7f080244;

  /**
   * ksad_reward_red_right_arrow at 0x7f080248 follows 0x7f080244 with a step of 4, so the
   * ksad_reward_ names do not fill one unbroken run of IDs.
   */
  public static int ksad_reward_red_right_arrow = 0x7f080248;

  public static int ksad_reward_reflux_recommand = 0x7f080249;

  public static int ksad_reward_reflux_title_close = 0x7f08024a;

  public static int ksad_reward_step_big_icon_forground = 0x7f08024b;

  public static int ksad_reward_step_icon_bg_unchecked = 0x7f08024c;

  public static int ksad_reward_step_icon_checked = 0x7f08024d;

  public static int ksad_reward_task_dialog_bg = 0x7f08024e;

  public static int ksad_round_light = 0x7f08024f;

  public static int ksad_sdk_logo = 0x7f080250;

  public static int ksad_seekbar_btn_slider = 0x7f080251;

  public static int ksad_seekbar_btn_slider_gray = 0x7f080252;

  public static int ksad_shake_center_bg = 0x7f080253;

  public static int ksad_shake_layout_bg = 0x7f080254;

  public static int ksad_shake_tips_bg = 0x7f080255;

  public static int ksad_shake_tips_icon_bg = 0x7f080256;

  public static int ksad_skip_view_bg = 0x7f080257;

  public static int ksad_slide_profile_corner_left_bottom = 0x7f080258;

  public static int ksad_slide_profile_corner_left_top = 0x7f080259;

  public static int ksad_slide_profile_corner_right_bottom = 0x7f08025a;

  public static int ksad_slide_profile_corner_right_top = 0x7f08025b;

  public static int ksad_slide_profile_item_bg = 0x7f08025c;

  public static int ksad_slide_profile_item_bg_normal = 0x7f08025d;

  public static int ksad_slide_profile_item_bg_selected = 0x7f08025e;

  public static int ksad_slide_profile_item_play_icon = 0x7f08025f;

  public static int ksad_slide_profile_pause = 0x7f080260;

  public static int ksad_slide_profile_play = 0x7f080261;

  public static int ksad_splash_actionbar_bg = 0x7f080262;

  public static int ksad_splash_bg_slide = 0x7f080263;

  public static int ksad_splash_endcard_btn_bg = 0x7f080264;

  public static int ksad_splash_endcard_close = 0x7f080265;

  public static int ksad_splash_endcard_close_bg = 0x7f080266;

  public static int ksad_splash_endcard_giftbox = 0x7f080267;

  public static int ksad_splash_endcard_title = 0x7f080268;

  public static int ksad_splash_float_white_bg = 0x7f080269;

  public static int ksad_splash_hand = 0x7f08026a;

  public static int ksad_splash_hand_lb = 0x7f08026b;

  public static int ksad_splash_hand_lt = 0x7f08026c;

  public static int ksad_splash_hand_rb = 0x7f08026d;

  public static int ksad_splash_hand_rt = 0x7f08026e;

  public static int ksad_splash_logo = 0x7f08026f;

  public static int ksad_splash_logo_bg = 0x7f080270;

  public static int ksad_splash_mute = 0x7f080271;

  public static int ksad_splash_mute_pressed = 0x7f080272;

  public static int ksad_splash_side_bg = 0x7f080273;

  public static int ksad_splash_sound_selector = 0x7f080274;

  public static int ksad_splash_unmute = 0x7f080275;

  public static int ksad_splash_unmute_pressed = 0x7f080276;

  public static int ksad_splash_vplus_close = 0x7f080277;

  public static int ksad_split_mini_video_close_btn = 0x7f080278;

  /**
   * ksad_star_checked, ksad_star_half and ksad_star_unchecked take 0x7f080279 to 0x7f08027b in
   * alphabetical order. Code that maps a state to one of them must pick the field explicitly,
   * since the order of the IDs is that of the names.
   */
  public static int ksad_star_checked = 0x7f080279;

  public static int ksad_star_half = 0x7f08027a;

  public static int ksad_star_unchecked = 0x7f08027b;

  public static int ksad_stay_dialog_bg = 0x7f08027c;

  public static int ksad_stay_dialog_close = 0x7f08027d;

  public static int ksad_stay_dialog_header = 0x7f08027e;

  public static int ksad_stay_dialog_positive_btn_bg = 0x7f08027f;

  public static int ksad_stay_dialog_right_arrow = 0x7f080280;

  public static int ksad_tips_card_bg = 0x7f080281;

  public static int ksad_toast_corner_bg = 0x7f080282;

  public static int ksad_toast_text = 0x7f080283;

  public static int ksad_trend_list_logo_1 = 0x7f080284;

  public static int ksad_trend_list_logo_2 = 0x7f080285;

  public static int ksad_trend_list_logo_3 = 0x7f080286;

  public static int ksad_trend_list_panel_bg = 0x7f080287;

  public static int ksad_trend_list_panel_close_button = 0x7f080288;

  public static int ksad_trend_panel_item_cover_bg = 0x7f080289;

  public static int ksad_trend_title_bg = 0x7f08028a;

  public static int ksad_trends_rolling_bg = 0x7f08028b;

  public static int ksad_trends_rolling_up_arrow = 0x7f08028c;

  public static int ksad_tube_channel_enter_icon = 0x7f08028d;

  public static int ksad_tube_channel_enter_icon_dark = 0x7f08028e;

  public static int ksad_tube_cover_bg = 0x7f08028f;

  /**
   * Steps of two appear at ksad_tube_enter_icon (0x7f080291 after 0x7f08028f) and at
   * ksad_tube_page_back_icon (0x7f080297 after 0x7f080295).
   */
  public static int ksad_tube_enter_icon = 0x7f080291;

  public static int ksad_tube_episode_cover_bg = 0x7f080292;

  public static int ksad_tube_expand_arrow = 0x7f080293;

  public static int ksad_tube_icon_back_black = 0x7f080294;

  public static int ksad_tube_item_cover_gradient = 0x7f080295;

  public static int ksad_tube_page_back_icon = 0x7f080297;

  public static int ksad_tube_page_back_icon_dark = 0x7f080298;

  public static int ksad_tube_pannel_bg = 0x7f080299;

  public static int ksad_tube_pannel_collapse_arrow = 0x7f08029a;

  public static int ksad_tube_pannel_collapse_arrow_dark = 0x7f08029b;

  public static int ksad_tube_pannel_enter_bg = 0x7f08029c;

  public static int ksad_tube_pannel_item_view_count_icon = 0x7f08029d;

  public static int ksad_tube_pannel_item_view_count_icon_dark = 0x7f08029e;

  public static int ksad_tube_play_icon = 0x7f08029f;

  public static int ksad_universal_icon_closepanel_grey_s_normal = 0x7f0802a0;

  public static int ksad_video_actionbar_app_progress = 0x7f0802a1;

  public static int ksad_video_actionbar_cover_bg = 0x7f0802a2;

  public static int ksad_video_actionbar_cover_normal = 0x7f0802a3;

  public static int ksad_video_actionbar_cover_pressed = 0x7f0802a4;

  public static int ksad_video_actionbar_h5_bg = 0x7f0802a5;

  public static int ksad_video_app_12_bg = 0x7f0802a6;

  public static int ksad_video_app_16_bg = 0x7f0802a7;

  public static int ksad_video_app_20_bg = 0x7f0802a8;

  public static int ksad_video_btn_bg = 0x7f0802a9;

  public static int ksad_video_closedialog_bg = 0x7f0802aa;

  public static int ksad_video_install_bg = 0x7f0802ab;

  /**
   * ksad_video_play_165 and ksad_video_play_176 are 0x7f0802ac and 0x7f0802ad. Nothing in this
   * class gives the digits in these names a numeric role, and they bear no relation to the IDs.
   */
  public static int ksad_video_play_165 = 0x7f0802ac;

  public static int ksad_video_play_176 = 0x7f0802ad;

  public static int ksad_video_player_back_btn = 0x7f0802ae;

  public static int ksad_video_player_exit_fullscreen_btn = 0x7f0802af;

  public static int ksad_video_player_fullscreen_btn = 0x7f0802b0;

  public static int ksad_video_player_pause_btn = 0x7f0802b1;

  public static int ksad_video_player_pause_center = 0x7f0802b2;

  public static int ksad_video_player_play_btn = 0x7f0802b3;

  public static int ksad_video_progress = 0x7f0802b4;

  public static int ksad_video_progress_normal = 0x7f0802b5;

  public static int ksad_video_reward_deep_task_icon = 0x7f0802b6;

  public static int ksad_video_reward_icon = 0x7f0802b7;

  public static int ksad_video_seek_line = 0x7f0802b8;

  public static int ksad_video_skip_icon = 0x7f0802b9;

  public static int ksad_video_sound_close = 0x7f0802ba;

  public static int ksad_video_sound_open = 0x7f0802bb;

  public static int ksad_video_sound_selector = 0x7f0802bc;

  /**
   * ksad_wallpaper_icon at 0x7f0802be is two above ksad_video_sound_selector at 0x7f0802bc. That
   * is the last step above one before the ksad_ block ends at ksad_webview_titlebar_back_normal,
   * 0x7f0802c7.
   */
  public static int ksad_wallpaper_icon = 0x7f0802be;

  public static int ksad_water_logo = 0x7f0802bf;

  public static int ksad_web_exit_intercept_dialog_bg = 0x7f0802c0;

  public static int ksad_web_exit_intercept_negative_btn_bg = 0x7f0802c1;

  public static int ksad_web_exit_intercept_positive_btn_bg = 0x7f0802c2;

  public static int ksad_web_reward_task_img = 0x7f0802c3;

  public static int ksad_web_reward_task_text_bg = 0x7f0802c4;

  public static int ksad_web_tip_bar_close_button = 0x7f0802c5;

  public static int ksad_webview_titlebar_back = 0x7f0802c6;

  public static int ksad_webview_titlebar_back_normal = 0x7f0802c7;

  /**
   * logo_text_background at 0x7f0802ca is 3 above the last ksad_ value, and the material_ fields
   * begin 9 above it at 0x7f0802d3. The ten material_ fields then run unbroken to 0x7f0802dc.
   */
  public static int logo_text_background = 0x7f0802ca;

  public static int material_cursor_drawable = 0x7f0802d3;

  public static int material_ic_calendar_black_24dp = 0x7f0802d4;

  public static int material_ic_clear_black_24dp = 0x7f0802d5;

  public static int material_ic_edit_black_24dp = 0x7f0802d6;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802d7;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802d8;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802d9;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802da;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0802db;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0802dc;

  /**
   * The mbridge_ block follows directly at 0x7f0802dd and is unbroken through 0x7f08037e. That is
   * entries 733 to 894, and 894 - 733 + 1 = 162, exactly its field count, so within it each field
   * is one above the previous.
   */
  public static int mbridge_banner_close = 0x7f0802dd;

  public static int mbridge_bottom_media_control = 0x7f0802de;

  public static int mbridge_cm_alertview_bg = 0x7f0802df;

  public static int mbridge_cm_alertview_cancel_bg = 0x7f0802e0;

  public static int mbridge_cm_alertview_cancel_bg_nor = 0x7f0802e1;

  public static int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0802e2;

  public static int mbridge_cm_alertview_confirm_bg = 0x7f0802e3;

  public static int mbridge_cm_alertview_confirm_bg_nor = 0x7f0802e4;

  public static int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0802e5;

  /**
   * mbridge_cm_backward and its _disabled, _nor and _selected forms take four consecutive IDs,
   * 0x7f0802e6 to 0x7f0802e9, in that alphabetical order. The same four-name pattern repeats for
   * mbridge_cm_forward at 0x7f0802f6 to 0x7f0802f9.
   */
  public static int mbridge_cm_backward = 0x7f0802e6;

  public static int mbridge_cm_backward_disabled = 0x7f0802e7;

  public static int mbridge_cm_backward_nor = 0x7f0802e8;

  public static int mbridge_cm_backward_selected = 0x7f0802e9;

  public static int mbridge_cm_btn_shake = 0x7f0802ea;

  public static int mbridge_cm_circle_50black = 0x7f0802eb;

  public static int mbridge_cm_end_animation = 0x7f0802ec;

  public static int mbridge_cm_exits = 0x7f0802ed;

  public static int mbridge_cm_exits_nor = 0x7f0802ee;

  public static int mbridge_cm_exits_selected = 0x7f0802ef;

  public static int mbridge_cm_feedback_btn_bg = 0x7f0802f0;

  public static int mbridge_cm_feedback_choice_btn_bg = 0x7f0802f1;

  public static int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0802f2;

  public static int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0802f3;

  public static int mbridge_cm_feedback_dialog_view_bg = 0x7f0802f4;

  public static int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0802f5;

  public static int mbridge_cm_forward = 0x7f0802f6;

  public static int mbridge_cm_forward_disabled = 0x7f0802f7;

  public static int mbridge_cm_forward_nor = 0x7f0802f8;

  public static int mbridge_cm_forward_selected = 0x7f0802f9;

  public static int mbridge_cm_head = 0x7f0802fa;

  public static int mbridge_cm_highlight = 0x7f0802fb;

  public static int mbridge_cm_progress = 0x7f0802fc;

  public static int mbridge_cm_progress_drawable = 0x7f0802fd;

  public static int mbridge_cm_progress_icon = 0x7f0802fe;

  public static int mbridge_cm_refresh = 0x7f0802ff;

  public static int mbridge_cm_refresh_nor = 0x7f080300;

  public static int mbridge_cm_refresh_selected = 0x7f080301;

  public static int mbridge_cm_tail = 0x7f080302;

  public static int mbridge_cpb_background = 0x7f080303;

  public static int mbridge_demo_star_nor = 0x7f080304;

  public static int mbridge_demo_star_sel = 0x7f080305;

  public static int mbridge_download_message_dialog_button_shape = 0x7f080306;

  public static int mbridge_download_message_dialog_close = 0x7f080307;

  public static int mbridge_download_message_dialog_expand = 0x7f080308;

  public static int mbridge_download_message_dialog_hide = 0x7f080309;

  public static int mbridge_download_message_dialog_line_shape = 0x7f08030a;

  public static int mbridge_download_message_dialog_star_sel = 0x7f08030b;

  public static int mbridge_download_message_dilaog_star_nor = 0x7f08030c;

  public static int mbridge_download_notice_content_icon_download = 0x7f08030d;

  public static int mbridge_download_progress_drawable = 0x7f08030e;

  public static int mbridge_downlod_diaolog_background = 0x7f08030f;

  public static int mbridge_finger_media_control = 0x7f080310;

  public static int mbridge_ic_action_accept = 0x7f080311;

  public static int mbridge_ic_action_cancel = 0x7f080312;

  public static int mbridge_icon_click_circle = 0x7f080313;

  public static int mbridge_icon_click_hand = 0x7f080314;

  public static int mbridge_icon_play_bg = 0x7f080315;

  public static int mbridge_interstitial_close = 0x7f080316;

  public static int mbridge_interstitial_over = 0x7f080317;

  public static int mbridge_native_advanced_close_icon = 0x7f080318;

  public static int mbridge_native_bg_loading_camera = 0x7f080319;

  public static int mbridge_nativex_close = 0x7f08031a;

  public static int mbridge_nativex_cta_land_nor = 0x7f08031b;

  public static int mbridge_nativex_cta_land_pre = 0x7f08031c;

  public static int mbridge_nativex_cta_por_nor = 0x7f08031d;

  public static int mbridge_nativex_cta_por_pre = 0x7f08031e;

  public static int mbridge_nativex_full_land_close = 0x7f08031f;

  public static int mbridge_nativex_full_protial_close = 0x7f080320;

  public static int mbridge_nativex_fullview_background = 0x7f080321;

  public static int mbridge_nativex_pause = 0x7f080322;

  public static int mbridge_nativex_play = 0x7f080323;

  public static int mbridge_nativex_play_bg = 0x7f080324;

  public static int mbridge_nativex_play_progress = 0x7f080325;

  /**
   * mbridge_nativex_sound1 through sound8 occupy 0x7f080326 to 0x7f08032d, so here each ID minus
   * 0x7f080325 happens to equal the digit in the name. Nothing in the class ties the two together,
   * so code that steps through these by number should index an explicit array of the eight fields
   * rather than add the digit to a base value.
   */
  public static int mbridge_nativex_sound1 = 0x7f080326;

  public static int mbridge_nativex_sound2 = 0x7f080327;

  public static int mbridge_nativex_sound3 = 0x7f080328;

  public static int mbridge_nativex_sound4 = 0x7f080329;

  public static int mbridge_nativex_sound5 = 0x7f08032a;

  public static int mbridge_nativex_sound6 = 0x7f08032b;

  public static int mbridge_nativex_sound7 = 0x7f08032c;

  public static int mbridge_nativex_sound8 = 0x7f08032d;

  public static int mbridge_nativex_sound_animation = 0x7f08032e;

  public static int mbridge_nativex_sound_bg = 0x7f08032f;

  public static int mbridge_nativex_sound_close = 0x7f080330;

  public static int mbridge_nativex_sound_open = 0x7f080331;

  public static int mbridge_order_layout_list_bg = 0x7f080332;

  public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080333;

  public static int mbridge_reward_close = 0x7f080334;

  public static int mbridge_reward_close_ec = 0x7f080335;

  public static int mbridge_reward_end_close_shape_oval = 0x7f080336;

  public static int mbridge_reward_end_land_shape = 0x7f080337;

  public static int mbridge_reward_end_pager_logo = 0x7f080338;

  public static int mbridge_reward_end_shape_oval = 0x7f080339;

  public static int mbridge_reward_flag_cn = 0x7f08033a;

  public static int mbridge_reward_flag_en = 0x7f08033b;

  public static int mbridge_reward_more_offer_default_bg = 0x7f08033c;

  public static int mbridge_reward_notice = 0x7f08033d;

  public static int mbridge_reward_popview_close = 0x7f08033e;

  public static int mbridge_reward_shape_choice = 0x7f08033f;

  public static int mbridge_reward_shape_choice_rl = 0x7f080340;

  public static int mbridge_reward_shape_end_pager = 0x7f080341;

  public static int mbridge_reward_shape_mf_selector = 0x7f080342;

  public static int mbridge_reward_shape_mof_like_normal = 0x7f080343;

  public static int mbridge_reward_shape_mof_like_pressed = 0x7f080344;

  public static int mbridge_reward_shape_order = 0x7f080345;

  public static int mbridge_reward_shape_order_history = 0x7f080346;

  public static int mbridge_reward_shape_progress = 0x7f080347;

  public static int mbridge_reward_shape_videoend_buttonbg = 0x7f080348;

  public static int mbridge_reward_sound_close = 0x7f080349;

  public static int mbridge_reward_sound_open = 0x7f08034a;

  /**
   * Each mbridge_reward_two_title_ name ending _land has a _por partner on the next ID, land first
   * because l sorts below p: arabia is at 0x7f08034b and 0x7f08034c, up to russian at 0x7f080357
   * and 0x7f080358. The last two, _zh and _zh_trad at 0x7f080359 and 0x7f08035a, have no such
   * partner.
   */
  public static int mbridge_reward_two_title_arabia_land = 0x7f08034b;

  public static int mbridge_reward_two_title_arabia_por = 0x7f08034c;

  public static int mbridge_reward_two_title_en_land = 0x7f08034d;

  public static int mbridge_reward_two_title_en_por = 0x7f08034e;

  public static int mbridge_reward_two_title_france_land = 0x7f08034f;

  public static int mbridge_reward_two_title_france_por = 0x7f080350;

  public static int mbridge_reward_two_title_germany_land = 0x7f080351;

  public static int mbridge_reward_two_title_germany_por = 0x7f080352;

  public static int mbridge_reward_two_title_japan_land = 0x7f080353;

  public static int mbridge_reward_two_title_japan_por = 0x7f080354;

  public static int mbridge_reward_two_title_korea_land = 0x7f080355;

  public static int mbridge_reward_two_title_korea_por = 0x7f080356;

  public static int mbridge_reward_two_title_russian_land = 0x7f080357;

  public static int mbridge_reward_two_title_russian_por = 0x7f080358;

  public static int mbridge_reward_two_title_zh = 0x7f080359;

  public static int mbridge_reward_two_title_zh_trad = 0x7f08035a;

  public static int mbridge_reward_user = 0x7f08035b;

  public static int mbridge_reward_vast_end_close = 0x7f08035c;

  public static int mbridge_reward_vast_end_ok = 0x7f08035d;

  public static int mbridge_reward_video_icon = 0x7f08035e;

  public static int mbridge_reward_video_progress_bg = 0x7f08035f;

  public static int mbridge_reward_video_progressbar_bg = 0x7f080360;

  public static int mbridge_reward_video_time_count_num_bg = 0x7f080361;

  public static int mbridge_shape_btn = 0x7f080362;

  public static int mbridge_shape_corners_bg = 0x7f080363;

  public static int mbridge_shape_line = 0x7f080364;

  public static int mbridge_shape_splash_circle_14 = 0x7f080365;

  public static int mbridge_shape_splash_corners_14 = 0x7f080366;

  public static int mbridge_shape_splash_rightbottom_corners_10 = 0x7f080367;

  public static int mbridge_slide_hand = 0x7f080368;

  public static int mbridge_slide_rightarrow = 0x7f080369;

  public static int mbridge_splash_ad_right_bottom_corner_en = 0x7f08036a;

  public static int mbridge_splash_ad_right_bottom_corner_zh = 0x7f08036b;

  public static int mbridge_splash_adchoice = 0x7f08036c;

  public static int mbridge_splash_btn_arrow_right = 0x7f08036d;

  public static int mbridge_splash_btn_circle = 0x7f08036e;

  public static int mbridge_splash_btn_finger = 0x7f08036f;

  public static int mbridge_splash_btn_go = 0x7f080370;

  public static int mbridge_splash_btn_light = 0x7f080371;

  public static int mbridge_splash_button_bg_gray = 0x7f080372;

  public static int mbridge_splash_button_bg_gray_55 = 0x7f080373;

  public static int mbridge_splash_button_bg_green = 0x7f080374;

  public static int mbridge_splash_close_bg = 0x7f080375;

  public static int mbridge_splash_m_circle = 0x7f080376;

  public static int mbridge_splash_notice = 0x7f080377;

  public static int mbridge_splash_pop_ad = 0x7f080378;

  public static int mbridge_splash_pop_ad_en = 0x7f080379;

  public static int mbridge_splash_popview_close = 0x7f08037a;

  public static int mbridge_splash_popview_default = 0x7f08037b;

  public static int mbridge_video_common_full_star = 0x7f08037c;

  public static int mbridge_video_common_full_while_star = 0x7f08037d;

  public static int mbridge_video_common_half_star = 0x7f08037e;

  /**
   * After the last mbridge_ value 0x7f08037e the IDs jump 14 to mtrl_dialog_background at
   * 0x7f08038c. Within the mtrl_ fields the steps are mostly one, but 0x7f080390 to 0x7f080394 is
   * 4, 0x7f080394 to 0x7f080396 is 2, and 0x7f080397 to 0x7f0803a5 is 14.
   */
  public static int mtrl_dialog_background = 0x7f08038c;

  public static int mtrl_dropdown_arrow = 0x7f08038d;

  public static int mtrl_ic_arrow_drop_down = 0x7f08038e;

  public static int mtrl_ic_arrow_drop_up = 0x7f08038f;

  public static int mtrl_ic_cancel = 0x7f080390;

  public static int mtrl_ic_error = 0x7f080394;

  public static int mtrl_navigation_bar_item_background = 0x7f080396;

  public static int mtrl_popupmenu_background = 0x7f080397;

  public static int mtrl_tabs_default_indicator = 0x7f0803a5;

  public static int navigation_empty_icon = 0x7f0803a7;

  /**
   * The 11 notification_ fields run unbroken from 0x7f0803a8 to 0x7f0803b2.
   * notify_panel_notification_icon_bg takes the next value, 0x7f0803b3, because notification sorts
   * before notify at the sixth letter, where i is below y.
   */
  public static int notification_action_background = 0x7f0803a8;

  public static int notification_bg = 0x7f0803a9;

  public static int notification_bg_low = 0x7f0803aa;

  public static int notification_bg_low_normal = 0x7f0803ab;

  public static int notification_bg_low_pressed = 0x7f0803ac;

  public static int notification_bg_normal = 0x7f0803ad;

  public static int notification_bg_normal_pressed = 0x7f0803ae;

  public static int notification_icon_background = 0x7f0803af;

  public static int notification_template_icon_bg = 0x7f0803b0;

  public static int notification_template_icon_low_bg = 0x7f0803b1;

  public static int notification_tile_bg = 0x7f0803b2;

  public static int notify_panel_notification_icon_bg = 0x7f0803b3;

  /**
   * progress (0x7f0803b8), scrollbar (0x7f0803ba), shake_one (0x7f0803be) and shake_two
   * (0x7f0803bf) follow the value before each by steps of 5, 2, 4 and 1.
   */
  public static int progress = 0x7f0803b8;

  public static int scrollbar = 0x7f0803ba;

  public static int shake_one = 0x7f0803be;

  public static int shake_two = 0x7f0803bf;

  /**
   * sig_circle_gray at 0x7f0803e0 is 0x21 = 33 above shake_two at 0x7f0803bf, the widest step
   * anywhere in this listing. From here the 20 sig_ fields and the 29 sjm_ fields after them form
   * one unbroken run of 49 IDs, 0x7f0803e0 to 0x7f080410.
   */
  public static int sig_circle_gray = 0x7f0803e0;

  public static int sig_cta_bg = 0x7f0803e1;

  public static int sig_dislike_layout_background = 0x7f0803e2;

  public static int sig_dislike_suggest_ev = 0x7f0803e3;

  public static int sig_image_shake = 0x7f0803e4;

  public static int sig_image_video_back_left = 0x7f0803e5;

  public static int sig_image_video_back_left_black = 0x7f0803e6;

  public static int sig_image_video_back_right = 0x7f0803e7;

  public static int sig_image_video_background_block = 0x7f0803e8;

  public static int sig_image_video_background_white = 0x7f0803e9;

  public static int sig_image_video_fullscreen = 0x7f0803ea;

  public static int sig_image_video_mute = 0x7f0803eb;

  public static int sig_image_video_play = 0x7f0803ec;

  public static int sig_image_video_replay = 0x7f0803ed;

  public static int sig_image_video_small = 0x7f0803ee;

  public static int sig_image_video_unmute = 0x7f0803ef;

  public static int sig_interstitial_cta_bg = 0x7f0803f0;

  public static int sig_layout_background_left_right_radius = 0x7f0803f1;

  public static int sig_shake_layout_background = 0x7f0803f2;

  public static int sig_video_bottom_progress = 0x7f0803f3;

  /**
   * sjm_ad_ll_shape and its _bottom and _oval forms take 0x7f0803f4 to 0x7f0803f6, the base name
   * first because it is a prefix of the other two.
   */
  public static int sjm_ad_ll_shape = 0x7f0803f4;

  public static int sjm_ad_ll_shape_bottom = 0x7f0803f5;

  public static int sjm_ad_ll_shape_oval = 0x7f0803f6;

  public static int sjm_ad_logo_reward_full_ = 0x7f0803f7;

  public static int sjm_ad_logo_small_ = 0x7f0803f8;

  public static int sjm_animation = 0x7f0803f9;

  public static int sjm_background_circle = 0x7f0803fa;

  public static int sjm_btn_bg_corner = 0x7f0803fb;

  public static int sjm_button_circle_shape = 0x7f0803fc;

  public static int sjm_center_bg_corner1 = 0x7f0803fd;

  public static int sjm_close_bg_circle = 0x7f0803fe;

  public static int sjm_close_circle_icon = 0x7f0803ff;

  public static int sjm_close_move_details_normal = 0x7f080400;

  public static int sjm_close_move_details_pressed = 0x7f080401;

  public static int sjm_close_white = 0x7f080402;

  /**
   * The sjm_confirm_background_ fields ending _confirm, _landscape and _portrait (0x7f080403 to
   * 0x7f080405) end the same way as the download_confirm_background_ fields at 0x7f0800a6 to
   * 0x7f0800a8, yet they are six different IDs. The full field name decides which drawable is
   * loaded.
   */
  public static int sjm_confirm_background_confirm = 0x7f080403;

  public static int sjm_confirm_background_landscape = 0x7f080404;

  public static int sjm_confirm_background_portrait = 0x7f080405;

  public static int sjm_confirm_close = 0x7f080406;

  public static int sjm_dsp_bg_circle = 0x7f080407;

  public static int sjm_ic_baseline_clear_24 = 0x7f080408;

  public static int sjm_new_pause_video = 0x7f080409;

  public static int sjm_new_play_video = 0x7f08040a;

  public static int sjm_shape_bg_skip_btn = 0x7f08040b;

  public static int sjm_shape_bg_skip_text = 0x7f08040c;

  public static int sjm_skip_circle = 0x7f08040d;

  public static int sjm_skip_circle1 = 0x7f08040e;

  public static int sjm_splash_mute = 0x7f08040f;

  public static int sjm_splash_unmute = 0x7f080410;

  /**
   * slide_down_close_ad is 0x7f080415, five above sjm_splash_unmute. The next three sort as one,
   * three, two rather than in counting order: slide_down_one is 0x7f080416, slide_down_three is
   * 0x7f080417 and slide_down_two is 0x7f080418. Code that steps through them in counting order
   * must list the fields explicitly.
   */
  public static int slide_down_close_ad = 0x7f080415;

  public static int slide_down_one = 0x7f080416;

  public static int slide_down_three = 0x7f080417;

  public static int slide_down_two = 0x7f080418;

  /**
   * The 14 tobid_ fields run unbroken from 0x7f08041c to 0x7f080429, since 0x429 - 0x41c + 1 = 14,
   * starting four above slide_down_two.
   */
  public static int tobid_image_ad_close = 0x7f08041c;

  public static int tobid_image_ad_close_no_bg = 0x7f08041d;

  public static int tobid_image_ad_logo = 0x7f08041e;

  public static int tobid_image_ad_shake = 0x7f08041f;

  public static int tobid_image_ad_sound_off = 0x7f080420;

  public static int tobid_image_ad_sound_on = 0x7f080421;

  public static int tobid_shape_close_bt = 0x7f080422;

  public static int tobid_shape_cta_bt = 0x7f080423;

  public static int tobid_shape_shake_bg = 0x7f080424;

  public static int tobid_shape_shake_bg_red = 0x7f080425;

  public static int tobid_shape_shake_text = 0x7f080426;

  public static int tobid_shape_skip_bt = 0x7f080427;

  public static int tobid_shape_view_bg = 0x7f080428;

  public static int tobid_shape_web_bg = 0x7f080429;

  /**
   * tooltip_frame_dark and tooltip_frame_light take 0x7f08042b and 0x7f08042c, dark first because
   * d sorts before l.
   */
  public static int tooltip_frame_dark = 0x7f08042b;

  public static int tooltip_frame_light = 0x7f08042c;

  /**
   * tt_ names sort before ttdownloader_ names because, as the third character, _ (0x5F) is lower
   * than d (0x64). The seven tt_appdownloader_ fields take 0x7f08042d to 0x7f080433, and the
   * eleven ttdownloader_ fields continue unbroken from 0x7f080434 to 0x7f08043e, 18 consecutive
   * IDs in all.
   */
  public static int tt_appdownloader_action_bg = 0x7f08042d;

  public static int tt_appdownloader_action_new_bg = 0x7f08042e;

  public static int tt_appdownloader_ad_detail_download_progress = 0x7f08042f;

  public static int tt_appdownloader_detail_download_success_bg = 0x7f080430;

  public static int tt_appdownloader_download_progress_bar_horizontal = 0x7f080431;

  public static int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080432;

  public static int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080433;

  public static int ttdownloader_bg_appinfo_btn = 0x7f080434;

  public static int ttdownloader_bg_appinfo_dialog = 0x7f080435;

  public static int ttdownloader_bg_button_blue_corner = 0x7f080436;

  public static int ttdownloader_bg_kllk_btn1 = 0x7f080437;

  public static int ttdownloader_bg_kllk_btn2 = 0x7f080438;

  public static int ttdownloader_bg_transparent = 0x7f080439;

  public static int ttdownloader_bg_white_corner = 0x7f08043a;

  public static int ttdownloader_dash_line = 0x7f08043b;

  public static int ttdownloader_icon_back_arrow = 0x7f08043c;

  public static int ttdownloader_icon_download = 0x7f08043d;

  public static int ttdownloader_icon_yes = 0x7f08043e;

  /**
   * voice_off and voice_on end the table at 0x7f080440 and 0x7f080441. The last value's low 16
   * bits are 0x441 = 1089, against 0x23 = 35 for the first, so the 921 fields span 1089 - 35 + 1 =
   * 1055 values and 134 values in that span are held by no field here.
   */
  public static int voice_off = 0x7f080440;

  public static int voice_on = 0x7f080441;

  /**
   * The private constructor stops any other class from compiling new R$drawable(), and because the
   * class is final no subclass can add a constructor either. The fields are reached only through
   * the type name, and that access is also what triggers the static initialisation described
   * above.
   */
  private R$drawable() {}
}
