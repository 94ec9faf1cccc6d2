/*
 * Holds a flat table of named int constants in one final class, each a public static final field
 * set from a literal. Nothing here reads or changes them, and no call order applies. Each field is
 * a compile-time constant, so any class that reads one gets the number copied into its own
 * compiled code instead of loading the field at run time. The names are listed in ASCII order,
 * with capitals before lowercase letters and digits before both. The values rise down the list, so
 * no two fields share a number.
 */
package com.sensetime.aid.device;

/**
 * Being final with only a private constructor, the type works purely as a namespace: it cannot be
 * subclassed, it cannot be instantiated from outside, and reading a field needs no object. Reading
 * a constant variable does not start initialization of the declaring class, so code that only
 * reads these numbers never forces this class to load its own static state.
 */
public final class R$id {

    /**
     * Each field is a constant expression, so it can serve as a case label in a switch or as an
     * annotation value. The catch is inlining: if a value here changes, every class that read the
     * old value keeps its copied number until that class is recompiled too. The first two entries
     * show the common step of one, 2131361793 then 2131361794.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * BaseQuickAdapter_databinding_support follows BOTTOM_START because the comparison is made
     * character by character. After the shared B, the capital O (code 79) sorts before the
     * lowercase a (code 97). The four BaseQuickAdapter names then take 2131361795 through
     * 2131361798 with no hole between them.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    /**
     * The numbering is not dense. BaseQuickAdapter_viewholder_support holds 2131361798 and
     * NO_DEBUG holds 2131361802, so three numbers in between belong to no name here. The step to
     * SHOW_ALL skips one more. Always look a constant up by its name, and never compute one from a
     * neighbour by adding an offset, because neighbours are not reliably one apart.
     */
    public static final int NO_DEBUG = 2131361802;
    public static final int SHOW_ALL = 2131361804;
    public static final int SHOW_PATH = 2131361805;
    public static final int SHOW_PROGRESS = 2131361806;
    /**
     * TOP_END takes 2131361808 after SHOW_PROGRESS at 2131361806, another single skipped number.
     * TOP_START then follows at 2131361809, the last of the names that begin with a capital
     * letter.
     */
    public static final int TOP_END = 2131361808;
    public static final int TOP_START = 2131361809;
    /**
     * The first lowercase name begins here at 2131361810. Every name that starts with a capital
     * sorts ahead of it, because A through Z (codes 65 to 90) come before a through z (codes 97 to
     * 122). The underscore, code 95, falls between the two cases, and that decides many placements
     * further down.
     */
    public static final int accelerate = 2131361810;
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * The numeric suffixes are ordered as text, not as numbers. So _0, _1 and _10 through _19 come
     * before _2, and the values follow that text order. Worked example: _1 is 2131361813, _10 is
     * 2131361814 and _2 is 2131361824, so _2 minus _1 is 11, not 1. The 32 names from _0 to _31
     * fill 2131361812 through 2131361843 with no gap.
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
     * accessibility_custom_action_2 lands after _19 because the character 2 (code 50) is larger
     * than 1 (code 49). Whatever follows it in the string does not matter once the first differing
     * character is decided. Its value, 2131361824, sits in the middle of the run rather than near
     * its start.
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
    public static final int accessibility_custom_action_4 = 2131361838;
    public static final int accessibility_custom_action_5 = 2131361839;
    public static final int accessibility_custom_action_6 = 2131361840;
    public static final int accessibility_custom_action_7 = 2131361841;
    public static final int accessibility_custom_action_8 = 2131361842;
    public static final int accessibility_custom_action_9 = 2131361843;
    /**
     * action0 follows the accessibility group because the third letters are compared first: c (99)
     * before t (116). Within the action names a digit beats a capital, and a capital beats an
     * underscore. That gives action0, then actionDown, then action_bar.
     */
    public static final int action0 = 2131361844;
    /**
     * A name that is a prefix of another sorts before it, so actionDown (2131361845) comes right
     * before actionDownUp (2131361846). Both come before actionUp, since D is less than U.
     */
    public static final int actionDown = 2131361845;
    public static final int actionDownUp = 2131361846;
    public static final int actionUp = 2131361847;
    /**
     * The underscore names start after the last camel-case one, actionUp, because code 95 is
     * greater than any capital letter. This run covers action_bar through action_text, 2131361848
     * to 2131361864, with no gap between them.
     */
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
    /**
     * actions (2131361865) follows action_text even though it is shorter. At the seventh
     * character, s (115) is compared against the underscore (95), and the underscore wins.
     */
    public static final int actions = 2131361865;
    public static final int activity_chooser_view_content = 2131361866;
    /**
     * ad_full_id, ad_small_id and ad_time precede add because their third character is an
     * underscore (95), which beats d (100). add then precedes addTv by the prefix rule. These five
     * names take consecutive values from 2131361867 to 2131361871.
     */
    public static final int ad_full_id = 2131361867;
    public static final int ad_small_id = 2131361868;
    public static final int ad_time = 2131361869;
    public static final int add = 2131361870;
    public static final int addTv = 2131361871;
    /**
     * The next step is not one: addTv holds 2131361871 and alarmTime holds 2131361875, leaving
     * three numbers unused here. The step from alarmTime to alertTitle at 2131361882 leaves six
     * more unused.
     */
    public static final int alarmTime = 2131361875;
    public static final int alertTitle = 2131361882;
    public static final int algoItem = 2131361883;
    public static final int aligned = 2131361884;
    public static final int all = 2131361885;
    public static final int allIvTip = 2131361886;
    public static final int allStates = 2131361887;
    public static final int allTv = 2131361888;
    public static final int allTvTip = 2131361889;
    public static final int always = 2131361892;
    public static final int angleNormel = 2131361893;
    public static final int angleUnNormel = 2131361894;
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
    /**
     * back, backToRealTime and back_tiny show all three tie-breaks together. The bare prefix comes
     * first, then the capital T (84), then the underscore (95). Their values are 2131361913,
     * 2131361914 and 2131361915.
     */
    public static final int back = 2131361913;
    public static final int backToRealTime = 2131361914;
    public static final int back_tiny = 2131361915;
    public static final int bar_chart = 2131361917;
    public static final int barrier = 2131361918;
    public static final int baseIntelligence = 2131361919;
    public static final int baseRecycleview = 2131361920;
    public static final int baseline = 2131361921;
    public static final int battery = 2131361922;
    public static final int battery_time = 2131361923;
    public static final int beginning = 2131361925;
    public static final int belongSpace = 2131361926;
    public static final int bestChoice = 2131361927;
    public static final int blocking = 2131361930;
    public static final int bottom = 2131361932;
    public static final int bottom_progressbar = 2131361933;
    public static final int bounce = 2131361934;
    /**
     * bt_commit holds 2131361942 while bounce before it holds 2131361934, so seven numbers between
     * them belong to no field. The three bt_org_create names after it jump again to 2131361955.
     */
    public static final int bt_commit = 2131361942;
    public static final int bt_org_create_agree = 2131361955;
    public static final int bt_org_create_disagree = 2131361956;
    public static final int bt_org_create_left = 2131361957;
    public static final int buttonPanel = 2131361975;
    public static final int button_add_organize = 2131361977;
    public static final int button_add_space_sure = 2131361978;
    public static final int button_create_sure = 2131361979;
    public static final int button_delete_member_sure = 2131361980;
    public static final int button_delete_sure = 2131361981;
    public static final int button_finish_sure = 2131361982;
    public static final int cacel = 2131361985;
    public static final int calendarView = 2131361987;
    public static final int calendarView_month_mode = 2131361988;
    public static final int calendarView_week_mode = 2131361989;
    public static final int callMeasure = 2131361990;
    public static final int callModulation = 2131361991;
    public static final int callSeekBar = 2131361992;
    public static final int callText = 2131361993;
    public static final int callVoiceContainerCL = 2131361994;
    public static final int camearInfo = 2131361995;
    public static final int cameraName = 2131361996;
    /**
     * cancel, cancelTv, cancel_action and cancel_button repeat the pattern: bare name, then a
     * capital continuation, then underscore continuations. The underscore continuations are
     * compared among themselves letter by letter, so a before b. Their values run 2131361997 to
     * 2131362000.
     */
    public static final int cancel = 2131361997;
    public static final int cancelTv = 2131361998;
    public static final int cancel_action = 2131361999;
    public static final int cancel_button = 2131362000;
    public static final int carryVelocity = 2131362002;
    public static final int cb_box = 2131362004;
    public static final int cb_remember_pwd = 2131362006;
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
    public static final int checkArea = 2131362024;
    public static final int checkbox = 2131362026;
    public static final int checked = 2131362027;
    /**
     * chip, chip1, chip2, chip3 and chip_group run 2131362028 through 2131362032. Digits (48 to
     * 57) sort before the underscore. The single-digit suffixes here also happen to fall in
     * numeric order.
     */
    public static final int chip = 2131362028;
    public static final int chip1 = 2131362029;
    public static final int chip2 = 2131362030;
    public static final int chip3 = 2131362031;
    public static final int chip_group = 2131362032;
    public static final int chronometer = 2131362033;
    public static final int circle_center = 2131362036;
    public static final int circular_bubble = 2131362037;
    public static final int clarity = 2131362042;
    public static final int clear_text = 2131362043;
    public static final int clockwise = 2131362046;
    public static final int closest = 2131362047;
    public static final int cloudDirectionBottom = 2131362048;
    public static final int cloudDirectionLeft = 2131362049;
    public static final int cloudDirectionRight = 2131362050;
    public static final int cloudDirectionTop = 2131362051;
    public static final int cloudRecordSet = 2131362052;
    public static final int cloudRecyclerView = 2131362053;
    public static final int cloudSetting = 2131362054;
    public static final int cloudTv = 2131362055;
    public static final int collapseActionView = 2131362059;
    public static final int completed = 2131362061;
    public static final int compress = 2131362062;
    public static final int confirm_button = 2131362063;
    public static final int constraint = 2131362064;
    public static final int contact = 2131362065;
    public static final int container = 2131362066;
    public static final int content = 2131362067;
    public static final int contentPanel = 2131362068;
    public static final int contiguous = 2131362071;
    public static final int continuousVelocity = 2131362072;
    public static final int controllerRL = 2131362073;
    public static final int coolDownTime = 2131362074;
    public static final int coordinator = 2131362075;
    /**
     * cos (2131362077) precedes counterclockwise (2131362078) because the third characters are
     * compared first, s (115) before u (117). Length plays no part in that.
     */
    public static final int cos = 2131362077;
    public static final int counterclockwise = 2131362078;
    public static final int current = 2131362081;
    public static final int currentState = 2131362082;
    public static final int currentVersion = 2131362083;
    public static final int custom = 2131362084;
    public static final int customPanel = 2131362085;
    public static final int cut = 2131362097;
    public static final int cutView = 2131362098;
    public static final int cut_view = 2131362099;
    public static final int dataBinding = 2131362100;
    public static final int date_picker_actions = 2131362101;
    public static final int dayNum = 2131362103;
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
     * Digits sort before letters, so the four definitio names with numbers come before
     * definitionLL. Among them, 1080 precedes 1440, which precedes 480, then 720, because only the
     * first digit decides (1, 1, 4, 7) and 0 beats 4 at the next position. definitio and definiton
     * are separate spellings with separate values, for example 2131362114 and 2131362119, so one
     * is not an alias of the other.
     */
    public static final int definitio1080 = 2131362114;
    public static final int definitio1440 = 2131362115;
    public static final int definitio480 = 2131362116;
    public static final int definitio720 = 2131362117;
    /**
     * definitionLL (2131362118) sits between the two families because n (110) is larger than any
     * digit, and o in definiton is larger than n. Replacing one of these names with a
     * similar-looking one would quietly select a different number.
     */
    public static final int definitionLL = 2131362118;
    public static final int definiton1080 = 2131362119;
    public static final int definiton1440 = 2131362120;
    public static final int definiton480 = 2131362121;
    public static final int definiton720 = 2131362122;
    public static final int definitonCancel = 2131362123;
    public static final int deleteSleepStatu = 2131362125;
    public static final int deleteTv = 2131362126;
    public static final int deltaRelative = 2131362127;
    public static final int desc_et = 2131362129;
    public static final int design_bottom_sheet = 2131362130;
    public static final int design_menu_item_action_area = 2131362131;
    public static final int design_menu_item_action_area_stub = 2131362132;
    public static final int design_menu_item_text = 2131362133;
    public static final int design_navigation_view = 2131362134;
    public static final int deviceModel = 2131362139;
    public static final int deviceNum = 2131362140;
    public static final int dialog_button = 2131362149;
    public static final int disableHome = 2131362152;
    public static final int disjoint = 2131362157;
    public static final int diver_cancel = 2131362158;
    public static final int diver_continue = 2131362159;
    public static final int divider = 2131362160;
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
    /**
     * duration, duration_image_tip and duration_progressbar follow the prefix-then-underscore
     * order at 2131362172 to 2131362174. easeIn then starts a fresh letter at 2131362176, after
     * one unused number.
     */
    public static final int duration = 2131362172;
    public static final int duration_image_tip = 2131362173;
    public static final int duration_progressbar = 2131362174;
    public static final int easeIn = 2131362176;
    public static final int easeInOut = 2131362177;
    public static final int easeOut = 2131362178;
    public static final int east = 2131362179;
    public static final int editTv = 2131362180;
    public static final int edit_apace_add_name = 2131362181;
    public static final int edit_org_add_name = 2131362184;
    public static final int edit_org_creat_name = 2131362185;
    public static final int edit_org_detail_name = 2131362186;
    public static final int edit_org_invite_input_phone = 2131362187;
    public static final int edit_query = 2131362189;
    public static final int edit_space_detail_name = 2131362190;
    public static final int edittext_dropdown_editable = 2131362193;
    public static final int edittext_dropdown_noneditable = 2131362194;
    public static final int elastic = 2131362195;
    public static final int end = 2131362197;
    public static final int endTime = 2131362198;
    public static final int endToStart = 2131362199;
    public static final int end_padder = 2131362200;
    public static final int end_time = 2131362201;
    public static final int error = 2131362204;
    public static final int errorText = 2131362205;
    public static final int etCameraName = 2131362206;
    public static final int etCode = 2131362207;
    public static final int et_connect_input_name = 2131362208;
    public static final int et_content = 2131362209;
    public static final int et_wifi_account = 2131362212;
    public static final int et_wifi_password = 2131362213;
    public static final int evConactPhone = 2131362214;
    public static final int eventRl = 2131362215;
    /**
     * The exo_ names from exo_ad_overlay to exo_vr are 49 fields, and their values run from
     * 2131362219 to 2131362267. That range also holds exactly 49 numbers. Since the values rise
     * strictly, this block has no gap at all.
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
    public static final int firmwareVersion = 2131362277;
    public static final int fit = 2131362279;
    public static final int fitCenter = 2131362280;
    public static final int fitEnd = 2131362281;
    public static final int fitStart = 2131362282;
    /**
     * fitXY holds 2131362284 after fitStart at 2131362282. Capitals order this group, so
     * fitCenter, fitEnd and fitStart come before fitXY, and all of them come after the bare fit.
     */
    public static final int fitXY = 2131362284;
    public static final int fixed = 2131362285;
    public static final int fixed_height = 2131362286;
    public static final int fixed_width = 2131362287;
    public static final int flFragmentContainer = 2131362288;
    public static final int flVideoFragment = 2131362289;
    public static final int fl_fragment_container = 2131362291;
    public static final int fl_inner = 2131362292;
    public static final int flip = 2131362295;
    public static final int floating = 2131362296;
    public static final int forever = 2131362297;
    public static final int fragment_container_view_tag = 2131362300;
    public static final int frameFlip = 2131362302;
    public static final int friday = 2131362303;
    public static final int from = 2131362304;
    public static final int frost = 2131362305;
    public static final int fullScreenDuration = 2131362306;
    public static final int fullScreenPosition = 2131362307;
    public static final int fullScreenSeek = 2131362308;
    public static final int fullScreenUi = 2131362309;
    public static final int full_id = 2131362310;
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
    /**
     * The i names mix cases. iAppRecyclerView through iTv start with a capital after the i, so
     * they all come before icDefinition, where the second letter is a lowercase c. iTv at
     * 2131362343 and icDefinition at 2131362348 leave four numbers unused between them.
     */
    public static final int iAppRecyclerView = 2131362336;
    public static final int iAppTv = 2131362337;
    public static final int iCloudRecyclerView = 2131362338;
    public static final int iCloudTv = 2131362339;
    public static final int iRecyclerView = 2131362340;
    public static final int iSenseRecyclerView = 2131362341;
    public static final int iSenseTv = 2131362342;
    public static final int iTv = 2131362343;
    public static final int icDefinition = 2131362348;
    public static final int icFullScreen = 2131362349;
    public static final int icNarrow = 2131362350;
    public static final int icShare = 2131362351;
    public static final int icStartFullScreen = 2131362352;
    public static final int ic_connect_result_failed = 2131362353;
    public static final int ic_connect_result_ok = 2131362354;
    public static final int icon = 2131362355;
    public static final int icon_group = 2131362356;
    public static final int idCardSet = 2131362358;
    public static final int ifRoom = 2131362359;
    public static final int ignore = 2131362360;
    public static final int ignoreRequest = 2131362361;
    public static final int im_org_detail_right = 2131362366;
    public static final int im_org_edit = 2131362367;
    public static final int im_org_invite_right = 2131362368;
    public static final int im_org_manager_header = 2131362369;
    public static final int im_org_member_header = 2131362370;
    public static final int image = 2131362371;
    public static final int immediateStop = 2131362386;
    public static final int included = 2131362387;
    public static final int indicator_arrow = 2131362388;
    public static final int indicator_container = 2131362389;
    public static final int info = 2131362390;
    public static final int invisible = 2131362391;
    public static final int inward = 2131362392;
    public static final int ipAdress = 2131362393;
    public static final int isb_progress = 2131362394;
    public static final int italic = 2131362395;
    public static final int item_touch_helper_previous_elevation = 2131362399;
    /**
     * The iv names form three runs in ASCII order: capitals after iv (ivAdd to ivVoiceRight), then
     * underscores (iv_arrow to iv_space_dev_item_icon), then lowercase (ivdownLoad). That is why
     * ivdownLoad, at 2131362507, appears far below ivAdd at 2131362401.
     */
    public static final int ivAdd = 2131362401;
    public static final int ivBack = 2131362402;
    public static final int ivBottom = 2131362403;
    public static final int ivCall = 2131362404;
    public static final int ivCancel = 2131362405;
    public static final int ivCloud = 2131362406;
    public static final int ivDelete = 2131362408;
    public static final int ivDevice = 2131362409;
    public static final int ivDeviceCallVoiceLeft = 2131362410;
    public static final int ivDeviceCallVoiceRight = 2131362411;
    public static final int ivEnlarge = 2131362412;
    public static final int ivEvent = 2131362413;
    public static final int ivExitFullSceen = 2131362414;
    public static final int ivExitFullScreen = 2131362415;
    public static final int ivFullScreenCall = 2131362417;
    public static final int ivFullScreenCloudBottom = 2131362418;
    public static final int ivFullScreenCloudLeft = 2131362419;
    public static final int ivFullScreenCloudRight = 2131362420;
    public static final int ivFullScreenCloudTop = 2131362421;
    public static final int ivFullScreenDefinition = 2131362422;
    public static final int ivFullScreenDelete = 2131362423;
    public static final int ivFullScreenDownLoad = 2131362424;
    public static final int ivFullScreenMultiple = 2131362425;
    public static final int ivFullScreenPause = 2131362426;
    public static final int ivFullScreenRecord = 2131362427;
    public static final int ivFullScreenShare = 2131362428;
    public static final int ivFullScreenSnip = 2131362429;
    public static final int ivFullScreenVoice = 2131362430;
    public static final int ivLeft = 2131362431;
    public static final int ivLoadingBg = 2131362432;
    public static final int ivMultiple = 2131362433;
    public static final int ivNextDay = 2131362434;
    public static final int ivPause = 2131362435;
    public static final int ivPauseOrPlay = 2131362436;
    public static final int ivPreDay = 2131362437;
    public static final int ivRecord = 2131362438;
    public static final int ivReverse = 2131362439;
    public static final int ivRight = 2131362440;
    public static final int ivRightTip = 2131362442;
    public static final int ivTop = 2131362447;
    public static final int ivVideo = 2131362448;
    public static final int ivVideoBg = 2131362449;
    public static final int ivVideoSetting = 2131362450;
    public static final int ivVoice = 2131362451;
    public static final int ivVoiceLeft = 2131362452;
    public static final int ivVoiceOpenOrClose = 2131362453;
    public static final int ivVoiceRight = 2131362454;
    public static final int iv_arrow = 2131362458;
    public static final int iv_back = 2131362460;
    public static final int iv_check = 2131362461;
    public static final int iv_clear = 2131362462;
    public static final int iv_connect_result_name_del = 2131362463;
    public static final int iv_device = 2131362466;
    public static final int iv_device_cloud_storage_status = 2131362467;
    public static final int iv_guid_pic = 2131362470;
    public static final int iv_guid_qrcode = 2131362471;
    public static final int iv_guid_top_back = 2131362472;
    public static final int iv_guide_sel_show_pw = 2131362473;
    public static final int iv_guide_sellect_wifi = 2131362474;
    public static final int iv_loading = 2131362483;
    public static final int iv_right = 2131362495;
    public static final int iv_space_dev_item_icon = 2131362498;
    /**
     * ivdownLoad follows iv_space_dev_item_icon at 2131362498 because d (100) beats the underscore
     * (95). The eight numbers between these two neighbours belong to no field here.
     */
    public static final int ivdownLoad = 2131362507;
    public static final int jumpToEnd = 2131362508;
    public static final int jumpToStart = 2131362509;
    public static final int jump_ad = 2131362510;
    public static final int labeled = 2131362512;
    public static final int launch_product_query = 2131362515;
    public static final int lavCall = 2131362516;
    public static final int lavFullScreenCall = 2131362517;
    public static final int layout = 2131362518;
    public static final int layout_bottom = 2131362519;
    public static final int layout_info = 2131362523;
    public static final int layout_invited_list = 2131362524;
    public static final int layout_top = 2131362529;
    public static final int left = 2131362531;
    public static final int leftBottomIv = 2131362532;
    public static final int leftToRight = 2131362533;
    public static final int left_right = 2131362534;
    public static final int length = 2131362536;
    /**
     * This run shows the full order: digits (line1 to line3), then capitals (lineFoot, lineHead),
     * then underscores (line_foot, line_graph), then lowercase (linear). Their values climb from
     * 2131362538 to 2131362546, with one unused number before linear.
     */
    public static final int line1 = 2131362538;
    public static final int line2 = 2131362539;
    public static final int line3 = 2131362540;
    public static final int lineFoot = 2131362541;
    public static final int lineHead = 2131362542;
    public static final int line_foot = 2131362543;
    public static final int line_graph = 2131362544;
    public static final int linear = 2131362546;
    public static final int listMode = 2131362547;
    public static final int list_item = 2131362548;
    public static final int ll = 2131362549;
    public static final int llBottom = 2131362550;
    public static final int llBottomContainer = 2131362551;
    public static final int llCallContainer = 2131362552;
    public static final int llCameraInfoContainer = 2131362553;
    public static final int llCameraNameContainer = 2131362554;
    public static final int llCardContainer = 2131362555;
    public static final int llContactContainer = 2131362556;
    public static final int llContainer = 2131362557;
    public static final int llController = 2131362558;
    public static final int llErrorContainer = 2131362559;
    public static final int llFullScreenBottomContainer = 2131362560;
    public static final int llFullScreenContainer = 2131362561;
    public static final int llMore = 2131362562;
    public static final int llSleepSetContainer = 2131362563;
    public static final int llSpaceContainer = 2131362564;
    public static final int ll_btm = 2131362568;
    public static final int ll_member_empty = 2131362576;
    public static final int ll_top = 2131362588;
    /**
     * The four load_more names take 2131362592 to 2131362595 consecutively. Within them the text
     * order puts load_complete before load_end before load_fail, and then loading.
     */
    public static final int load_more_load_complete_view = 2131362592;
    public static final int load_more_load_end_view = 2131362593;
    public static final int load_more_load_fail_view = 2131362594;
    public static final int load_more_loading_view = 2131362595;
    public static final int load_text = 2131362596;
    public static final int loading = 2131362597;
    public static final int loading_progress = 2131362601;
    public static final int loading_text = 2131362602;
    public static final int lock_screen = 2131362604;
    public static final int lottie_layer_name = 2131362607;
    public static final int macAdress = 2131362616;
    public static final int macVersion = 2131362617;
    public static final int mask = 2131362620;
    public static final int masked = 2131362621;
    public static final int match_constraint = 2131362622;
    public static final int match_parent = 2131362623;
    /**
     * The material_ names from material_clock_display to material_value_index are 19 fields
     * spanning 2131362624 to 2131362642. That span holds exactly 19 numbers, so this run is dense.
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
    public static final int messageNotify = 2131362658;
    public static final int middle = 2131362659;
    public static final int mini = 2131362660;
    public static final int modulation = 2131362664;
    public static final int monday = 2131362666;
    public static final int monospace = 2131362668;
    public static final int month = 2131362669;
    public static final int month_grid = 2131362670;
    public static final int month_navigation_bar = 2131362671;
    public static final int month_navigation_fragment_toggle = 2131362672;
    public static final int month_navigation_next = 2131362673;
    public static final int month_navigation_previous = 2131362674;
    public static final int month_title = 2131362675;
    public static final int moreIntelligence = 2131362676;
    public static final int moreRecycleview = 2131362677;
    public static final int motion_base = 2131362678;
    /**
     * The mtrl_ names are 23 fields from 2131362679 to 2131362701, which is exactly 23 numbers, so
     * they too leave no gap. mtrl_picker_header precedes mtrl_picker_header_selection_text by the
     * prefix rule.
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
     * Unlike the zero-padded timeType names further down, these suffixes are compared as text.
     * That gives 1, 16, 2, 32, 4, 8 with values 2131362703 to 2131362708. The underscore forms
     * multiple_16x to multiple_8x follow in the same text order. multiply comes last because e
     * (101) beats y (121) at the seventh character.
     */
    public static final int multiple1 = 2131362703;
    public static final int multiple16 = 2131362704;
    public static final int multiple2 = 2131362705;
    public static final int multiple32 = 2131362706;
    public static final int multiple4 = 2131362707;
    public static final int multiple8 = 2131362708;
    public static final int multiple_16x = 2131362709;
    public static final int multiple_1x = 2131362710;
    public static final int multiple_2x = 2131362711;
    public static final int multiple_32x = 2131362712;
    public static final int multiple_4x = 2131362713;
    public static final int multiple_8x = 2131362714;
    public static final int multiply = 2131362715;
    public static final int my_space = 2131362716;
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
    public static final int newVersion = 2131362728;
    public static final int newVersionContent = 2131362729;
    public static final int niceVideoPlayer = 2131362730;
    public static final int noState = 2131362732;
    public static final int none = 2131362733;
    public static final int normal = 2131362734;
    public static final int north = 2131362735;
    public static final int notification_background = 2131362736;
    public static final int notification_main_column = 2131362737;
    public static final int notification_main_column_container = 2131362738;
    /**
     * off (2131362739) precedes on (2131362740) because f is less than n at the second character.
     * onAttachStateChangeListener follows on by the prefix rule.
     */
    public static final int off = 2131362739;
    public static final int on = 2131362740;
    public static final int onAttachStateChangeListener = 2131362741;
    public static final int onDateChanged = 2131362742;
    public static final int orderName = 2131362747;
    public static final int other_months = 2131362756;
    public static final int out_of_range = 2131362757;
    public static final int outline = 2131362758;
    public static final int outward = 2131362759;
    public static final int oval = 2131362760;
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
    public static final int pbLoading = 2131362773;
    public static final int percent = 2131362775;
    public static final int personManager = 2131362776;
    /**
     * pin holds 2131362789 and personManager before it holds 2131362776, so twelve numbers between
     * them belong to no field here.
     */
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
    public static final int reStartDevice = 2131362822;
    public static final int receivedBitrate = 2131362824;
    public static final int rectangle = 2131362825;
    public static final int rectangles = 2131362826;
    public static final int recyclerView = 2131362827;
    public static final int replay = 2131362830;
    public static final int resetCard = 2131362831;
    public static final int restart = 2131362832;
    public static final int restart_or_pause = 2131362833;
    public static final int restart_preview = 2131362834;
    public static final int retry = 2131362835;
    public static final int return_scan_result = 2131362837;
    public static final int reverse = 2131362838;
    public static final int reverseSawtooth = 2131362839;
    public static final int reverseTv = 2131362840;
    public static final int right = 2131362841;
    public static final int rightBottomIv = 2131362842;
    public static final int rightToLeft = 2131362843;
    public static final int right_icon = 2131362844;
    public static final int right_side = 2131362845;
    /**
     * The rl group runs capitals first (rlAdd to rlVideoContainer), then underscores
     * (rl_cloud_save to rl_store), then lowercase (rleventTopContainer at 2131362900). The last is
     * placed after the underscore run for the same reason as ivdownLoad.
     */
    public static final int rlAdd = 2131362846;
    public static final int rlBottom = 2131362847;
    public static final int rlBottomController = 2131362848;
    public static final int rlBottomDeleteContainer = 2131362849;
    public static final int rlCall = 2131362850;
    public static final int rlCallText = 2131362851;
    public static final int rlCloud = 2131362852;
    public static final int rlCloudControllerContainer = 2131362853;
    public static final int rlContainer = 2131362854;
    public static final int rlController = 2131362855;
    public static final int rlControllerScale = 2131362856;
    public static final int rlDelete = 2131362857;
    public static final int rlEmptyView = 2131362858;
    public static final int rlEndTimeLane = 2131362859;
    public static final int rlEventContainer = 2131362860;
    public static final int rlEventRecord = 2131362861;
    public static final int rlEventUIContainer = 2131362862;
    public static final int rlReverse = 2131362863;
    public static final int rlSeekBarContainer = 2131362864;
    public static final int rlTopContainer = 2131362866;
    public static final int rlTopController = 2131362867;
    public static final int rlUpgrade = 2131362868;
    public static final int rlVideoContainer = 2131362869;
    public static final int rl_cloud_save = 2131362872;
    public static final int rl_connect_failed_view = 2131362873;
    public static final int rl_connect_ok_view = 2131362874;
    public static final int rl_connecting_view_id = 2131362875;
    public static final int rl_container = 2131362876;
    public static final int rl_more_smart = 2131362878;
    /**
     * rl_store holds 2131362893, and rl_more_smart before it holds 2131362878, leaving fourteen
     * numbers unused. Distance in value says nothing about distance in meaning.
     */
    public static final int rl_store = 2131362893;
    public static final int rleventTopContainer = 2131362900;
    public static final int roiSetting = 2131362901;
    public static final int rootView = 2131362902;
    public static final int rootViewRl = 2131362903;
    public static final int rounded = 2131362905;
    public static final int rounded_rectangle = 2131362906;
    public static final int row_index_key = 2131362907;
    public static final int rv_invite_sel_space_list = 2131362911;
    public static final int rv_member_sel_space_list = 2131362912;
    public static final int rv_options = 2131362918;
    public static final int rv_org_invite_lists = 2131362920;
    public static final int rv_org_list_invate_me = 2131362921;
    public static final int rv_org_manager_lists = 2131362922;
    public static final int rv_org_my_lists = 2131362923;
    public static final int rv_org_space_lists = 2131362924;
    public static final int rv_organization = 2131362925;
    public static final int rv_space_dev_lists = 2131362928;
    public static final int rv_space_manager_lists = 2131362929;
    public static final int rv_space_my_lists = 2131362930;
    public static final int sans = 2131362931;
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
    public static final int scrollerView = 2131362944;
    /**
     * The ten search_ names take values from 2131362945 to 2131362956, a span of twelve numbers.
     * Two numbers inside the run, 2131362951 and 2131362953, belong to no field here.
     */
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
    public static final int select_dialog_listview = 2131362961;
    public static final int selected = 2131362962;
    public static final int selection_type = 2131362963;
    public static final int senseRecyclerView = 2131362964;
    public static final int senseTv = 2131362965;
    public static final int serif = 2131362967;
    public static final int serviceOpenOrClose = 2131362968;
    public static final int settingItem = 2131362969;
    public static final int settingSwitch = 2131362970;
    public static final int share = 2131362971;
    public static final int sharedValueSet = 2131362972;
    public static final int sharedValueUnset = 2131362973;
    public static final int shortcut = 2131362974;
    public static final int showCustom = 2131362975;
    public static final int showHome = 2131362976;
    public static final int showTitle = 2131362977;
    public static final int signIntensity = 2131362979;
    public static final int sin = 2131362980;
    public static final int skipped = 2131362983;
    public static final int sleepSetSwitch = 2131362985;
    public static final int sleepSetting = 2131362986;
    public static final int slide = 2131362987;
    public static final int small_close = 2131362988;
    public static final int small_id = 2131362989;
    public static final int snackbar_action = 2131362995;
    public static final int snackbar_text = 2131362996;
    public static final int software = 2131362999;
    public static final int south = 2131363000;
    public static final int space = 2131363001;
    public static final int spaceName = 2131363002;
    public static final int spacer = 2131363005;
    public static final int special_effects_controller_view_tag = 2131363007;
    public static final int spherical_gl_surface_view = 2131363008;
    public static final int spline = 2131363009;
    public static final int split_action_bar = 2131363010;
    public static final int spn_org_profession = 2131363011;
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
    public static final int startTime = 2131363023;
    public static final int startToEnd = 2131363024;
    public static final int startVertical = 2131363025;
    public static final int start_time = 2131363026;
    public static final int stateLight = 2131363027;
    public static final int stateTv = 2131363028;
    public static final int staticLayout = 2131363029;
    public static final int staticPostLayout = 2131363030;
    public static final int status_bar_latest_event_content = 2131363032;
    public static final int stop = 2131363034;
    public static final int stretch = 2131363035;
    public static final int submenuarrow = 2131363036;
    public static final int submit_area = 2131363037;
    public static final int subsectionView = 2131363038;
    public static final int sunday = 2131363040;
    public static final int surface_container = 2131363042;
    public static final int surface_view = 2131363043;
    public static final int svSnip = 2131363044;
    public static final int svrVideo = 2131363045;
    public static final int swRight = 2131363046;
    /**
     * switchButton holds 2131363054 after swRight at 2131363046. swRight sorts first because R
     * (82) is less than i (105). Seven numbers between them are unused here.
     */
    public static final int switchButton = 2131363054;
    public static final int switchLeft = 2131363055;
    public static final int switchRight = 2131363056;
    public static final int tabMode = 2131363058;
    /**
     * The thirteen tag_ names run from 2131363059 to 2131363072, a span of fourteen numbers. The
     * one left out is 2131363063, between tag_accessibility_pane_title and
     * tag_on_apply_window_listener.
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
    public static final int timeEndTv = 2131363099;
    public static final int timeTv = 2131363100;
    /**
     * Here the two-digit, zero-padded suffixes make text order agree with numeric order, 01 to 04
     * at 2131363101 to 2131363104. The multipleN names above lack that padding, which is why their
     * order differs.
     */
    public static final int timeType01 = 2131363101;
    public static final int timeType02 = 2131363102;
    public static final int timeType03 = 2131363103;
    public static final int timeType04 = 2131363104;
    public static final int tips = 2131363105;
    public static final int title = 2131363107;
    public static final int titleDividerNoCustom = 2131363110;
    public static final int title_bar = 2131363111;
    public static final int title_template = 2131363112;
    public static final int top = 2131363115;
    public static final int topIv = 2131363116;
    public static final int topLane = 2131363117;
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
    /**
     * The tv names are split like the iv ones: tvAlgoName to tvWaveViewBg with capitals, then
     * tv_abandon at 2131363196 onward. The capital-letter run ends at 2131363195, so the two runs
     * meet with no unused number between them.
     */
    public static final int tvAlgoName = 2131363133;
    public static final int tvAlgoTime = 2131363134;
    public static final int tvAllSaveNum = 2131363135;
    public static final int tvBottom = 2131363136;
    public static final int tvBottomLeft = 2131363137;
    public static final int tvBuyMore = 2131363138;
    public static final int tvCalendar = 2131363139;
    public static final int tvCall = 2131363140;
    public static final int tvCallTime = 2131363141;
    public static final int tvCameraName = 2131363142;
    public static final int tvCancel = 2131363143;
    public static final int tvClear = 2131363144;
    public static final int tvCloud = 2131363145;
    public static final int tvCloudCheck = 2131363146;
    public static final int tvConfirm = 2131363147;
    public static final int tvConnectFailDesc = 2131363148;
    public static final int tvContent = 2131363149;
    public static final int tvDate = 2131363150;
    public static final int tvDelete = 2131363151;
    public static final int tvDescribe = 2131363152;
    public static final int tvDeviceName = 2131363153;
    public static final int tvDeviceSn = 2131363154;
    public static final int tvDuration = 2131363155;
    public static final int tvEventName = 2131363156;
    public static final int tvEventNum = 2131363157;
    public static final int tvExceptionTips = 2131363158;
    public static final int tvFaceSearch = 2131363159;
    public static final int tvGetCode = 2131363160;
    public static final int tvInsertLib = 2131363161;
    public static final int tvIntroduce = 2131363162;
    public static final int tvIsSet = 2131363163;
    public static final int tvItem = 2131363164;
    public static final int tvLeft = 2131363165;
    public static final int tvLineFaceSearch = 2131363166;
    public static final int tvLineInsertLib = 2131363167;
    public static final int tvLineSave = 2131363168;
    public static final int tvLineTimeSearch = 2131363169;
    public static final int tvNotOpened = 2131363170;
    public static final int tvOpenCloud = 2131363171;
    public static final int tvOpenSmartSet = 2131363172;
    public static final int tvOpened = 2131363173;
    public static final int tvPosition = 2131363174;
    public static final int tvRight = 2131363175;
    public static final int tvSave = 2131363176;
    public static final int tvScaleNum = 2131363177;
    public static final int tvSmartAlgo = 2131363178;
    public static final int tvSpaceName = 2131363179;
    public static final int tvStartTime = 2131363180;
    public static final int tvSureDelete = 2131363181;
    public static final int tvText = 2131363182;
    public static final int tvTime = 2131363183;
    public static final int tvTimeSearch = 2131363184;
    public static final int tvTimeStartToEnd = 2131363185;
    public static final int tvTip = 2131363186;
    public static final int tvTitle = 2131363188;
    public static final int tvTopLeft = 2131363189;
    public static final int tvTotal = 2131363190;
    public static final int tvTotalSize = 2131363191;
    public static final int tvTotalTitle = 2131363192;
    public static final int tvType = 2131363193;
    public static final int tvUsedNum = 2131363194;
    public static final int tvWaveViewBg = 2131363195;
    public static final int tv_abandon = 2131363196;
    public static final int tv_add_pic_camera = 2131363206;
    public static final int tv_add_pic_cancel = 2131363207;
    public static final int tv_add_pic_photos = 2131363208;
    public static final int tv_agreement = 2131363211;
    public static final int tv_belond_org_name = 2131363212;
    public static final int tv_cancel = 2131363213;
    public static final int tv_confirm = 2131363220;
    public static final int tv_content = 2131363221;
    public static final int tv_continue = 2131363222;
    public static final int tv_current = 2131363223;
    public static final int tv_detail_space_num = 2131363228;
    public static final int tv_dev_num = 2131363229;
    public static final int tv_download_progress = 2131363236;
    public static final int tv_duration = 2131363237;
    public static final int tv_empty_tips = 2131363238;
    public static final int tv_from = 2131363240;
    public static final int tv_guid_next = 2131363243;
    public static final int tv_list_dev_name = 2131363246;
    public static final int tv_loading = 2131363247;
    public static final int tv_manager_name = 2131363252;
    public static final int tv_manager_time = 2131363253;
    public static final int tv_member_empty_invite = 2131363255;
    /**
     * tv_msg_alert_item_time holds 2131363259, and tv_name holds 2131363278, so eighteen numbers
     * between these neighbours belong to no field here.
     */
    public static final int tv_msg_alert_item_name = 2131363258;
    public static final int tv_msg_alert_item_time = 2131363259;
    public static final int tv_name = 2131363278;
    public static final int tv_next = 2131363279;
    public static final int tv_option = 2131363280;
    public static final int tv_org_detail_invite_new = 2131363286;
    public static final int tv_org_detail_invite_num = 2131363287;
    public static final int tv_org_detail_space_num = 2131363288;
    public static final int tv_org_i_create = 2131363290;
    public static final int tv_org_invite_me = 2131363291;
    public static final int tv_org_invite_org_name = 2131363292;
    public static final int tv_org_member_name = 2131363293;
    public static final int tv_org_member_phone = 2131363294;
    public static final int tv_org_member_time = 2131363295;
    public static final int tv_org_name = 2131363296;
    public static final int tv_org_profession_name = 2131363297;
    public static final int tv_prompt = 2131363313;
    public static final int tv_push_count = 2131363314;
    public static final int tv_red_and_reset = 2131363315;
    public static final int tv_retry = 2131363316;
    public static final int tv_smart_feedback = 2131363324;
    public static final int tv_space_belond_org = 2131363331;
    public static final int tv_space_dev_num = 2131363332;
    public static final int tv_space_managers_name = 2131363333;
    public static final int tv_space_name = 2131363334;
    public static final int tv_text_list_item_name = 2131363338;
    public static final int tv_tips = 2131363339;
    public static final int tv_title = 2131363340;
    public static final int tv_trade_name = 2131363341;
    public static final int tv_video_name = 2131363349;
    public static final int tv_video_size = 2131363350;
    public static final int tv_video_time = 2131363351;
    public static final int tv_with_line_text = 2131363352;
    public static final int unchecked = 2131363353;
    public static final int uniform = 2131363354;
    public static final int unlabeled = 2131363356;
    /**
     * up, up_down and upgradeTimeTextItem show the bare prefix first, then the underscore (95)
     * before the lowercase g (103). Their values are consecutive, 2131363357 to 2131363359.
     */
    public static final int up = 2131363357;
    public static final int up_down = 2131363358;
    public static final int upgradeTimeTextItem = 2131363359;
    public static final int useLogo = 2131363360;
    public static final int vertical = 2131363362;
    public static final int vertical_only = 2131363363;
    public static final int vide_download_title = 2131363364;
    public static final int videoPlayer = 2131363366;
    public static final int videoWaterMark = 2131363367;
    public static final int video_decoder_gl_surface_view = 2131363368;
    public static final int video_name = 2131363369;
    public static final int video_size = 2131363370;
    public static final int video_time = 2131363371;
    public static final int view = 2131363372;
    public static final int view_offset_helper = 2131363375;
    public static final int view_transition = 2131363377;
    public static final int view_tree_lifecycle_owner = 2131363378;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363379;
    public static final int view_tree_saved_state_registry_owner = 2131363380;
    public static final int view_tree_view_model_store_owner = 2131363381;
    public static final int view_with_line = 2131363382;
    public static final int visible = 2131363383;
    public static final int visible_removing_fragment_view_tag = 2131363384;
    public static final int voiceWaveView = 2131363385;
    public static final int volume_progressbar = 2131363386;
    public static final int waveView = 2131363389;
    public static final int web_view = 2131363390;
    public static final int wednesday = 2131363392;
    public static final int week = 2131363393;
    public static final int weekview_top = 2131363394;
    public static final int west = 2131363395;
    public static final int wheel_text_view_configured_state = 2131363396;
    public static final int when_playing = 2131363397;
    public static final int widget_container = 2131363399;
    public static final int wifiName = 2131363400;
    public static final int withText = 2131363401;
    public static final int withinBounds = 2131363402;
    /**
     * wrap, wrap_content and wrap_content_constrained follow the prefix rule twice, each name a
     * prefix of the next. Their values run 2131363403 to 2131363405.
     */
    public static final int wrap = 2131363403;
    public static final int wrap_content = 2131363404;
    public static final int wrap_content_constrained = 2131363405;
    public static final int wv_hour = 2131363406;
    public static final int wv_minute = 2131363407;
    public static final int x_left = 2131363408;
    public static final int x_right = 2131363409;
    public static final int zero_corner_chip = 2131363410;
    /**
     * zoom holds the largest value, 2131363411, still 16120236 below Integer.MAX_VALUE
     * (2147483647), so every value is a positive int. The 1085 fields span 2131361793 to
     * 2131363411, a range of 1619 numbers, so 534 numbers in that range belong to no field here.
     */
    public static final int zoom = 2131363411;

    /**
     * Declaring this constructor stops the compiler from adding a public no-argument one. Together
     * with the final modifier, it means no instance of the class can be made from outside it.
     */
    private R$id() {
    }
}
