/*
 * Maps each drawable name to a fixed int resource identifier, one public static final int per
 * drawable, with no methods and no mutable state. Every value follows the Android resource ID
 * layout 0xPPTTEEEE, with package byte 0x7f, type byte 0x08 and a 16-bit entry index in the low
 * half. Names are declared in ascending string order, and the entry index rises by one from each
 * declaration to the next, so a constant's position in the list and its value agree. Other code
 * reads the fields directly. Because they are compile-time constants, Java copies their values
 * into every class that references them.
 */
package com.yf.xw;

/**
 * Declared final, with only a private constructor, so the type can be neither subclassed nor
 * instantiated and serves purely as a namespace for the constants below. Each field is a
 * compile-time constant expression, so it can be used as a switch case label. A class compiled
 * against one of these values keeps that number inlined until it is itself recompiled. Changing a
 * value here without rebuilding its users therefore leaves them holding the old number.
 */
public final class R$drawable {
  /**
   * Decoding 0x7f080006 field by field: the top byte 0x7f is the package ID, the next byte 0x08 is
   * the type ID shared by every constant in this class, and the low 16 bits 0x0006 give entry
   * index 6. The lowest index declared here is 6 and each later constant adds one. The Nth
   * declaration, counting from one, therefore carries index N + 5, which gives a quick check when
   * reading any value further down.
   */
  public static final int a_custom_drawable_article_tool_bar_input_layout_bg = 0x7f080006;
  /**
   * This name sorts after a_custom_drawable_article_tool_bar_input_layout_bg because the
   * comparison is decided at the second character. Underscore is 0x5F and the letter b is 0x62, so
   * the a_ name precedes every abc_ name even though it is longer. Order depends on character
   * codes, not on word meaning or length.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  /**
   * A name that is a full prefix of another always sorts first. abc_btn_check_material takes index
   * 0x0a, and this longer name with the _anim suffix follows at 0x0b. The same prefix rule places
   * many plain names directly before their suffixed variants throughout this class.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * Numeric suffixes are compared as text, digit by digit, not as numbers. Here _000 and _015 both
   * have three digits, so string order and numeric order agree: _000 gets 0x0c and _015 gets 0x0d,
   * one index apart because nothing else sorts between them.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  /**
   * Dark and light variants of the same name sit side by side because dark sorts before light ('d'
   * 0x64 is below 'l' 0x6C), giving indices 0x29 and 0x2a. That adjacency comes from the sort
   * alone. Nothing in this class links the two numbers, so each variant has to be read from its
   * own field rather than derived from its partner.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  /**
   * Name length has no run-time cost, since only the int value is stored and used. Entry 0x31 is
   * 49; under the N + 5 rule set by the first constant, that makes this the 44th declaration in
   * the class.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  public static final int abc_star_black_48dp = 0x7f080046;
  public static final int abc_star_half_black_48dp = 0x7f080047;
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  /**
   * abc_vector_test, at index 0x55 (85), is the last abc_ name. arrow_left follows at 0x56
   * because, after the shared leading a, the letter b (0x62) sorts below r (0x72).
   */
  public static final int abc_vector_test = 0x7f080055;
  public static final int arrow_left = 0x7f080056;
  public static final int avd_hide_password = 0x7f080057;
  public static final int avd_show_password = 0x7f080058;
  /**
   * bg_ names begin here at 0x59. bg_art_setting_pop precedes bg_art_setting_pop_night (0x5a) by
   * the prefix rule, so the unsuffixed name and its night form are neighbours with consecutive
   * indices.
   */
  public static final int bg_art_setting_pop = 0x7f080059;
  public static final int bg_art_setting_pop_night = 0x7f08005a;
  public static final int bg_article_comment = 0x7f08005b;
  public static final int bg_article_font = 0x7f08005c;
  public static final int bg_big_rain = 0x7f08005d;
  public static final int bg_big_snow = 0x7f08005e;
  public static final int bg_clouds = 0x7f08005f;
  public static final int bg_edit_text_under_line = 0x7f080060;
  public static final int bg_feedback = 0x7f080061;
  public static final int bg_flog_dust = 0x7f080062;
  public static final int bg_login = 0x7f080063;
  public static final int bg_login_btn = 0x7f080064;
  public static final int bg_middle_rain = 0x7f080065;
  public static final int bg_personal = 0x7f080066;
  public static final int bg_rain_snow = 0x7f080067;
  public static final int bg_red_point = 0x7f080068;
  public static final int bg_small_rain = 0x7f080069;
  public static final int bg_snow = 0x7f08006a;
  public static final int bg_sun = 0x7f08006b;
  public static final int bg_thunder_rain = 0x7f08006c;
  public static final int bg_web_top_bar = 0x7f08006d;
  public static final int bg_yin = 0x7f08006e;
  public static final int bili_anim_tv_chan_1 = 0x7f08006f;
  public static final int bili_player_back_button = 0x7f080070;
  public static final int bili_player_play_can_pause = 0x7f080071;
  public static final int bili_player_play_can_play = 0x7f080072;
  /**
   * btn_ names come after all names whose second letter is g or i, because t (0x74) is higher than
   * both. btn_add opens the group at 0x73, and the checkbox and radio entries that follow are
   * ordered by their full text, including the long _animation suffixes.
   */
  public static final int btn_add = 0x7f080073;
  public static final int btn_checkbox_checked_mtrl = 0x7f080074;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080075;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080076;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080077;
  public static final int btn_radio_off_mtrl = 0x7f080078;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080079;
  public static final int btn_radio_on_mtrl = 0x7f08007a;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007b;
  public static final int btn_time_bg = 0x7f08007c;
  /**
   * buildings (0x7d) directly follows btn_time_bg (0x7c) because the second letters compare t
   * (0x74) below u (0x75). Prefix groups are not kept together by meaning, only by character
   * codes.
   */
  public static final int buildings = 0x7f08007d;
  /**
   * cache_1_00000 through cache_1_00014 are fifteen consecutive entries at indices 0x7e to 0x8c
   * (0x8c - 0x7e = 14, plus one). The five-digit zero padding keeps text order equal to numeric
   * order, so each entry's index is 0x7e plus the number in its name. For example, 00009 gives
   * 0x7e + 9 = 0x87, matching its field.
   */
  public static final int cache_1_00000 = 0x7f08007e;
  public static final int cache_1_00001 = 0x7f08007f;
  public static final int cache_1_00002 = 0x7f080080;
  public static final int cache_1_00003 = 0x7f080081;
  public static final int cache_1_00004 = 0x7f080082;
  public static final int cache_1_00005 = 0x7f080083;
  public static final int cache_1_00006 = 0x7f080084;
  public static final int cache_1_00007 = 0x7f080085;
  public static final int cache_1_00008 = 0x7f080086;
  public static final int cache_1_00009 = 0x7f080087;
  public static final int cache_1_00010 = 0x7f080088;
  public static final int cache_1_00011 = 0x7f080089;
  public static final int cache_1_00012 = 0x7f08008a;
  public static final int cache_1_00013 = 0x7f08008b;
  public static final int cache_1_00014 = 0x7f08008c;
  /**
   * cache_down comes after every cache_1_ entry because the digit 1 (0x31) sorts below the letter
   * d (0x64). It takes 0x8d, the first index past the fifteen numbered entries.
   */
  public static final int cache_down = 0x7f08008d;
  public static final int check_box_dialog_tip = 0x7f08008e;
  public static final int check_box_pp_sel_check = 0x7f08008f;
  public static final int check_box_pp_sel_nor = 0x7f080090;
  public static final int cube_mints_icon_top_back = 0x7f080091;
  /**
   * The custom_ names mostly come as _day_v16 and _night_v16 pairs, here 0x92 and 0x93. The shared
   * _v16 tail plays no part in their relative order, which is settled earlier at d against n. Each
   * pair therefore occupies two consecutive indices with the day form lower.
   */
  public static final int custom_account_round_btn_bg_day_v16 = 0x7f080092;
  public static final int custom_account_round_btn_bg_night_v16 = 0x7f080093;
  public static final int custom_account_round_edit_layout_bg_day_v16 = 0x7f080094;
  public static final int custom_account_round_edit_layout_bg_night_v16 = 0x7f080095;
  public static final int custom_drawable_account_btn_bg_day_v16 = 0x7f080096;
  public static final int custom_drawable_account_btn_bg_night_v16 = 0x7f080097;
  public static final int custom_drawable_account_comment_bg_day_v16 = 0x7f080098;
  public static final int custom_drawable_account_comment_bg_night_v16 = 0x7f080099;
  public static final int custom_drawable_art_round_edit_layout_bg_day_v16 = 0x7f08009a;
  public static final int custom_drawable_art_round_edit_layout_bg_night_v16 = 0x7f08009b;
  public static final int custom_drawable_article_loading = 0x7f08009c;
  public static final int custom_drawable_loading_pop_bg_day_v16 = 0x7f08009d;
  public static final int custom_drawable_loading_pop_bg_night_v16 = 0x7f08009e;
  public static final int custom_drawable_local_video_count_view_bg = 0x7f08009f;
  public static final int custom_drawable_main_round_search_layout_bg_day_v16 = 0x7f0800a0;
  public static final int custom_drawable_main_round_search_layout_bg_night_v16 = 0x7f0800a1;
  public static final int custom_drawable_mode_translation_turn_day_v16 = 0x7f0800a2;
  public static final int custom_drawable_mode_translation_turn_night_v16 = 0x7f0800a3;
  public static final int custom_drawable_personal_experience_bg_day_v16 = 0x7f0800a4;
  public static final int custom_drawable_personal_experience_bg_night_v16 = 0x7f0800a5;
  public static final int custom_drawable_personal_sign_n_bg_day_v16 = 0x7f0800a6;
  public static final int custom_drawable_personal_sign_n_bg_night_v16 = 0x7f0800a7;
  public static final int custom_drawable_personal_sign_y_bg_day_v16 = 0x7f0800a8;
  public static final int custom_drawable_personal_sign_y_bg_night_v16 = 0x7f0800a9;
  public static final int custom_drawable_scroll_menu_photo_bg_day_v16 = 0x7f0800aa;
  public static final int custom_drawable_scroll_menu_photo_bg_night_v16 = 0x7f0800ab;
  public static final int custom_drawable_tabbar_bg_day_v16 = 0x7f0800ac;
  public static final int custom_drawable_tabbar_bg_night_v16 = 0x7f0800ad;
  /**
   * The toast background pair has no _v16 tail, but the rule is the same: _day (0xae) precedes
   * _night (0xaf) because d sorts below n.
   */
  public static final int custom_drawable_toast_bg_day = 0x7f0800ae;
  public static final int custom_drawable_toast_bg_night = 0x7f0800af;
  public static final int custom_drawable_video_cache_item_bg_day_v16 = 0x7f0800b0;
  public static final int custom_drawable_video_cache_item_bg_night_v16 = 0x7f0800b1;
  public static final int custom_drawable_voice_wave_day_v16 = 0x7f0800b2;
  public static final int custom_drawable_voice_wave_night_v16 = 0x7f0800b3;
  public static final int custom_layout_item_div_no_margin_day_v16 = 0x7f0800b4;
  public static final int custom_layout_item_div_no_margin_night_v16 = 0x7f0800b5;
  public static final int custom_layout_item_div_with_margin_day_v16 = 0x7f0800b6;
  public static final int custom_layout_item_div_with_margin_night_v16 = 0x7f0800b7;
  public static final int custom_personal_level_bg_v16 = 0x7f0800b8;
  public static final int custom_personal_user_photo_bg_v16 = 0x7f0800b9;
  public static final int custom_personal_user_sign_icon = 0x7f0800ba;
  public static final int custom_pop_edit_layout_bg_day_v16 = 0x7f0800bb;
  public static final int custom_pop_edit_layout_bg_night_v16 = 0x7f0800bc;
  public static final int custom_pop_layout_bg_day_v16 = 0x7f0800bd;
  public static final int custom_pop_layout_bg_night_v16 = 0x7f0800be;
  public static final int custom_pop_layout_div_day_v16 = 0x7f0800bf;
  public static final int custom_pop_layout_div_night_v16 = 0x7f0800c0;
  public static final int custom_resume_layout_bg_day_v16 = 0x7f0800c1;
  public static final int custom_resume_layout_bg_night_v16 = 0x7f0800c2;
  public static final int custom_round_edit_layout_bg_day_v16 = 0x7f0800c3;
  public static final int custom_round_edit_layout_bg_night_v16 = 0x7f0800c4;
  public static final int custom_selectable_item_bg_day_v16 = 0x7f0800c5;
  public static final int custom_selectable_item_bg_night_v16 = 0x7f0800c6;
  public static final int custom_stroke_btn_bg_day = 0x7f0800c7;
  /**
   * day, at 0xc8, follows the last custom_ name because c sorts below d. It is a complete name by
   * itself, so it is a separate constant from any field that merely ends in _day.
   */
  public static final int day = 0x7f0800c8;
  /**
   * The four default_scroll_handle_ entries take 0xc9 to 0xcc in alphabetical order of their last
   * word (bottom, left, right, top), not in any geometric order. Code that iterates them by index
   * gets that alphabetical sequence.
   */
  public static final int default_scroll_handle_bottom = 0x7f0800c9;
  public static final int default_scroll_handle_left = 0x7f0800ca;
  public static final int default_scroll_handle_right = 0x7f0800cb;
  public static final int default_scroll_handle_top = 0x7f0800cc;
  public static final int default_website_icon = 0x7f0800cd;
  public static final int design_bottom_navigation_item_background = 0x7f0800ce;
  public static final int design_fab_background = 0x7f0800cf;
  public static final int design_ic_visibility = 0x7f0800d0;
  public static final int design_ic_visibility_off = 0x7f0800d1;
  public static final int design_password_eye = 0x7f0800d2;
  public static final int design_snackbar_background = 0x7f0800d3;
  public static final int downing_icon_menu = 0x7f0800d4;
  public static final int downing_icon_return = 0x7f0800d5;
  public static final int downing_icon_sel = 0x7f0800d6;
  public static final int downing_icon_unsel = 0x7f0800d7;
  public static final int download_icon_sel = 0x7f0800d8;
  public static final int download_icon_unsel = 0x7f0800d9;
  public static final int download_start = 0x7f0800da;
  public static final int download_stop = 0x7f0800db;
  public static final int file_icon_android = 0x7f0800dc;
  public static final int file_icon_file = 0x7f0800dd;
  public static final int file_icon_movies = 0x7f0800de;
  public static final int file_icon_music = 0x7f0800df;
  public static final int file_icon_pdf = 0x7f0800e0;
  public static final int file_icon_picture = 0x7f0800e1;
  public static final int file_icon_txt = 0x7f0800e2;
  public static final int file_icon_zip = 0x7f0800e3;
  public static final int file_pdf_covert_pic = 0x7f0800e4;
  /**
   * The sixteen frame_mode_translation_turn_day_ frames run from 0xe5 to 0xf4. Their two-digit
   * padding keeps text order numeric, so frame k has index 0xe4 + k; for example, frame 10 gives
   * 0xee, matching its field.
   */
  public static final int frame_mode_translation_turn_day_01 = 0x7f0800e5;
  public static final int frame_mode_translation_turn_day_02 = 0x7f0800e6;
  public static final int frame_mode_translation_turn_day_03 = 0x7f0800e7;
  public static final int frame_mode_translation_turn_day_04 = 0x7f0800e8;
  public static final int frame_mode_translation_turn_day_05 = 0x7f0800e9;
  public static final int frame_mode_translation_turn_day_06 = 0x7f0800ea;
  public static final int frame_mode_translation_turn_day_07 = 0x7f0800eb;
  public static final int frame_mode_translation_turn_day_08 = 0x7f0800ec;
  public static final int frame_mode_translation_turn_day_09 = 0x7f0800ed;
  public static final int frame_mode_translation_turn_day_10 = 0x7f0800ee;
  public static final int frame_mode_translation_turn_day_11 = 0x7f0800ef;
  public static final int frame_mode_translation_turn_day_12 = 0x7f0800f0;
  public static final int frame_mode_translation_turn_day_13 = 0x7f0800f1;
  public static final int frame_mode_translation_turn_day_14 = 0x7f0800f2;
  public static final int frame_mode_translation_turn_day_15 = 0x7f0800f3;
  public static final int frame_mode_translation_turn_day_16 = 0x7f0800f4;
  /**
   * The night frames start right after the last day frame, at 0xf5, and there are twenty of them,
   * ending at 0x108. Because the day set has sixteen frames, a day frame and the night frame with
   * the same number are always 16 indices apart: day_01 is 0xe5 and night_01 is 0xf5.
   */
  public static final int frame_mode_translation_turn_night_01 = 0x7f0800f5;
  public static final int frame_mode_translation_turn_night_02 = 0x7f0800f6;
  public static final int frame_mode_translation_turn_night_03 = 0x7f0800f7;
  public static final int frame_mode_translation_turn_night_04 = 0x7f0800f8;
  public static final int frame_mode_translation_turn_night_05 = 0x7f0800f9;
  public static final int frame_mode_translation_turn_night_06 = 0x7f0800fa;
  public static final int frame_mode_translation_turn_night_07 = 0x7f0800fb;
  public static final int frame_mode_translation_turn_night_08 = 0x7f0800fc;
  public static final int frame_mode_translation_turn_night_09 = 0x7f0800fd;
  public static final int frame_mode_translation_turn_night_10 = 0x7f0800fe;
  public static final int frame_mode_translation_turn_night_11 = 0x7f0800ff;
  /**
   * Here the entry index moves from 0xff to 0x100. The entry field is 16 bits wide, so the carry
   * stays in the low half and the type byte remains 0x08: 0x7f0800ff + 1 = 0x7f080100.
   */
  public static final int frame_mode_translation_turn_night_12 = 0x7f080100;
  public static final int frame_mode_translation_turn_night_13 = 0x7f080101;
  public static final int frame_mode_translation_turn_night_14 = 0x7f080102;
  public static final int frame_mode_translation_turn_night_15 = 0x7f080103;
  public static final int frame_mode_translation_turn_night_16 = 0x7f080104;
  public static final int frame_mode_translation_turn_night_17 = 0x7f080105;
  public static final int frame_mode_translation_turn_night_18 = 0x7f080106;
  public static final int frame_mode_translation_turn_night_19 = 0x7f080107;
  public static final int frame_mode_translation_turn_night_20 = 0x7f080108;
  /**
   * The home_icon_ names (0x109 to 0x10f) precede every homepage_icon_ name. After the shared
   * home, underscore (0x5F) sorts below p (0x70), so the shorter word group comes first even
   * though both begin with the same letters.
   */
  public static final int home_icon_cctv = 0x7f080109;
  public static final int home_icon_fenghuang = 0x7f08010a;
  public static final int home_icon_hao123 = 0x7f08010b;
  public static final int home_icon_map = 0x7f08010c;
  public static final int home_icon_toutiao = 0x7f08010d;
  public static final int home_icon_wangyi = 0x7f08010e;
  public static final int home_icon_yyf = 0x7f08010f;
  /**
   * Within the homepage_icon_ group, a suffix that starts with a digit comes before suffixes that
   * start with letters, because the digits 0x30 to 0x39 are all below lowercase letters. This is
   * why the first entry here is numeric.
   */
  public static final int homepage_icon_58 = 0x7f080110;
  public static final int homepage_icon_aiqiyi = 0x7f080111;
  public static final int homepage_icon_baidu = 0x7f080112;
  public static final int homepage_icon_book = 0x7f080113;
  public static final int homepage_icon_boss_invite = 0x7f080114;
  public static final int homepage_icon_douban = 0x7f080115;
  public static final int homepage_icon_hot = 0x7f080116;
  public static final int homepage_icon_meituan = 0x7f080117;
  public static final int homepage_icon_new = 0x7f080118;
  public static final int homepage_icon_scan = 0x7f080119;
  public static final int homepage_icon_search = 0x7f08011a;
  public static final int homepage_icon_sina = 0x7f08011b;
  public static final int homepage_icon_taobao = 0x7f08011c;
  public static final int homepage_icon_voice = 0x7f08011d;
  public static final int homepage_icon_weibo = 0x7f08011e;
  public static final int homepage_icon_xiaoshuo = 0x7f08011f;
  public static final int homepage_icon_xiecheng = 0x7f080120;
  /**
   * Each ic_account_ icon comes as a _day and _night pair at consecutive indices, here 0x121 and
   * 0x122. Because close sorts before open, the closed-eye pair takes the two indices just below
   * the open-eye pair.
   */
  public static final int ic_account_eye_close_day = 0x7f080121;
  public static final int ic_account_eye_close_night = 0x7f080122;
  public static final int ic_account_eye_open_day = 0x7f080123;
  public static final int ic_account_eye_open_night = 0x7f080124;
  public static final int ic_account_key_day = 0x7f080125;
  public static final int ic_account_key_night = 0x7f080126;
  public static final int ic_account_lock_day = 0x7f080127;
  public static final int ic_account_lock_night = 0x7f080128;
  public static final int ic_account_login_qq_day = 0x7f080129;
  public static final int ic_account_login_qq_night = 0x7f08012a;
  public static final int ic_account_login_wechat_day = 0x7f08012b;
  public static final int ic_account_login_wechat_night = 0x7f08012c;
  public static final int ic_account_login_weibo_day = 0x7f08012d;
  public static final int ic_account_login_weibo_night = 0x7f08012e;
  public static final int ic_account_person_day = 0x7f08012f;
  public static final int ic_account_person_night = 0x7f080130;
  public static final int ic_account_phone_day = 0x7f080131;
  public static final int ic_account_phone_night = 0x7f080132;
  public static final int ic_account_safe_day = 0x7f080133;
  public static final int ic_account_safe_night = 0x7f080134;
  /**
   * ic_add_ follows the whole ic_account_ run because, at the first difference, c (0x63) sorts
   * below d (0x64). Inside the pair, gray (0x135) precedes white (0x136).
   */
  public static final int ic_add_gray_24dp = 0x7f080135;
  public static final int ic_add_white_24dp = 0x7f080136;
  public static final int ic_atlas_img_save = 0x7f080137;
  public static final int ic_atlas_img_share = 0x7f080138;
  public static final int ic_bili_player_hd_level = 0x7f080139;
  public static final int ic_bilii_player_hd_text_bg_seletor = 0x7f08013a;
  public static final int ic_bind_account_logo_qq = 0x7f08013b;
  public static final int ic_bind_account_logo_sina = 0x7f08013c;
  public static final int ic_bind_account_logo_wechat = 0x7f08013d;
  public static final int ic_bind_qq_n = 0x7f08013e;
  public static final int ic_bind_qq_y = 0x7f08013f;
  public static final int ic_bind_wechat_n = 0x7f080140;
  public static final int ic_bind_wechat_y = 0x7f080141;
  public static final int ic_bind_weibo_n = 0x7f080142;
  public static final int ic_bind_weibo_y = 0x7f080143;
  public static final int ic_bookmark_24dp = 0x7f080144;
  public static final int ic_bookmark_edit = 0x7f080145;
  public static final int ic_bookmark_file = 0x7f080146;
  public static final int ic_bookmark_folder = 0x7f080147;
  public static final int ic_btn_add_img = 0x7f080148;
  public static final int ic_cancel = 0x7f080149;
  public static final int ic_card_48dp = 0x7f08014a;
  public static final int ic_check_white_18dp = 0x7f08014b;
  /**
   * The _n and _y forms of ic_checker_ take 0x14c and 0x14d, since n sorts below y. The same
   * n-before-y order holds for every _n/_y pair in this class.
   */
  public static final int ic_checker_n = 0x7f08014c;
  public static final int ic_checker_y = 0x7f08014d;
  public static final int ic_clear_blue_24dp = 0x7f08014e;
  public static final int ic_clear_gray_24dp = 0x7f08014f;
  public static final int ic_collect_search_bar_default = 0x7f080150;
  public static final int ic_collect_search_bar_foucs = 0x7f080151;
  public static final int ic_crop_free_black_36dp = 0x7f080152;
  public static final int ic_crop_free_white_36dp = 0x7f080153;
  public static final int ic_crop_landscape_white_24dp = 0x7f080154;
  public static final int ic_crop_portrait_white_24dp = 0x7f080155;
  public static final int ic_delete_forever_white_36dp = 0x7f080156;
  public static final int ic_divider_bili_hd = 0x7f080157;
  public static final int ic_divider_white_horizontal = 0x7f080158;
  public static final int ic_drawable_translation = 0x7f080159;
  public static final int ic_expandable = 0x7f08015a;
  public static final int ic_feed_back_logo_day = 0x7f08015b;
  public static final int ic_feed_back_logo_night = 0x7f08015c;
  public static final int ic_feedback_btn_back = 0x7f08015d;
  public static final int ic_filter_none_white_36dp = 0x7f08015e;
  public static final int ic_full_playing = 0x7f08015f;
  public static final int ic_history_item_collect_n = 0x7f080160;
  public static final int ic_history_item_collect_y = 0x7f080161;
  public static final int ic_identity_vip_n = 0x7f080162;
  public static final int ic_identity_vip_y = 0x7f080163;
  public static final int ic_img_btn = 0x7f080164;
  public static final int ic_input_layout_clean = 0x7f080165;
  public static final int ic_iqy_logo = 0x7f080166;
  public static final int ic_iqy_vip_on = 0x7f080167;
  public static final int ic_item_next = 0x7f080168;
  public static final int ic_keyboard_voice_white_24dp = 0x7f080169;
  public static final int ic_layout_item_next_v16 = 0x7f08016a;
  public static final int ic_leve_go_back = 0x7f08016b;
  public static final int ic_level_go_forward = 0x7f08016c;
  public static final int ic_level_search_collect = 0x7f08016d;
  public static final int ic_level_video_player = 0x7f08016e;
  public static final int ic_level_video_volume_and_bright = 0x7f08016f;
  public static final int ic_light_high_v16 = 0x7f080170;
  public static final int ic_light_low_v16 = 0x7f080171;
  public static final int ic_list_btn_check_n_v16 = 0x7f080172;
  public static final int ic_list_btn_check_y_v16 = 0x7f080173;
  public static final int ic_list_btn_collect_n_v16 = 0x7f080174;
  public static final int ic_list_btn_collect_y_v16 = 0x7f080175;
  public static final int ic_list_btn_edit_v16 = 0x7f080176;
  public static final int ic_list_folder_v16 = 0x7f080177;
  public static final int ic_loader_ver = 0x7f080178;
  public static final int ic_login_message = 0x7f080179;
  public static final int ic_login_password = 0x7f08017a;
  public static final int ic_login_phone_number = 0x7f08017b;
  public static final int ic_menu_car = 0x7f08017c;
  public static final int ic_menu_collection = 0x7f08017d;
  public static final int ic_menu_collection_add = 0x7f08017e;
  public static final int ic_menu_download = 0x7f08017f;
  public static final int ic_menu_exit = 0x7f080180;
  public static final int ic_menu_gift = 0x7f080181;
  public static final int ic_menu_mine = 0x7f080182;
  public static final int ic_menu_mode_day = 0x7f080183;
  public static final int ic_menu_mode_night = 0x7f080184;
  public static final int ic_menu_setting = 0x7f080185;
  public static final int ic_menu_share = 0x7f080186;
  public static final int ic_menu_share_qq = 0x7f080187;
  public static final int ic_menu_share_qq_zone = 0x7f080188;
  public static final int ic_menu_share_time_line = 0x7f080189;
  public static final int ic_menu_share_wechat = 0x7f08018a;
  public static final int ic_menu_share_weibo = 0x7f08018b;
  public static final int ic_menu_store = 0x7f08018c;
  public static final int ic_menu_viewing_record = 0x7f08018d;
  public static final int ic_menu_white_24dp = 0x7f08018e;
  public static final int ic_mine_vip = 0x7f08018f;
  public static final int ic_mini_sina = 0x7f080190;
  public static final int ic_mtrl_checked_circle = 0x7f080191;
  public static final int ic_mtrl_chip_checked_black = 0x7f080192;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080193;
  public static final int ic_mtrl_chip_close_circle = 0x7f080194;
  public static final int ic_nav_btn_black_back = 0x7f080195;
  public static final int ic_navigation_add = 0x7f080196;
  public static final int ic_notification_error = 0x7f080197;
  public static final int ic_notification_fail = 0x7f080198;
  public static final int ic_notification_success = 0x7f080199;
  public static final int ic_notification_warning = 0x7f08019a;
  public static final int ic_pause_circle_outline_white_24dp = 0x7f08019b;
  public static final int ic_pause_white_24dp = 0x7f08019c;
  public static final int ic_pause_white_36dp = 0x7f08019d;
  public static final int ic_personal_account_bind_v16 = 0x7f08019e;
  public static final int ic_personal_account_manage_v16 = 0x7f08019f;
  public static final int ic_personal_btn_back = 0x7f0801a0;
  public static final int ic_personal_btn_next = 0x7f0801a1;
  public static final int ic_personal_change_password_v16 = 0x7f0801a2;
  public static final int ic_personal_invite_friend_v16 = 0x7f0801a3;
  public static final int ic_personal_my_activities_v16 = 0x7f0801a4;
  public static final int ic_personal_my_level_v16 = 0x7f0801a5;
  public static final int ic_personal_my_madel_v16 = 0x7f0801a6;
  public static final int ic_personal_my_points_v16 = 0x7f0801a7;
  public static final int ic_personal_sign = 0x7f0801a8;
  public static final int ic_personal_sign_v16 = 0x7f0801a9;
  public static final int ic_personal_user_gift_v16 = 0x7f0801aa;
  public static final int ic_personal_vip_n_v16 = 0x7f0801ab;
  public static final int ic_personal_vip_y_v16 = 0x7f0801ac;
  public static final int ic_play_arrow_white_24dp = 0x7f0801ad;
  public static final int ic_play_arrow_white_36dp = 0x7f0801ae;
  public static final int ic_play_circle_outline_white_24dp = 0x7f0801af;
  public static final int ic_play_circle_outline_white_48dp = 0x7f0801b0;
  public static final int ic_player_locked_2 = 0x7f0801b1;
  public static final int ic_player_media_quality_medium = 0x7f0801b2;
  public static final int ic_player_media_quality_smooth = 0x7f0801b3;
  public static final int ic_player_media_quality_super = 0x7f0801b4;
  public static final int ic_pre_load_img = 0x7f0801b5;
  public static final int ic_pre_load_img_mini = 0x7f0801b6;
  public static final int ic_refresh = 0x7f0801b7;
  public static final int ic_refresh_layout_bg = 0x7f0801b8;
  public static final int ic_remove_white_24dp = 0x7f0801b9;
  public static final int ic_replay_white_24dp = 0x7f0801ba;
  public static final int ic_right = 0x7f0801bb;
  public static final int ic_s_baidu = 0x7f0801bc;
  public static final int ic_s_edit = 0x7f0801bd;
  public static final int ic_s_qy = 0x7f0801be;
  public static final int ic_s_shouhu = 0x7f0801bf;
  public static final int ic_search_engine_360 = 0x7f0801c0;
  public static final int ic_search_engine_baidu = 0x7f0801c1;
  public static final int ic_search_engine_sougou = 0x7f0801c2;
  public static final int ic_search_pop_divider_shape = 0x7f0801c3;
  public static final int ic_search_v16 = 0x7f0801c4;
  public static final int ic_search_white_48dp = 0x7f0801c5;
  /**
   * ic_selector (0x1c6) is a full prefix of ic_selector_task_bg (0x1c7), so it sorts directly
   * ahead of it. The two ic_task_item_ selector names further on are not in this group, because
   * their order is set by task rather than selector.
   */
  public static final int ic_selector = 0x7f0801c6;
  public static final int ic_selector_task_bg = 0x7f0801c7;
  public static final int ic_shape_bili_controller_hd_text = 0x7f0801c8;
  public static final int ic_shape_circle_audio = 0x7f0801c9;
  public static final int ic_shape_circle_audio_0 = 0x7f0801ca;
  public static final int ic_shape_circle_audio_1 = 0x7f0801cb;
  public static final int ic_shape_item_movie_tmp = 0x7f0801cc;
  public static final int ic_shape_media_lock_bg = 0x7f0801cd;
  public static final int ic_shape_movie_banner_bg = 0x7f0801ce;
  public static final int ic_shape_search_layout_bg = 0x7f0801cf;
  public static final int ic_shape_task_item_add = 0x7f0801d0;
  public static final int ic_shape_uniform_book_item_bg_day = 0x7f0801d1;
  public static final int ic_shape_uniform_book_item_bg_night = 0x7f0801d2;
  public static final int ic_share_white_24dp = 0x7f0801d3;
  public static final int ic_skip_next_white_36dp = 0x7f0801d4;
  public static final int ic_star_border_white_24dp = 0x7f0801d5;
  public static final int ic_task_item_img_selector = 0x7f0801d6;
  public static final int ic_task_item_selector = 0x7f0801d7;
  public static final int ic_title_layout_back = 0x7f0801d8;
  public static final int ic_title_layout_back_blue = 0x7f0801d9;
  public static final int ic_title_layout_more = 0x7f0801da;
  /**
   * The tool bar icons are ordered by action first and then by state: within go_back, disable
   * (0x1db) precedes normal (0x1dc) because d sorts below n.
   */
  public static final int ic_tool_bar_go_back_disable = 0x7f0801db;
  public static final int ic_tool_bar_go_back_normal = 0x7f0801dc;
  public static final int ic_tool_bar_go_forward_disable = 0x7f0801dd;
  public static final int ic_tool_bar_go_forward_normal = 0x7f0801de;
  public static final int ic_tool_bar_go_menu_close = 0x7f0801df;
  public static final int ic_tool_bar_go_menu_disable = 0x7f0801e0;
  public static final int ic_tool_bar_go_refresh_normal = 0x7f0801e1;
  public static final int ic_tool_bar_go_window_disable = 0x7f0801e2;
  public static final int ic_tool_bar_home_disable = 0x7f0801e3;
  public static final int ic_user_photo_default = 0x7f0801e4;
  public static final int ic_vector_arrow_left = 0x7f0801e5;
  public static final int ic_vector_close = 0x7f0801e6;
  public static final int ic_vector_close_anim = 0x7f0801e7;
  public static final int ic_vector_default_menu = 0x7f0801e8;
  public static final int ic_vector_menu = 0x7f0801e9;
  public static final int ic_vector_menu_back = 0x7f0801ea;
  public static final int ic_video_default_clarity = 0x7f0801eb;
  public static final int ic_video_download_start = 0x7f0801ec;
  public static final int ic_video_download_stop = 0x7f0801ed;
  public static final int ic_video_downloaded = 0x7f0801ee;
  public static final int ic_video_downloading = 0x7f0801ef;
  public static final int ic_video_favorite = 0x7f0801f0;
  public static final int ic_video_local = 0x7f0801f1;
  public static final int ic_video_record = 0x7f0801f2;
  public static final int ic_voice_sus_day = 0x7f0801f3;
  public static final int ic_voice_sus_night = 0x7f0801f4;
  public static final int ic_volume_up_white_24dp = 0x7f0801f5;
  public static final int ic_wb_sunny_white_24dp = 0x7f0801f6;
  /**
   * The first icon_ name lands at 0x1f7, directly after ic_wb_sunny_white_24dp. After the shared
   * ic, underscore (0x5F) sorts below o (0x6F), so every ic_ name precedes every icon_ name.
   * Within icon_, names starting with digits come first.
   */
  public static final int icon_12306 = 0x7f0801f7;
  public static final int icon_36k = 0x7f0801f8;
  public static final int icon_apk = 0x7f0801f9;
  public static final int icon_art_back = 0x7f0801fa;
  public static final int icon_art_collection = 0x7f0801fb;
  public static final int icon_art_comment = 0x7f0801fc;
  public static final int icon_art_share = 0x7f0801fd;
  public static final int icon_art_unlike = 0x7f0801fe;
  public static final int icon_back_black = 0x7f0801ff;
  public static final int icon_back_gray = 0x7f080200;
  public static final int icon_bibi = 0x7f080201;
  public static final int icon_book = 0x7f080202;
  public static final int icon_cache_video_pop = 0x7f080203;
  public static final int icon_cankao = 0x7f080204;
  public static final int icon_close = 0x7f080205;
  public static final int icon_collectioned = 0x7f080206;
  public static final int icon_comment = 0x7f080207;
  public static final int icon_download_pop = 0x7f080208;
  public static final int icon_download_pop_bg = 0x7f080209;
  public static final int icon_eye = 0x7f08020a;
  public static final int icon_forward = 0x7f08020b;
  public static final int icon_forward_grey = 0x7f08020c;
  public static final int icon_home_jumei = 0x7f08020d;
  public static final int icon_home_mgj = 0x7f08020e;
  public static final int icon_home_wph = 0x7f08020f;
  public static final int icon_img_set = 0x7f080210;
  public static final int icon_item_see = 0x7f080211;
  public static final int icon_item_video = 0x7f080212;
  public static final int icon_jd = 0x7f080213;
  public static final int icon_kuaikan = 0x7f080214;
  public static final int icon_left = 0x7f080215;
  public static final int icon_message = 0x7f080216;
  public static final int icon_more = 0x7f080217;
  public static final int icon_more_point = 0x7f080218;
  public static final int icon_moren = 0x7f080219;
  public static final int icon_music = 0x7f08021a;
  public static final int icon_other = 0x7f08021b;
  public static final int icon_pinduoduo = 0x7f08021c;
  public static final int icon_play_pause = 0x7f08021d;
  public static final int icon_renmin = 0x7f08021e;
  public static final int icon_right = 0x7f08021f;
  public static final int icon_tianmao = 0x7f080220;
  public static final int icon_tx = 0x7f080221;
  public static final int icon_video = 0x7f080222;
  public static final int icon_video_small_close = 0x7f080223;
  public static final int icon_web_top_refresh = 0x7f080224;
  public static final int icon_website = 0x7f080225;
  public static final int icon_white_scan = 0x7f080226;
  public static final int icon_white_search = 0x7f080227;
  public static final int icon_yk = 0x7f080228;
  public static final int icon_zhihu = 0x7f080229;
  /**
   * The nine img_empty_ names take 0x22a to 0x232. img_ follows icon_ because, after the shared i,
   * m (0x6D) sorts above c (0x63).
   */
  public static final int img_empty_no_bookmark = 0x7f08022a;
  public static final int img_empty_no_comment = 0x7f08022b;
  public static final int img_empty_no_data = 0x7f08022c;
  public static final int img_empty_no_download = 0x7f08022d;
  public static final int img_empty_no_history = 0x7f08022e;
  public static final int img_empty_no_message = 0x7f08022f;
  public static final int img_empty_no_network = 0x7f080230;
  public static final int img_empty_no_search_result = 0x7f080231;
  public static final int img_empty_no_video = 0x7f080232;
  public static final int img_feed_back_head_layout_bg_day = 0x7f080233;
  public static final int img_feed_back_head_layout_bg_night = 0x7f080234;
  /**
   * img_loading_order_01 through _20 are twenty entries at 0x235 to 0x248. With two-digit padding,
   * entry k sits at 0x234 + k; for example, _20 gives 0x234 + 0x14 = 0x248, which matches the last
   * field of the run.
   */
  public static final int img_loading_order_01 = 0x7f080235;
  public static final int img_loading_order_02 = 0x7f080236;
  public static final int img_loading_order_03 = 0x7f080237;
  public static final int img_loading_order_04 = 0x7f080238;
  public static final int img_loading_order_05 = 0x7f080239;
  public static final int img_loading_order_06 = 0x7f08023a;
  public static final int img_loading_order_07 = 0x7f08023b;
  public static final int img_loading_order_08 = 0x7f08023c;
  public static final int img_loading_order_09 = 0x7f08023d;
  public static final int img_loading_order_10 = 0x7f08023e;
  public static final int img_loading_order_11 = 0x7f08023f;
  public static final int img_loading_order_12 = 0x7f080240;
  public static final int img_loading_order_13 = 0x7f080241;
  public static final int img_loading_order_14 = 0x7f080242;
  public static final int img_loading_order_15 = 0x7f080243;
  public static final int img_loading_order_16 = 0x7f080244;
  public static final int img_loading_order_17 = 0x7f080245;
  public static final int img_loading_order_18 = 0x7f080246;
  public static final int img_loading_order_19 = 0x7f080247;
  public static final int img_loading_order_20 = 0x7f080248;
  public static final int img_pop_update_head_bg = 0x7f080249;
  public static final int img_splash = 0x7f08024a;
  public static final int img_user_photo_bg_default = 0x7f08024b;
  public static final int img_user_photo_default = 0x7f08024c;
  /**
   * iocn_zip, at 0x24d, follows all img_ names because o (0x6F) sorts above m (0x6D). Its position
   * is fixed by its exact spelling.
   */
  public static final int iocn_zip = 0x7f08024d;
  public static final int layer_input_layout_background = 0x7f08024e;
  public static final int layer_update = 0x7f08024f;
  public static final int layer_window_background = 0x7f080250;
  public static final int level_btn_sign = 0x7f080251;
  public static final int loading_logo_qying = 0x7f080252;
  public static final int login_bg = 0x7f080253;
  public static final int login_tv_bg = 0x7f080254;
  public static final int login_tv_bg_press = 0x7f080255;
  public static final int mask_download = 0x7f080256;
  public static final int mask_fail = 0x7f080257;
  public static final int mask_stop = 0x7f080258;
  public static final int material_ic_calendar_black_24dp = 0x7f080259;
  public static final int material_ic_clear_black_24dp = 0x7f08025a;
  public static final int material_ic_edit_black_24dp = 0x7f08025b;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08025c;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08025d;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08025e;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08025f;
  public static final int mtrl_dialog_background = 0x7f080260;
  public static final int mtrl_dropdown_arrow = 0x7f080261;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080262;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080263;
  public static final int mtrl_ic_cancel = 0x7f080264;
  public static final int mtrl_ic_error = 0x7f080265;
  public static final int mtrl_popupmenu_background = 0x7f080266;
  public static final int mtrl_popupmenu_background_dark = 0x7f080267;
  public static final int mtrl_tabs_default_indicator = 0x7f080268;
  /**
   * navigat_1 through navigat_4 (0x269 to 0x26c) have single-digit suffixes, so text and number
   * order agree. navigation_empty_icon then follows at 0x26d, because underscore (0x5F) sorts
   * below i (0x69).
   */
  public static final int navigat_1 = 0x7f080269;
  public static final int navigat_2 = 0x7f08026a;
  public static final int navigat_3 = 0x7f08026b;
  public static final int navigat_4 = 0x7f08026c;
  public static final int navigation_empty_icon = 0x7f08026d;
  public static final int next = 0x7f08026e;
  public static final int night = 0x7f08026f;
  public static final int notification_action_background = 0x7f080270;
  public static final int notification_bg = 0x7f080271;
  /**
   * This run shows the prefix rule repeated: notification_bg (0x271) precedes notification_bg_low
   * (0x272), which precedes _low_normal (0x273) and _low_pressed (0x274). Only after those does
   * notification_bg_normal (0x275) appear, because l sorts below n.
   */
  public static final int notification_bg_low = 0x7f080272;
  public static final int notification_bg_low_normal = 0x7f080273;
  public static final int notification_bg_low_pressed = 0x7f080274;
  public static final int notification_bg_normal = 0x7f080275;
  public static final int notification_bg_normal_pressed = 0x7f080276;
  public static final int notification_icon_background = 0x7f080277;
  public static final int notification_template_icon_bg = 0x7f080278;
  public static final int notification_template_icon_low_bg = 0x7f080279;
  public static final int notification_tile_bg = 0x7f08027a;
  public static final int notify_panel_notification_icon_bg = 0x7f08027b;
  public static final int overlay_bg = 0x7f08027c;
  public static final int permission_description_popup_bg = 0x7f08027d;
  public static final int player_icon_backoff = 0x7f08027e;
  public static final int player_icon_collection = 0x7f08027f;
  public static final int player_icon_collectionsel = 0x7f080280;
  public static final int player_icon_download = 0x7f080281;
  public static final int player_icon_forward = 0x7f080282;
  public static final int player_icon_lock = 0x7f080283;
  public static final int player_icon_next = 0x7f080284;
  public static final int player_icon_play = 0x7f080285;
  public static final int player_icon_share = 0x7f080286;
  public static final int player_icon_stop = 0x7f080287;
  public static final int player_icon_unlock = 0x7f080288;
  /**
   * player_progress_thumb (0x289) and player_seek_thumb (0x28a) are adjacent only because p sorts
   * just below s, with no other player_ name between them.
   */
  public static final int player_progress_thumb = 0x7f080289;
  public static final int player_seek_thumb = 0x7f08028a;
  public static final int pop_cancel_btn_bg = 0x7f08028b;
  public static final int pop_confirm_btn_bg = 0x7f08028c;
  public static final int progress_bar_gradient = 0x7f08028d;
  public static final int progress_bar_loading = 0x7f08028e;
  public static final int progress_gradient = 0x7f08028f;
  public static final int progressbar_color = 0x7f080290;
  public static final int progressbar_color_error = 0x7f080291;
  public static final int ptr_rotate_arrow = 0x7f080292;
  public static final int qr_code_bg = 0x7f080293;
  public static final int qr_open_1 = 0x7f080294;
  public static final int qr_open_2 = 0x7f080295;
  public static final int qy_popup_close = 0x7f080296;
  public static final int qy_popup_img = 0x7f080297;
  public static final int qy_scan_bg = 0x7f080298;
  public static final int qy_scan_line = 0x7f080299;
  public static final int rotate_refresh = 0x7f08029a;
  public static final int scan_conner = 0x7f08029b;
  public static final int scan_icon_back = 0x7f08029c;
  public static final int scan_icon_flash = 0x7f08029d;
  public static final int scan_icon_photo = 0x7f08029e;
  public static final int scan_line = 0x7f08029f;
  public static final int search_box_bg = 0x7f0802a0;
  public static final int search_icon_arrow = 0x7f0802a1;
  public static final int search_icon_headline_enter = 0x7f0802a2;
  public static final int search_icon_vedio_enter = 0x7f0802a3;
  public static final int search_logo_360 = 0x7f0802a4;
  public static final int search_logo_baidu = 0x7f0802a5;
  public static final int search_logo_sougou = 0x7f0802a6;
  public static final int seek_thumb = 0x7f0802a7;
  public static final int select_pop_check = 0x7f0802a8;
  public static final int selector_bg_universal_pop_input_day = 0x7f0802a9;
  public static final int selector_bg_universal_pop_input_night = 0x7f0802aa;
  public static final int selector_button = 0x7f0802ab;
  public static final int selector_check_box = 0x7f0802ac;
  public static final int selector_checker = 0x7f0802ad;
  public static final int selector_feedback_radio_btn = 0x7f0802ae;
  public static final int selector_history_check = 0x7f0802af;
  public static final int selector_history_item_collect = 0x7f0802b0;
  public static final int selector_list_item = 0x7f0802b1;
  public static final int selector_list_item_white = 0x7f0802b2;
  public static final int selector_login_btn_bg = 0x7f0802b3;
  public static final int selector_login_button = 0x7f0802b4;
  public static final int selector_login_code_btn_text = 0x7f0802b5;
  public static final int selector_path_picker = 0x7f0802b6;
  public static final int selector_pick_item = 0x7f0802b7;
  public static final int selector_pop_btn_single = 0x7f0802b8;
  public static final int selector_search_engine_checker = 0x7f0802b9;
  public static final int selector_window_btn_background = 0x7f0802ba;
  public static final int selector_window_left_btn_background = 0x7f0802bb;
  public static final int selector_window_right_btn_background = 0x7f0802bc;
  /**
   * shadow (0x2bd) is a full prefix of the three shadow_ names, so it comes first. They follow at
   * 0x2be to 0x2c0 in the order bottom, left, right.
   */
  public static final int shadow = 0x7f0802bd;
  public static final int shadow_bottom = 0x7f0802be;
  public static final int shadow_left = 0x7f0802bf;
  public static final int shadow_right = 0x7f0802c0;
  /**
   * shape_ names follow the shadow group because, at the fourth character, d (0x64) sorts below p
   * (0x70). shape_base_dialog_bg opens the group at 0x2c1.
   */
  public static final int shape_base_dialog_bg = 0x7f0802c1;
  public static final int shape_bg_loading = 0x7f0802c2;
  public static final int shape_bg_toast = 0x7f0802c3;
  public static final int shape_cancel_remind = 0x7f0802c4;
  public static final int shape_color_f0f0f5_radius_64 = 0x7f0802c5;
  public static final int shape_confirm_remind = 0x7f0802c6;
  public static final int shape_login_rotate = 0x7f0802c7;
  public static final int shape_mine_login_btn_bg = 0x7f0802c8;
  public static final int shape_news_item_loading_day = 0x7f0802c9;
  public static final int shape_news_item_loading_night = 0x7f0802ca;
  public static final int shape_photo_loading_max = 0x7f0802cb;
  public static final int shape_photo_loading_min = 0x7f0802cc;
  public static final int shape_pop_title_bg_day_v16 = 0x7f0802cd;
  public static final int shape_pop_title_bg_night_v16 = 0x7f0802ce;
  public static final int shape_round_edit_art_background_day = 0x7f0802cf;
  public static final int shape_round_edit_art_background_night = 0x7f0802d0;
  public static final int shape_round_edit_art_background_photos = 0x7f0802d1;
  public static final int shape_round_edit_background = 0x7f0802d2;
  public static final int shape_round_edit_background_day = 0x7f0802d3;
  public static final int shape_round_edit_background_night = 0x7f0802d4;
  public static final int shape_sign_success_layout_bg_day_v16 = 0x7f0802d5;
  public static final int shape_sign_success_layout_bg_night_v16 = 0x7f0802d6;
  public static final int shape_universal_pop_background_day = 0x7f0802d7;
  public static final int shape_universal_pop_background_night = 0x7f0802d8;
  public static final int shape_video_down_load_bg = 0x7f0802d9;
  public static final int shape_video_extract_input_bg = 0x7f0802da;
  public static final int shape_website_et_bg = 0x7f0802db;
  public static final int share_bg = 0x7f0802dc;
  public static final int sina_logo = 0x7f0802dd;
  public static final int sky = 0x7f0802de;
  public static final int slip_left_forward = 0x7f0802df;
  public static final int slip_right_back = 0x7f0802e0;
  public static final int soybean_drawable_splash_skip_tv_bg = 0x7f0802e1;
  public static final int sun = 0x7f0802e2;
  public static final int test_custom_background = 0x7f0802e3;
  public static final int tooltip_frame_dark = 0x7f0802e4;
  public static final int tooltip_frame_light = 0x7f0802e5;
  public static final int transparent = 0x7f0802e6;
  public static final int umeng_socialize_back_icon = 0x7f0802e7;
  public static final int umeng_socialize_btn_bg = 0x7f0802e8;
  public static final int umeng_socialize_delete = 0x7f0802e9;
  public static final int umeng_socialize_edit_bg = 0x7f0802ea;
  public static final int umeng_socialize_fav = 0x7f0802eb;
  public static final int umeng_socialize_menu_default = 0x7f0802ec;
  public static final int umeng_socialize_more = 0x7f0802ed;
  public static final int umeng_socialize_qq = 0x7f0802ee;
  public static final int umeng_socialize_qzone = 0x7f0802ef;
  public static final int umeng_socialize_share_music = 0x7f0802f0;
  public static final int umeng_socialize_share_video = 0x7f0802f1;
  public static final int umeng_socialize_share_web = 0x7f0802f2;
  public static final int umeng_socialize_sina = 0x7f0802f3;
  public static final int umeng_socialize_wechat = 0x7f0802f4;
  public static final int umeng_socialize_wxcircle = 0x7f0802f5;
  public static final int uniform_blur_back = 0x7f0802f6;
  public static final int utils_toast_bg = 0x7f0802f7;
  public static final int video_cache_icon = 0x7f0802f8;
  public static final int video_controller_bottom_bg = 0x7f0802f9;
  public static final int video_controller_top_bg = 0x7f0802fa;
  public static final int video_down = 0x7f0802fb;
  public static final int video_guide_img = 0x7f0802fc;
  /**
   * The video_load_ names are ordered as text, not as numbers. video_load_1 (0x2fd) is followed by
   * video_load_10 (0x2fe) because a prefix sorts first and 0 is the lowest possible next digit.
   * Unlike the zero-padded runs above, index minus the number in the name is not constant here, so
   * numeric order cannot be recovered from these values.
   */
  public static final int video_load_1 = 0x7f0802fd;
  public static final int video_load_10 = 0x7f0802fe;
  public static final int video_load_11 = 0x7f0802ff;
  public static final int video_load_12 = 0x7f080300;
  public static final int video_load_13 = 0x7f080301;
  public static final int video_load_14 = 0x7f080302;
  public static final int video_load_15 = 0x7f080303;
  public static final int video_load_16 = 0x7f080304;
  public static final int video_load_17 = 0x7f080305;
  public static final int video_load_18 = 0x7f080306;
  public static final int video_load_19 = 0x7f080307;
  /**
   * video_load_2 takes 0x308, right after video_load_19 at 0x307. The comparison stops at the
   * first differing character, 2 against 1, before length is considered.
   */
  public static final int video_load_2 = 0x7f080308;
  public static final int video_load_20 = 0x7f080309;
  public static final int video_load_21 = 0x7f08030a;
  public static final int video_load_22 = 0x7f08030b;
  public static final int video_load_23 = 0x7f08030c;
  public static final int video_load_24 = 0x7f08030d;
  public static final int video_load_25 = 0x7f08030e;
  public static final int video_load_26 = 0x7f08030f;
  public static final int video_load_27 = 0x7f080310;
  public static final int video_load_3 = 0x7f080311;
  public static final int video_load_4 = 0x7f080312;
  public static final int video_load_5 = 0x7f080313;
  public static final int video_load_6 = 0x7f080314;
  public static final int video_load_7 = 0x7f080315;
  /**
   * video_loading_anim (0x316) comes after video_load_7 (0x315) because, after the shared
   * video_load, underscore (0x5F) sorts below i (0x69). All the numbered video_load_ names
   * therefore precede it.
   */
  public static final int video_loading_anim = 0x7f080316;
  public static final int video_play = 0x7f080317;
  public static final int video_seekbar_progress = 0x7f080318;
  public static final int video_seekbar_progress_vertical = 0x7f080319;
  public static final int video_seekbar_thumb = 0x7f08031a;
  public static final int videoplayer_erect_icon_round = 0x7f08031b;
  public static final int voice_icon_none = 0x7f08031c;
  /**
   * The w_ names (0x31d to 0x32c) precede every weather_ name because, after the shared w,
   * underscore (0x5F) sorts below e (0x65).
   */
  public static final int w_bfxue_icon = 0x7f08031d;
  public static final int w_bfyu_icon = 0x7f08031e;
  public static final int w_daxue_icon = 0x7f08031f;
  public static final int w_dy_icon = 0x7f080320;
  public static final int w_dyun_icon = 0x7f080321;
  public static final int w_lyu_icon = 0x7f080322;
  public static final int w_mai_icon = 0x7f080323;
  public static final int w_night_icon = 0x7f080324;
  public static final int w_qing_icon = 0x7f080325;
  public static final int w_tf_icon = 0x7f080326;
  public static final int w_xue_icon = 0x7f080327;
  public static final int w_xyu_icon = 0x7f080328;
  public static final int w_yin_icon = 0x7f080329;
  public static final int w_yjxue_icon = 0x7f08032a;
  public static final int w_zxue_icon = 0x7f08032b;
  public static final int w_zyu_icon = 0x7f08032c;
  public static final int weather_icon_close = 0x7f08032d;
  public static final int weather_icon_position = 0x7f08032e;
  public static final int weather_img_bg = 0x7f08032f;
  public static final int weather_logo_nightcloudy = 0x7f080330;
  public static final int weather_logo_shower = 0x7f080331;
  public static final int weather_logo_snowshower = 0x7f080332;
  /**
   * web_ names follow weather_ names because the third character compares a (0x61) below b (0x62).
   * The day and night gradient pair then take 0x333 and 0x334.
   */
  public static final int web_search_bar_gradient_day_v16 = 0x7f080333;
  /**
   * This is the last constant, with entry index 0x334 (820). Indices 6 through 820 inclusive make
   * 815 values, which matches 820 - 5 under the N + 5 rule, so within that range no index is
   * skipped or used twice.
   */
  public static final int web_search_bar_gradient_night_v16 = 0x7f080334;

  /**
   * Private and empty, so no code outside this class can create an instance. Combined with final
   * on the class, this means all access goes through the static fields.
   */
  private R$drawable() {}
}
