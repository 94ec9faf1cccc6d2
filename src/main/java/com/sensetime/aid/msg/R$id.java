/*
 * Holds a fixed table of named integer identifiers, exposed as public constants that other code
 * refers to by field name rather than by value. The type has no state and no behaviour: it is
 * final, its only constructor is private, and every other member is a static final int set from a
 * literal. Names are listed in character-code order, with upper-case names first, and the values
 * rise strictly along that order, so no two names share a value. The values are not contiguous, so
 * callers must pick each id by name, not by arithmetic on another id.
 */
package com.sensetime.aid.msg;

/**
 * Being final with only a private constructor, the type serves purely as a holder for its static
 * fields. Each field is a static final int initialised from a literal, which makes it a
 * compile-time constant: it may be used as a case label in a switch, and the compiler copies the
 * number into every class that reads it, so a changed value only reaches those classes once they
 * are rebuilt.
 */
public final class R$id {
    /**
     * Upper-case letters have lower character codes than any lower-case letter, which is why these
     * eight upper-case names open the list and hold its lowest values, starting at 2131361793.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * This value is 8 above BOTTOM_START (2131361802 − 2131361794), leaving seven unused values
     * between neighbouring names; an id can therefore not be reached by adding one to the id
     * listed before it.
     */
    public static final int NO_DEBUG = 2131361802;
    public static final int SHOW_ALL = 2131361804;
    public static final int SHOW_PATH = 2131361805;
    public static final int SHOW_PROGRESS = 2131361806;
    public static final int TOP_END = 2131361808;
    public static final int TOP_START = 2131361809;
    /**
     * The first lower-case name follows TOP_START (2131361809) with no gap, at 2131361810.
     */
    public static final int accelerate = 2131361810;
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * The numbered accessibility_custom_action_ names are ordered as strings, not as numbers: _1
     * is 2131361813 and _10 is 2131361814, while _2 only comes at 2131361824, after the ten names
     * _10 to _19. Turning an index n into one of these ids needs an explicit per-name lookup,
     * because the id for _1 plus one is the id for _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131361812;
    public static final int accessibility_custom_action_1 = 2131361813;
    public static final int accessibility_custom_action_10 = 2131361814;
    public static final int accessibility_custom_action_11 = 2131361815;
    public static final int accessibility_custom_action_12 = 2131361816;
    public static final int accessibility_custom_action_13 = 2131361817;
    public static final int accessibility_custom_action_14 = 2131361818;
    public static final int accessibility_custom_action_15 = 2131361819;
    public static final int accessibility_custom_action_16 = 2131361820;
    public static final int accessibility_custom_action_17 = 2131361821;
    public static final int accessibility_custom_action_18 = 2131361822;
    public static final int accessibility_custom_action_19 = 2131361823;
    /**
     * This value is 11 above the one for _1 (2131361824 − 2131361813), because the ten _1x names
     * sit between them. _20 to _29 then follow it as the next ten values.
     */
    public static final int accessibility_custom_action_2 = 2131361824;
    public static final int accessibility_custom_action_20 = 2131361825;
    public static final int accessibility_custom_action_21 = 2131361826;
    public static final int accessibility_custom_action_22 = 2131361827;
    public static final int accessibility_custom_action_23 = 2131361828;
    public static final int accessibility_custom_action_24 = 2131361829;
    public static final int accessibility_custom_action_25 = 2131361830;
    public static final int accessibility_custom_action_26 = 2131361831;
    public static final int accessibility_custom_action_27 = 2131361832;
    public static final int accessibility_custom_action_28 = 2131361833;
    public static final int accessibility_custom_action_29 = 2131361834;
    public static final int accessibility_custom_action_3 = 2131361835;
    public static final int accessibility_custom_action_30 = 2131361836;
    public static final int accessibility_custom_action_31 = 2131361837;
    /**
     * From _4 to _9 the values happen to run consecutively (2131361838 to 2131361843), the only
     * stretch of this group where suffix and value rise together. The group as a whole fills 32
     * consecutive values, 2131361812 to 2131361843, one for each of the 32 names.
     */
    public static final int accessibility_custom_action_4 = 2131361838;
    public static final int accessibility_custom_action_5 = 2131361839;
    public static final int accessibility_custom_action_6 = 2131361840;
    public static final int accessibility_custom_action_7 = 2131361841;
    public static final int accessibility_custom_action_8 = 2131361842;
    public static final int accessibility_custom_action_9 = 2131361843;
    /**
     * The digit 0 has a lower character code than any letter, so this name precedes actionDown.
     * The underscore sorts after upper-case letters and before lower-case ones, which puts the
     * action_ names after actionUp and actions (2131361865) after action_text (2131361864).
     */
    public static final int action0 = 2131361844;
    public static final int actionDown = 2131361845;
    public static final int actionDownUp = 2131361846;
    public static final int actionUp = 2131361847;
    public static final int action_bar = 2131361848;
    public static final int action_bar_activity_content = 2131361849;
    public static final int action_bar_container = 2131361850;
    public static final int action_bar_root = 2131361851;
    public static final int action_bar_spinner = 2131361852;
    public static final int action_bar_subtitle = 2131361853;
    public static final int action_bar_title = 2131361854;
    public static final int action_container = 2131361855;
    public static final int action_context_bar = 2131361856;
    public static final int action_divider = 2131361857;
    public static final int action_image = 2131361858;
    public static final int action_menu_divider = 2131361859;
    public static final int action_menu_presenter = 2131361860;
    public static final int action_mode_bar = 2131361861;
    public static final int action_mode_bar_stub = 2131361862;
    public static final int action_mode_close_button = 2131361863;
    public static final int action_text = 2131361864;
    public static final int actions = 2131361865;
    public static final int activity_chooser_view_content = 2131361866;
    public static final int ad_full_id = 2131361867;
    public static final int ad_small_id = 2131361868;
    public static final int ad_time = 2131361869;
    public static final int add = 2131361870;
    /**
     * This value is 12 above add (2131361882 − 2131361870), so eleven values between these
     * neighbours are unused.
     */
    public static final int alertTitle = 2131361882;
    public static final int aligned = 2131361884;
    public static final int all = 2131361885;
    public static final int allStates = 2131361887;
    public static final int always = 2131361892;
    public static final int animateToEnd = 2131361895;
    public static final int animateToStart = 2131361896;
    public static final int antiClockwise = 2131361897;
    public static final int anticipate = 2131361898;
    public static final int app_video_brightness = 2131361899;
    public static final int app_video_brightness_box = 2131361900;
    public static final int app_video_brightness_icon = 2131361901;
    public static final int arc = 2131361903;
    public static final int asConfigured = 2131361905;
    public static final int async = 2131361906;
    public static final int auto = 2131361908;
    public static final int autoComplete = 2131361909;
    public static final int autoCompleteToEnd = 2131361910;
    public static final int autoCompleteToStart = 2131361911;
    public static final int automatic = 2131361912;
    public static final int back = 2131361913;
    public static final int back_tiny = 2131361915;
    public static final int bar_chart = 2131361917;
    public static final int barrier = 2131361918;
    public static final int baseline = 2131361921;
    public static final int battery = 2131361922;
    public static final int battery_time = 2131361923;
    public static final int beginning = 2131361925;
    public static final int bestChoice = 2131361927;
    public static final int blocking = 2131361930;
    public static final int bottom = 2131361932;
    public static final int bottom_progressbar = 2131361933;
    public static final int bounce = 2131361934;
    public static final int bt_accept = 2131361939;
    public static final int bt_commit = 2131361942;
    /**
     * The seven bt_my_msg_week_ names hold seven consecutive values, 2131361947 to 2131361953, so
     * week_0 plus n currently equals week_n for n from 0 to 6. That depends on these exact
     * numbers, and the next name, bt_reject at 2131361959, is six further on, so such arithmetic
     * must never go past week_6.
     */
    public static final int bt_my_msg_week_0 = 2131361947;
    public static final int bt_my_msg_week_1 = 2131361948;
    public static final int bt_my_msg_week_2 = 2131361949;
    public static final int bt_my_msg_week_3 = 2131361950;
    public static final int bt_my_msg_week_4 = 2131361951;
    public static final int bt_my_msg_week_5 = 2131361952;
    public static final int bt_my_msg_week_6 = 2131361953;
    public static final int bt_reject = 2131361959;
    public static final int bt_video = 2131361962;
    public static final int btn_msg_type_all_icon = 2131361970;
    public static final int btn_msg_type_item = 2131361971;
    public static final int buttonPanel = 2131361975;
    public static final int calendarView_month_mode = 2131361988;
    public static final int calendarView_week_mode = 2131361989;
    public static final int callMeasure = 2131361990;
    public static final int cancel = 2131361997;
    public static final int cancel_action = 2131361999;
    public static final int cancel_button = 2131362000;
    public static final int carryVelocity = 2131362002;
    public static final int cb_box = 2131362004;
    public static final int center = 2131362007;
    public static final int centerCrop = 2131362008;
    public static final int centerInside = 2131362009;
    public static final int center_start = 2131362011;
    public static final int chain = 2131362013;
    public static final int chain2 = 2131362014;
    public static final int change_brightness = 2131362016;
    public static final int change_brightness_progress = 2131362017;
    public static final int change_position = 2131362018;
    public static final int change_position_current = 2131362019;
    public static final int change_position_progress = 2131362020;
    public static final int change_volume = 2131362021;
    public static final int change_volume_progress = 2131362022;
    public static final int checkbox = 2131362026;
    public static final int checked = 2131362027;
    public static final int chip = 2131362028;
    /**
     * chip, chip1, chip2, chip3 and chip_group hold five consecutive values, 2131362028 to
     * 2131362032. The bare name sorts first because a name comes before every longer name that
     * begins with it.
     */
    public static final int chip1 = 2131362029;
    public static final int chip2 = 2131362030;
    public static final int chip3 = 2131362031;
    public static final int chip_group = 2131362032;
    public static final int chronometer = 2131362033;
    public static final int circle_center = 2131362036;
    public static final int clarity = 2131362042;
    public static final int clear_text = 2131362043;
    public static final int clockwise = 2131362046;
    public static final int closest = 2131362047;
    /**
     * This value is 12 above closest (2131362059 − 2131362047), another gap of unused values
     * between adjacent names.
     */
    public static final int collapseActionView = 2131362059;
    public static final int completed = 2131362061;
    public static final int compress = 2131362062;
    public static final int confirm_button = 2131362063;
    public static final int constraint = 2131362064;
    public static final int container = 2131362066;
    public static final int content = 2131362067;
    public static final int contentPanel = 2131362068;
    public static final int context = 2131362070;
    public static final int contiguous = 2131362071;
    public static final int continuousVelocity = 2131362072;
    public static final int coordinator = 2131362075;
    public static final int cos = 2131362077;
    public static final int counterclockwise = 2131362078;
    public static final int create_time = 2131362079;
    public static final int create_time_tv = 2131362080;
    public static final int current = 2131362081;
    public static final int currentState = 2131362082;
    public static final int custom = 2131362084;
    public static final int customPanel = 2131362085;
    public static final int cut = 2131362097;
    public static final int cutView = 2131362098;
    public static final int dataBinding = 2131362100;
    public static final int date_picker_actions = 2131362101;
    public static final int date_tv = 2131362102;
    public static final int decelerate = 2131362104;
    public static final int decelerateAndComplete = 2131362105;
    public static final int decode = 2131362106;
    public static final int decode_failed = 2131362107;
    public static final int decode_succeeded = 2131362108;
    public static final int decor_content_parent = 2131362109;
    public static final int decorated_disabled = 2131362110;
    public static final int default_activity_button = 2131362111;
    public static final int defaults = 2131362113;
    /**
     * This value is 14 above defaults (2131362127 − 2131362113), so the thirteen values in between
     * belong to no name in this list.
     */
    public static final int deltaRelative = 2131362127;
    public static final int desc_et = 2131362129;
    public static final int design_bottom_sheet = 2131362130;
    public static final int design_menu_item_action_area = 2131362131;
    public static final int design_menu_item_action_area_stub = 2131362132;
    public static final int design_menu_item_text = 2131362133;
    public static final int design_navigation_view = 2131362134;
    public static final int dev_spinner = 2131362137;
    public static final int device_name_tv = 2131362141;
    public static final int device_space_tv = 2131362142;
    public static final int dialog_button = 2131362149;
    public static final int disableHome = 2131362152;
    public static final int disjoint = 2131362157;
    public static final int diver_cancel = 2131362158;
    public static final int diver_continue = 2131362159;
    public static final int dragAnticlockwise = 2131362161;
    public static final int dragClockwise = 2131362162;
    public static final int dragDown = 2131362163;
    public static final int dragEnd = 2131362164;
    public static final int dragLeft = 2131362165;
    public static final int dragRight = 2131362166;
    public static final int dragStart = 2131362167;
    public static final int dragUp = 2131362168;
    public static final int dropdown_editable = 2131362169;
    public static final int dropdown_menu = 2131362170;
    public static final int dropdown_noneditable = 2131362171;
    public static final int duration = 2131362172;
    public static final int duration_image_tip = 2131362173;
    public static final int duration_progressbar = 2131362174;
    public static final int easeIn = 2131362176;
    public static final int easeInOut = 2131362177;
    public static final int easeOut = 2131362178;
    public static final int east = 2131362179;
    public static final int edit_query = 2131362189;
    public static final int edittext_dropdown_editable = 2131362193;
    public static final int edittext_dropdown_noneditable = 2131362194;
    public static final int elastic = 2131362195;
    public static final int end = 2131362197;
    public static final int endToStart = 2131362199;
    public static final int end_padder = 2131362200;
    public static final int error = 2131362204;
    public static final int et_content = 2131362209;
    public static final int event_type_tv = 2131362217;
    /**
     * The exo_ names from exo_ad_overlay to exo_vr form one unbroken run of 49 consecutive values,
     * 2131362219 to 2131362267, one per name.
     */
    public static final int exo_ad_overlay = 2131362219;
    public static final int exo_artwork = 2131362220;
    public static final int exo_audio_track = 2131362221;
    public static final int exo_basic_controls = 2131362222;
    public static final int exo_bottom_bar = 2131362223;
    public static final int exo_buffering = 2131362224;
    public static final int exo_center_controls = 2131362225;
    public static final int exo_check = 2131362226;
    public static final int exo_content_frame = 2131362227;
    public static final int exo_controller = 2131362228;
    public static final int exo_controller_placeholder = 2131362229;
    public static final int exo_controls_background = 2131362230;
    public static final int exo_duration = 2131362231;
    public static final int exo_error_message = 2131362232;
    public static final int exo_extra_controls = 2131362233;
    public static final int exo_extra_controls_scroll_view = 2131362234;
    public static final int exo_ffwd = 2131362235;
    public static final int exo_ffwd_with_amount = 2131362236;
    public static final int exo_fullscreen = 2131362237;
    public static final int exo_icon = 2131362238;
    public static final int exo_main_text = 2131362239;
    public static final int exo_minimal_controls = 2131362240;
    public static final int exo_minimal_fullscreen = 2131362241;
    public static final int exo_next = 2131362242;
    public static final int exo_overflow_hide = 2131362243;
    public static final int exo_overflow_show = 2131362244;
    public static final int exo_overlay = 2131362245;
    public static final int exo_pause = 2131362246;
    public static final int exo_play = 2131362247;
    public static final int exo_play_pause = 2131362248;
    public static final int exo_playback_speed = 2131362249;
    public static final int exo_position = 2131362250;
    public static final int exo_prev = 2131362251;
    public static final int exo_progress = 2131362252;
    public static final int exo_progress_placeholder = 2131362253;
    public static final int exo_repeat_toggle = 2131362254;
    public static final int exo_rew = 2131362255;
    public static final int exo_rew_with_amount = 2131362256;
    public static final int exo_settings = 2131362257;
    public static final int exo_settings_listview = 2131362258;
    public static final int exo_shuffle = 2131362259;
    public static final int exo_shutter = 2131362260;
    public static final int exo_sub_text = 2131362261;
    public static final int exo_subtitle = 2131362262;
    public static final int exo_subtitles = 2131362263;
    public static final int exo_text = 2131362264;
    public static final int exo_time = 2131362265;
    public static final int exo_track_selection_view = 2131362266;
    public static final int exo_vr = 2131362267;
    public static final int expand_activities_button = 2131362269;
    public static final int expanded_menu = 2131362270;
    public static final int fade = 2131362272;
    public static final int fill = 2131362273;
    public static final int filled = 2131362276;
    public static final int fit = 2131362279;
    public static final int fitCenter = 2131362280;
    public static final int fitEnd = 2131362281;
    public static final int fitStart = 2131362282;
    public static final int fitXY = 2131362284;
    public static final int fixed = 2131362285;
    public static final int fixed_height = 2131362286;
    public static final int fixed_width = 2131362287;
    public static final int fl_inner = 2131362292;
    public static final int fl_msg_container = 2131362294;
    public static final int flip = 2131362295;
    public static final int floating = 2131362296;
    public static final int forever = 2131362297;
    public static final int fragment_container_view_tag = 2131362300;
    /**
     * Weekday-named fields are spread through the list by spelling, so their values follow no
     * calendar order: friday is 2131362303 while monday is 2131362666, and sunday (2131363040)
     * sits above saturday (2131362933).
     */
    public static final int friday = 2131362303;
    public static final int from = 2131362304;
    public static final int frost = 2131362305;
    public static final int fullScreenDuration = 2131362306;
    public static final int fullScreenPosition = 2131362307;
    public static final int fullScreenSeek = 2131362308;
    public static final int fullScreenUi = 2131362309;
    public static final int full_id = 2131362310;
    /**
     * full_screen (2131362311) and fullscreen (2131362312) differ only by an underscore but hold
     * different values, so they cannot stand in for each other: comparing an id with one never
     * matches the other.
     */
    public static final int full_screen = 2131362311;
    public static final int fullscreen = 2131362312;
    public static final int fullscreen_header = 2131362313;
    public static final int ghost_view = 2131362314;
    public static final int ghost_view_holder = 2131362315;
    public static final int glide_custom_view_target_tag = 2131362316;
    public static final int gone = 2131362317;
    public static final int group_divider = 2131362321;
    public static final int guideline = 2131362326;
    public static final int hardware = 2131362327;
    public static final int header = 2131362328;
    public static final int header_title = 2131362329;
    public static final int home = 2131362331;
    public static final int homeAsUp = 2131362332;
    public static final int honorRequest = 2131362333;
    public static final int horizontal = 2131362334;
    public static final int horizontal_only = 2131362335;
    public static final int ib_msg_time_sel_icon = 2131362346;
    public static final int ib_msg_type_sel_icon = 2131362347;
    public static final int icFullScreen = 2131362349;
    public static final int icShare = 2131362351;
    public static final int icStartFullScreen = 2131362352;
    public static final int icon = 2131362355;
    public static final int icon_group = 2131362356;
    public static final int ifRoom = 2131362359;
    public static final int ignore = 2131362360;
    public static final int ignoreRequest = 2131362361;
    public static final int im_msg_alert_item_right = 2131362363;
    public static final int im_msg_invite_item_right = 2131362364;
    public static final int image = 2131362371;
    public static final int img_msg_org_list = 2131362383;
    public static final int immediateStop = 2131362386;
    public static final int included = 2131362387;
    public static final int info = 2131362390;
    public static final int invisible = 2131362391;
    public static final int inward = 2131362392;
    public static final int italic = 2131362395;
    public static final int item_touch_helper_previous_elevation = 2131362399;
    /**
     * ivBack (2131362402) and iv_back (2131362460) are separate ids; the camel-case form sorts
     * earlier because upper-case letters precede the underscore by character code.
     */
    public static final int ivBack = 2131362402;
    public static final int ivDelete = 2131362408;
    public static final int ivExitFullSceen = 2131362414;
    public static final int ivFullScreenDelete = 2131362423;
    public static final int ivFullScreenDownLoad = 2131362424;
    public static final int ivFullScreenPause = 2131362426;
    public static final int ivFullScreenShare = 2131362428;
    public static final int ivFullScreenVoice = 2131362430;
    public static final int ivMultiple = 2131362433;
    public static final int ivPause = 2131362435;
    public static final int ivPauseOrPlay = 2131362436;
    public static final int ivRecord = 2131362438;
    public static final int ivRight = 2131362440;
    public static final int ivVideoSetting = 2131362450;
    public static final int ivVoice = 2131362451;
    public static final int ivVoiceOpenOrClose = 2131362453;
    public static final int iv_arrow = 2131362458;
    public static final int iv_back = 2131362460;
    public static final int iv_check = 2131362461;
    public static final int iv_clear = 2131362462;
    /**
     * This value is 23 above iv_clear (2131362485 − 2131362462), so twenty-two values lie unused
     * between these neighbours.
     */
    public static final int iv_more = 2131362485;
    public static final int iv_msg_alert_head = 2131362486;
    public static final int iv_msg_clear = 2131362487;
    public static final int iv_msg_return = 2131362488;
    public static final int iv_msg_settings = 2131362489;
    public static final int iv_right = 2131362495;
    public static final int ivdownLoad = 2131362507;
    public static final int jumpToEnd = 2131362508;
    public static final int jumpToStart = 2131362509;
    public static final int jump_ad = 2131362510;
    public static final int labeled = 2131362512;
    public static final int launch_product_query = 2131362515;
    public static final int layout = 2131362518;
    public static final int layout_bottom = 2131362519;
    public static final int layout_info = 2131362523;
    public static final int layout_top = 2131362529;
    public static final int left = 2131362531;
    public static final int leftToRight = 2131362533;
    public static final int left_right = 2131362534;
    public static final int length = 2131362536;
    public static final int line1 = 2131362538;
    public static final int line3 = 2131362540;
    public static final int lineFoot = 2131362541;
    public static final int lineHead = 2131362542;
    public static final int line_graph = 2131362544;
    public static final int linear = 2131362546;
    public static final int listMode = 2131362547;
    public static final int list_item = 2131362548;
    public static final int ll = 2131362549;
    public static final int llBottomContainer = 2131362551;
    public static final int llFullScreenContainer = 2131362561;
    public static final int ll_btm = 2131362568;
    public static final int ll_detail_setting = 2131362571;
    public static final int ll_msg_alert = 2131362577;
    public static final int ll_msg_invite = 2131362578;
    public static final int ll_msg_org_view = 2131362579;
    public static final int ll_msg_system = 2131362580;
    public static final int ll_msg_time_sel_view = 2131362581;
    public static final int ll_msg_type_sel_view = 2131362582;
    public static final int load_text = 2131362596;
    public static final int loading = 2131362597;
    public static final int lock_screen = 2131362604;
    public static final int lottie_layer_name = 2131362607;
    public static final int mask = 2131362620;
    public static final int masked = 2131362621;
    public static final int match_constraint = 2131362622;
    public static final int match_parent = 2131362623;
    /**
     * The material_ names from material_clock_display to material_value_index hold 19 consecutive
     * values, 2131362624 to 2131362642, with matrix continuing the count at 2131362643.
     */
    public static final int material_clock_display = 2131362624;
    public static final int material_clock_face = 2131362625;
    public static final int material_clock_hand = 2131362626;
    public static final int material_clock_period_am_button = 2131362627;
    public static final int material_clock_period_pm_button = 2131362628;
    public static final int material_clock_period_toggle = 2131362629;
    public static final int material_hour_text_input = 2131362630;
    public static final int material_hour_tv = 2131362631;
    public static final int material_label = 2131362632;
    public static final int material_minute_text_input = 2131362633;
    public static final int material_minute_tv = 2131362634;
    public static final int material_textinput_timepicker = 2131362635;
    public static final int material_timepicker_cancel_button = 2131362636;
    public static final int material_timepicker_container = 2131362637;
    public static final int material_timepicker_edit_text = 2131362638;
    public static final int material_timepicker_mode_button = 2131362639;
    public static final int material_timepicker_ok_button = 2131362640;
    public static final int material_timepicker_view = 2131362641;
    public static final int material_value_index = 2131362642;
    public static final int matrix = 2131362643;
    public static final int mcv_pager = 2131362644;
    public static final int media_actions = 2131362645;
    public static final int media_controller_compat_view_tag = 2131362646;
    public static final int message = 2131362657;
    public static final int middle = 2131362659;
    public static final int mini = 2131362660;
    public static final int monday = 2131362666;
    public static final int month = 2131362669;
    public static final int month_grid = 2131362670;
    public static final int month_navigation_bar = 2131362671;
    public static final int month_navigation_fragment_toggle = 2131362672;
    public static final int month_navigation_next = 2131362673;
    public static final int month_navigation_previous = 2131362674;
    public static final int month_title = 2131362675;
    public static final int motion_base = 2131362678;
    /**
     * The mtrl_ names hold 23 consecutive values, 2131362679 to 2131362701; the run starts one
     * after motion_base (2131362678), and the next name, multiple_16x, is eight further on at
     * 2131362709.
     */
    public static final int mtrl_anchor_parent = 2131362679;
    public static final int mtrl_calendar_day_selector_frame = 2131362680;
    public static final int mtrl_calendar_days_of_week = 2131362681;
    public static final int mtrl_calendar_frame = 2131362682;
    public static final int mtrl_calendar_main_pane = 2131362683;
    public static final int mtrl_calendar_months = 2131362684;
    public static final int mtrl_calendar_selection_frame = 2131362685;
    public static final int mtrl_calendar_text_input_frame = 2131362686;
    public static final int mtrl_calendar_year_selector_frame = 2131362687;
    public static final int mtrl_card_checked_layer_id = 2131362688;
    public static final int mtrl_child_content_container = 2131362689;
    public static final int mtrl_internal_children_alpha_tag = 2131362690;
    public static final int mtrl_motion_snapshot_view = 2131362691;
    public static final int mtrl_picker_fullscreen = 2131362692;
    public static final int mtrl_picker_header = 2131362693;
    public static final int mtrl_picker_header_selection_text = 2131362694;
    public static final int mtrl_picker_header_title_and_selection = 2131362695;
    public static final int mtrl_picker_header_toggle = 2131362696;
    public static final int mtrl_picker_text_input_date = 2131362697;
    public static final int mtrl_picker_text_input_range_end = 2131362698;
    public static final int mtrl_picker_text_input_range_start = 2131362699;
    public static final int mtrl_picker_title_text = 2131362700;
    public static final int mtrl_view_tag_bottom_padding = 2131362701;
    /**
     * These six names are compared character by character, so multiple_16x (2131362709) precedes
     * multiple_1x (2131362710) and multiple_32x lies between multiple_2x and multiple_4x. Choosing
     * one of them by the number in its name needs an explicit mapping, not an offset from
     * multiple_1x.
     */
    public static final int multiple_16x = 2131362709;
    public static final int multiple_1x = 2131362710;
    public static final int multiple_2x = 2131362711;
    public static final int multiple_32x = 2131362712;
    public static final int multiple_4x = 2131362713;
    public static final int multiple_8x = 2131362714;
    public static final int multiply = 2131362715;
    public static final int name = 2131362717;
    public static final int navigation_bar_item_active_indicator_view = 2131362718;
    public static final int navigation_bar_item_icon_container = 2131362719;
    public static final int navigation_bar_item_icon_view = 2131362720;
    public static final int navigation_bar_item_labels_group = 2131362721;
    public static final int navigation_bar_item_large_label_view = 2131362722;
    public static final int navigation_bar_item_small_label_view = 2131362723;
    public static final int navigation_header_container = 2131362724;
    public static final int never = 2131362725;
    public static final int neverCompleteToEnd = 2131362726;
    public static final int neverCompleteToStart = 2131362727;
    public static final int noState = 2131362732;
    public static final int none = 2131362733;
    public static final int normal = 2131362734;
    public static final int north = 2131362735;
    public static final int notification_background = 2131362736;
    public static final int notification_main_column = 2131362737;
    public static final int notification_main_column_container = 2131362738;
    public static final int off = 2131362739;
    public static final int on = 2131362740;
    public static final int onAttachStateChangeListener = 2131362741;
    public static final int onDateChanged = 2131362742;
    public static final int organize_name_tv = 2131362755;
    public static final int other_months = 2131362756;
    public static final int out_of_range = 2131362757;
    public static final int outline = 2131362758;
    public static final int outward = 2131362759;
    public static final int overshoot = 2131362761;
    public static final int packed = 2131362762;
    public static final int parallax = 2131362764;
    public static final int parent = 2131362765;
    public static final int parentPanel = 2131362766;
    public static final int parentRelative = 2131362767;
    public static final int parent_matrix = 2131362768;
    public static final int password_toggle = 2131362769;
    public static final int path = 2131362771;
    public static final int pathRelative = 2131362772;
    public static final int percent = 2131362775;
    public static final int pin = 2131362789;
    public static final int play_state = 2131362792;
    public static final int popup_organize_layout = 2131362794;
    public static final int position = 2131362797;
    public static final int position_duration = 2131362798;
    public static final int postLayout = 2131362799;
    public static final int preview_layout = 2131362800;
    public static final int progress = 2131362801;
    public static final int progress_circular = 2131362802;
    public static final int progress_horizontal = 2131362803;
    public static final int progress_progress = 2131362804;
    /**
     * The pull_to_refresh_ names hold 8 consecutive values, 2131362805 to 2131362812, and quit
     * continues directly at 2131362813.
     */
    public static final int pull_to_refresh_horizontal_scrollview = 2131362805;
    public static final int pull_to_refresh_image = 2131362806;
    public static final int pull_to_refresh_loading = 2131362807;
    public static final int pull_to_refresh_nested_scrollview = 2131362808;
    public static final int pull_to_refresh_progress = 2131362809;
    public static final int pull_to_refresh_recyclerview = 2131362810;
    public static final int pull_to_refresh_scrollview = 2131362811;
    public static final int pull_to_refresh_tips = 2131362812;
    public static final int quit = 2131362813;
    public static final int radio = 2131362814;
    public static final int radio_button1 = 2131362815;
    public static final int radio_button2 = 2131362816;
    public static final int radio_button3 = 2131362817;
    public static final int radio_group = 2131362818;
    public static final int rectangles = 2131362826;
    /**
     * recyclerView (2131362827) and recycler_view (2131362828) are distinct ids one apart; code
     * using one spelling will not match an id that was set to the other.
     */
    public static final int recyclerView = 2131362827;
    public static final int recycler_view = 2131362828;
    public static final int replay = 2131362830;
    public static final int restart = 2131362832;
    public static final int restart_or_pause = 2131362833;
    public static final int restart_preview = 2131362834;
    public static final int retry = 2131362835;
    public static final int return_scan_result = 2131362837;
    public static final int reverse = 2131362838;
    public static final int reverseSawtooth = 2131362839;
    public static final int right = 2131362841;
    public static final int rightToLeft = 2131362843;
    public static final int right_icon = 2131362844;
    public static final int right_side = 2131362845;
    public static final int rlBottomController = 2131362848;
    public static final int rlContainer = 2131362854;
    public static final int rlTopController = 2131362867;
    public static final int rl_msg_bg_view = 2131362879;
    public static final int rl_msg_title_view = 2131362880;
    public static final int rl_msg_type_all_view = 2131362881;
    public static final int rl_msg_type_item_bg = 2131362882;
    public static final int rl_my_msg_start_time_v = 2131362887;
    public static final int rl_my_msg_stop_time_v = 2131362888;
    public static final int rl_my_msg_type_view = 2131362889;
    public static final int rounded = 2131362905;
    public static final int row_index_key = 2131362907;
    public static final int rv_msg_alart_list = 2131362913;
    public static final int rv_msg_invite_list = 2131362914;
    public static final int rv_msg_system_list = 2131362915;
    public static final int rv_msg_type_base = 2131362916;
    public static final int rv_msg_type_high = 2131362917;
    public static final int rv_options = 2131362918;
    public static final int rv_organization = 2131362925;
    public static final int saturday = 2131362933;
    public static final int save_non_transition_alpha = 2131362934;
    public static final int save_overlay_view = 2131362935;
    public static final int sawtooth = 2131362936;
    public static final int scale = 2131362937;
    public static final int screen = 2131362938;
    public static final int scrollIndicatorDown = 2131362940;
    public static final int scrollIndicatorUp = 2131362941;
    public static final int scrollView = 2131362942;
    public static final int scrollable = 2131362943;
    public static final int search_badge = 2131362945;
    public static final int search_bar = 2131362946;
    public static final int search_button = 2131362947;
    public static final int search_close_btn = 2131362948;
    public static final int search_edit_frame = 2131362949;
    public static final int search_go_btn = 2131362950;
    public static final int search_mag_icon = 2131362952;
    public static final int search_plate = 2131362954;
    public static final int search_src_text = 2131362955;
    public static final int search_voice_btn = 2131362956;
    public static final int seek = 2131362957;
    public static final int seekBar = 2131362958;
    public static final int select_alert_type = 2131362960;
    public static final int select_dialog_listview = 2131362961;
    public static final int selected = 2131362962;
    public static final int selection_type = 2131362963;
    public static final int share = 2131362971;
    public static final int sharedValueSet = 2131362972;
    public static final int sharedValueUnset = 2131362973;
    public static final int shortcut = 2131362974;
    public static final int showCustom = 2131362975;
    public static final int showHome = 2131362976;
    public static final int showTitle = 2131362977;
    public static final int sin = 2131362980;
    public static final int skipped = 2131362983;
    public static final int slide = 2131362987;
    public static final int small_close = 2131362988;
    public static final int small_id = 2131362989;
    public static final int snackbar_action = 2131362995;
    public static final int snackbar_text = 2131362996;
    public static final int software = 2131362999;
    public static final int south = 2131363000;
    public static final int space = 2131363001;
    public static final int space_spinner = 2131363004;
    public static final int spacer = 2131363005;
    public static final int special_effects_controller_view_tag = 2131363007;
    public static final int spherical_gl_surface_view = 2131363008;
    public static final int spline = 2131363009;
    public static final int split_action_bar = 2131363010;
    public static final int spread = 2131363013;
    public static final int spread_inside = 2131363014;
    public static final int spring = 2131363015;
    public static final int square = 2131363016;
    public static final int src_atop = 2131363017;
    public static final int src_in = 2131363018;
    public static final int src_over = 2131363019;
    public static final int standard = 2131363020;
    public static final int start = 2131363021;
    public static final int startHorizontal = 2131363022;
    public static final int startToEnd = 2131363024;
    public static final int startVertical = 2131363025;
    public static final int staticLayout = 2131363029;
    public static final int staticPostLayout = 2131363030;
    public static final int status_bar_latest_event_content = 2131363032;
    public static final int status_tv = 2131363033;
    public static final int stop = 2131363034;
    public static final int stretch = 2131363035;
    public static final int submenuarrow = 2131363036;
    public static final int submit_area = 2131363037;
    public static final int sunday = 2131363040;
    public static final int surface_container = 2131363042;
    public static final int surface_view = 2131363043;
    public static final int svSnip = 2131363044;
    public static final int sw_my_msg_tell_check = 2131363048;
    public static final int swipeRefreshLayout = 2131363051;
    public static final int swipe_refresh_msg_alert = 2131363052;
    public static final int swipe_refresh_msg_invite = 2131363053;
    public static final int tabLayout = 2131363057;
    public static final int tabMode = 2131363058;
    /**
     * The tag_ names do not form one unbroken run: tag_accessibility_pane_title is 2131363062 and
     * tag_on_apply_window_listener is 2131363064, leaving 2131363063 unused between them.
     */
    public static final int tag_accessibility_actions = 2131363059;
    public static final int tag_accessibility_clickable_spans = 2131363060;
    public static final int tag_accessibility_heading = 2131363061;
    public static final int tag_accessibility_pane_title = 2131363062;
    public static final int tag_on_apply_window_listener = 2131363064;
    public static final int tag_on_receive_content_listener = 2131363065;
    public static final int tag_on_receive_content_mime_types = 2131363066;
    public static final int tag_screen_reader_focusable = 2131363067;
    public static final int tag_state_description = 2131363068;
    public static final int tag_transition_group = 2131363069;
    public static final int tag_unhandled_key_event_manager = 2131363070;
    public static final int tag_unhandled_key_listeners = 2131363071;
    public static final int tag_window_insets_animation_callback = 2131363072;
    public static final int test_checkbox_android_button_tint = 2131363073;
    public static final int test_checkbox_app_button_tint = 2131363074;
    public static final int test_radiobutton_android_button_tint = 2131363075;
    public static final int test_radiobutton_app_button_tint = 2131363076;
    public static final int text = 2131363077;
    public static final int text2 = 2131363078;
    public static final int textSpacerNoButtons = 2131363080;
    public static final int textSpacerNoTitle = 2131363081;
    public static final int textWatcher = 2131363084;
    public static final int text_input_end_icon = 2131363085;
    public static final int text_input_error_icon = 2131363086;
    public static final int text_input_start_icon = 2131363087;
    public static final int textinput_counter = 2131363088;
    public static final int textinput_error = 2131363089;
    public static final int textinput_helper_text = 2131363090;
    public static final int textinput_placeholder = 2131363091;
    public static final int textinput_prefix_text = 2131363092;
    public static final int textinput_suffix_text = 2131363093;
    public static final int texture_view = 2131363094;
    public static final int thumb = 2131363096;
    public static final int thursday = 2131363097;
    public static final int time = 2131363098;
    public static final int tips = 2131363105;
    public static final int title = 2131363107;
    public static final int titleDividerNoCustom = 2131363110;
    public static final int title_bar = 2131363111;
    public static final int title_template = 2131363112;
    public static final int top = 2131363115;
    public static final int topPanel = 2131363118;
    public static final int total = 2131363119;
    public static final int touch_outside = 2131363121;
    public static final int transition_current_scene = 2131363124;
    public static final int transition_layout_save = 2131363125;
    public static final int transition_position = 2131363126;
    public static final int transition_scene_layoutid_cache = 2131363127;
    public static final int transition_transform = 2131363128;
    public static final int triangle = 2131363129;
    public static final int tuesday = 2131363130;
    public static final int tvBottomLeft = 2131363137;
    /**
     * tvCancel (2131363143) and tv_cancel (2131363213) are different ids, as are tvContent
     * (2131363149) and tv_content (2131363221); each pair is 70 or 72 values apart because every
     * tv_ name sorts after every tvX name.
     */
    public static final int tvCancel = 2131363143;
    public static final int tvConfirm = 2131363147;
    public static final int tvContent = 2131363149;
    public static final int tvFaceSearch = 2131363159;
    public static final int tvInsertLib = 2131363161;
    public static final int tvLineFaceSearch = 2131363166;
    public static final int tvLineInsertLib = 2131363167;
    public static final int tvLineSave = 2131363168;
    public static final int tvLineTimeSearch = 2131363169;
    public static final int tvPosition = 2131363174;
    public static final int tvRight = 2131363175;
    public static final int tvTimeSearch = 2131363184;
    public static final int tvTip = 2131363186;
    public static final int tvTopLeft = 2131363189;
    public static final int tvTotal = 2131363190;
    public static final int tv_abandon = 2131363196;
    public static final int tv_add_pic_camera = 2131363206;
    public static final int tv_add_pic_cancel = 2131363207;
    public static final int tv_add_pic_photos = 2131363208;
    public static final int tv_agreement = 2131363211;
    public static final int tv_cancel = 2131363213;
    public static final int tv_content = 2131363221;
    public static final int tv_continue = 2131363222;
    public static final int tv_current = 2131363223;
    public static final int tv_download_progress = 2131363236;
    public static final int tv_duration = 2131363237;
    public static final int tv_empty_tips = 2131363238;
    public static final int tv_from = 2131363240;
    public static final int tv_loading = 2131363247;
    /**
     * The tv_msg_ names hold 12 consecutive values, 2131363258 to 2131363269, followed after a
     * one-value gap by the tv_my_msg_ names at 2131363271 to 2131363275.
     */
    public static final int tv_msg_alert_item_name = 2131363258;
    public static final int tv_msg_alert_item_time = 2131363259;
    public static final int tv_msg_invite_item_name = 2131363260;
    public static final int tv_msg_invite_item_time = 2131363261;
    public static final int tv_msg_org_title = 2131363262;
    public static final int tv_msg_time_sel_name = 2131363263;
    public static final int tv_msg_title = 2131363264;
    public static final int tv_msg_title_alert = 2131363265;
    public static final int tv_msg_title_invite = 2131363266;
    public static final int tv_msg_title_system = 2131363267;
    public static final int tv_msg_type_item_name = 2131363268;
    public static final int tv_msg_type_sel_name = 2131363269;
    public static final int tv_my_msg_start_time = 2131363271;
    public static final int tv_my_msg_status_tip = 2131363272;
    public static final int tv_my_msg_stop_time = 2131363273;
    public static final int tv_my_msg_tell_name = 2131363274;
    public static final int tv_my_msg_type_set = 2131363275;
    public static final int tv_name = 2131363278;
    public static final int tv_option = 2131363280;
    public static final int tv_organization = 2131363299;
    public static final int tv_push_count = 2131363314;
    public static final int tv_retry = 2131363316;
    public static final int tv_text_list_item_name = 2131363338;
    public static final int tv_title = 2131363340;
    public static final int tv_video_name = 2131363349;
    public static final int tv_video_size = 2131363350;
    public static final int tv_video_time = 2131363351;
    public static final int tv_with_line_text = 2131363352;
    public static final int unchecked = 2131363353;
    public static final int uniform = 2131363354;
    public static final int unlabeled = 2131363356;
    public static final int up = 2131363357;
    public static final int up_down = 2131363358;
    public static final int useLogo = 2131363360;
    public static final int vertical = 2131363362;
    public static final int vertical_only = 2131363363;
    public static final int vide_download_title = 2131363364;
    public static final int videoPlayer = 2131363366;
    public static final int video_decoder_gl_surface_view = 2131363368;
    public static final int video_name = 2131363369;
    public static final int video_size = 2131363370;
    public static final int video_time = 2131363371;
    public static final int view_foot_more = 2131363373;
    public static final int view_foot_progress = 2131363374;
    public static final int view_offset_helper = 2131363375;
    public static final int view_pager = 2131363376;
    public static final int view_transition = 2131363377;
    public static final int view_tree_lifecycle_owner = 2131363378;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363379;
    public static final int view_tree_saved_state_registry_owner = 2131363380;
    public static final int view_tree_view_model_store_owner = 2131363381;
    public static final int view_with_line = 2131363382;
    public static final int visible = 2131363383;
    public static final int visible_removing_fragment_view_tag = 2131363384;
    public static final int volume_progressbar = 2131363386;
    public static final int web_view = 2131363390;
    public static final int wednesday = 2131363392;
    public static final int week = 2131363393;
    public static final int weekview_top = 2131363394;
    public static final int west = 2131363395;
    public static final int when_playing = 2131363397;
    public static final int widget_container = 2131363399;
    public static final int withText = 2131363401;
    public static final int withinBounds = 2131363402;
    /**
     * wrap, wrap_content and wrap_content_constrained hold the consecutive values 2131363403 to
     * 2131363405; shorter names sort first here because each is a prefix of the next.
     */
    public static final int wrap = 2131363403;
    public static final int wrap_content = 2131363404;
    public static final int wrap_content_constrained = 2131363405;
    /**
     * These last four names hold 2131363408 to 2131363411, the highest values in the list. The
     * list spans 2131361793 to 2131363411, a range of 1619 values holding 801 names, so 818 values
     * in that span are unused. The largest value is 16,120,236 below Integer.MAX_VALUE, so every
     * id is a positive int.
     */
    public static final int x_left = 2131363408;
    public static final int x_right = 2131363409;
    public static final int zero_corner_chip = 2131363410;
    public static final int zoom = 2131363411;

    /**
     * An empty private constructor stops any instance from being created. Every field is static,
     * so an instance would hold nothing, and the final class cannot be subclassed.
     */
    private R$id() {
    }
}
