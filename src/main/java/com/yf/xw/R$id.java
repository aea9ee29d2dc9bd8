/*
 * Gives 1280 names fixed int identifier values, each a public static final int, so that Java code
 * can name a view id or tag key instead of writing the number. The class holds no state and has no
 * methods: other code reads the fields directly, often passing one to a platform call such as
 * View.findViewById, which finds a view only when the view's assigned id equals the number. Values
 * start at 2131296256 and rise by one per field in declaration order, apart from staticPostLayout.
 * The names are in character-code order, so the numbers read as a sorted list.
 */
package com.yf.xw;

/**
 * The class is final and top-level, and its name contains a dollar sign, so Java source refers to
 * it as R$id rather than through a nested R.id. Every field is a constant variable in the Java
 * sense. Reading one is resolved at compile time, does not trigger initialization of this class,
 * and copies the number as a literal into the reading class. So after any value here changes, each
 * class that reads it must be recompiled before it sees the new number.
 */
public final class R$id {
  /**
   * ALT is the first field and sets the base of the sequence: the field at zero-based position n
   * holds 2131296256 + n, up to the one field placed out of step further down. For example,
   * fg_home_content_layout is at position 411, which gives 2131296256 + 411 = 2131296667, the
   * value its declaration holds.
   */
  public static final int ALT = 2131296256;

  /**
   * The leading group of names, written in capitals or starting with a capital, sorts ahead of
   * every lowercase name because the order is by character code, where A to Z (65 to 90) precede a
   * to z (97 to 122). So TOP_START gets 2131296272, and the first lowercase name, accelerate, gets
   * the next value, 2131296273.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  public static final int CTRL = 2131296259;

  /**
   * FUNCTION precedes FillInner because their second characters compare as U (85) against i (105).
   * The comparison runs character by character, not word by word, so mixed-case names interleave
   * with all-capital ones at the first character that differs. Here that gives 2131296260 to
   * FUNCTION and 2131296261 to FillInner.
   */
  public static final int FUNCTION = 2131296260;

  public static final int FillInner = 2131296261;

  public static final int FillInnerArc = 2131296262;

  /**
   * ALT, CTRL, META, SHIFT, SYM and FUNCTION here are plain identifiers, not the small bit-mask
   * meta-state flags of android.view.KeyEvent. Masking a key event's meta state with one of these
   * ten-digit values tests many unrelated bits at once, so these fields belong only where an id is
   * expected.
   */
  public static final int META = 2131296263;

  public static final int NO_DEBUG = 2131296264;

  /**
   * Java identifiers are case-sensitive, so Normal and the lowercase normal declared much later
   * are two separate fields with unrelated values, 2131296265 and 2131297053. Picking the wrong
   * spelling compiles without complaint and yields the other number, so a lookup by id then
   * reaches a different view or none at all.
   */
  public static final int Normal = 2131296265;

  public static final int SHIFT = 2131296266;

  public static final int SHOW_ALL = 2131296267;

  public static final int SHOW_PATH = 2131296268;

  public static final int SHOW_PROGRESS = 2131296269;

  public static final int SYM = 2131296270;

  public static final int TOP_END = 2131296271;

  public static final int TOP_START = 2131296272;

  public static final int accelerate = 2131296273;

  /**
   * This name sorts ahead of the custom-action series because the two names first differ at a (97)
   * against c (99). That gives it 2131296274, one below accessibility_custom_action_0.
   */
  public static final int accessibility_action_clickable_span = 2131296274;

  /**
   * The numbered series _0 through _31 is ordered as text, not as numbers: after _1 come _10 to
   * _19, then _2, then _20 to _29, then _3, _30, _31, and finally _4 to _9. So the value of action
   * k is not the value of _0 plus k, and code that maps an index to one of these fields has to
   * list the fields one by one.
   */
  public static final int accessibility_custom_action_0 = 2131296275;

  public static final int accessibility_custom_action_1 = 2131296276;

  public static final int accessibility_custom_action_10 = 2131296277;

  public static final int accessibility_custom_action_11 = 2131296278;

  public static final int accessibility_custom_action_12 = 2131296279;

  public static final int accessibility_custom_action_13 = 2131296280;

  public static final int accessibility_custom_action_14 = 2131296281;

  public static final int accessibility_custom_action_15 = 2131296282;

  public static final int accessibility_custom_action_16 = 2131296283;

  public static final int accessibility_custom_action_17 = 2131296284;

  public static final int accessibility_custom_action_18 = 2131296285;

  public static final int accessibility_custom_action_19 = 2131296286;

  /**
   * Worked case: _0 is 2131296275, and _2 sits twelve positions later at 2131296287, after _1 and
   * the ten fields _10 to _19. Adding 2 to the value of _0 would give 2131296277, which is the
   * value of _10.
   */
  public static final int accessibility_custom_action_2 = 2131296287;

  public static final int accessibility_custom_action_20 = 2131296288;

  public static final int accessibility_custom_action_21 = 2131296289;

  public static final int accessibility_custom_action_22 = 2131296290;

  public static final int accessibility_custom_action_23 = 2131296291;

  public static final int accessibility_custom_action_24 = 2131296292;

  public static final int accessibility_custom_action_25 = 2131296293;

  public static final int accessibility_custom_action_26 = 2131296294;

  public static final int accessibility_custom_action_27 = 2131296295;

  public static final int accessibility_custom_action_28 = 2131296296;

  public static final int accessibility_custom_action_29 = 2131296297;

  public static final int accessibility_custom_action_3 = 2131296298;

  public static final int accessibility_custom_action_30 = 2131296299;

  public static final int accessibility_custom_action_31 = 2131296300;

  public static final int accessibility_custom_action_4 = 2131296301;

  public static final int accessibility_custom_action_5 = 2131296302;

  public static final int accessibility_custom_action_6 = 2131296303;

  public static final int accessibility_custom_action_7 = 2131296304;

  public static final int accessibility_custom_action_8 = 2131296305;

  /**
   * The series ends here at 2131296306. Its 32 fields fill the 32 consecutive values from
   * 2131296275 to 2131296306, so the block as a whole is contiguous even though the numbering
   * inside it is shuffled.
   */
  public static final int accessibility_custom_action_9 = 2131296306;

  /**
   * action0 sorts ahead of action_bar because the digit 0 (code 48) is lower than the underscore
   * (code 95). That puts it at position 51 with value 2131296307, directly after the last
   * accessibility field.
   */
  public static final int action0 = 2131296307;

  public static final int action_bar = 2131296308;

  public static final int action_bar_activity_content = 2131296309;

  public static final int action_bar_container = 2131296310;

  public static final int action_bar_root = 2131296311;

  public static final int action_bar_spinner = 2131296312;

  public static final int action_bar_subtitle = 2131296313;

  public static final int action_bar_title = 2131296314;

  public static final int action_container = 2131296315;

  public static final int action_context_bar = 2131296316;

  public static final int action_divider = 2131296317;

  public static final int action_image = 2131296318;

  public static final int action_menu_divider = 2131296319;

  public static final int action_menu_presenter = 2131296320;

  public static final int action_mode_bar = 2131296321;

  public static final int action_mode_bar_stub = 2131296322;

  public static final int action_mode_close_button = 2131296323;

  public static final int action_text = 2131296324;

  public static final int actions = 2131296325;

  /**
   * A long name carries no meaning for the value, which comes only from the name's place in the
   * sorted sequence: position 70 here, giving 2131296326. Code recompiled together with a rename
   * needs no other change. Any reflection that looks a field up by its string name, for example
   * through Class.getField, must use the new spelling, or it fails with NoSuchFieldException.
   */
  public static final int activity_account_append_password_btn_commit = 2131296326;

  public static final int activity_account_append_password_hint = 2131296327;

  public static final int activity_account_append_password_input_password_once = 2131296328;

  public static final int activity_account_append_password_input_password_twice = 2131296329;

  public static final int activity_account_append_password_title_layout = 2131296330;

  public static final int activity_account_bind_title_layout = 2131296331;

  /**
   * The three checker fields hold 2131296332, 2131296333 and 2131296334 only because their names
   * sort next to each other. Nothing in the class ties this numeric adjacency to their meaning, so
   * code that reaches type02 by adding one to type01 depends on the names staying adjacent in the
   * sort.
   */
  public static final int activity_account_bind_v16_checker_type01 = 2131296332;

  public static final int activity_account_bind_v16_checker_type02 = 2131296333;

  public static final int activity_account_bind_v16_checker_type03 = 2131296334;

  public static final int activity_account_change_password_btn_commit = 2131296335;

  public static final int activity_account_change_password_container_layout = 2131296336;

  public static final int activity_account_change_password_input_password_old = 2131296337;

  public static final int activity_account_change_password_input_password_once = 2131296338;

  public static final int activity_account_change_password_input_password_twice = 2131296339;

  public static final int activity_account_change_password_title_layout = 2131296340;

  public static final int activity_account_manage_v16_btn_commit = 2131296341;

  public static final int activity_account_manage_v16_input_mobile = 2131296342;

  public static final int activity_account_manage_v16_type_hint = 2131296343;

  public static final int activity_account_switch_btn_commit = 2131296344;

  public static final int activity_account_switch_btn_password_visible = 2131296345;

  public static final int activity_account_switch_btn_send_code = 2131296346;

  public static final int activity_account_switch_input_code = 2131296347;

  public static final int activity_account_switch_input_mobile = 2131296348;

  public static final int activity_account_switch_input_password = 2131296349;

  public static final int activity_account_switch_layout_password = 2131296350;

  public static final int activity_account_switch_title_layout = 2131296351;

  /**
   * A lookup through View.findViewById or Activity.findViewById with this value returns null when
   * no view in the searched hierarchy carries it. The caller must check for null or be sure the
   * inflated layout declares the id.
   */
  public static final int activity_base_layout = 2131296352;

  public static final int activity_chooser_view_content = 2131296353;

  /**
   * The downloaded names sort before the downloading names because, after the shared prefix, e
   * (101) is lower than i (105). So the four downloaded fields take 2131296354 to 2131296357 and
   * the four downloading fields take 2131296358 to 2131296361.
   */
  public static final int activity_downloaded_video_empty_layout = 2131296354;

  public static final int activity_downloaded_video_title_layout = 2131296355;

  public static final int activity_downloaded_video_tool_bar = 2131296356;

  public static final int activity_downloaded_video_video_list = 2131296357;

  public static final int activity_downloading_video_empty_layout = 2131296358;

  public static final int activity_downloading_video_title_layout = 2131296359;

  public static final int activity_downloading_video_tool_bar = 2131296360;

  public static final int activity_downloading_video_video_list = 2131296361;

  public static final int activity_feed_back_v16_btn_commit = 2131296362;

  public static final int activity_feed_back_v16_button_layout = 2131296363;

  public static final int activity_feed_back_v16_button_type01 = 2131296364;

  public static final int activity_feed_back_v16_button_type02 = 2131296365;

  public static final int activity_feed_back_v16_button_type03 = 2131296366;

  public static final int activity_feed_back_v16_input_advice = 2131296367;

  public static final int activity_feed_back_v16_input_contact = 2131296368;

  public static final int activity_feed_back_v16_reference_delete = 2131296369;

  public static final int activity_feed_back_v16_reference_img = 2131296370;

  public static final int activity_feed_back_v16_scroll_layout = 2131296371;

  public static final int activity_feed_back_v16_title_layout = 2131296372;

  public static final int activity_feed_back_v16_words_count = 2131296373;

  public static final int activity_hide_test = 2131296374;

  public static final int activity_invitation_code_btn_commit = 2131296375;

  public static final int activity_invitation_code_hint_inviter = 2131296376;

  public static final int activity_invitation_code_hint_other = 2131296377;

  public static final int activity_invitation_code_input_block = 2131296378;

  public static final int activity_invitation_code_input_code = 2131296379;

  public static final int activity_invitation_code_input_layout = 2131296380;

  public static final int activity_invitation_code_title_layout = 2131296381;

  public static final int activity_local_video_empty_layout = 2131296382;

  public static final int activity_local_video_title_layout = 2131296383;

  public static final int activity_local_video_tool_bar = 2131296384;

  public static final int activity_local_video_video_list = 2131296385;

  public static final int activity_mode_translation_animation = 2131296386;

  public static final int activity_modify_nickname_btn_clear = 2131296387;

  public static final int activity_modify_nickname_input_nickname = 2131296388;

  public static final int activity_modify_nickname_title_layout = 2131296389;

  public static final int activity_modify_resume = 2131296390;

  public static final int activity_modify_resume_count = 2131296391;

  public static final int activity_modify_title_layout = 2131296392;

  public static final int activity_my_collections_recycler_view = 2131296393;

  public static final int activity_my_collections_refresh_layout = 2131296394;

  public static final int activity_my_collections_v16_tab_layout = 2131296395;

  public static final int activity_my_collections_v16_title_layout = 2131296396;

  public static final int activity_my_collections_v16_view_pager = 2131296397;

  /**
   * activity_operation_div, activity_operation_div_02 and activity_operation_div_03 sort as shown
   * because the shorter name is a prefix of the other two, and a prefix always sorts ahead of its
   * extensions. The bare name gets 2131296398 and the suffixed ones get 2131296399 and 2131296400.
   */
  public static final int activity_operation_div = 2131296398;

  public static final int activity_operation_div_02 = 2131296399;

  public static final int activity_operation_div_03 = 2131296400;

  public static final int activity_path_pick_div = 2131296401;

  public static final int activity_personal_v16_change_password_layout = 2131296402;

  public static final int activity_personal_v16_head_layout = 2131296403;

  public static final int activity_personal_v16_title_layout = 2131296404;

  public static final int activity_personal_v16_user_points = 2131296405;

  public static final int activity_record_video_empty_layout = 2131296406;

  public static final int activity_record_video_letter = 2131296407;

  public static final int activity_record_video_letter_layout = 2131296408;

  public static final int activity_record_video_title_layout = 2131296409;

  public static final int activity_record_video_tool_bar = 2131296410;

  public static final int activity_record_video_video_list = 2131296411;

  public static final int activity_setting_engine = 2131296412;

  public static final int activity_setting_foot_layout = 2131296413;

  public static final int activity_switch_default_clarity_checker_type01 = 2131296414;

  public static final int activity_switch_default_clarity_checker_type02 = 2131296415;

  public static final int activity_switch_default_clarity_checker_type03 = 2131296416;

  public static final int activity_switch_default_clarity_checker_type04 = 2131296417;

  public static final int activity_switch_default_clarity_title_layout = 2131296418;

  public static final int activity_switch_search_engine_check_360 = 2131296419;

  public static final int activity_switch_search_engine_check_baidu = 2131296420;

  public static final int activity_switch_search_engine_check_sougou = 2131296421;

  public static final int activity_switch_search_engine_title_layout = 2131296422;

  public static final int activity_tab_base_layout = 2131296423;

  public static final int activity_tab_layout = 2131296424;

  public static final int activity_uniform_create_title_lyt = 2131296425;

  public static final int activity_uniform_recycle_view = 2131296426;

  public static final int activity_video_downloading_video_count = 2131296427;

  public static final int activity_video_manager_default_clarity_preview = 2131296428;

  public static final int activity_video_manager_title_layout = 2131296429;

  /**
   * add is at position 174 counted from ALT: 2131296256 + 174 = 2131296430, which matches the
   * declared value, so the one-per-field step holds up to here.
   */
  public static final int add = 2131296430;

  public static final int add_sign_collect = 2131296431;

  public static final int additional_layout = 2131296432;

  public static final int album_grid_img = 2131296433;

  public static final int album_item_img = 2131296434;

  public static final int album_item_num = 2131296435;

  public static final int album_item_title = 2131296436;

  public static final int album_title_left_icon = 2131296437;

  public static final int album_title_left_text = 2131296438;

  /**
   * camelCase and snake_case names share one ordering. alertTitle precedes alignBounds because at
   * the third character e (101) is below i (105), so they hold 2131296439 and 2131296440.
   */
  public static final int alertTitle = 2131296439;

  public static final int alignBounds = 2131296440;

  public static final int alignMargins = 2131296441;

  public static final int aligned = 2131296442;

  public static final int all = 2131296443;

  /**
   * always, never (2131297050), ifRoom (2131296751), withText (2131297520) and collapseActionView
   * (2131296556) share words with the MenuItem show-as-action flags. Those flags are the small
   * numbers 0, 1, 2, 4 and 8. These fields are ids and cannot stand in for the flags in
   * setShowAsAction.
   */
  public static final int always = 2131296444;

  public static final int animateToEnd = 2131296445;

  public static final int animateToStart = 2131296446;

  public static final int arrow = 2131296447;

  public static final int arrow01 = 2131296448;

  public static final int arrow02 = 2131296449;

  public static final int arrow04 = 2131296450;

  public static final int arrow05 = 2131296451;

  public static final int arrow06 = 2131296452;

  public static final int arrow07 = 2131296453;

  public static final int arrow08 = 2131296454;

  public static final int arrow_clarity = 2131296455;

  public static final int article_atlas_empty_layout = 2131296456;

  public static final int article_atlas_photo_view = 2131296457;

  public static final int article_atlas_progress = 2131296458;

  public static final int article_bottom_layout = 2131296459;

  public static final int article_image_index = 2131296460;

  public static final int article_image_save = 2131296461;

  public static final int article_image_share = 2131296462;

  public static final int article_info_layout = 2131296463;

  public static final int article_loading_animator = 2131296464;

  public static final int article_title_btn_more = 2131296465;

  public static final int article_title_layout = 2131296466;

  public static final int article_title_origin = 2131296467;

  public static final int article_title_recommend = 2131296468;

  public static final int article_tool_bar = 2131296469;

  public static final int article_tool_bar_btn_back = 2131296470;

  public static final int article_tool_bar_btn_collect = 2131296471;

  public static final int article_tool_bar_btn_comment = 2131296472;

  public static final int article_tool_bar_btn_share = 2131296473;

  public static final int article_tool_bar_count_comment = 2131296474;

  public static final int article_tool_bar_layout_comment = 2131296475;

  public static final int article_view_pager = 2131296476;

  public static final int asConfigured = 2131296477;

  public static final int async = 2131296478;

  public static final int atlas_info_content = 2131296479;

  public static final int atlas_info_index = 2131296480;

  public static final int atlas_info_title = 2131296481;

  public static final int audio_content_text = 2131296482;

  public static final int audio_default_text = 2131296483;

  public static final int audio_default_text_1 = 2131296484;

  public static final int audio_scale_bottom_view = 2131296485;

  public static final int audio_scale_center_view = 2131296486;

  public static final int audio_tek_btn = 2131296487;

  public static final int auto = 2131296488;

  public static final int autoComplete = 2131296489;

  public static final int autoCompleteToEnd = 2131296490;

  public static final int autoCompleteToStart = 2131296491;

  public static final int back = 2131296492;

  public static final int banner_content = 2131296493;

  public static final int barrier = 2131296494;

  public static final int baseline = 2131296495;

  public static final int beginOnFirstDraw = 2131296496;

  public static final int beginning = 2131296497;

  public static final int bevel = 2131296498;

  public static final int bili_anim = 2131296499;

  public static final int block = 2131296500;

  public static final int blocking = 2131296501;

  public static final int blur_grad_back = 2131296502;

  public static final int bookmark_item_div01 = 2131296503;

  public static final int bookmark_item_div02 = 2131296504;

  public static final int bookmark_item_div03 = 2131296505;

  public static final int bottom = 2131296506;

  public static final int bounce = 2131296507;

  public static final int bright_seekbar = 2131296508;

  /**
   * Because each field is a compile-time constant, it can serve as a case label in a switch on a
   * view's getId(). The compiler rejects two labels with the same value, so a switch over fields
   * from this class also catches an accidental reuse of one constant. btn_confirm is at position
   * 253 and holds 2131296509.
   */
  public static final int btn_confirm = 2131296509;

  public static final int btn_create = 2131296510;

  public static final int btn_edit_item = 2131296511;

  public static final int btn_reset = 2131296512;

  public static final int btn_weather_close = 2131296513;

  public static final int buffering_indicator = 2131296514;

  public static final int butt = 2131296515;

  public static final int button01 = 2131296516;

  public static final int buttonLocation = 2131296517;

  public static final int buttonPanel = 2131296518;

  public static final int cache_layout = 2131296519;

  public static final int cache_measures = 2131296520;

  public static final int cache_size = 2131296521;

  public static final int cancel_action = 2131296522;

  public static final int cancel_button = 2131296523;

  public static final int capture_container = 2131296524;

  public static final int capture_crop_view = 2131296525;

  public static final int capture_img_flash = 2131296526;

  public static final int capture_img_photo = 2131296527;

  public static final int capture_mask_bottom = 2131296528;

  public static final int capture_mask_left = 2131296529;

  public static final int capture_mask_right = 2131296530;

  public static final int capture_mask_top = 2131296531;

  public static final int capture_preview = 2131296532;

  public static final int capture_scan_line = 2131296533;

  public static final int capture_scan_text_layout = 2131296534;

  public static final int cb_item = 2131296535;

  /**
   * center holds 2131296536, which is not Gravity.CENTER (17). Likewise left, right, top and
   * bottom here are ids, not the Gravity constants 3, 5, 48 and 80, so none of them may be passed
   * where a gravity value is expected.
   */
  public static final int center = 2131296536;

  public static final int center_horizontal = 2131296537;

  public static final int center_vertical = 2131296538;

  public static final int chain = 2131296539;

  public static final int chains = 2131296540;

  public static final int channel_item_commit_view = 2131296541;

  /**
   * check_box comes before checkbox because the underscore (95) is below b (98). The two names
   * differ only by that underscore and hold 2131296542 and 2131296543, so a typo between them
   * silently picks the neighbouring id.
   */
  public static final int check_box = 2131296542;

  public static final int checkbox = 2131296543;

  public static final int checked = 2131296544;

  public static final int chip = 2131296545;

  public static final int chip1 = 2131296546;

  public static final int chip2 = 2131296547;

  public static final int chip3 = 2131296548;

  public static final int chip_group = 2131296549;

  public static final int chronometer = 2131296550;

  public static final int circles = 2131296551;

  public static final int city_letter_layout = 2131296552;

  public static final int clear_text = 2131296553;

  public static final int clip_horizontal = 2131296554;

  public static final int clip_vertical = 2131296555;

  public static final int collapseActionView = 2131296556;

  public static final int comment_btn = 2131296557;

  public static final int confirm_button = 2131296558;

  public static final int container = 2131296559;

  /**
   * content here is 2131296560. It is a different field from android.R.id.content (16908290), the
   * platform id of an activity's content container. Both compile as plain ints, so writing the
   * wrong class name changes which view a lookup reaches, with no compile error.
   */
  public static final int content = 2131296560;

  public static final int contentPanel = 2131296561;

  public static final int content_tabLayout = 2131296562;

  public static final int content_viewPager = 2131296563;

  public static final int coordinator = 2131296564;

  public static final int cos = 2131296565;

  public static final int custom = 2131296566;

  public static final int customPanel = 2131296567;

  public static final int custom_icon01 = 2131296568;

  /**
   * The custom_id_pop_ fields form one unbroken run, from 2131296569 for the background at
   * position 313 to 2131296587 for view_timer at position 331: nineteen fields on nineteen
   * consecutive values, with the order set by the text after the shared prefix.
   */
  public static final int custom_id_pop_background = 2131296569;

  public static final int custom_id_pop_btn_center = 2131296570;

  public static final int custom_id_pop_btn_left = 2131296571;

  public static final int custom_id_pop_btn_right = 2131296572;

  public static final int custom_id_pop_button_layout = 2131296573;

  public static final int custom_id_pop_check01 = 2131296574;

  public static final int custom_id_pop_check02 = 2131296575;

  public static final int custom_id_pop_content_layout = 2131296576;

  public static final int custom_id_pop_edit01 = 2131296577;

  public static final int custom_id_pop_edit02 = 2131296578;

  public static final int custom_id_pop_edit03 = 2131296579;

  public static final int custom_id_pop_icon = 2131296580;

  public static final int custom_id_pop_list = 2131296581;

  public static final int custom_id_pop_progress = 2131296582;

  public static final int custom_id_pop_text01 = 2131296583;

  public static final int custom_id_pop_text02 = 2131296584;

  public static final int custom_id_pop_text03 = 2131296585;

  public static final int custom_id_pop_title = 2131296586;

  public static final int custom_id_pop_view_timer = 2131296587;

  public static final int custom_text01 = 2131296588;

  public static final int custom_text02 = 2131296589;

  public static final int custom_view_description = 2131296590;

  public static final int custom_view_icon = 2131296591;

  public static final int custom_view_name = 2131296592;

  public static final int cut = 2131296593;

  public static final int dataBinding = 2131296594;

  public static final int date_picker_actions = 2131296595;

  public static final int decelerate = 2131296596;

  public static final int decelerateAndComplete = 2131296597;

  public static final int decode = 2131296598;

  public static final int decode_failed = 2131296599;

  public static final int decode_succeeded = 2131296600;

  public static final int decor_content_parent = 2131296601;

  public static final int default_activity_button = 2131296602;

  public static final int delete_all_task_btn = 2131296603;

  public static final int deltaRelative = 2131296604;

  public static final int dependency_ordering = 2131296605;

  public static final int design_bottom_sheet = 2131296606;

  public static final int design_menu_item_action_area = 2131296607;

  public static final int design_menu_item_action_area_stub = 2131296608;

  public static final int design_menu_item_text = 2131296609;

  public static final int design_navigation_view = 2131296610;

  public static final int dialog_button = 2131296611;

  public static final int dimensions = 2131296612;

  public static final int direct = 2131296613;

  public static final int disableHome = 2131296614;

  public static final int disablePostScroll = 2131296615;

  public static final int disableScroll = 2131296616;

  public static final int display_day = 2131296617;

  public static final int display_layout = 2131296618;

  public static final int display_month = 2131296619;

  public static final int display_year = 2131296620;

  public static final int div = 2131296621;

  public static final int divider_view = 2131296622;

  public static final int downloaded_item_div_01 = 2131296623;

  public static final int downloaded_item_div_02 = 2131296624;

  public static final int downloaded_item_div_03 = 2131296625;

  public static final int downloading_item_div_01 = 2131296626;

  public static final int downloading_item_div_02 = 2131296627;

  public static final int dpv_download = 2131296628;

  public static final int dragDown = 2131296629;

  public static final int dragEnd = 2131296630;

  public static final int dragLeft = 2131296631;

  public static final int dragRight = 2131296632;

  public static final int dragStart = 2131296633;

  public static final int dragUp = 2131296634;

  public static final int dropdown_menu = 2131296635;

  public static final int easeIn = 2131296636;

  public static final int easeInOut = 2131296637;

  public static final int easeOut = 2131296638;

  public static final int edit_address_clear = 2131296639;

  public static final int edit_name_clear = 2131296640;

  public static final int edit_query = 2131296641;

  public static final int empty_file_layout = 2131296642;

  public static final int empty_layout = 2131296643;

  public static final int empty_layout_history = 2131296644;

  public static final int empty_view = 2131296645;

  public static final int end = 2131296646;

  public static final int end_padder = 2131296647;

  public static final int enterAlways = 2131296648;

  public static final int enterAlwaysCollapsed = 2131296649;

  public static final int etContactInformation = 2131296650;

  public static final int et_caption = 2131296651;

  public static final int et_code = 2131296652;

  public static final int et_domain_url = 2131296653;

  public static final int et_input = 2131296654;

  public static final int et_mov_url = 2131296655;

  public static final int et_phone = 2131296656;

  public static final int et_pwd = 2131296657;

  public static final int et_search = 2131296658;

  public static final int et_title = 2131296659;

  public static final int et_url = 2131296660;

  public static final int et_zhixun_url = 2131296661;

  public static final int ev_input = 2131296662;

  public static final int exitUntilCollapsed = 2131296663;

  public static final int expand_activities_button = 2131296664;

  public static final int expanded_menu = 2131296665;

  public static final int fade = 2131296666;

  public static final int fg_home_content_layout = 2131296667;

  public static final int fg_home_item_from = 2131296668;

  public static final int fg_home_item_grid = 2131296669;

  public static final int fg_home_item_img = 2131296670;

  public static final int fg_home_item_img1 = 2131296671;

  public static final int fg_home_item_img2 = 2131296672;

  public static final int fg_home_item_img3 = 2131296673;

  public static final int fg_home_item_lmg_lyt = 2131296674;

  public static final int fg_home_item_more_text = 2131296675;

  public static final int fg_home_item_num = 2131296676;

  public static final int fg_home_item_play = 2131296677;

  public static final int fg_home_item_time = 2131296678;

  public static final int fg_home_item_title = 2131296679;

  public static final int fg_home_progress_bar = 2131296680;

  public static final int fg_home_search_content = 2131296681;

  public static final int fg_home_web_search = 2131296682;

  public static final int fg_movie_recycle_view = 2131296683;

  public static final int fg_search_address = 2131296684;

  public static final int fg_search_clear = 2131296685;

  public static final int fg_search_edit = 2131296686;

  public static final int fg_search_exit = 2131296687;

  public static final int fg_search_history_icon = 2131296688;

  public static final int fg_search_history_title = 2131296689;

  public static final int fg_search_history_up = 2131296690;

  public static final int fg_search_img = 2131296691;

  public static final int fg_search_recycler_view = 2131296692;

  public static final int fg_search_s_lyt = 2131296693;

  public static final int fg_search_text = 2131296694;

  public static final int fg_uniform_child_recycle = 2131296695;

  public static final int fg_uniform_default_recycle = 2131296696;

  public static final int fill = 2131296697;

  public static final int fill_horizontal = 2131296698;

  public static final int fill_vertical = 2131296699;

  public static final int filled = 2131296700;

  public static final int fitToContents = 2131296701;

  public static final int fixed = 2131296702;

  public static final int fl_content = 2131296703;

  public static final int flip = 2131296704;

  public static final int floatType = 2131296705;

  public static final int floating = 2131296706;

  public static final int fm_ad = 2131296707;

  public static final int fm_layout = 2131296708;

  public static final int forever = 2131296709;

  public static final int fragment_background = 2131296710;

  public static final int fragment_container_view_tag = 2131296711;

  public static final int fragment_dot_view = 2131296712;

  public static final int fragment_home_base_lyt = 2131296713;

  public static final int ghost_view = 2131296714;

  public static final int ghost_view_holder = 2131296715;

  public static final int glide_custom_view_target_tag = 2131296716;

  public static final int gone = 2131296717;

  public static final int graph = 2131296718;

  public static final int graph_wrap = 2131296719;

  public static final int grid_view_hot_city = 2131296720;

  public static final int group_divider = 2131296721;

  public static final int grouping = 2131296722;

  public static final int groups = 2131296723;

  public static final int guide_view_pager = 2131296724;

  public static final int head = 2131296725;

  public static final int hideable = 2131296726;

  public static final int hierarchy = 2131296727;

  public static final int history_item_container = 2131296728;

  public static final int history_item_div01 = 2131296729;

  public static final int history_item_div02 = 2131296730;

  public static final int history_item_div03 = 2131296731;

  public static final int history_item_letter = 2131296732;

  /**
   * home is 2131296733. It is not android.R.id.home (16908332), the id the platform gives the
   * action bar's home or up item. An options-item handler that compares getItemId() with this
   * field instead never matches that item.
   */
  public static final int home = 2131296733;

  public static final int homeAsUp = 2131296734;

  public static final int honorRequest = 2131296735;

  /**
   * horizontal (2131296736) and vertical (2131297445) are ids, not LinearLayout.HORIZONTAL and
   * LinearLayout.VERTICAL, which are 0 and 1. Likewise match_parent (2131296953) and wrap_content
   * (2131297523) are not the layout-parameter sizes -1 and -2.
   */
  public static final int horizontal = 2131296736;

  public static final int horizontal01 = 2131296737;

  public static final int horizontal02 = 2131296738;

  /**
   * iV_video_placeholder precedes i_share because capital V (86) is lower than the underscore
   * (95), and i_share precedes iamge because the underscore is lower than a (97). That gives the
   * three values 2131296739, 2131296740 and 2131296741.
   */
  public static final int iV_video_placeholder = 2131296739;

  public static final int i_share = 2131296740;

  public static final int iamge = 2131296741;

  public static final int ib_collection = 2131296742;

  public static final int ib_comment = 2131296743;

  public static final int ib_go_back = 2131296744;

  public static final int ib_home = 2131296745;

  public static final int ib_share = 2131296746;

  public static final int ib_state = 2131296747;

  public static final int ic_arrow01 = 2131296748;

  public static final int icon = 2131296749;

  public static final int icon_group = 2131296750;

  public static final int ifRoom = 2131296751;

  public static final int ignore = 2131296752;

  public static final int ignoreRequest = 2131296753;

  public static final int image = 2131296754;

  public static final int img_right_back = 2131296755;

  public static final int include_video_operate_tool_bar_btn_delete = 2131296756;

  public static final int include_video_operate_tool_bar_btn_select = 2131296757;

  public static final int info = 2131296758;

  public static final int intType = 2131296759;

  public static final int invisible = 2131296760;

  public static final int isexpand = 2131296761;

  /**
   * italic (2131296762) and the later normal (2131297053) are ids, not the Typeface style
   * constants ITALIC and NORMAL, which are 2 and 0. Passing either field as a text style would not
   * select the matching style.
   */
  public static final int italic = 2131296762;

  public static final int item_block01 = 2131296763;

  public static final int item_block02 = 2131296764;

  public static final int item_block03 = 2131296765;

  public static final int item_downloaded_video_album = 2131296766;

  public static final int item_downloaded_video_album_layout = 2131296767;

  public static final int item_downloaded_video_checker = 2131296768;

  public static final int item_downloaded_video_content_layout = 2131296769;

  public static final int item_downloaded_video_div01 = 2131296770;

  public static final int item_downloaded_video_div02 = 2131296771;

  public static final int item_downloaded_video_div03 = 2131296772;

  public static final int item_downloaded_video_size = 2131296773;

  public static final int item_downloaded_video_title = 2131296774;

  public static final int item_downloading_video_div_01 = 2131296775;

  public static final int item_downloading_video_div_02 = 2131296776;

  public static final int item_downloading_video_div_03 = 2131296777;

  public static final int item_empty_preview_img = 2131296778;

  public static final int item_empty_preview_text01 = 2131296779;

  public static final int item_empty_preview_text02 = 2131296780;

  public static final int item_empty_preview_text03 = 2131296781;

  public static final int item_folder_list_checker = 2131296782;

  public static final int item_folder_list_icon = 2131296783;

  public static final int item_folder_list_name = 2131296784;

  public static final int item_history_content_assist = 2131296785;

  public static final int item_history_content_collection = 2131296786;

  public static final int item_history_content_title = 2131296787;

  public static final int item_load_layout_btn = 2131296788;

  public static final int item_local_video_album = 2131296789;

  public static final int item_local_video_album_layout = 2131296790;

  public static final int item_local_video_checker = 2131296791;

  public static final int item_local_video_div01 = 2131296792;

  public static final int item_local_video_div02 = 2131296793;

  public static final int item_local_video_div03 = 2131296794;

  public static final int item_local_video_size = 2131296795;

  public static final int item_local_video_title = 2131296796;

  public static final int item_record_video_album = 2131296797;

  public static final int item_record_video_album_layout = 2131296798;

  public static final int item_record_video_checker = 2131296799;

  public static final int item_record_video_content_block = 2131296800;

  public static final int item_record_video_div01 = 2131296801;

  public static final int item_record_video_div02 = 2131296802;

  public static final int item_record_video_div03 = 2131296803;

  public static final int item_record_video_duration = 2131296804;

  public static final int item_record_video_letter = 2131296805;

  public static final int item_record_video_time = 2131296806;

  public static final int item_record_video_title = 2131296807;

  public static final int item_time = 2131296808;

  public static final int item_title = 2131296809;

  /**
   * Position 554 from ALT: 2131296256 + 554 = 2131296810, the declared value, so the plain
   * position rule still holds this far into the list.
   */
  public static final int item_touch_helper_previous_elevation = 2131296810;

  public static final int item_user_collection_article_content = 2131296811;

  public static final int item_user_collection_article_div = 2131296812;

  public static final int item_user_collection_article_terminus = 2131296813;

  public static final int item_user_collection_article_thumbnail = 2131296814;

  public static final int item_user_collection_article_time = 2131296815;

  public static final int item_user_collection_micro_video_content = 2131296816;

  public static final int item_user_collection_micro_video_div = 2131296817;

  public static final int item_user_collection_micro_video_terminus = 2131296818;

  public static final int item_user_collection_micro_video_thumbnail = 2131296819;

  public static final int item_user_collection_micro_video_time = 2131296820;

  public static final int item_video_album = 2131296821;

  public static final int iv_arrow02 = 2131296822;

  public static final int iv_arrow03 = 2131296823;

  public static final int iv_arrow04 = 2131296824;

  public static final int iv_arrow05 = 2131296825;

  public static final int iv_arrow_item = 2131296826;

  public static final int iv_bg = 2131296827;

  public static final int iv_btn_play = 2131296828;

  public static final int iv_btn_setting = 2131296829;

  public static final int iv_cache_arrow = 2131296830;

  public static final int iv_cache_vido = 2131296831;

  public static final int iv_change_orientation = 2131296832;

  public static final int iv_checker_item = 2131296833;

  public static final int iv_clean = 2131296834;

  public static final int iv_file_icon = 2131296835;

  public static final int iv_from_icon = 2131296836;

  public static final int iv_full = 2131296837;

  public static final int iv_icon_downloading = 2131296838;

  public static final int iv_icon_img_set = 2131296839;

  public static final int iv_icon_item = 2131296840;

  public static final int iv_img1 = 2131296841;

  public static final int iv_img2 = 2131296842;

  public static final int iv_img3 = 2131296843;

  public static final int iv_img4 = 2131296844;

  public static final int iv_img5 = 2131296845;

  public static final int iv_left = 2131296846;

  public static final int iv_main_red_point = 2131296847;

  public static final int iv_no_network = 2131296848;

  public static final int iv_pwd_switch = 2131296849;

  public static final int iv_record_arrow = 2131296850;

  public static final int iv_red_point = 2131296851;

  public static final int iv_search_clear = 2131296852;

  public static final int iv_search_icon = 2131296853;

  public static final int iv_top_ad = 2131296854;

  public static final int iv_user_photo = 2131296855;

  public static final int iv_video_bg = 2131296856;

  public static final int iv_video_icon = 2131296857;

  public static final int jet = 2131296858;

  public static final int jumpToEnd = 2131296859;

  public static final int jumpToStart = 2131296860;

  public static final int label_resume = 2131296861;

  public static final int labeled = 2131296862;

  public static final int largeLabel = 2131296863;

  public static final int layout = 2131296864;

  public static final int layout_file_android = 2131296865;

  public static final int layout_file_movies = 2131296866;

  public static final int layout_file_music = 2131296867;

  public static final int layout_file_other = 2131296868;

  public static final int layout_file_pdf = 2131296869;

  public static final int layout_file_picture = 2131296870;

  public static final int layout_file_txt = 2131296871;

  public static final int layout_file_zip = 2131296872;

  public static final int layout_issue = 2131296873;

  public static final int layout_loading_item = 2131296874;

  public static final int layout_location = 2131296875;

  public static final int layout_vip = 2131296876;

  public static final int layout_weather_clise = 2131296877;

  public static final int layout_weather_main = 2131296878;

  public static final int left = 2131296879;

  public static final int line1 = 2131296880;

  public static final int line3 = 2131296881;

  public static final int linear = 2131296882;

  public static final int listMode = 2131296883;

  public static final int list_bookmark = 2131296884;

  public static final int list_history = 2131296885;

  public static final int list_item = 2131296886;

  public static final int list_view_all_city = 2131296887;

  public static final int list_view_search_result = 2131296888;

  public static final int ll_bottom = 2131296889;

  public static final int ll_bottom_bar = 2131296890;

  public static final int ll_bottom_input = 2131296891;

  public static final int ll_btn1 = 2131296892;

  public static final int ll_btn2 = 2131296893;

  public static final int ll_btn3 = 2131296894;

  public static final int ll_btn4 = 2131296895;

  public static final int ll_btn5 = 2131296896;

  public static final int ll_container = 2131296897;

  public static final int ll_controller = 2131296898;

  public static final int ll_empty = 2131296899;

  public static final int ll_file_open = 2131296900;

  public static final int ll_root = 2131296901;

  public static final int ll_select_root = 2131296902;

  public static final int ll_subject_tag = 2131296903;

  public static final int ll_title_layout = 2131296904;

  public static final int ll_top = 2131296905;

  public static final int loading_layout_message = 2131296906;

  public static final int loading_layout_time = 2131296907;

  public static final int loading_layout_view = 2131296908;

  public static final int local_video_count_arrow = 2131296909;

  public static final int location_item_div01 = 2131296910;

  public static final int location_item_div02 = 2131296911;

  public static final int location_item_div03 = 2131296912;

  public static final int location_text = 2131296913;

  public static final int login_qq = 2131296914;

  public static final int login_wechat = 2131296915;

  public static final int login_weibo = 2131296916;

  public static final int lv_video = 2131296917;

  /**
   * mBannerView sorts after lv_video and before main_back_menu. After the shared m, capital B (66)
   * is lower than a (97), so the m-plus-capital names here, from 2131296918 to mWebView at
   * 2131296937, all come before main_back_menu at 2131296938.
   */
  public static final int mBannerView = 2131296918;

  public static final int mCircleView = 2131296919;

  public static final int mIVArrow = 2131296920;

  public static final int mIVCovert = 2131296921;

  public static final int mLLUserData = 2131296922;

  public static final int mMainBannerView = 2131296923;

  public static final int mPdfView = 2131296924;

  public static final int mPopLayout = 2131296925;

  public static final int mRVData = 2131296926;

  public static final int mTVAbandon = 2131296927;

  public static final int mTVCancel = 2131296928;

  public static final int mTVConfirm = 2131296929;

  public static final int mTVContent = 2131296930;

  public static final int mTVCopyright = 2131296931;

  public static final int mTVPrivacy = 2131296932;

  public static final int mTVTitle = 2131296933;

  public static final int mTVUserProtocol = 2131296934;

  public static final int mTvProgress = 2131296935;

  public static final int mViewLine = 2131296936;

  public static final int mWebView = 2131296937;

  public static final int main_back_menu = 2131296938;

  public static final int main_entrance_activities = 2131296939;

  public static final int main_forward_tab = 2131296940;

  public static final int main_go_back_tab = 2131296941;

  public static final int main_grid_view = 2131296942;

  public static final int main_home_tab_view = 2131296943;

  public static final int main_menu_tab_view = 2131296944;

  public static final int main_new_tab_lay = 2131296945;

  public static final int main_new_tab_view = 2131296946;

  public static final int main_task_add_btn = 2131296947;

  public static final int main_task_add_layout = 2131296948;

  public static final int main_task_recycle = 2131296949;

  public static final int main_top_bar = 2131296950;

  public static final int main_uniform_recycle = 2131296951;

  public static final int masked = 2131296952;

  public static final int match_parent = 2131296953;

  public static final int material = 2131296954;

  public static final int media_actions = 2131296955;

  public static final int media_bili_episode_layout = 2131296956;

  public static final int media_bili_episode_recycle = 2131296957;

  public static final int media_bottom_controller = 2131296958;

  public static final int media_controller_back = 2131296959;

  public static final int media_controller_controls = 2131296960;

  public static final int media_controller_controls_episode = 2131296961;

  public static final int media_controller_hd_check = 2131296962;

  public static final int media_controller_lock_btn = 2131296963;

  /**
   * media_controller_play_pause is at position 708: 2131296256 + 708 = 2131296964, the declared
   * value.
   */
  public static final int media_controller_play_pause = 2131296964;

  public static final int media_controller_play_skip = 2131296965;

  public static final int media_controller_quality_text = 2131296966;

  public static final int media_controller_seekbar = 2131296967;

  public static final int media_controller_time_current = 2131296968;

  public static final int media_controller_time_total = 2131296969;

  public static final int media_controller_title = 2131296970;

  public static final int media_controller_top_layout = 2131296971;

  public static final int media_download_view = 2131296972;

  public static final int media_episode_tab_layout = 2131296973;

  public static final int media_episode_viewpager = 2131296974;

  public static final int media_forword_duration_text = 2131296975;

  public static final int media_forword_img = 2131296976;

  public static final int media_forword_layout = 2131296977;

  public static final int media_forword_second_text = 2131296978;

  public static final int media_gesture_layout = 2131296979;

  public static final int media_quality_bhd = 2131296980;

  public static final int media_quality_hd = 2131296981;

  public static final int media_quality_sd = 2131296982;

  public static final int media_quality_shd = 2131296983;

  public static final int media_seekbar_layout = 2131296984;

  public static final int media_share_circle = 2131296985;

  public static final int media_share_collect_view = 2131296986;

  public static final int media_share_qq = 2131296987;

  public static final int media_share_stub = 2131296988;

  public static final int media_share_wb = 2131296989;

  public static final int media_share_wx = 2131296990;

  public static final int media_share_zrom = 2131296991;

  public static final int media_start_collect_view = 2131296992;

  public static final int media_volume_seek_bar = 2131296993;

  public static final int media_volume_text = 2131296994;

  public static final int menu_content = 2131296995;

  public static final int menu_item_add_collection = 2131296996;

  public static final int menu_item_collection = 2131296997;

  public static final int menu_item_download = 2131296998;

  public static final int menu_item_exit = 2131296999;

  public static final int menu_item_mode = 2131297000;

  public static final int menu_item_movie = 2131297001;

  public static final int menu_item_setting = 2131297002;

  public static final int menu_item_share = 2131297003;

  public static final int menu_item_share_qq = 2131297004;

  public static final int menu_item_share_qq_zone = 2131297005;

  public static final int menu_item_share_time_line = 2131297006;

  public static final int menu_item_share_wechat = 2131297007;

  public static final int menu_item_share_weibo = 2131297008;

  public static final int menu_item_sign = 2131297009;

  public static final int menu_layout = 2131297010;

  public static final int menu_limit_img = 2131297011;

  public static final int menu_nick_name = 2131297012;

  public static final int menu_user_icon = 2131297013;

  public static final int menu_user_nickname = 2131297014;

  public static final int menu_user_photo = 2131297015;

  public static final int message = 2131297016;

  public static final int middle = 2131297017;

  public static final int mini = 2131297018;

  public static final int miter = 2131297019;

  public static final int month_grid = 2131297020;

  public static final int month_navigation_bar = 2131297021;

  public static final int month_navigation_fragment_toggle = 2131297022;

  public static final int month_navigation_next = 2131297023;

  public static final int month_navigation_previous = 2131297024;

  public static final int month_title = 2131297025;

  public static final int motion_base = 2131297026;

  public static final int mtrl_calendar_day_selector_frame = 2131297027;

  public static final int mtrl_calendar_days_of_week = 2131297028;

  public static final int mtrl_calendar_frame = 2131297029;

  public static final int mtrl_calendar_main_pane = 2131297030;

  public static final int mtrl_calendar_months = 2131297031;

  public static final int mtrl_calendar_selection_frame = 2131297032;

  public static final int mtrl_calendar_text_input_frame = 2131297033;

  public static final int mtrl_calendar_year_selector_frame = 2131297034;

  public static final int mtrl_card_checked_layer_id = 2131297035;

  public static final int mtrl_child_content_container = 2131297036;

  public static final int mtrl_internal_children_alpha_tag = 2131297037;

  public static final int mtrl_motion_snapshot_view = 2131297038;

  public static final int mtrl_picker_fullscreen = 2131297039;

  public static final int mtrl_picker_header = 2131297040;

  public static final int mtrl_picker_header_selection_text = 2131297041;

  public static final int mtrl_picker_header_title_and_selection = 2131297042;

  public static final int mtrl_picker_header_toggle = 2131297043;

  public static final int mtrl_picker_text_input_date = 2131297044;

  public static final int mtrl_picker_text_input_range_end = 2131297045;

  public static final int mtrl_picker_text_input_range_start = 2131297046;

  public static final int mtrl_picker_title_text = 2131297047;

  public static final int multiply = 2131297048;

  public static final int navigation_header_container = 2131297049;

  public static final int never = 2131297050;

  public static final int noScroll = 2131297051;

  public static final int none = 2131297052;

  public static final int normal = 2131297053;

  public static final int notification_background = 2131297054;

  public static final int notification_main_column = 2131297055;

  public static final int notification_main_column_container = 2131297056;

  public static final int off = 2131297057;

  public static final int on = 2131297058;

  public static final int outline = 2131297059;

  public static final int packed = 2131297060;

  public static final int pager = 2131297061;

  public static final int parallax = 2131297062;

  public static final int parent = 2131297063;

  public static final int parentPanel = 2131297064;

  public static final int parentRelative = 2131297065;

  public static final int parent_matrix = 2131297066;

  public static final int password_toggle = 2131297067;

  public static final int path = 2131297068;

  public static final int pathRelative = 2131297069;

  public static final int pathType = 2131297070;

  public static final int pb_loading = 2131297071;

  public static final int pb_video_loading = 2131297072;

  public static final int peekHeight = 2131297073;

  public static final int percent = 2131297074;

  /**
   * The personal_head_layout_ fields run from 2131297075 at position 819 to user_photo at
   * 2131297086 at position 830. That is twelve consecutive values, still on the plain position
   * rule because they come before the out-of-step field below.
   */
  public static final int personal_head_layout_collection_count = 2131297075;

  public static final int personal_head_layout_comment_count = 2131297076;

  public static final int personal_head_layout_share_count = 2131297077;

  public static final int personal_head_layout_sign_ic = 2131297078;

  public static final int personal_head_layout_sign_layout = 2131297079;

  public static final int personal_head_layout_sign_state = 2131297080;

  public static final int personal_head_layout_user_experience = 2131297081;

  public static final int personal_head_layout_user_identity = 2131297082;

  public static final int personal_head_layout_user_layout = 2131297083;

  public static final int personal_head_layout_user_level = 2131297084;

  public static final int personal_head_layout_user_nickname = 2131297085;

  public static final int personal_head_layout_user_photo = 2131297086;

  public static final int pin = 2131297087;

  public static final int playerFrame = 2131297088;

  public static final int playerView = 2131297089;

  public static final int pop_article_comment_commit = 2131297090;

  public static final int pop_article_comment_input = 2131297091;

  public static final int pop_article_loading_animator = 2131297092;

  public static final int pop_close_btn = 2131297093;

  public static final int pop_item_360 = 2131297094;

  public static final int pop_item_baidu = 2131297095;

  public static final int pop_item_shougo = 2131297096;

  public static final int pop_picture_btn_cancel = 2131297097;

  public static final int pop_picture_btn_save = 2131297098;

  public static final int pop_picture_btn_share = 2131297099;

  public static final int pop_search_base_layout = 2131297100;

  public static final int pop_search_menu = 2131297101;

  public static final int pop_share_btn_close = 2131297102;

  public static final int pop_share_item_qq = 2131297103;

  public static final int pop_share_item_qq_zone = 2131297104;

  public static final int pop_share_item_time_line = 2131297105;

  public static final int pop_share_item_wechat = 2131297106;

  public static final int pop_share_item_weibo = 2131297107;

  public static final int pop_share_menu_container = 2131297108;

  public static final int pop_sign_success_background = 2131297109;

  public static final int pop_sign_success_layout = 2131297110;

  public static final int pop_sign_success_message = 2131297111;

  public static final int pop_update_notification_btn_close = 2131297112;

  public static final int pop_update_notification_btn_commit = 2131297113;

  public static final int pop_update_notification_content = 2131297114;

  public static final int position = 2131297115;

  /**
   * postLayout is at position 860 and holds 2131296256 + 860 = 2131297116. It is the last field on
   * the plain position rule before the out-of-step entry that follows.
   */
  public static final int postLayout = 2131297116;

  /**
   * staticPostLayout is declared here, after postLayout, but it holds 2131297239, the value
   * between staticLayout (2131297238) and status_bar (2131297240), which is where its name falls
   * in character order. Its value is not 2131297117, as its place in the declarations would
   * suggest, so no field's value may be inferred from where it appears.
   */
  public static final int staticPostLayout = 2131297239;

  /**
   * Because the field above took a value from much further on, each field from here up to
   * staticLayout holds 2131296256 + position − 1. For example, preview_hint at position 862 holds
   * 2131297117, and search_badge at position 935 holds 2131297190.
   */
  public static final int preview_hint = 2131297117;

  public static final int preview_img = 2131297118;

  public static final int preview_text_size = 2131297119;

  public static final int preview_version_hint = 2131297120;

  public static final int progress_bar_parent = 2131297121;

  public static final int progress_circular = 2131297122;

  public static final int progress_horizontal = 2131297123;

  public static final int ptr_classic_header_rotate_view = 2131297124;

  public static final int ptr_classic_header_rotate_view_header_last_update = 2131297125;

  public static final int ptr_classic_header_rotate_view_header_text = 2131297126;

  public static final int ptr_classic_header_rotate_view_header_title = 2131297127;

  public static final int ptr_classic_header_rotate_view_progressbar = 2131297128;

  public static final int pull_to_refresh = 2131297129;

  public static final int qr_layout_buttom = 2131297130;

  public static final int qr_layout_open = 2131297131;

  public static final int qr_layout_top = 2131297132;

  public static final int quit = 2131297133;

  public static final int qy_web = 2131297134;

  public static final int radio = 2131297135;

  public static final int ratio = 2131297136;

  public static final int recommend_edit_layout = 2131297137;

  public static final int recommend_edit_web_address = 2131297138;

  public static final int recommend_edit_web_name = 2131297139;

  public static final int recommend_img = 2131297140;

  public static final int recommend_recycle_view = 2131297141;

  public static final int recommend_recycler_img = 2131297142;

  public static final int recommend_recycler_name = 2131297143;

  public static final int recommend_tab_layout = 2131297144;

  public static final int recommend_title = 2131297145;

  public static final int recommend_view_pager = 2131297146;

  public static final int rectangles = 2131297147;

  public static final int recycle_view = 2131297148;

  public static final int relative_front = 2131297149;

  public static final int restart_preview = 2131297150;

  public static final int result_item_div01 = 2131297151;

  public static final int result_item_div02 = 2131297152;

  public static final int return_scan_result = 2131297153;

  public static final int reverseSawtooth = 2131297154;

  public static final int right = 2131297155;

  public static final int right_icon = 2131297156;

  public static final int right_side = 2131297157;

  public static final int ring = 2131297158;

  public static final int rl_banner = 2131297159;

  public static final int rl_empty = 2131297160;

  public static final int rl_fullscreen_play_video = 2131297161;

  public static final int rl_path_layout = 2131297162;

  public static final int rl_root = 2131297163;

  public static final int rl_select_gap_root = 2131297164;

  public static final int rl_simple_layout = 2131297165;

  public static final int rl_size_setting = 2131297166;

  public static final int rl_tool_bar = 2131297167;

  public static final int rl_top = 2131297168;

  public static final int rl_video_layout = 2131297169;

  public static final int rly_bg = 2131297170;

  public static final int rly_list = 2131297171;

  public static final int root = 2131297172;

  public static final int round = 2131297173;

  public static final int rounded = 2131297174;

  public static final int row_index_key = 2131297175;

  public static final int rv_file_loaded = 2131297176;

  public static final int rv_folder_list = 2131297177;

  public static final int rv_loading = 2131297178;

  public static final int save_non_transition_alpha = 2131297179;

  public static final int save_overlay_view = 2131297180;

  public static final int sawtooth = 2131297181;

  public static final int sb_video_progress = 2131297182;

  public static final int scale = 2131297183;

  public static final int screen = 2131297184;

  public static final int scroll = 2131297185;

  public static final int scrollIndicatorDown = 2131297186;

  public static final int scrollIndicatorUp = 2131297187;

  public static final int scrollView = 2131297188;

  public static final int scrollable = 2131297189;

  public static final int search_badge = 2131297190;

  public static final int search_bar = 2131297191;

  public static final int search_bottom_po_layout = 2131297192;

  public static final int search_button = 2131297193;

  public static final int search_close_btn = 2131297194;

  public static final int search_edit_frame = 2131297195;

  public static final int search_go_btn = 2131297196;

  public static final int search_icon = 2131297197;

  public static final int search_layout = 2131297198;

  public static final int search_mag_icon = 2131297199;

  public static final int search_plate = 2131297200;

  public static final int search_scan_img = 2131297201;

  public static final int search_src_text = 2131297202;

  public static final int search_text_view = 2131297203;

  public static final int search_voice_btn = 2131297204;

  public static final int select_dialog_listview = 2131297205;

  public static final int select_item = 2131297206;

  public static final int selected = 2131297207;

  public static final int share_bottom = 2131297208;

  public static final int shortcut = 2131297209;

  public static final int showCustom = 2131297210;

  public static final int showHome = 2131297211;

  public static final int showTitle = 2131297212;

  public static final int side_letter_bar = 2131297213;

  public static final int sin = 2131297214;

  public static final int skipCollapsed = 2131297215;

  public static final int slide = 2131297216;

  public static final int slip_left_forward = 2131297217;

  public static final int smallLabel = 2131297218;

  public static final int smartisan = 2131297219;

  public static final int snackbar_action = 2131297220;

  public static final int snackbar_text = 2131297221;

  public static final int snap = 2131297222;

  public static final int snapMargins = 2131297223;

  public static final int spacer = 2131297224;

  public static final int special_effects_controller_view_tag = 2131297225;

  public static final int spline = 2131297226;

  public static final int split_action_bar = 2131297227;

  public static final int spread = 2131297228;

  public static final int spread_inside = 2131297229;

  public static final int square = 2131297230;

  public static final int src_atop = 2131297231;

  public static final int src_in = 2131297232;

  public static final int src_over = 2131297233;

  public static final int standard = 2131297234;

  public static final int start = 2131297235;

  public static final int startHorizontal = 2131297236;

  public static final int startVertical = 2131297237;

  /**
   * staticLayout, at position 983, is the last field on the shifted rule, holding 2131296256 + 982
   * = 2131297238. The value one above it already belongs to staticPostLayout.
   */
  public static final int staticLayout = 2131297238;

  /**
   * From status_bar on, the plain rule applies again: position 984 gives 2131296256 + 984 =
   * 2131297240. The gap of one opened at preview_hint is closed by staticPostLayout's value
   * 2131297239.
   */
  public static final int status_bar = 2131297240;

  public static final int status_bar_holder = 2131297241;

  public static final int status_bar_latest_event_content = 2131297242;

  public static final int stop = 2131297243;

  public static final int stretch = 2131297244;

  public static final int submenuarrow = 2131297245;

  public static final int submit_area = 2131297246;

  public static final int sun = 2131297247;

  public static final int swipe = 2131297248;

  public static final int swipe_left_icon = 2131297249;

  public static final int swipe_right_icon = 2131297250;

  public static final int tabMode = 2131297251;

  public static final int tab_download = 2131297252;

  public static final int tab_finish = 2131297253;

  public static final int tab_layout_collection = 2131297254;

  /**
   * tag is at position 999 and holds 2131297255. The fields starting with tag_ come after it
   * because the bare name is their prefix.
   */
  public static final int tag = 2131297255;

  /**
   * A value from this class is the kind of key that View.setTag(int, Object) and View.getTag(int)
   * take. The platform asks that such a key be an id declared in the app's resources, so that it
   * cannot clash with another component's key, and it throws IllegalArgumentException for a key it
   * judges invalid. tag_accessibility_actions holds 2131297256.
   */
  public static final int tag_accessibility_actions = 2131297256;

  public static final int tag_accessibility_clickable_spans = 2131297257;

  public static final int tag_accessibility_heading = 2131297258;

  public static final int tag_accessibility_pane_title = 2131297259;

  public static final int tag_on_apply_window_listener = 2131297260;

  public static final int tag_on_receive_content_listener = 2131297261;

  public static final int tag_on_receive_content_mime_types = 2131297262;

  public static final int tag_screen_reader_focusable = 2131297263;

  public static final int tag_state_description = 2131297264;

  public static final int tag_transition_group = 2131297265;

  public static final int tag_unhandled_key_event_manager = 2131297266;

  public static final int tag_unhandled_key_listeners = 2131297267;

  public static final int tag_window_insets_animation_callback = 2131297268;

  public static final int task_add_btn = 2131297269;

  public static final int task_back_btn = 2131297270;

  public static final int task_base_layout = 2131297271;

  public static final int task_delete = 2131297272;

  public static final int task_delete_btn = 2131297273;

  public static final int task_frame_layout = 2131297274;

  public static final int task_item_url = 2131297275;

  public static final int task_no_mark_btn = 2131297276;

  public static final int task_num_view = 2131297277;

  public static final int task_tab_layout = 2131297278;

  public static final int task_title = 2131297279;

  public static final int test_activity_content = 2131297280;

  public static final int test_checkbox_android_button_tint = 2131297281;

  public static final int test_checkbox_app_button_tint = 2131297282;

  public static final int test_radiobutton_android_button_tint = 2131297283;

  public static final int test_radiobutton_app_button_tint = 2131297284;

  public static final int test_title_lyt = 2131297285;

  /**
   * tevLeft and tevRight precede tev_cancel because capital L (76) and capital R (82) are both
   * lower than the underscore (95). They take 2131297286, 2131297287 and 2131297288 in that order.
   */
  public static final int tevLeft = 2131297286;

  public static final int tevRight = 2131297287;

  public static final int tev_cancel = 2131297288;

  public static final int tev_center_confirm = 2131297289;

  public static final int tev_confirm = 2131297290;

  public static final int tev_tip_content = 2131297291;

  public static final int tev_title = 2131297292;

  public static final int text = 2131297293;

  public static final int text2 = 2131297294;

  public static final int textEnd = 2131297295;

  public static final int textSpacerNoButtons = 2131297296;

  public static final int textSpacerNoTitle = 2131297297;

  public static final int textStart = 2131297298;

  public static final int textView = 2131297299;

  public static final int text_input_end_icon = 2131297300;

  public static final int text_input_start_icon = 2131297301;

  public static final int text_item_picker_item = 2131297302;

  public static final int text_size_controller = 2131297303;

  public static final int text_size_preview = 2131297304;

  public static final int textinput_counter = 2131297305;

  public static final int textinput_error = 2131297306;

  public static final int textinput_helper_text = 2131297307;

  public static final int textinput_placeholder = 2131297308;

  public static final int textinput_prefix_text = 2131297309;

  public static final int textinput_suffix_text = 2131297310;

  /**
   * The theme_ fields run from 2131297311 to 2131297318 in the spelling order of their colour
   * words. green precedes green_light because a prefix sorts first, so the numeric order follows
   * spelling and says nothing about any order of display.
   */
  public static final int theme_blue = 2131297311;

  public static final int theme_green = 2131297312;

  public static final int theme_green_light = 2131297313;

  public static final int theme_orange = 2131297314;

  public static final int theme_pink = 2131297315;

  public static final int theme_purple = 2131297316;

  public static final int theme_red = 2131297317;

  public static final int theme_yellow = 2131297318;

  public static final int time = 2131297319;

  public static final int time_line = 2131297320;

  public static final int time_picker_day = 2131297321;

  public static final int time_picker_month = 2131297322;

  public static final int time_picker_year = 2131297323;

  public static final int title = 2131297324;

  public static final int titleDividerNoCustom = 2131297325;

  public static final int title_file_layout = 2131297326;

  public static final int title_layout = 2131297327;

  public static final int title_layout_history = 2131297328;

  public static final int title_template = 2131297329;

  public static final int toast_message = 2131297330;

  public static final int toggle = 2131297331;

  public static final int top = 2131297332;

  public static final int topPanel = 2131297333;

  public static final int touch_outside = 2131297334;

  public static final int transitionToEnd = 2131297335;

  public static final int transitionToStart = 2131297336;

  public static final int transition_current_scene = 2131297337;

  public static final int transition_layout_save = 2131297338;

  public static final int transition_position = 2131297339;

  public static final int transition_scene_layoutid_cache = 2131297340;

  public static final int transition_transform = 2131297341;

  public static final int triangle = 2131297342;

  public static final int tv_add_bookmark = 2131297343;

  public static final int tv_all_select = 2131297344;

  public static final int tv_comment_num = 2131297345;

  public static final int tv_confirm = 2131297346;

  public static final int tv_current_time = 2131297347;

  public static final int tv_delete = 2131297348;

  public static final int tv_delete_btn = 2131297349;

  public static final int tv_download = 2131297350;

  public static final int tv_empty = 2131297351;

  public static final int tv_error = 2131297352;

  public static final int tv_exist = 2131297353;

  public static final int tv_fengli_realtime = 2131297354;

  public static final int tv_file_date = 2131297355;

  public static final int tv_file_size = 2131297356;

  public static final int tv_file_title = 2131297357;

  public static final int tv_font = 2131297358;

  public static final int tv_from = 2131297359;

  public static final int tv_from_title = 2131297360;

  public static final int tv_get_code = 2131297361;

  public static final int tv_hot_city_name = 2131297362;

  public static final int tv_img_num = 2131297363;

  public static final int tv_input_btn = 2131297364;

  public static final int tv_issue_btn = 2131297365;

  public static final int tv_item_city_list_view_letter = 2131297366;

  public static final int tv_item_city_list_view_name = 2131297367;

  public static final int tv_item_result_list_view_name = 2131297368;

  public static final int tv_left = 2131297369;

  public static final int tv_letter_overlay = 2131297370;

  public static final int tv_located_city = 2131297371;

  public static final int tv_login_btn = 2131297372;

  public static final int tv_name = 2131297373;

  public static final int tv_name1 = 2131297374;

  public static final int tv_name2 = 2131297375;

  public static final int tv_name3 = 2131297376;

  public static final int tv_name4 = 2131297377;

  public static final int tv_name5 = 2131297378;

  public static final int tv_name_item = 2131297379;

  public static final int tv_path_description = 2131297380;

  public static final int tv_permission_description_message = 2131297381;

  public static final int tv_quick_login = 2131297382;

  public static final int tv_qy_protocol = 2131297383;

  public static final int tv_register = 2131297384;

  public static final int tv_select_btn = 2131297385;

  public static final int tv_share = 2131297386;

  public static final int tv_size = 2131297387;

  public static final int tv_state = 2131297388;

  public static final int tv_storage_spaces = 2131297389;

  public static final int tv_subject_name = 2131297390;

  public static final int tv_subject_time = 2131297391;

  public static final int tv_temp_realtime = 2131297392;

  public static final int tv_title = 2131297393;

  public static final int tv_total_time = 2131297394;

  public static final int tv_url = 2131297395;

  public static final int tv_user_birthday = 2131297396;

  public static final int tv_user_location = 2131297397;

  public static final int tv_user_nickname = 2131297398;

  public static final int tv_user_sex = 2131297399;

  public static final int tv_video_pop_title = 2131297400;

  public static final int tv_video_texture = 2131297401;

  public static final int tv_video_title = 2131297402;

  public static final int tv_wheathertype_realtime = 2131297403;

  public static final int umeng_back = 2131297404;

  public static final int umeng_del = 2131297405;

  public static final int umeng_image_edge = 2131297406;

  public static final int umeng_share_btn = 2131297407;

  public static final int umeng_share_icon = 2131297408;

  public static final int umeng_socialize_follow = 2131297409;

  public static final int umeng_socialize_follow_check = 2131297410;

  public static final int umeng_socialize_share_bottom_area = 2131297411;

  public static final int umeng_socialize_share_edittext = 2131297412;

  public static final int umeng_socialize_share_titlebar = 2131297413;

  public static final int umeng_socialize_share_word_num = 2131297414;

  public static final int umeng_socialize_titlebar = 2131297415;

  public static final int umeng_title = 2131297416;

  public static final int unchecked = 2131297417;

  public static final int uniform = 2131297418;

  public static final int uniform_book_btn = 2131297419;

  public static final int uniform_book_icon = 2131297420;

  public static final int uniform_book_title = 2131297421;

  public static final int uniform_book_title_lay = 2131297422;

  public static final int uniform_item_check = 2131297423;

  public static final int uniform_item_img = 2131297424;

  public static final int uniform_item_rl = 2131297425;

  public static final int uniform_item_tag = 2131297426;

  public static final int uniform_item_text = 2131297427;

  public static final int universal_title_layout_content_layout = 2131297428;

  public static final int universal_title_layout_left_btn = 2131297429;

  public static final int universal_title_layout_right_btn = 2131297430;

  public static final int universal_title_layout_statues = 2131297431;

  /**
   * universal_title_layout_title is at position 1176 and holds 2131297432, closing a run of five
   * universal_title_layout_ fields that starts at 2131297428.
   */
  public static final int universal_title_layout_title = 2131297432;

  public static final int unlabeled = 2131297433;

  public static final int up = 2131297434;

  public static final int up_text = 2131297435;

  public static final int useLogo = 2131297436;

  public static final int utvBottomIconView = 2131297437;

  public static final int utvLeftIconView = 2131297438;

  public static final int utvRightIconView = 2131297439;

  public static final int utvTopIconView = 2131297440;

  public static final int v_range = 2131297441;

  public static final int v_shade_bg = 2131297442;

  public static final int v_split_line = 2131297443;

  public static final int version_code = 2131297444;

  public static final int vertical = 2131297445;

  public static final int video_brightness = 2131297446;

  public static final int video_brightness_icon = 2131297447;

  public static final int video_brightness_progressbar = 2131297448;

  public static final int video_cache_bottom_tab = 2131297449;

  public static final int video_cache_cance = 2131297450;

  public static final int video_cache_down_all = 2131297451;

  public static final int video_cache_down_btn = 2131297452;

  public static final int video_cache_down_icon = 2131297453;

  public static final int video_cache_item_base = 2131297454;

  public static final int video_cache_pop_item_layout = 2131297455;

  public static final int video_cache_qulity_hd = 2131297456;

  public static final int video_cache_qulity_sd = 2131297457;

  public static final int video_cache_qulity_shd = 2131297458;

  public static final int video_cache_qulity_text = 2131297459;

  public static final int video_cache_recycle = 2131297460;

  public static final int video_cache_tab = 2131297461;

  public static final int video_cache_text = 2131297462;

  public static final int video_change_progress_bar = 2131297463;

  public static final int video_change_progress_current = 2131297464;

  public static final int video_change_progress_icon = 2131297465;

  public static final int video_change_progress_total = 2131297466;

  public static final int video_change_progress_view = 2131297467;

  public static final int video_episode_recycle_view = 2131297468;

  public static final int video_error_text = 2131297469;

  public static final int video_frame_load_view = 2131297470;

  public static final int video_guide_view = 2131297471;

  public static final int video_laod_title_layout = 2131297472;

  public static final int video_load_btn = 2131297473;

  public static final int video_load_check = 2131297474;

  public static final int video_load_data = 2131297475;

  public static final int video_load_divider = 2131297476;

  public static final int video_load_icon = 2131297477;

  public static final int video_load_img = 2131297478;

  public static final int video_load_state = 2131297479;

  public static final int video_load_title = 2131297480;

  public static final int video_loading_text = 2131297481;

  public static final int video_nav_bar = 2131297482;

  public static final int video_record_item_div01 = 2131297483;

  public static final int video_record_item_div02 = 2131297484;

  public static final int video_record_item_div03 = 2131297485;

  public static final int video_retry_btn = 2131297486;

  public static final int video_start = 2131297487;

  public static final int video_start_info = 2131297488;

  public static final int video_volume = 2131297489;

  public static final int video_volume_icon = 2131297490;

  public static final int video_volume_progressbar = 2131297491;

  public static final int vidoe_cache_tab_layout = 2131297492;

  public static final int view_line = 2131297493;

  public static final int view_line_top = 2131297494;

  public static final int view_offset_helper = 2131297495;

  public static final int view_pager_collection = 2131297496;

  public static final int view_start_test = 2131297497;

  public static final int view_tree_lifecycle_owner = 2131297498;

  public static final int view_tree_saved_state_registry_owner = 2131297499;

  public static final int view_tree_view_model_store_owner = 2131297500;

  /**
   * visible, invisible and gone (2131297501, 2131296760 and 2131296717) are ids, not View.VISIBLE,
   * View.INVISIBLE and View.GONE, which are 0, 4 and 8. Passing one of these fields to
   * setVisibility does not request the matching state.
   */
  public static final int visible = 2131297501;

  public static final int visible_removing_fragment_view_tag = 2131297502;

  public static final int vp_download = 2131297503;

  public static final int water_drop = 2131297504;

  public static final int wave_float_view_duo = 2131297505;

  public static final int wave_float_view_geng = 2131297506;

  public static final int wave_float_view_guan = 2131297507;

  public static final int wave_float_view_kan = 2131297508;

  public static final int wave_img_view = 2131297509;

  public static final int weather_back_image = 2131297510;

  public static final int weather_week_layout = 2131297511;

  public static final int webView = 2131297512;

  public static final int webView_container = 2131297513;

  public static final int window_btn_left = 2131297514;

  public static final int window_btn_right = 2131297515;

  public static final int window_layout_btn_confirm = 2131297516;

  public static final int window_message = 2131297517;

  public static final int window_progress = 2131297518;

  public static final int window_title = 2131297519;

  public static final int withText = 2131297520;

  public static final int withinBounds = 2131297521;

  public static final int wrap = 2131297522;

  public static final int wrap_content = 2131297523;

  public static final int wth_bse_weather = 2131297524;

  public static final int wth_city = 2131297525;

  public static final int wth_degree = 2131297526;

  public static final int wth_icon = 2131297527;

  public static final int wth_state = 2131297528;

  public static final int x_b_content = 2131297529;

  public static final int x_b_grad = 2131297530;

  public static final int x_b_search_layout = 2131297531;

  public static final int x_b_weather = 2131297532;

  public static final int x_relayout = 2131297533;

  public static final int xrl_home_top = 2131297534;

  /**
   * zero_corner_chip is the last field, at position 1279, holding 2131296256 + 1279 = 2131297535.
   * So 1280 fields cover the 1280 values from 2131296256 to 2131297535. That leaves 2147483647 −
   * 2131297535 = 16186112 below Integer.MAX_VALUE, so each value here is a positive int.
   */
  public static final int zero_corner_chip = 2131297535;

  /**
   * The private constructor stops other classes from creating an instance; none is needed, since
   * every member is a static constant. The final modifier on the class rules out a subclass that
   * could add a constructor of its own.
   */
  private R$id() {
  }
}
