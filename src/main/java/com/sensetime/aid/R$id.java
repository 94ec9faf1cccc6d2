/*
 * Holds integer identifiers for views, tags and other id resources, one public static final int
 * per name, for code that passes them to platform lookups such as findViewById or setTag. The
 * class has no methods and no mutable state, so nothing needs to be called first. The values start
 * at 0x7f0a0000 and rise by exactly one per field, in the order the fields are declared, ending at
 * 0x7f0a0653.
 */
package com.sensetime.aid;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside. Its constants are read statically, as in R$id.ALT.
 */
public final class R$id {
  /**
   * Every field here is a static final int set to a literal, so the Java compiler treats it as a
   * constant expression. Referencing classes get the number copied into them at compile time, so
   * changing a value here has no effect on them until they are recompiled. The same rule lets any
   * of these fields appear as a case label in a switch.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * Each value follows the one before it by one: ALT is 0x7f0a0000 and BOTTOM_END is 0x7f0a0001.
   * No two fields share a value, so a number read back from a view maps to exactly one name here.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  public static final int CTRL = 0x7f0a0007;

  public static final int FUNCTION = 0x7f0a0008;

  public static final int META = 0x7f0a0009;

  public static final int NO_DEBUG = 0x7f0a000a;

  public static final int SHIFT = 0x7f0a000b;

  public static final int SHOW_ALL = 0x7f0a000c;

  public static final int SHOW_PATH = 0x7f0a000d;

  public static final int SHOW_PROGRESS = 0x7f0a000e;

  public static final int SYM = 0x7f0a000f;

  public static final int TOP_END = 0x7f0a0010;

  public static final int TOP_START = 0x7f0a0011;

  /**
   * Names are ordered by character code, so every name starting with an uppercase letter comes
   * before the lowercase ones. TOP_START takes 0x7f0a0011, and accelerate, the first lowercase
   * name, takes 0x7f0a0012. A hand-added field placed out of this order would break the one-step
   * sequence.
   */
  public static final int accelerate = 0x7f0a0012;

  public static final int accessibility_action_clickable_span = 0x7f0a0013;

  /**
   * The numbered series is sorted as text, not by its numeric suffix. That puts _10 through _19
   * between _1 and _2: _1 is 0x7f0a0015, _10 is 0x7f0a0016, and _2 is 0x7f0a0020. Code that builds
   * an id as accessibility_custom_action_0 plus an index n only lands on the field named _n for n
   * of 0 or 1, so look each one up by name instead.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0014;

  public static final int accessibility_custom_action_1 = 0x7f0a0015;

  public static final int accessibility_custom_action_10 = 0x7f0a0016;

  public static final int accessibility_custom_action_11 = 0x7f0a0017;

  public static final int accessibility_custom_action_12 = 0x7f0a0018;

  public static final int accessibility_custom_action_13 = 0x7f0a0019;

  public static final int accessibility_custom_action_14 = 0x7f0a001a;

  public static final int accessibility_custom_action_15 = 0x7f0a001b;

  public static final int accessibility_custom_action_16 = 0x7f0a001c;

  public static final int accessibility_custom_action_17 = 0x7f0a001d;

  public static final int accessibility_custom_action_18 = 0x7f0a001e;

  public static final int accessibility_custom_action_19 = 0x7f0a001f;

  public static final int accessibility_custom_action_2 = 0x7f0a0020;

  public static final int accessibility_custom_action_20 = 0x7f0a0021;

  public static final int accessibility_custom_action_21 = 0x7f0a0022;

  public static final int accessibility_custom_action_22 = 0x7f0a0023;

  public static final int accessibility_custom_action_23 = 0x7f0a0024;

  public static final int accessibility_custom_action_24 = 0x7f0a0025;

  public static final int accessibility_custom_action_25 = 0x7f0a0026;

  public static final int accessibility_custom_action_26 = 0x7f0a0027;

  public static final int accessibility_custom_action_27 = 0x7f0a0028;

  public static final int accessibility_custom_action_28 = 0x7f0a0029;

  public static final int accessibility_custom_action_29 = 0x7f0a002a;

  public static final int accessibility_custom_action_3 = 0x7f0a002b;

  public static final int accessibility_custom_action_30 = 0x7f0a002c;

  public static final int accessibility_custom_action_31 = 0x7f0a002d;

  public static final int accessibility_custom_action_4 = 0x7f0a002e;

  public static final int accessibility_custom_action_5 = 0x7f0a002f;

  public static final int accessibility_custom_action_6 = 0x7f0a0030;

  public static final int accessibility_custom_action_7 = 0x7f0a0031;

  public static final int accessibility_custom_action_8 = 0x7f0a0032;

  public static final int accessibility_custom_action_9 = 0x7f0a0033;

  public static final int action0 = 0x7f0a0034;

  public static final int actionDown = 0x7f0a0035;

  public static final int actionDownUp = 0x7f0a0036;

  public static final int actionUp = 0x7f0a0037;

  public static final int action_bar = 0x7f0a0038;

  public static final int action_bar_activity_content = 0x7f0a0039;

  public static final int action_bar_container = 0x7f0a003a;

  public static final int action_bar_root = 0x7f0a003b;

  public static final int action_bar_spinner = 0x7f0a003c;

  public static final int action_bar_subtitle = 0x7f0a003d;

  public static final int action_bar_title = 0x7f0a003e;

  public static final int action_container = 0x7f0a003f;

  public static final int action_context_bar = 0x7f0a0040;

  public static final int action_divider = 0x7f0a0041;

  public static final int action_image = 0x7f0a0042;

  public static final int action_menu_divider = 0x7f0a0043;

  public static final int action_menu_presenter = 0x7f0a0044;

  public static final int action_mode_bar = 0x7f0a0045;

  public static final int action_mode_bar_stub = 0x7f0a0046;

  public static final int action_mode_close_button = 0x7f0a0047;

  public static final int action_text = 0x7f0a0048;

  public static final int actions = 0x7f0a0049;

  public static final int activity_chooser_view_content = 0x7f0a004a;

  public static final int ad_full_id = 0x7f0a004b;

  public static final int ad_small_id = 0x7f0a004c;

  public static final int ad_time = 0x7f0a004d;

  public static final int add = 0x7f0a004e;

  public static final int addTv = 0x7f0a004f;

  public static final int add_label_tv = 0x7f0a0050;

  public static final int add_ref_person = 0x7f0a0051;

  public static final int add_ref_person_tag = 0x7f0a0052;

  public static final int alarmTime = 0x7f0a0053;

  public static final int alarm_day_num = 0x7f0a0054;

  public static final int alarm_interval = 0x7f0a0055;

  public static final int alarm_month_average_num = 0x7f0a0056;

  public static final int alarm_status = 0x7f0a0057;

  public static final int alarm_time_tv = 0x7f0a0058;

  public static final int alarm_title_tv = 0x7f0a0059;

  public static final int alertTitle = 0x7f0a005a;

  public static final int algoItem = 0x7f0a005b;

  public static final int aligned = 0x7f0a005c;

  public static final int all = 0x7f0a005d;

  public static final int allIvTip = 0x7f0a005e;

  public static final int allStates = 0x7f0a005f;

  public static final int allTv = 0x7f0a0060;

  public static final int allTvTip = 0x7f0a0061;

  public static final int all_alarm_event_spinner = 0x7f0a0062;

  public static final int all_alarm_status_spinner = 0x7f0a0063;

  public static final int always = 0x7f0a0064;

  public static final int angleNormel = 0x7f0a0065;

  public static final int angleUnNormel = 0x7f0a0066;

  public static final int animateToEnd = 0x7f0a0067;

  public static final int animateToStart = 0x7f0a0068;

  public static final int antiClockwise = 0x7f0a0069;

  public static final int anticipate = 0x7f0a006a;

  public static final int app_video_brightness = 0x7f0a006b;

  public static final int app_video_brightness_box = 0x7f0a006c;

  public static final int app_video_brightness_icon = 0x7f0a006d;

  public static final int appbar = 0x7f0a006e;

  public static final int arc = 0x7f0a006f;

  public static final int arrow = 0x7f0a0070;

  public static final int asConfigured = 0x7f0a0071;

  public static final int async = 0x7f0a0072;

  public static final int atv_group = 0x7f0a0073;

  public static final int auto = 0x7f0a0074;

  public static final int autoComplete = 0x7f0a0075;

  public static final int autoCompleteToEnd = 0x7f0a0076;

  public static final int autoCompleteToStart = 0x7f0a0077;

  public static final int automatic = 0x7f0a0078;

  public static final int back = 0x7f0a0079;

  public static final int backToRealTime = 0x7f0a007a;

  public static final int back_tiny = 0x7f0a007b;

  public static final int bar = 0x7f0a007c;

  public static final int bar_chart = 0x7f0a007d;

  public static final int barrier = 0x7f0a007e;

  public static final int baseIntelligence = 0x7f0a007f;

  public static final int baseRecycleview = 0x7f0a0080;

  public static final int baseline = 0x7f0a0081;

  public static final int battery = 0x7f0a0082;

  public static final int battery_time = 0x7f0a0083;

  public static final int beginOnFirstDraw = 0x7f0a0084;

  public static final int beginning = 0x7f0a0085;

  public static final int belongSpace = 0x7f0a0086;

  public static final int bestChoice = 0x7f0a0087;

  public static final int bg = 0x7f0a0088;

  public static final int bg2 = 0x7f0a0089;

  public static final int blocking = 0x7f0a008a;

  public static final int both_month_week_view = 0x7f0a008b;

  public static final int bottom = 0x7f0a008c;

  public static final int bottom_progressbar = 0x7f0a008d;

  public static final int bounce = 0x7f0a008e;

  public static final int bounceBoth = 0x7f0a008f;

  public static final int bounceEnd = 0x7f0a0090;

  public static final int bounceStart = 0x7f0a0091;

  public static final int box = 0x7f0a0092;

  public static final int bt_accept = 0x7f0a0093;

  public static final int bt_add = 0x7f0a0094;

  public static final int bt_add_white_list = 0x7f0a0095;

  public static final int bt_commit = 0x7f0a0096;

  public static final int bt_delete = 0x7f0a0097;

  public static final int bt_feed = 0x7f0a0098;

  public static final int bt_invite = 0x7f0a0099;

  public static final int bt_my_login_out = 0x7f0a009a;

  /**
   * Here all seven suffixes are single digits, so text order and numeric order agree.
   * bt_my_msg_week_0 through bt_my_msg_week_6 run from 0x7f0a009b to 0x7f0a00a1 with no other
   * field between them.
   */
  public static final int bt_my_msg_week_0 = 0x7f0a009b;

  public static final int bt_my_msg_week_1 = 0x7f0a009c;

  public static final int bt_my_msg_week_2 = 0x7f0a009d;

  public static final int bt_my_msg_week_3 = 0x7f0a009e;

  public static final int bt_my_msg_week_4 = 0x7f0a009f;

  public static final int bt_my_msg_week_5 = 0x7f0a00a0;

  public static final int bt_my_msg_week_6 = 0x7f0a00a1;

  public static final int bt_one_key_login = 0x7f0a00a2;

  public static final int bt_org_create_agree = 0x7f0a00a3;

  public static final int bt_org_create_disagree = 0x7f0a00a4;

  public static final int bt_org_create_left = 0x7f0a00a5;

  public static final int bt_pass = 0x7f0a00a6;

  public static final int bt_reject = 0x7f0a00a7;

  public static final int bt_retry = 0x7f0a00a8;

  public static final int bt_track = 0x7f0a00a9;

  public static final int bt_video = 0x7f0a00aa;

  public static final int btn_cancel = 0x7f0a00ab;

  public static final int btn_captcha = 0x7f0a00ac;

  public static final int btn_cloud_order_cancel = 0x7f0a00ad;

  public static final int btn_cloud_order_pay = 0x7f0a00ae;

  public static final int btn_confirm = 0x7f0a00af;

  public static final int btn_ignore = 0x7f0a00b0;

  public static final int btn_money_balance_type = 0x7f0a00b1;

  public static final int btn_msg_type_all_icon = 0x7f0a00b2;

  public static final int btn_msg_type_item = 0x7f0a00b3;

  public static final int btn_pay = 0x7f0a00b4;

  public static final int btn_replace = 0x7f0a00b5;

  public static final int btn_save = 0x7f0a00b6;

  public static final int buttonPanel = 0x7f0a00b7;

  public static final int button_OneClick_login = 0x7f0a00b8;

  public static final int button_add_organize = 0x7f0a00b9;

  public static final int button_add_space_sure = 0x7f0a00ba;

  public static final int button_create_sure = 0x7f0a00bb;

  public static final int button_delete_member_sure = 0x7f0a00bc;

  public static final int button_delete_sure = 0x7f0a00bd;

  public static final int button_finish_sure = 0x7f0a00be;

  public static final int button_register_sure = 0x7f0a00bf;

  public static final int button_unregister_sure = 0x7f0a00c0;

  public static final int cacel = 0x7f0a00c1;

  public static final int cache_measures = 0x7f0a00c2;

  public static final int calendarView = 0x7f0a00c3;

  public static final int calendarView_month_mode = 0x7f0a00c4;

  public static final int calendarView_week_mode = 0x7f0a00c5;

  public static final int callMeasure = 0x7f0a00c6;

  public static final int callModulation = 0x7f0a00c7;

  public static final int callSeekBar = 0x7f0a00c8;

  public static final int callText = 0x7f0a00c9;

  public static final int callVoiceContainerCL = 0x7f0a00ca;

  public static final int camearInfo = 0x7f0a00cb;

  public static final int cameraName = 0x7f0a00cc;

  public static final int cancel = 0x7f0a00cd;

  public static final int cancelTv = 0x7f0a00ce;

  public static final int cancel_action = 0x7f0a00cf;

  public static final int cancel_button = 0x7f0a00d0;

  public static final int cardview = 0x7f0a00d1;

  public static final int carryVelocity = 0x7f0a00d2;

  public static final int cb_agree = 0x7f0a00d3;

  public static final int cb_box = 0x7f0a00d4;

  public static final int cb_check = 0x7f0a00d5;

  public static final int cb_remember_pwd = 0x7f0a00d6;

  public static final int center = 0x7f0a00d7;

  public static final int centerCrop = 0x7f0a00d8;

  public static final int centerInside = 0x7f0a00d9;

  public static final int center_horizontal = 0x7f0a00da;

  public static final int center_start = 0x7f0a00db;

  public static final int center_vertical = 0x7f0a00dc;

  public static final int chain = 0x7f0a00dd;

  public static final int chain2 = 0x7f0a00de;

  public static final int chains = 0x7f0a00df;

  public static final int change_brightness = 0x7f0a00e0;

  public static final int change_brightness_progress = 0x7f0a00e1;

  public static final int change_position = 0x7f0a00e2;

  public static final int change_position_current = 0x7f0a00e3;

  public static final int change_position_progress = 0x7f0a00e4;

  public static final int change_volume = 0x7f0a00e5;

  public static final int change_volume_progress = 0x7f0a00e6;

  public static final int chart_view = 0x7f0a00e7;

  public static final int checkArea = 0x7f0a00e8;

  public static final int check_sel_law_service = 0x7f0a00e9;

  public static final int checkbox = 0x7f0a00ea;

  public static final int checked = 0x7f0a00eb;

  public static final int chip = 0x7f0a00ec;

  public static final int chip1 = 0x7f0a00ed;

  public static final int chip2 = 0x7f0a00ee;

  public static final int chip3 = 0x7f0a00ef;

  public static final int chip_group = 0x7f0a00f0;

  public static final int chronometer = 0x7f0a00f1;

  public static final int cipher_text = 0x7f0a00f2;

  public static final int circle = 0x7f0a00f3;

  public static final int circle_center = 0x7f0a00f4;

  public static final int circular_bubble = 0x7f0a00f5;

  public static final int cl_add = 0x7f0a00f6;

  public static final int cl_bottom = 0x7f0a00f7;

  public static final int cl_content = 0x7f0a00f8;

  public static final int cl_video = 0x7f0a00f9;

  public static final int clarity = 0x7f0a00fa;

  public static final int clear_text = 0x7f0a00fb;

  public static final int clip_horizontal = 0x7f0a00fc;

  public static final int clip_vertical = 0x7f0a00fd;

  public static final int clockwise = 0x7f0a00fe;

  public static final int closest = 0x7f0a00ff;

  public static final int cloudDirectionBottom = 0x7f0a0100;

  public static final int cloudDirectionLeft = 0x7f0a0101;

  public static final int cloudDirectionRight = 0x7f0a0102;

  public static final int cloudDirectionTop = 0x7f0a0103;

  public static final int cloudRecordSet = 0x7f0a0104;

  public static final int cloudRecyclerView = 0x7f0a0105;

  public static final int cloudSetting = 0x7f0a0106;

  public static final int cloudTv = 0x7f0a0107;

  public static final int cloud_order_content = 0x7f0a0108;

  public static final int cloud_order_money = 0x7f0a0109;

  public static final int cloud_order_type = 0x7f0a010a;

  public static final int collapseActionView = 0x7f0a010b;

  public static final int colorArcProgressBar = 0x7f0a010c;

  public static final int completed = 0x7f0a010d;

  public static final int compress = 0x7f0a010e;

  public static final int confirm_button = 0x7f0a010f;

  public static final int constraint = 0x7f0a0110;

  public static final int contact = 0x7f0a0111;

  public static final int container = 0x7f0a0112;

  public static final int content = 0x7f0a0113;

  public static final int contentPanel = 0x7f0a0114;

  public static final int content_main = 0x7f0a0115;

  public static final int context = 0x7f0a0116;

  public static final int contiguous = 0x7f0a0117;

  public static final int continuousVelocity = 0x7f0a0118;

  public static final int controllerRL = 0x7f0a0119;

  public static final int coolDownTime = 0x7f0a011a;

  public static final int coordinator = 0x7f0a011b;

  public static final int coordinatorLayout = 0x7f0a011c;

  public static final int cos = 0x7f0a011d;

  public static final int counterclockwise = 0x7f0a011e;

  public static final int create_time = 0x7f0a011f;

  public static final int create_time_tv = 0x7f0a0120;

  public static final int current = 0x7f0a0121;

  public static final int currentState = 0x7f0a0122;

  public static final int currentVersion = 0x7f0a0123;

  public static final int custom = 0x7f0a0124;

  public static final int customPanel = 0x7f0a0125;

  public static final int custom_layout_bg = 0x7f0a0126;

  public static final int custom_layout_bottom_content = 0x7f0a0127;

  public static final int custom_layout_bottom_timestamp = 0x7f0a0128;

  public static final int custom_layout_content = 0x7f0a0129;

  public static final int custom_layout_icon_left = 0x7f0a012a;

  public static final int custom_layout_icon_right = 0x7f0a012b;

  public static final int custom_layout_main_board = 0x7f0a012c;

  public static final int custom_layout_main_board_3 = 0x7f0a012d;

  public static final int custom_layout_title = 0x7f0a012e;

  public static final int custom_layout_top_right_button = 0x7f0a012f;

  public static final int custom_layout_top_right_icon = 0x7f0a0130;

  public static final int cut = 0x7f0a0131;

  /**
   * cutView and cut_view are separate fields with different values, 0x7f0a0132 and 0x7f0a0133. A
   * layout element tagged with one is not found by a lookup using the other.
   */
  public static final int cutView = 0x7f0a0132;

  public static final int cut_view = 0x7f0a0133;

  public static final int dataBinding = 0x7f0a0134;

  public static final int date_picker_actions = 0x7f0a0135;

  public static final int date_tv = 0x7f0a0136;

  public static final int dayNum = 0x7f0a0137;

  public static final int decelerate = 0x7f0a0138;

  public static final int decelerateAndComplete = 0x7f0a0139;

  public static final int decode = 0x7f0a013a;

  public static final int decode_failed = 0x7f0a013b;

  public static final int decode_succeeded = 0x7f0a013c;

  public static final int decor_content_parent = 0x7f0a013d;

  public static final int decorated_disabled = 0x7f0a013e;

  public static final int default_activity_button = 0x7f0a013f;

  public static final int default_mode = 0x7f0a0140;

  public static final int defaults = 0x7f0a0141;

  /**
   * definitio1080, definitio1440, definitio480 and definitio720 are a different set from
   * definiton1080, definiton1440, definiton480 and definiton720 further down. Each name has its
   * own value; for example, definitio1080 is 0x7f0a0142 and definiton1080 is 0x7f0a0147. Code must
   * use the exact spelling the layout declares.
   */
  public static final int definitio1080 = 0x7f0a0142;

  public static final int definitio1440 = 0x7f0a0143;

  public static final int definitio480 = 0x7f0a0144;

  public static final int definitio720 = 0x7f0a0145;

  public static final int definitionLL = 0x7f0a0146;

  /**
   * This group follows definitionLL at 0x7f0a0146 and sorts after it by character code. It is
   * independent of the definitio group above, so matching on one set's values never matches the
   * other's.
   */
  public static final int definiton1080 = 0x7f0a0147;

  public static final int definiton1440 = 0x7f0a0148;

  public static final int definiton480 = 0x7f0a0149;

  public static final int definiton720 = 0x7f0a014a;

  public static final int definitonCancel = 0x7f0a014b;

  public static final int delete = 0x7f0a014c;

  public static final int deleteSleepStatu = 0x7f0a014d;

  public static final int deleteTv = 0x7f0a014e;

  public static final int deltaRelative = 0x7f0a014f;

  public static final int dependency_ordering = 0x7f0a0150;

  public static final int desc_et = 0x7f0a0151;

  public static final int design_bottom_sheet = 0x7f0a0152;

  public static final int design_menu_item_action_area = 0x7f0a0153;

  public static final int design_menu_item_action_area_stub = 0x7f0a0154;

  public static final int design_menu_item_text = 0x7f0a0155;

  public static final int design_navigation_view = 0x7f0a0156;

  public static final int detection_duration = 0x7f0a0157;

  public static final int dev_name_tv = 0x7f0a0158;

  public static final int dev_spinner = 0x7f0a0159;

  public static final int device = 0x7f0a015a;

  public static final int deviceModel = 0x7f0a015b;

  public static final int deviceNum = 0x7f0a015c;

  public static final int device_name_tv = 0x7f0a015d;

  public static final int device_space_tv = 0x7f0a015e;

  public static final int devices_item_add = 0x7f0a015f;

  public static final int devices_list_add_text = 0x7f0a0160;

  public static final int devices_list_camera = 0x7f0a0161;

  public static final int devices_list_name = 0x7f0a0162;

  public static final int devices_list_state = 0x7f0a0163;

  public static final int devices_navigation = 0x7f0a0164;

  public static final int dialog_button = 0x7f0a0165;

  public static final int dimensions = 0x7f0a0166;

  public static final int direct = 0x7f0a0167;

  public static final int disableHome = 0x7f0a0168;

  public static final int disableIntraAutoTransition = 0x7f0a0169;

  public static final int disablePostScroll = 0x7f0a016a;

  public static final int disableScroll = 0x7f0a016b;

  public static final int disabled = 0x7f0a016c;

  public static final int disjoint = 0x7f0a016d;

  public static final int diver_cancel = 0x7f0a016e;

  public static final int diver_continue = 0x7f0a016f;

  public static final int divider = 0x7f0a0170;

  public static final int dragAnticlockwise = 0x7f0a0171;

  public static final int dragClockwise = 0x7f0a0172;

  public static final int dragDown = 0x7f0a0173;

  public static final int dragEnd = 0x7f0a0174;

  public static final int dragLeft = 0x7f0a0175;

  public static final int dragRight = 0x7f0a0176;

  public static final int dragStart = 0x7f0a0177;

  public static final int dragUp = 0x7f0a0178;

  public static final int dropdown_editable = 0x7f0a0179;

  public static final int dropdown_menu = 0x7f0a017a;

  public static final int dropdown_noneditable = 0x7f0a017b;

  public static final int duration = 0x7f0a017c;

  public static final int duration_image_tip = 0x7f0a017d;

  public static final int duration_progressbar = 0x7f0a017e;

  public static final int duration_tv = 0x7f0a017f;

  public static final int easeIn = 0x7f0a0180;

  public static final int easeInOut = 0x7f0a0181;

  public static final int easeOut = 0x7f0a0182;

  public static final int east = 0x7f0a0183;

  public static final int editTv = 0x7f0a0184;

  public static final int edit_apace_add_name = 0x7f0a0185;

  public static final int edit_forgot_pwd = 0x7f0a0186;

  public static final int edit_login_pwd = 0x7f0a0187;

  public static final int edit_org_add_name = 0x7f0a0188;

  public static final int edit_org_creat_name = 0x7f0a0189;

  public static final int edit_org_detail_name = 0x7f0a018a;

  public static final int edit_org_invite_input_phone = 0x7f0a018b;

  public static final int edit_phone_num = 0x7f0a018c;

  public static final int edit_query = 0x7f0a018d;

  public static final int edit_space_detail_name = 0x7f0a018e;

  public static final int edit_user_name = 0x7f0a018f;

  public static final int edit_verification_code = 0x7f0a0190;

  public static final int edittext_dropdown_editable = 0x7f0a0191;

  public static final int edittext_dropdown_noneditable = 0x7f0a0192;

  public static final int elastic = 0x7f0a0193;

  public static final int elv_people = 0x7f0a0194;

  public static final int end = 0x7f0a0195;

  public static final int endTime = 0x7f0a0196;

  public static final int endToStart = 0x7f0a0197;

  public static final int end_padder = 0x7f0a0198;

  public static final int end_time = 0x7f0a0199;

  public static final int enterAlways = 0x7f0a019a;

  public static final int enterAlwaysCollapsed = 0x7f0a019b;

  public static final int error = 0x7f0a019c;

  public static final int errorText = 0x7f0a019d;

  public static final int etCameraName = 0x7f0a019e;

  public static final int etCode = 0x7f0a019f;

  public static final int et_connect_input_name = 0x7f0a01a0;

  public static final int et_content = 0x7f0a01a1;

  public static final int et_password = 0x7f0a01a2;

  public static final int et_remark = 0x7f0a01a3;

  public static final int et_wifi_account = 0x7f0a01a4;

  public static final int et_wifi_password = 0x7f0a01a5;

  public static final int evConactPhone = 0x7f0a01a6;

  public static final int eventRl = 0x7f0a01a7;

  public static final int event_name_tv = 0x7f0a01a8;

  public static final int event_type_tv = 0x7f0a01a9;

  public static final int exitUntilCollapsed = 0x7f0a01aa;

  public static final int exo_ad_overlay = 0x7f0a01ab;

  public static final int exo_artwork = 0x7f0a01ac;

  public static final int exo_audio_track = 0x7f0a01ad;

  public static final int exo_basic_controls = 0x7f0a01ae;

  public static final int exo_bottom_bar = 0x7f0a01af;

  public static final int exo_buffering = 0x7f0a01b0;

  public static final int exo_center_controls = 0x7f0a01b1;

  public static final int exo_check = 0x7f0a01b2;

  public static final int exo_content_frame = 0x7f0a01b3;

  public static final int exo_controller = 0x7f0a01b4;

  public static final int exo_controller_placeholder = 0x7f0a01b5;

  public static final int exo_controls_background = 0x7f0a01b6;

  public static final int exo_duration = 0x7f0a01b7;

  public static final int exo_error_message = 0x7f0a01b8;

  public static final int exo_extra_controls = 0x7f0a01b9;

  public static final int exo_extra_controls_scroll_view = 0x7f0a01ba;

  public static final int exo_ffwd = 0x7f0a01bb;

  public static final int exo_ffwd_with_amount = 0x7f0a01bc;

  public static final int exo_fullscreen = 0x7f0a01bd;

  public static final int exo_icon = 0x7f0a01be;

  public static final int exo_main_text = 0x7f0a01bf;

  public static final int exo_minimal_controls = 0x7f0a01c0;

  public static final int exo_minimal_fullscreen = 0x7f0a01c1;

  public static final int exo_next = 0x7f0a01c2;

  public static final int exo_overflow_hide = 0x7f0a01c3;

  public static final int exo_overflow_show = 0x7f0a01c4;

  public static final int exo_overlay = 0x7f0a01c5;

  public static final int exo_pause = 0x7f0a01c6;

  public static final int exo_play = 0x7f0a01c7;

  public static final int exo_play_pause = 0x7f0a01c8;

  public static final int exo_playback_speed = 0x7f0a01c9;

  public static final int exo_position = 0x7f0a01ca;

  public static final int exo_prev = 0x7f0a01cb;

  public static final int exo_progress = 0x7f0a01cc;

  public static final int exo_progress_placeholder = 0x7f0a01cd;

  public static final int exo_repeat_toggle = 0x7f0a01ce;

  public static final int exo_rew = 0x7f0a01cf;

  public static final int exo_rew_with_amount = 0x7f0a01d0;

  public static final int exo_settings = 0x7f0a01d1;

  public static final int exo_settings_listview = 0x7f0a01d2;

  public static final int exo_shuffle = 0x7f0a01d3;

  public static final int exo_shutter = 0x7f0a01d4;

  public static final int exo_sub_text = 0x7f0a01d5;

  public static final int exo_subtitle = 0x7f0a01d6;

  public static final int exo_subtitles = 0x7f0a01d7;

  public static final int exo_text = 0x7f0a01d8;

  public static final int exo_time = 0x7f0a01d9;

  public static final int exo_track_selection_view = 0x7f0a01da;

  public static final int exo_vr = 0x7f0a01db;

  public static final int expand = 0x7f0a01dc;

  public static final int expand_activities_button = 0x7f0a01dd;

  public static final int expanded_menu = 0x7f0a01de;

  public static final int fab = 0x7f0a01df;

  public static final int fade = 0x7f0a01e0;

  public static final int fill = 0x7f0a01e1;

  public static final int fill_horizontal = 0x7f0a01e2;

  public static final int fill_vertical = 0x7f0a01e3;

  public static final int filled = 0x7f0a01e4;

  public static final int firmwareVersion = 0x7f0a01e5;

  public static final int first_day_of_month = 0x7f0a01e6;

  public static final int fit = 0x7f0a01e7;

  public static final int fitCenter = 0x7f0a01e8;

  public static final int fitEnd = 0x7f0a01e9;

  public static final int fitStart = 0x7f0a01ea;

  public static final int fitToContents = 0x7f0a01eb;

  public static final int fitXY = 0x7f0a01ec;

  public static final int fixed = 0x7f0a01ed;

  public static final int fixed_height = 0x7f0a01ee;

  public static final int fixed_width = 0x7f0a01ef;

  public static final int flFragmentContainer = 0x7f0a01f0;

  public static final int flVideoFragment = 0x7f0a01f1;

  public static final int fl_container = 0x7f0a01f2;

  public static final int fl_fragment_container = 0x7f0a01f3;

  public static final int fl_inner = 0x7f0a01f4;

  public static final int fl_main_container = 0x7f0a01f5;

  public static final int fl_msg_container = 0x7f0a01f6;

  public static final int flip = 0x7f0a01f7;

  public static final int floating = 0x7f0a01f8;

  public static final int forever = 0x7f0a01f9;

  public static final int frag_container = 0x7f0a01fa;

  public static final int fragment_container = 0x7f0a01fb;

  public static final int fragment_container_view_tag = 0x7f0a01fc;

  public static final int frameContent = 0x7f0a01fd;

  public static final int frameFlip = 0x7f0a01fe;

  public static final int friday = 0x7f0a01ff;

  public static final int from = 0x7f0a0200;

  public static final int frost = 0x7f0a0201;

  public static final int fullScreenDuration = 0x7f0a0202;

  public static final int fullScreenPosition = 0x7f0a0203;

  public static final int fullScreenSeek = 0x7f0a0204;

  public static final int fullScreenUi = 0x7f0a0205;

  public static final int full_id = 0x7f0a0206;

  public static final int full_screen = 0x7f0a0207;

  public static final int fullscreen = 0x7f0a0208;

  public static final int fullscreen_header = 0x7f0a0209;

  public static final int ghost_view = 0x7f0a020a;

  public static final int ghost_view_holder = 0x7f0a020b;

  public static final int glide_custom_view_target_tag = 0x7f0a020c;

  public static final int gone = 0x7f0a020d;

  public static final int graph = 0x7f0a020e;

  public static final int graph_wrap = 0x7f0a020f;

  public static final int group = 0x7f0a0210;

  public static final int group_divider = 0x7f0a0211;

  public static final int group_name_et = 0x7f0a0212;

  public static final int grouping = 0x7f0a0213;

  public static final int groups = 0x7f0a0214;

  public static final int guard_name = 0x7f0a0215;

  public static final int guideline = 0x7f0a0216;

  public static final int hardware = 0x7f0a0217;

  public static final int header = 0x7f0a0218;

  public static final int header_title = 0x7f0a0219;

  public static final int hideable = 0x7f0a021a;

  public static final int home = 0x7f0a021b;

  public static final int homeAsUp = 0x7f0a021c;

  public static final int honorRequest = 0x7f0a021d;

  public static final int horizontal = 0x7f0a021e;

  public static final int horizontal_only = 0x7f0a021f;

  public static final int iAppRecyclerView = 0x7f0a0220;

  public static final int iAppTv = 0x7f0a0221;

  public static final int iCloudRecyclerView = 0x7f0a0222;

  public static final int iCloudTv = 0x7f0a0223;

  public static final int iRecyclerView = 0x7f0a0224;

  public static final int iSenseRecyclerView = 0x7f0a0225;

  public static final int iSenseTv = 0x7f0a0226;

  public static final int iTv = 0x7f0a0227;

  public static final int ib_home_space_manager = 0x7f0a0228;

  public static final int ib_home_switch_list = 0x7f0a0229;

  public static final int ib_msg_time_sel_icon = 0x7f0a022a;

  public static final int ib_msg_type_sel_icon = 0x7f0a022b;

  public static final int icDefinition = 0x7f0a022c;

  public static final int icFullScreen = 0x7f0a022d;

  public static final int icNarrow = 0x7f0a022e;

  public static final int icShare = 0x7f0a022f;

  public static final int icStartFullScreen = 0x7f0a0230;

  public static final int ic_connect_result_failed = 0x7f0a0231;

  public static final int ic_connect_result_ok = 0x7f0a0232;

  public static final int icon = 0x7f0a0233;

  public static final int icon_group = 0x7f0a0234;

  public static final int icon_oval = 0x7f0a0235;

  public static final int idCardSet = 0x7f0a0236;

  public static final int ifRoom = 0x7f0a0237;

  public static final int ignore = 0x7f0a0238;

  public static final int ignoreRequest = 0x7f0a0239;

  public static final int im_cancel = 0x7f0a023a;

  public static final int im_msg_alert_item_right = 0x7f0a023b;

  public static final int im_msg_invite_item_right = 0x7f0a023c;

  public static final int im_my_cloud_edit = 0x7f0a023d;

  public static final int im_org_detail_right = 0x7f0a023e;

  public static final int im_org_edit = 0x7f0a023f;

  public static final int im_org_invite_right = 0x7f0a0240;

  public static final int im_org_manager_header = 0x7f0a0241;

  public static final int im_org_member_header = 0x7f0a0242;

  public static final int image = 0x7f0a0243;

  public static final int imageButton = 0x7f0a0244;

  public static final int imageButton_add = 0x7f0a0245;

  public static final int imageButton_msg = 0x7f0a0246;

  public static final int imageButton_msg_sys = 0x7f0a0247;

  public static final int imageButton_sidebar = 0x7f0a0248;

  public static final int img_Institution_list = 0x7f0a0249;

  public static final int img_about_icon = 0x7f0a024a;

  public static final int img_add_new = 0x7f0a024b;

  public static final int img_forgot_pwd_lock = 0x7f0a024c;

  public static final int img_login_phone_visible = 0x7f0a024d;

  public static final int img_login_visible = 0x7f0a024e;

  public static final int img_msg_org_list = 0x7f0a024f;

  public static final int img_user_header = 0x7f0a0250;

  public static final int img_wechat_login = 0x7f0a0251;

  public static final int immediateStop = 0x7f0a0252;

  public static final int included = 0x7f0a0253;

  public static final int indicator_arrow = 0x7f0a0254;

  public static final int indicator_container = 0x7f0a0255;

  public static final int info = 0x7f0a0256;

  public static final int invisible = 0x7f0a0257;

  public static final int inward = 0x7f0a0258;

  public static final int ipAdress = 0x7f0a0259;

  public static final int isb_progress = 0x7f0a025a;

  public static final int italic = 0x7f0a025b;

  public static final int item_bg = 0x7f0a025c;

  public static final int item_switch = 0x7f0a025d;

  public static final int item_title = 0x7f0a025e;

  public static final int item_touch_helper_previous_elevation = 0x7f0a025f;

  public static final int item_view = 0x7f0a0260;

  public static final int ivAdd = 0x7f0a0261;

  public static final int ivBack = 0x7f0a0262;

  public static final int ivBottom = 0x7f0a0263;

  public static final int ivCall = 0x7f0a0264;

  public static final int ivCancel = 0x7f0a0265;

  public static final int ivCloud = 0x7f0a0266;

  public static final int ivDefinition = 0x7f0a0267;

  public static final int ivDelete = 0x7f0a0268;

  public static final int ivDevice = 0x7f0a0269;

  public static final int ivDeviceCallVoiceLeft = 0x7f0a026a;

  public static final int ivDeviceCallVoiceRight = 0x7f0a026b;

  public static final int ivEnlarge = 0x7f0a026c;

  public static final int ivEvent = 0x7f0a026d;

  /**
   * ivExitFullSceen and ivExitFullScreen are two distinct ids, 0x7f0a026e and 0x7f0a026f, and are
   * not interchangeable. A view found with one name is not found with the other.
   */
  public static final int ivExitFullSceen = 0x7f0a026e;

  public static final int ivExitFullScreen = 0x7f0a026f;

  public static final int ivFullScreen = 0x7f0a0270;

  public static final int ivFullScreenCall = 0x7f0a0271;

  public static final int ivFullScreenCloudBottom = 0x7f0a0272;

  public static final int ivFullScreenCloudLeft = 0x7f0a0273;

  public static final int ivFullScreenCloudRight = 0x7f0a0274;

  public static final int ivFullScreenCloudTop = 0x7f0a0275;

  public static final int ivFullScreenDefinition = 0x7f0a0276;

  public static final int ivFullScreenDelete = 0x7f0a0277;

  public static final int ivFullScreenDownLoad = 0x7f0a0278;

  public static final int ivFullScreenMultiple = 0x7f0a0279;

  public static final int ivFullScreenPause = 0x7f0a027a;

  public static final int ivFullScreenRecord = 0x7f0a027b;

  public static final int ivFullScreenShare = 0x7f0a027c;

  public static final int ivFullScreenSnip = 0x7f0a027d;

  public static final int ivFullScreenVoice = 0x7f0a027e;

  public static final int ivLeft = 0x7f0a027f;

  public static final int ivLoadingBg = 0x7f0a0280;

  public static final int ivMultiple = 0x7f0a0281;

  public static final int ivNextDay = 0x7f0a0282;

  public static final int ivPause = 0x7f0a0283;

  public static final int ivPauseOrPlay = 0x7f0a0284;

  public static final int ivPreDay = 0x7f0a0285;

  public static final int ivRecord = 0x7f0a0286;

  public static final int ivReverse = 0x7f0a0287;

  public static final int ivRight = 0x7f0a0288;

  public static final int ivRightCancel = 0x7f0a0289;

  public static final int ivRightTip = 0x7f0a028a;

  public static final int ivRightTopTips = 0x7f0a028b;

  public static final int ivSnip = 0x7f0a028c;

  public static final int ivTips = 0x7f0a028d;

  public static final int ivTipsBg = 0x7f0a028e;

  public static final int ivTop = 0x7f0a028f;

  public static final int ivVideo = 0x7f0a0290;

  public static final int ivVideoBg = 0x7f0a0291;

  public static final int ivVideoSetting = 0x7f0a0292;

  public static final int ivVoice = 0x7f0a0293;

  public static final int ivVoiceLeft = 0x7f0a0294;

  public static final int ivVoiceOpenOrClose = 0x7f0a0295;

  public static final int ivVoiceRight = 0x7f0a0296;

  public static final int iv_accept = 0x7f0a0297;

  public static final int iv_add = 0x7f0a0298;

  public static final int iv_ai_service = 0x7f0a0299;

  public static final int iv_arrow = 0x7f0a029a;

  public static final int iv_avatar = 0x7f0a029b;

  public static final int iv_back = 0x7f0a029c;

  public static final int iv_check = 0x7f0a029d;

  public static final int iv_clear = 0x7f0a029e;

  public static final int iv_connect_result_name_del = 0x7f0a029f;

  public static final int iv_data_color = 0x7f0a02a0;

  public static final int iv_detail = 0x7f0a02a1;

  public static final int iv_device = 0x7f0a02a2;

  public static final int iv_device_cloud_storage_status = 0x7f0a02a3;

  public static final int iv_device_state = 0x7f0a02a4;

  public static final int iv_device_state_color = 0x7f0a02a5;

  public static final int iv_guid_pic = 0x7f0a02a6;

  public static final int iv_guid_qrcode = 0x7f0a02a7;

  public static final int iv_guid_top_back = 0x7f0a02a8;

  public static final int iv_guide_sel_show_pw = 0x7f0a02a9;

  public static final int iv_guide_sellect_wifi = 0x7f0a02aa;

  public static final int iv_hang_up = 0x7f0a02ab;

  public static final int iv_help = 0x7f0a02ac;

  public static final int iv_home_org_member_invite = 0x7f0a02ad;

  public static final int iv_home_org_setting_view = 0x7f0a02ae;

  public static final int iv_icon = 0x7f0a02af;

  public static final int iv_img = 0x7f0a02b0;

  public static final int iv_item_org_icon = 0x7f0a02b1;

  public static final int iv_item_org_member = 0x7f0a02b2;

  public static final int iv_loading = 0x7f0a02b3;

  public static final int iv_logo = 0x7f0a02b4;

  public static final int iv_more = 0x7f0a02b5;

  public static final int iv_msg_alert_head = 0x7f0a02b6;

  public static final int iv_msg_clear = 0x7f0a02b7;

  public static final int iv_msg_return = 0x7f0a02b8;

  public static final int iv_msg_settings = 0x7f0a02b9;

  public static final int iv_my_head_icon = 0x7f0a02ba;

  public static final int iv_new_version = 0x7f0a02bb;

  public static final int iv_play = 0x7f0a02bc;

  public static final int iv_pwd_visible = 0x7f0a02bd;

  public static final int iv_qrcode = 0x7f0a02be;

  public static final int iv_right = 0x7f0a02bf;

  public static final int iv_setting = 0x7f0a02c0;

  public static final int iv_sleep = 0x7f0a02c1;

  public static final int iv_space_dev_item_icon = 0x7f0a02c2;

  public static final int iv_state = 0x7f0a02c3;

  public static final int iv_status = 0x7f0a02c4;

  public static final int iv_text_bg = 0x7f0a02c5;

  public static final int iv_title_bg = 0x7f0a02c6;

  public static final int iv_user_sex_man = 0x7f0a02c7;

  public static final int iv_user_sex_women = 0x7f0a02c8;

  public static final int iv_version_upgrade_arrow = 0x7f0a02c9;

  public static final int iv_video_img = 0x7f0a02ca;

  public static final int ivdownLoad = 0x7f0a02cb;

  public static final int jumpToEnd = 0x7f0a02cc;

  public static final int jumpToStart = 0x7f0a02cd;

  public static final int jump_ad = 0x7f0a02ce;

  public static final int label_name_et = 0x7f0a02cf;

  public static final int labeled = 0x7f0a02d0;

  public static final int last_select_day = 0x7f0a02d1;

  public static final int last_select_day_ignore_current = 0x7f0a02d2;

  public static final int launch_product_query = 0x7f0a02d3;

  public static final int lavCall = 0x7f0a02d4;

  public static final int lavFullScreenCall = 0x7f0a02d5;

  public static final int layout = 0x7f0a02d6;

  public static final int layout_bottom = 0x7f0a02d7;

  public static final int layout_content = 0x7f0a02d8;

  public static final int layout_empty = 0x7f0a02d9;

  public static final int layout_group = 0x7f0a02da;

  public static final int layout_info = 0x7f0a02db;

  public static final int layout_invited_list = 0x7f0a02dc;

  public static final int layout_org = 0x7f0a02dd;

  public static final int layout_phone_edit = 0x7f0a02de;

  public static final int layout_pwd_edit = 0x7f0a02df;

  public static final int layout_remark = 0x7f0a02e0;

  public static final int layout_top = 0x7f0a02e1;

  public static final int leanTextView = 0x7f0a02e2;

  public static final int left = 0x7f0a02e3;

  public static final int leftBottomIv = 0x7f0a02e4;

  public static final int leftToRight = 0x7f0a02e5;

  public static final int left_right = 0x7f0a02e6;

  public static final int legacy = 0x7f0a02e7;

  public static final int length = 0x7f0a02e8;

  public static final int line = 0x7f0a02e9;

  public static final int line1 = 0x7f0a02ea;

  public static final int line2 = 0x7f0a02eb;

  public static final int line3 = 0x7f0a02ec;

  public static final int lineFoot = 0x7f0a02ed;

  public static final int lineHead = 0x7f0a02ee;

  public static final int line_foot = 0x7f0a02ef;

  public static final int line_graph = 0x7f0a02f0;

  public static final int line_top = 0x7f0a02f1;

  public static final int linear = 0x7f0a02f2;

  public static final int listMode = 0x7f0a02f3;

  public static final int list_item = 0x7f0a02f4;

  public static final int ll = 0x7f0a02f5;

  public static final int llBottom = 0x7f0a02f6;

  public static final int llBottomContainer = 0x7f0a02f7;

  public static final int llCallContainer = 0x7f0a02f8;

  public static final int llCameraInfoContainer = 0x7f0a02f9;

  public static final int llCameraNameContainer = 0x7f0a02fa;

  public static final int llCardContainer = 0x7f0a02fb;

  public static final int llContactContainer = 0x7f0a02fc;

  public static final int llContainer = 0x7f0a02fd;

  public static final int llController = 0x7f0a02fe;

  public static final int llErrorContainer = 0x7f0a02ff;

  public static final int llFullScreenBottomContainer = 0x7f0a0300;

  public static final int llFullScreenContainer = 0x7f0a0301;

  public static final int llMore = 0x7f0a0302;

  public static final int llSleepSetContainer = 0x7f0a0303;

  public static final int llSpaceContainer = 0x7f0a0304;

  public static final int ll_about_icon_view = 0x7f0a0305;

  public static final int ll_add_avatar = 0x7f0a0306;

  public static final int ll_bottom = 0x7f0a0307;

  public static final int ll_btm = 0x7f0a0308;

  public static final int ll_call_options = 0x7f0a0309;

  public static final int ll_container = 0x7f0a030a;

  public static final int ll_detail_setting = 0x7f0a030b;

  public static final int ll_devices_item_view = 0x7f0a030c;

  public static final int ll_login_by_others = 0x7f0a030d;

  public static final int ll_login_into_view = 0x7f0a030e;

  public static final int ll_main_bottom = 0x7f0a030f;

  public static final int ll_member_empty = 0x7f0a0310;

  public static final int ll_msg_alert = 0x7f0a0311;

  public static final int ll_msg_invite = 0x7f0a0312;

  public static final int ll_msg_org_view = 0x7f0a0313;

  public static final int ll_msg_system = 0x7f0a0314;

  public static final int ll_msg_time_sel_view = 0x7f0a0315;

  public static final int ll_msg_type_sel_view = 0x7f0a0316;

  public static final int ll_organization_block = 0x7f0a0317;

  public static final int ll_pay_option = 0x7f0a0318;

  public static final int ll_storage_cloud = 0x7f0a0319;

  public static final int ll_success = 0x7f0a031a;

  public static final int ll_terms = 0x7f0a031b;

  public static final int ll_top = 0x7f0a031c;

  public static final int ll_user_sex_man_view = 0x7f0a031d;

  public static final int ll_user_sex_women_view = 0x7f0a031e;

  public static final int ll_week = 0x7f0a031f;

  public static final int load_more_load_complete_view = 0x7f0a0320;

  public static final int load_more_load_end_view = 0x7f0a0321;

  public static final int load_more_load_fail_view = 0x7f0a0322;

  public static final int load_more_loading_view = 0x7f0a0323;

  public static final int load_text = 0x7f0a0324;

  public static final int loading = 0x7f0a0325;

  public static final int loadingLayout = 0x7f0a0326;

  public static final int loadingProgress = 0x7f0a0327;

  public static final int loadingText = 0x7f0a0328;

  public static final int loading_progress = 0x7f0a0329;

  public static final int loading_text = 0x7f0a032a;

  public static final int location_tv = 0x7f0a032b;

  public static final int lock_screen = 0x7f0a032c;

  public static final int logLine = 0x7f0a032d;

  public static final int log_recycler = 0x7f0a032e;

  public static final int lottie_layer_name = 0x7f0a032f;

  /**
   * These m-prefixed names sit before macAdress because an uppercase second letter has a lower
   * character code than a lowercase one. That is why mSwipeRefreshLayout at 0x7f0a0337 comes
   * before macAdress at 0x7f0a0338.
   */
  public static final int mDraggableImageViewPhotoView = 0x7f0a0330;

  public static final int mDraggableImageViewViewOProgressBar = 0x7f0a0331;

  public static final int mDraggableImageViewViewOriginImage = 0x7f0a0332;

  public static final int mImageGalleryViewOriginDownloadImg = 0x7f0a0333;

  public static final int mImageViewerProgress = 0x7f0a0334;

  public static final int mImageViewerTvIndicator = 0x7f0a0335;

  public static final int mImageViewerViewPage = 0x7f0a0336;

  public static final int mSwipeRefreshLayout = 0x7f0a0337;

  public static final int macAdress = 0x7f0a0338;

  public static final int macVersion = 0x7f0a0339;

  public static final int main_content = 0x7f0a033a;

  public static final int mainpage_header_layout = 0x7f0a033b;

  public static final int mask = 0x7f0a033c;

  public static final int masked = 0x7f0a033d;

  public static final int match_constraint = 0x7f0a033e;

  public static final int match_parent = 0x7f0a033f;

  public static final int material_clock_display = 0x7f0a0340;

  public static final int material_clock_face = 0x7f0a0341;

  public static final int material_clock_hand = 0x7f0a0342;

  public static final int material_clock_period_am_button = 0x7f0a0343;

  public static final int material_clock_period_pm_button = 0x7f0a0344;

  public static final int material_clock_period_toggle = 0x7f0a0345;

  public static final int material_hour_text_input = 0x7f0a0346;

  public static final int material_hour_tv = 0x7f0a0347;

  public static final int material_label = 0x7f0a0348;

  public static final int material_minute_text_input = 0x7f0a0349;

  public static final int material_minute_tv = 0x7f0a034a;

  public static final int material_textinput_timepicker = 0x7f0a034b;

  public static final int material_timepicker_cancel_button = 0x7f0a034c;

  public static final int material_timepicker_container = 0x7f0a034d;

  public static final int material_timepicker_edit_text = 0x7f0a034e;

  public static final int material_timepicker_mode_button = 0x7f0a034f;

  public static final int material_timepicker_ok_button = 0x7f0a0350;

  public static final int material_timepicker_view = 0x7f0a0351;

  public static final int material_value_index = 0x7f0a0352;

  public static final int matrix = 0x7f0a0353;

  public static final int mcv_pager = 0x7f0a0354;

  public static final int media_actions = 0x7f0a0355;

  public static final int media_controller_compat_view_tag = 0x7f0a0356;

  public static final int members_tv = 0x7f0a0357;

  public static final int menu_clear = 0x7f0a0358;

  public static final int menu_live = 0x7f0a0359;

  public static final int menu_search = 0x7f0a035a;

  public static final int menu_share = 0x7f0a035b;

  public static final int menu_show_debug = 0x7f0a035c;

  public static final int menu_show_error = 0x7f0a035d;

  public static final int menu_show_info = 0x7f0a035e;

  public static final int menu_show_verbose = 0x7f0a035f;

  public static final int menu_show_warning = 0x7f0a0360;

  public static final int message = 0x7f0a0361;

  public static final int messageNotify = 0x7f0a0362;

  public static final int middle = 0x7f0a0363;

  public static final int mini = 0x7f0a0364;

  public static final int mode_all = 0x7f0a0365;

  public static final int mode_fix = 0x7f0a0366;

  public static final int mode_only_current = 0x7f0a0367;

  public static final int modulation = 0x7f0a0368;

  public static final int mon = 0x7f0a0369;

  public static final int monday = 0x7f0a036a;

  public static final int monitoring_device = 0x7f0a036b;

  public static final int monospace = 0x7f0a036c;

  public static final int month = 0x7f0a036d;

  public static final int month_grid = 0x7f0a036e;

  public static final int month_navigation_bar = 0x7f0a036f;

  public static final int month_navigation_fragment_toggle = 0x7f0a0370;

  public static final int month_navigation_next = 0x7f0a0371;

  public static final int month_navigation_previous = 0x7f0a0372;

  public static final int month_title = 0x7f0a0373;

  public static final int moreIntelligence = 0x7f0a0374;

  public static final int moreRecycleview = 0x7f0a0375;

  public static final int motion_base = 0x7f0a0376;

  public static final int mtrl_anchor_parent = 0x7f0a0377;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0378;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0379;

  public static final int mtrl_calendar_frame = 0x7f0a037a;

  public static final int mtrl_calendar_main_pane = 0x7f0a037b;

  public static final int mtrl_calendar_months = 0x7f0a037c;

  public static final int mtrl_calendar_selection_frame = 0x7f0a037d;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a037e;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a037f;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0380;

  public static final int mtrl_child_content_container = 0x7f0a0381;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0382;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0383;

  public static final int mtrl_picker_fullscreen = 0x7f0a0384;

  public static final int mtrl_picker_header = 0x7f0a0385;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0386;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0387;

  public static final int mtrl_picker_header_toggle = 0x7f0a0388;

  public static final int mtrl_picker_text_input_date = 0x7f0a0389;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a038a;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a038b;

  public static final int mtrl_picker_title_text = 0x7f0a038c;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a038d;

  public static final int multi_mode = 0x7f0a038e;

  /**
   * Text ordering splits the multiple series by suffix. multiple1 is 0x7f0a038f, multiple16 is
   * 0x7f0a0390, multiple2 is 0x7f0a0391 and multiple32 is 0x7f0a0392, so their values do not rise
   * with the number in the name. The multiple_1x style names below are a separate group with their
   * own values.
   */
  public static final int multiple1 = 0x7f0a038f;

  public static final int multiple16 = 0x7f0a0390;

  public static final int multiple2 = 0x7f0a0391;

  public static final int multiple32 = 0x7f0a0392;

  public static final int multiple4 = 0x7f0a0393;

  public static final int multiple8 = 0x7f0a0394;

  public static final int multiple_16x = 0x7f0a0395;

  public static final int multiple_1x = 0x7f0a0396;

  public static final int multiple_2x = 0x7f0a0397;

  public static final int multiple_32x = 0x7f0a0398;

  public static final int multiple_4x = 0x7f0a0399;

  public static final int multiple_8x = 0x7f0a039a;

  public static final int multiply = 0x7f0a039b;

  public static final int my_space = 0x7f0a039c;

  public static final int name = 0x7f0a039d;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a039e;

  public static final int navigation_bar_item_icon_container = 0x7f0a039f;

  public static final int navigation_bar_item_icon_view = 0x7f0a03a0;

  public static final int navigation_bar_item_labels_group = 0x7f0a03a1;

  public static final int navigation_bar_item_large_label_view = 0x7f0a03a2;

  public static final int navigation_bar_item_small_label_view = 0x7f0a03a3;

  public static final int navigation_header_container = 0x7f0a03a4;

  public static final int never = 0x7f0a03a5;

  public static final int neverCompleteToEnd = 0x7f0a03a6;

  public static final int neverCompleteToStart = 0x7f0a03a7;

  public static final int newVersion = 0x7f0a03a8;

  public static final int newVersionContent = 0x7f0a03a9;

  public static final int niceVideoPlayer = 0x7f0a03aa;

  public static final int noScroll = 0x7f0a03ab;

  public static final int noState = 0x7f0a03ac;

  public static final int none = 0x7f0a03ad;

  public static final int normal = 0x7f0a03ae;

  public static final int north = 0x7f0a03af;

  public static final int notification_background = 0x7f0a03b0;

  public static final int notification_main_column = 0x7f0a03b1;

  public static final int notification_main_column_container = 0x7f0a03b2;

  public static final int off = 0x7f0a03b3;

  public static final int on = 0x7f0a03b4;

  public static final int onAttachStateChangeListener = 0x7f0a03b5;

  public static final int onDateChanged = 0x7f0a03b6;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a03b7;

  public static final int one = 0x7f0a03b8;

  public static final int only_month_view = 0x7f0a03b9;

  public static final int only_week_view = 0x7f0a03ba;

  public static final int orderName = 0x7f0a03bb;

  public static final int order_amount = 0x7f0a03bc;

  public static final int order_content = 0x7f0a03bd;

  public static final int order_no = 0x7f0a03be;

  public static final int order_num = 0x7f0a03bf;

  public static final int order_time = 0x7f0a03c0;

  public static final int org = 0x7f0a03c1;

  public static final int organization = 0x7f0a03c2;

  public static final int organize_name_tv = 0x7f0a03c3;

  public static final int other_months = 0x7f0a03c4;

  public static final int out_of_range = 0x7f0a03c5;

  public static final int outline = 0x7f0a03c6;

  public static final int outward = 0x7f0a03c7;

  public static final int oval = 0x7f0a03c8;

  public static final int overshoot = 0x7f0a03c9;

  public static final int packed = 0x7f0a03ca;

  public static final int pager = 0x7f0a03cb;

  public static final int parallax = 0x7f0a03cc;

  public static final int parent = 0x7f0a03cd;

  public static final int parentPanel = 0x7f0a03ce;

  public static final int parentRelative = 0x7f0a03cf;

  public static final int parent_matrix = 0x7f0a03d0;

  public static final int password_toggle = 0x7f0a03d1;

  public static final int paste = 0x7f0a03d2;

  public static final int path = 0x7f0a03d3;

  public static final int pathRelative = 0x7f0a03d4;

  public static final int pbLoading = 0x7f0a03d5;

  public static final int peekHeight = 0x7f0a03d6;

  public static final int percent = 0x7f0a03d7;

  public static final int personManager = 0x7f0a03d8;

  public static final int person_age = 0x7f0a03d9;

  public static final int person_group = 0x7f0a03da;

  public static final int person_group_name = 0x7f0a03db;

  public static final int person_name = 0x7f0a03dc;

  public static final int person_name_tv = 0x7f0a03dd;

  public static final int person_organize = 0x7f0a03de;

  public static final int person_reason_et = 0x7f0a03df;

  public static final int person_reason_tv = 0x7f0a03e0;

  public static final int person_status = 0x7f0a03e1;

  public static final int person_tag = 0x7f0a03e2;

  public static final int photoView = 0x7f0a03e3;

  public static final int pie_chart_view = 0x7f0a03e4;

  public static final int pin = 0x7f0a03e5;

  public static final int plain_text = 0x7f0a03e6;

  public static final int play_alarm = 0x7f0a03e7;

  public static final int play_state = 0x7f0a03e8;

  public static final int plv_list = 0x7f0a03e9;

  public static final int popup_organize_layout = 0x7f0a03ea;

  public static final int popup_organize_manager = 0x7f0a03eb;

  public static final int popup_organize_member = 0x7f0a03ec;

  public static final int position = 0x7f0a03ed;

  public static final int position_duration = 0x7f0a03ee;

  public static final int postLayout = 0x7f0a03ef;

  public static final int preview_layout = 0x7f0a03f0;

  public static final int progress = 0x7f0a03f1;

  public static final int progress_circular = 0x7f0a03f2;

  public static final int progress_horizontal = 0x7f0a03f3;

  public static final int progress_progress = 0x7f0a03f4;

  public static final int pull_to_refresh_horizontal_scrollview = 0x7f0a03f5;

  public static final int pull_to_refresh_image = 0x7f0a03f6;

  public static final int pull_to_refresh_loading = 0x7f0a03f7;

  public static final int pull_to_refresh_nested_scrollview = 0x7f0a03f8;

  public static final int pull_to_refresh_progress = 0x7f0a03f9;

  public static final int pull_to_refresh_recyclerview = 0x7f0a03fa;

  public static final int pull_to_refresh_scrollview = 0x7f0a03fb;

  public static final int pull_to_refresh_tips = 0x7f0a03fc;

  public static final int quit = 0x7f0a03fd;

  public static final int radio = 0x7f0a03fe;

  public static final int radio_button1 = 0x7f0a03ff;

  public static final int radio_button2 = 0x7f0a0400;

  public static final int radio_button3 = 0x7f0a0401;

  public static final int radio_group = 0x7f0a0402;

  public static final int range_mode = 0x7f0a0403;

  public static final int ratio = 0x7f0a0404;

  public static final int rc_devices_list = 0x7f0a0405;

  public static final int reStartDevice = 0x7f0a0406;

  public static final int reason_tv = 0x7f0a0407;

  public static final int receivedBitrate = 0x7f0a0408;

  public static final int rectangle = 0x7f0a0409;

  public static final int rectangles = 0x7f0a040a;

  /**
   * recyclerView is 0x7f0a040b and recycler_view is 0x7f0a040c. Both are distinct from
   * baseRecycleview and the other RecyclerView-suffixed names, so the exact identifier in a layout
   * decides which one applies.
   */
  public static final int recyclerView = 0x7f0a040b;

  public static final int recycler_view = 0x7f0a040c;

  public static final int remmark = 0x7f0a040d;

  public static final int replay = 0x7f0a040e;

  public static final int resetCard = 0x7f0a040f;

  public static final int restart = 0x7f0a0410;

  public static final int restart_or_pause = 0x7f0a0411;

  public static final int restart_preview = 0x7f0a0412;

  public static final int retry = 0x7f0a0413;

  public static final int retry_view = 0x7f0a0414;

  public static final int return_scan_result = 0x7f0a0415;

  public static final int reverse = 0x7f0a0416;

  public static final int reverseSawtooth = 0x7f0a0417;

  public static final int reverseTv = 0x7f0a0418;

  public static final int right = 0x7f0a0419;

  public static final int rightBottomIv = 0x7f0a041a;

  public static final int rightToLeft = 0x7f0a041b;

  public static final int right_icon = 0x7f0a041c;

  public static final int right_side = 0x7f0a041d;

  public static final int rlAdd = 0x7f0a041e;

  public static final int rlBottom = 0x7f0a041f;

  public static final int rlBottomController = 0x7f0a0420;

  public static final int rlBottomDeleteContainer = 0x7f0a0421;

  public static final int rlCall = 0x7f0a0422;

  public static final int rlCallText = 0x7f0a0423;

  public static final int rlCloud = 0x7f0a0424;

  public static final int rlCloudControllerContainer = 0x7f0a0425;

  public static final int rlContainer = 0x7f0a0426;

  public static final int rlController = 0x7f0a0427;

  public static final int rlControllerScale = 0x7f0a0428;

  public static final int rlDelete = 0x7f0a0429;

  public static final int rlEmptyView = 0x7f0a042a;

  public static final int rlEndTimeLane = 0x7f0a042b;

  public static final int rlEventContainer = 0x7f0a042c;

  public static final int rlEventRecord = 0x7f0a042d;

  public static final int rlEventUIContainer = 0x7f0a042e;

  public static final int rlReverse = 0x7f0a042f;

  public static final int rlSeekBarContainer = 0x7f0a0430;

  public static final int rlTipsContainer = 0x7f0a0431;

  public static final int rlTopContainer = 0x7f0a0432;

  public static final int rlTopController = 0x7f0a0433;

  public static final int rlUpgrade = 0x7f0a0434;

  public static final int rlVideoContainer = 0x7f0a0435;

  public static final int rl_about_version_view = 0x7f0a0436;

  public static final int rl_cloud_order_pay_view = 0x7f0a0437;

  public static final int rl_cloud_save = 0x7f0a0438;

  public static final int rl_connect_failed_view = 0x7f0a0439;

  public static final int rl_connect_ok_view = 0x7f0a043a;

  public static final int rl_connecting_view_id = 0x7f0a043b;

  public static final int rl_container = 0x7f0a043c;

  public static final int rl_devices_item_add_view = 0x7f0a043d;

  public static final int rl_more_smart = 0x7f0a043e;

  public static final int rl_msg_bg_view = 0x7f0a043f;

  public static final int rl_msg_title_view = 0x7f0a0440;

  public static final int rl_msg_type_all_view = 0x7f0a0441;

  public static final int rl_msg_type_item_bg = 0x7f0a0442;

  public static final int rl_my_about_view = 0x7f0a0443;

  public static final int rl_my_head_view = 0x7f0a0444;

  public static final int rl_my_help_view = 0x7f0a0445;

  public static final int rl_my_money_view = 0x7f0a0446;

  public static final int rl_my_msg_start_time_v = 0x7f0a0447;

  public static final int rl_my_msg_stop_time_v = 0x7f0a0448;

  public static final int rl_my_msg_type_view = 0x7f0a0449;

  public static final int rl_my_msg_view = 0x7f0a044a;

  public static final int rl_my_order_view = 0x7f0a044b;

  public static final int rl_setting = 0x7f0a044c;

  public static final int rl_store = 0x7f0a044d;

  public static final int rl_user_birthday_view = 0x7f0a044e;

  public static final int rl_user_change_pw_view = 0x7f0a044f;

  public static final int rl_user_header_view = 0x7f0a0450;

  public static final int rl_user_name_edit_view = 0x7f0a0451;

  public static final int rl_user_name_view = 0x7f0a0452;

  public static final int rl_user_sex_view = 0x7f0a0453;

  public static final int rleventTopContainer = 0x7f0a0454;

  public static final int roiSetting = 0x7f0a0455;

  public static final int rootView = 0x7f0a0456;

  public static final int rootViewRl = 0x7f0a0457;

  public static final int round = 0x7f0a0458;

  public static final int rounded = 0x7f0a0459;

  public static final int rounded_rectangle = 0x7f0a045a;

  public static final int row_index_key = 0x7f0a045b;

  public static final int rv_device = 0x7f0a045c;

  public static final int rv_home_org_lists = 0x7f0a045d;

  public static final int rv_home_space_lists = 0x7f0a045e;

  public static final int rv_invite_sel_space_list = 0x7f0a045f;

  public static final int rv_member_sel_space_list = 0x7f0a0460;

  public static final int rv_msg_alart_list = 0x7f0a0461;

  public static final int rv_msg_invite_list = 0x7f0a0462;

  public static final int rv_msg_system_list = 0x7f0a0463;

  public static final int rv_msg_type_base = 0x7f0a0464;

  public static final int rv_msg_type_high = 0x7f0a0465;

  public static final int rv_options = 0x7f0a0466;

  public static final int rv_order_list = 0x7f0a0467;

  public static final int rv_org_invite_lists = 0x7f0a0468;

  public static final int rv_org_list_invate_me = 0x7f0a0469;

  public static final int rv_org_manager_lists = 0x7f0a046a;

  public static final int rv_org_my_lists = 0x7f0a046b;

  public static final int rv_org_space_lists = 0x7f0a046c;

  public static final int rv_organization = 0x7f0a046d;

  public static final int rv_people = 0x7f0a046e;

  public static final int rv_pie_info = 0x7f0a046f;

  public static final int rv_space_dev_lists = 0x7f0a0470;

  public static final int rv_space_manager_lists = 0x7f0a0471;

  public static final int rv_space_my_lists = 0x7f0a0472;

  public static final int sans = 0x7f0a0473;

  public static final int sat = 0x7f0a0474;

  public static final int saturday = 0x7f0a0475;

  public static final int save_non_transition_alpha = 0x7f0a0476;

  public static final int save_overlay_view = 0x7f0a0477;

  public static final int sawtooth = 0x7f0a0478;

  public static final int scale = 0x7f0a0479;

  public static final int screen = 0x7f0a047a;

  public static final int scroll = 0x7f0a047b;

  public static final int scrollIndicatorDown = 0x7f0a047c;

  public static final int scrollIndicatorUp = 0x7f0a047d;

  public static final int scrollView = 0x7f0a047e;

  public static final int scrollable = 0x7f0a047f;

  public static final int scrollerView = 0x7f0a0480;

  public static final int search_badge = 0x7f0a0481;

  public static final int search_bar = 0x7f0a0482;

  public static final int search_button = 0x7f0a0483;

  public static final int search_close_btn = 0x7f0a0484;

  public static final int search_edit_frame = 0x7f0a0485;

  public static final int search_go_btn = 0x7f0a0486;

  public static final int search_input = 0x7f0a0487;

  public static final int search_mag_icon = 0x7f0a0488;

  public static final int search_name_tv = 0x7f0a0489;

  public static final int search_plate = 0x7f0a048a;

  public static final int search_src_text = 0x7f0a048b;

  public static final int search_voice_btn = 0x7f0a048c;

  public static final int seek = 0x7f0a048d;

  public static final int seekBar = 0x7f0a048e;

  public static final int selectLayout = 0x7f0a048f;

  public static final int select_alert_type = 0x7f0a0490;

  public static final int select_dialog_listview = 0x7f0a0491;

  public static final int selected = 0x7f0a0492;

  public static final int selection_type = 0x7f0a0493;

  public static final int senseRecyclerView = 0x7f0a0494;

  public static final int senseTv = 0x7f0a0495;

  public static final int sequence_tv = 0x7f0a0496;

  public static final int serif = 0x7f0a0497;

  public static final int serviceOpenOrClose = 0x7f0a0498;

  public static final int settingItem = 0x7f0a0499;

  public static final int settingSwitch = 0x7f0a049a;

  public static final int share = 0x7f0a049b;

  public static final int sharedValueSet = 0x7f0a049c;

  public static final int sharedValueUnset = 0x7f0a049d;

  public static final int shortcut = 0x7f0a049e;

  public static final int showCustom = 0x7f0a049f;

  public static final int showHome = 0x7f0a04a0;

  public static final int showTitle = 0x7f0a04a1;

  public static final int shrink = 0x7f0a04a2;

  public static final int signIntensity = 0x7f0a04a3;

  public static final int sin = 0x7f0a04a4;

  public static final int single_mode = 0x7f0a04a5;

  public static final int skipCollapsed = 0x7f0a04a6;

  public static final int skipped = 0x7f0a04a7;

  public static final int sku_type = 0x7f0a04a8;

  public static final int sleepSetSwitch = 0x7f0a04a9;

  public static final int sleepSetting = 0x7f0a04aa;

  public static final int slide = 0x7f0a04ab;

  public static final int small_close = 0x7f0a04ac;

  public static final int small_id = 0x7f0a04ad;

  public static final int smart_order_content = 0x7f0a04ae;

  public static final int smart_order_money = 0x7f0a04af;

  public static final int smart_order_num = 0x7f0a04b0;

  public static final int smart_order_time = 0x7f0a04b1;

  public static final int smart_order_type = 0x7f0a04b2;

  public static final int snackbar_action = 0x7f0a04b3;

  public static final int snackbar_text = 0x7f0a04b4;

  public static final int snap = 0x7f0a04b5;

  public static final int snapMargins = 0x7f0a04b6;

  public static final int software = 0x7f0a04b7;

  public static final int south = 0x7f0a04b8;

  public static final int space = 0x7f0a04b9;

  public static final int spaceName = 0x7f0a04ba;

  public static final int space_lists_rg = 0x7f0a04bb;

  public static final int space_spinner = 0x7f0a04bc;

  public static final int spacer = 0x7f0a04bd;

  public static final int speak = 0x7f0a04be;

  public static final int special_effects_controller_view_tag = 0x7f0a04bf;

  public static final int spherical_gl_surface_view = 0x7f0a04c0;

  public static final int spline = 0x7f0a04c1;

  public static final int split_action_bar = 0x7f0a04c2;

  public static final int spn_org_profession = 0x7f0a04c3;

  public static final int spn_phone_group = 0x7f0a04c4;

  public static final int spread = 0x7f0a04c5;

  public static final int spread_inside = 0x7f0a04c6;

  public static final int spring = 0x7f0a04c7;

  public static final int square = 0x7f0a04c8;

  public static final int src_atop = 0x7f0a04c9;

  public static final int src_in = 0x7f0a04ca;

  public static final int src_over = 0x7f0a04cb;

  public static final int standard = 0x7f0a04cc;

  public static final int start = 0x7f0a04cd;

  public static final int startHorizontal = 0x7f0a04ce;

  public static final int startTime = 0x7f0a04cf;

  public static final int startToEnd = 0x7f0a04d0;

  public static final int startVertical = 0x7f0a04d1;

  public static final int start_time = 0x7f0a04d2;

  public static final int stateLight = 0x7f0a04d3;

  public static final int stateTv = 0x7f0a04d4;

  public static final int staticLayout = 0x7f0a04d5;

  public static final int staticPostLayout = 0x7f0a04d6;

  public static final int status = 0x7f0a04d7;

  public static final int status_bar_latest_event_content = 0x7f0a04d8;

  public static final int status_tv = 0x7f0a04d9;

  public static final int stop = 0x7f0a04da;

  public static final int stretch = 0x7f0a04db;

  public static final int submenuarrow = 0x7f0a04dc;

  public static final int submit_area = 0x7f0a04dd;

  public static final int subsectionView = 0x7f0a04de;

  public static final int sun = 0x7f0a04df;

  public static final int sunday = 0x7f0a04e0;

  public static final int supportScrollUp = 0x7f0a04e1;

  public static final int surface_container = 0x7f0a04e2;

  public static final int surface_view = 0x7f0a04e3;

  public static final int svSnip = 0x7f0a04e4;

  public static final int svrVideo = 0x7f0a04e5;

  public static final int swRight = 0x7f0a04e6;

  public static final int sw_money_invite_can_used = 0x7f0a04e7;

  public static final int sw_my_msg_tell_check = 0x7f0a04e8;

  public static final int sw_my_safe_check = 0x7f0a04e9;

  public static final int sw_my_wifi_check = 0x7f0a04ea;

  public static final int swipeRefreshLayout = 0x7f0a04eb;

  public static final int swipe_refresh_msg_alert = 0x7f0a04ec;

  public static final int swipe_refresh_msg_invite = 0x7f0a04ed;

  public static final int switchButton = 0x7f0a04ee;

  public static final int switchLeft = 0x7f0a04ef;

  public static final int switchRight = 0x7f0a04f0;

  public static final int tabLayout = 0x7f0a04f1;

  public static final int tabMode = 0x7f0a04f2;

  public static final int tag_accessibility_actions = 0x7f0a04f3;

  public static final int tag_accessibility_clickable_spans = 0x7f0a04f4;

  public static final int tag_accessibility_heading = 0x7f0a04f5;

  public static final int tag_accessibility_pane_title = 0x7f0a04f6;

  public static final int tag_name_tv = 0x7f0a04f7;

  public static final int tag_on_apply_window_listener = 0x7f0a04f8;

  public static final int tag_on_receive_content_listener = 0x7f0a04f9;

  public static final int tag_on_receive_content_mime_types = 0x7f0a04fa;

  public static final int tag_screen_reader_focusable = 0x7f0a04fb;

  public static final int tag_state_description = 0x7f0a04fc;

  public static final int tag_transition_group = 0x7f0a04fd;

  public static final int tag_unhandled_key_event_manager = 0x7f0a04fe;

  public static final int tag_unhandled_key_listeners = 0x7f0a04ff;

  public static final int tag_window_insets_animation_callback = 0x7f0a0500;

  public static final int test_checkbox_android_button_tint = 0x7f0a0501;

  public static final int test_checkbox_app_button_tint = 0x7f0a0502;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0503;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0504;

  public static final int text = 0x7f0a0505;

  public static final int text2 = 0x7f0a0506;

  public static final int textEnd = 0x7f0a0507;

  public static final int textSpacerNoButtons = 0x7f0a0508;

  public static final int textSpacerNoTitle = 0x7f0a0509;

  public static final int textStart = 0x7f0a050a;

  public static final int textTop = 0x7f0a050b;

  public static final int textWatcher = 0x7f0a050c;

  public static final int text_input_end_icon = 0x7f0a050d;

  public static final int text_input_error_icon = 0x7f0a050e;

  public static final int text_input_start_icon = 0x7f0a050f;

  public static final int textinput_counter = 0x7f0a0510;

  public static final int textinput_error = 0x7f0a0511;

  public static final int textinput_helper_text = 0x7f0a0512;

  public static final int textinput_placeholder = 0x7f0a0513;

  public static final int textinput_prefix_text = 0x7f0a0514;

  public static final int textinput_suffix_text = 0x7f0a0515;

  public static final int texture_view = 0x7f0a0516;

  public static final int textview_title = 0x7f0a0517;

  public static final int thumb = 0x7f0a0518;

  public static final int thursday = 0x7f0a0519;

  public static final int time = 0x7f0a051a;

  public static final int timeEndTv = 0x7f0a051b;

  public static final int timeTv = 0x7f0a051c;

  /**
   * The zero-padded suffixes keep text and numeric order the same, so timeType01 through
   * timeType04 run consecutively from 0x7f0a051d to 0x7f0a0520. For these four only, adding an
   * offset of 0 to 3 to timeType01 gives the next field.
   */
  public static final int timeType01 = 0x7f0a051d;

  public static final int timeType02 = 0x7f0a051e;

  public static final int timeType03 = 0x7f0a051f;

  public static final int timeType04 = 0x7f0a0520;

  public static final int tips = 0x7f0a0521;

  public static final int tipsTv = 0x7f0a0522;

  public static final int title = 0x7f0a0523;

  public static final int title1 = 0x7f0a0524;

  public static final int title2 = 0x7f0a0525;

  public static final int titleDividerNoCustom = 0x7f0a0526;

  public static final int title_bar = 0x7f0a0527;

  public static final int title_template = 0x7f0a0528;

  public static final int title_tv = 0x7f0a0529;

  public static final int toggle = 0x7f0a052a;

  public static final int top = 0x7f0a052b;

  public static final int topIv = 0x7f0a052c;

  public static final int topLane = 0x7f0a052d;

  public static final int topPanel = 0x7f0a052e;

  public static final int total = 0x7f0a052f;

  public static final int total_tv = 0x7f0a0530;

  public static final int touch_outside = 0x7f0a0531;

  public static final int transitionToEnd = 0x7f0a0532;

  public static final int transitionToStart = 0x7f0a0533;

  public static final int transition_current_scene = 0x7f0a0534;

  public static final int transition_layout_save = 0x7f0a0535;

  public static final int transition_position = 0x7f0a0536;

  public static final int transition_scene_layoutid_cache = 0x7f0a0537;

  public static final int transition_transform = 0x7f0a0538;

  public static final int triangle = 0x7f0a0539;

  public static final int tuesday = 0x7f0a053a;

  public static final int tv = 0x7f0a053b;

  public static final int tv2 = 0x7f0a053c;

  public static final int tvAlgoName = 0x7f0a053d;

  public static final int tvAlgoTime = 0x7f0a053e;

  public static final int tvAllSaveNum = 0x7f0a053f;

  public static final int tvBottom = 0x7f0a0540;

  public static final int tvBottomLeft = 0x7f0a0541;

  public static final int tvBuyMore = 0x7f0a0542;

  public static final int tvCalendar = 0x7f0a0543;

  public static final int tvCall = 0x7f0a0544;

  public static final int tvCallTime = 0x7f0a0545;

  public static final int tvCameraName = 0x7f0a0546;

  public static final int tvCancel = 0x7f0a0547;

  public static final int tvClear = 0x7f0a0548;

  public static final int tvCloud = 0x7f0a0549;

  public static final int tvCloudCheck = 0x7f0a054a;

  public static final int tvConfirm = 0x7f0a054b;

  public static final int tvConnectFailDesc = 0x7f0a054c;

  public static final int tvContent = 0x7f0a054d;

  public static final int tvDate = 0x7f0a054e;

  public static final int tvDelete = 0x7f0a054f;

  public static final int tvDescribe = 0x7f0a0550;

  public static final int tvDeviceName = 0x7f0a0551;

  public static final int tvDeviceSn = 0x7f0a0552;

  public static final int tvDuration = 0x7f0a0553;

  public static final int tvEventName = 0x7f0a0554;

  public static final int tvEventNum = 0x7f0a0555;

  public static final int tvExceptionTips = 0x7f0a0556;

  public static final int tvFaceSearch = 0x7f0a0557;

  public static final int tvGetCode = 0x7f0a0558;

  public static final int tvInsertLib = 0x7f0a0559;

  public static final int tvIntroduce = 0x7f0a055a;

  public static final int tvIsSet = 0x7f0a055b;

  public static final int tvItem = 0x7f0a055c;

  public static final int tvLeft = 0x7f0a055d;

  public static final int tvLineFaceSearch = 0x7f0a055e;

  public static final int tvLineInsertLib = 0x7f0a055f;

  public static final int tvLineSave = 0x7f0a0560;

  public static final int tvLineTimeSearch = 0x7f0a0561;

  public static final int tvNotOpened = 0x7f0a0562;

  public static final int tvOpenCloud = 0x7f0a0563;

  public static final int tvOpenSmartSet = 0x7f0a0564;

  public static final int tvOpened = 0x7f0a0565;

  public static final int tvPosition = 0x7f0a0566;

  public static final int tvRight = 0x7f0a0567;

  public static final int tvSave = 0x7f0a0568;

  public static final int tvScaleNum = 0x7f0a0569;

  public static final int tvSmartAlgo = 0x7f0a056a;

  public static final int tvSpaceName = 0x7f0a056b;

  public static final int tvStartTime = 0x7f0a056c;

  public static final int tvSureDelete = 0x7f0a056d;

  public static final int tvText = 0x7f0a056e;

  public static final int tvTime = 0x7f0a056f;

  public static final int tvTimeSearch = 0x7f0a0570;

  public static final int tvTimeStartToEnd = 0x7f0a0571;

  public static final int tvTip = 0x7f0a0572;

  public static final int tvTip1 = 0x7f0a0573;

  public static final int tvTitle = 0x7f0a0574;

  public static final int tvTopLeft = 0x7f0a0575;

  public static final int tvTotal = 0x7f0a0576;

  public static final int tvTotalSize = 0x7f0a0577;

  public static final int tvTotalTitle = 0x7f0a0578;

  public static final int tvType = 0x7f0a0579;

  public static final int tvUsedNum = 0x7f0a057a;

  public static final int tvWaveViewBg = 0x7f0a057b;

  public static final int tv_abandon = 0x7f0a057c;

  public static final int tv_about_name = 0x7f0a057d;

  public static final int tv_about_right = 0x7f0a057e;

  public static final int tv_about_tip_law = 0x7f0a057f;

  public static final int tv_about_version = 0x7f0a0580;

  public static final int tv_add_new_cancel = 0x7f0a0581;

  public static final int tv_add_new_device = 0x7f0a0582;

  public static final int tv_add_new_org = 0x7f0a0583;

  public static final int tv_add_new_space = 0x7f0a0584;

  public static final int tv_add_people = 0x7f0a0585;

  public static final int tv_add_pic_camera = 0x7f0a0586;

  public static final int tv_add_pic_cancel = 0x7f0a0587;

  public static final int tv_add_pic_photos = 0x7f0a0588;

  public static final int tv_agree = 0x7f0a0589;

  public static final int tv_agree_law_service = 0x7f0a058a;

  public static final int tv_agreement = 0x7f0a058b;

  public static final int tv_belond_org_name = 0x7f0a058c;

  public static final int tv_cancel = 0x7f0a058d;

  public static final int tv_cloud_order_content = 0x7f0a058e;

  public static final int tv_cloud_order_money = 0x7f0a058f;

  public static final int tv_cloud_order_num = 0x7f0a0590;

  public static final int tv_cloud_order_time = 0x7f0a0591;

  public static final int tv_cloud_order_type = 0x7f0a0592;

  public static final int tv_code_check_tips_phone = 0x7f0a0593;

  public static final int tv_confirm = 0x7f0a0594;

  public static final int tv_content = 0x7f0a0595;

  public static final int tv_continue = 0x7f0a0596;

  public static final int tv_current = 0x7f0a0597;

  public static final int tv_data_content = 0x7f0a0598;

  public static final int tv_data_count = 0x7f0a0599;

  public static final int tv_data_percentage = 0x7f0a059a;

  public static final int tv_detail = 0x7f0a059b;

  public static final int tv_detail_space_num = 0x7f0a059c;

  public static final int tv_dev_num = 0x7f0a059d;

  public static final int tv_device_count = 0x7f0a059e;

  public static final int tv_device_list = 0x7f0a059f;

  public static final int tv_device_model = 0x7f0a05a0;

  public static final int tv_device_name = 0x7f0a05a1;

  public static final int tv_device_state = 0x7f0a05a2;

  public static final int tv_disagree = 0x7f0a05a3;

  public static final int tv_download_progress = 0x7f0a05a4;

  public static final int tv_duration = 0x7f0a05a5;

  public static final int tv_empty_tips = 0x7f0a05a6;

  public static final int tv_forgot_pwd = 0x7f0a05a7;

  public static final int tv_from = 0x7f0a05a8;

  public static final int tv_group_name = 0x7f0a05a9;

  public static final int tv_group_person_count = 0x7f0a05aa;

  public static final int tv_guid_next = 0x7f0a05ab;

  public static final int tv_item_org_name = 0x7f0a05ac;

  public static final int tv_item_space_name = 0x7f0a05ad;

  public static final int tv_list_dev_name = 0x7f0a05ae;

  public static final int tv_loading = 0x7f0a05af;

  public static final int tv_login_remind = 0x7f0a05b0;

  public static final int tv_login_switch_name = 0x7f0a05b1;

  public static final int tv_login_title = 0x7f0a05b2;

  public static final int tv_login_with_pwd = 0x7f0a05b3;

  public static final int tv_manager_name = 0x7f0a05b4;

  public static final int tv_manager_time = 0x7f0a05b5;

  public static final int tv_member_count = 0x7f0a05b6;

  public static final int tv_member_empty_invite = 0x7f0a05b7;

  public static final int tv_money_number = 0x7f0a05b8;

  public static final int tv_money_org_name = 0x7f0a05b9;

  public static final int tv_msg_alert_item_name = 0x7f0a05ba;

  public static final int tv_msg_alert_item_time = 0x7f0a05bb;

  public static final int tv_msg_invite_item_name = 0x7f0a05bc;

  public static final int tv_msg_invite_item_time = 0x7f0a05bd;

  public static final int tv_msg_org_title = 0x7f0a05be;

  public static final int tv_msg_time_sel_name = 0x7f0a05bf;

  public static final int tv_msg_title = 0x7f0a05c0;

  public static final int tv_msg_title_alert = 0x7f0a05c1;

  public static final int tv_msg_title_invite = 0x7f0a05c2;

  public static final int tv_msg_title_system = 0x7f0a05c3;

  public static final int tv_msg_type_item_name = 0x7f0a05c4;

  public static final int tv_msg_type_sel_name = 0x7f0a05c5;

  public static final int tv_my_content_text = 0x7f0a05c6;

  public static final int tv_my_msg_start_time = 0x7f0a05c7;

  public static final int tv_my_msg_status_tip = 0x7f0a05c8;

  public static final int tv_my_msg_stop_time = 0x7f0a05c9;

  public static final int tv_my_msg_tell_name = 0x7f0a05ca;

  public static final int tv_my_msg_type_set = 0x7f0a05cb;

  public static final int tv_my_name = 0x7f0a05cc;

  public static final int tv_my_phone_num = 0x7f0a05cd;

  public static final int tv_name = 0x7f0a05ce;

  public static final int tv_next = 0x7f0a05cf;

  public static final int tv_option = 0x7f0a05d0;

  public static final int tv_order_amount = 0x7f0a05d1;

  public static final int tv_order_content = 0x7f0a05d2;

  public static final int tv_order_no = 0x7f0a05d3;

  public static final int tv_order_time = 0x7f0a05d4;

  public static final int tv_org = 0x7f0a05d5;

  public static final int tv_org_detail_invite_new = 0x7f0a05d6;

  public static final int tv_org_detail_invite_num = 0x7f0a05d7;

  public static final int tv_org_detail_space_num = 0x7f0a05d8;

  public static final int tv_org_dev_number = 0x7f0a05d9;

  public static final int tv_org_i_create = 0x7f0a05da;

  public static final int tv_org_invite_me = 0x7f0a05db;

  public static final int tv_org_invite_org_name = 0x7f0a05dc;

  public static final int tv_org_member_name = 0x7f0a05dd;

  public static final int tv_org_member_phone = 0x7f0a05de;

  public static final int tv_org_member_time = 0x7f0a05df;

  public static final int tv_org_name = 0x7f0a05e0;

  public static final int tv_org_profession_name = 0x7f0a05e1;

  public static final int tv_org_title = 0x7f0a05e2;

  public static final int tv_organization = 0x7f0a05e3;

  public static final int tv_otherNumbers_login = 0x7f0a05e4;

  public static final int tv_other_login = 0x7f0a05e5;

  public static final int tv_page_settings = 0x7f0a05e6;

  public static final int tv_page_tab_intelligence = 0x7f0a05e7;

  public static final int tv_page_tab_main = 0x7f0a05e8;

  public static final int tv_page_tab_shop = 0x7f0a05e9;

  public static final int tv_password_login = 0x7f0a05ea;

  public static final int tv_pay_fail_intro = 0x7f0a05eb;

  public static final int tv_pay_status = 0x7f0a05ec;

  public static final int tv_phone_number = 0x7f0a05ed;

  public static final int tv_phone_tips = 0x7f0a05ee;

  public static final int tv_presentation = 0x7f0a05ef;

  public static final int tv_product = 0x7f0a05f0;

  public static final int tv_prompt = 0x7f0a05f1;

  public static final int tv_push_count = 0x7f0a05f2;

  public static final int tv_red_and_reset = 0x7f0a05f3;

  public static final int tv_retry = 0x7f0a05f4;

  public static final int tv_selected_date = 0x7f0a05f5;

  public static final int tv_selected_tips = 0x7f0a05f6;

  public static final int tv_set_birthday_cancel = 0x7f0a05f7;

  public static final int tv_set_sex_cancel = 0x7f0a05f8;

  public static final int tv_setting = 0x7f0a05f9;

  public static final int tv_sku_type = 0x7f0a05fa;

  public static final int tv_sleep = 0x7f0a05fb;

  public static final int tv_smart_feedback = 0x7f0a05fc;

  public static final int tv_smart_order_content = 0x7f0a05fd;

  public static final int tv_smart_order_money = 0x7f0a05fe;

  public static final int tv_smart_order_num = 0x7f0a05ff;

  public static final int tv_smart_order_time = 0x7f0a0600;

  public static final int tv_smart_order_type = 0x7f0a0601;

  public static final int tv_space = 0x7f0a0602;

  public static final int tv_space_belond_org = 0x7f0a0603;

  public static final int tv_space_dev_num = 0x7f0a0604;

  public static final int tv_space_managers_name = 0x7f0a0605;

  public static final int tv_space_name = 0x7f0a0606;

  public static final int tv_space_number = 0x7f0a0607;

  public static final int tv_status = 0x7f0a0608;

  public static final int tv_tag = 0x7f0a0609;

  public static final int tv_text_list_item_name = 0x7f0a060a;

  public static final int tv_tips = 0x7f0a060b;

  public static final int tv_title = 0x7f0a060c;

  public static final int tv_trade_name = 0x7f0a060d;

  public static final int tv_user = 0x7f0a060e;

  public static final int tv_user_sel_birthday = 0x7f0a060f;

  public static final int tv_user_sel_sex = 0x7f0a0610;

  public static final int tv_user_set_name = 0x7f0a0611;

  public static final int tv_user_sex_man = 0x7f0a0612;

  public static final int tv_user_sex_women = 0x7f0a0613;

  public static final int tv_verify_code_countdown = 0x7f0a0614;

  public static final int tv_video_name = 0x7f0a0615;

  public static final int tv_video_size = 0x7f0a0616;

  public static final int tv_video_time = 0x7f0a0617;

  public static final int tv_with_line_text = 0x7f0a0618;

  public static final int unchecked = 0x7f0a0619;

  public static final int uniform = 0x7f0a061a;

  public static final int unit_name = 0x7f0a061b;

  public static final int unlabeled = 0x7f0a061c;

  public static final int up = 0x7f0a061d;

  public static final int up_down = 0x7f0a061e;

  public static final int upgradeTimeTextItem = 0x7f0a061f;

  public static final int useLogo = 0x7f0a0620;

  public static final int user = 0x7f0a0621;

  public static final int vertical = 0x7f0a0622;

  public static final int vertical_only = 0x7f0a0623;

  public static final int vide_download_title = 0x7f0a0624;

  public static final int videoController = 0x7f0a0625;

  public static final int videoPlayer = 0x7f0a0626;

  public static final int videoWaterMark = 0x7f0a0627;

  public static final int video_decoder_gl_surface_view = 0x7f0a0628;

  public static final int video_name = 0x7f0a0629;

  public static final int video_size = 0x7f0a062a;

  public static final int video_time = 0x7f0a062b;

  public static final int view = 0x7f0a062c;

  public static final int view_foot_more = 0x7f0a062d;

  public static final int view_foot_progress = 0x7f0a062e;

  public static final int view_offset_helper = 0x7f0a062f;

  public static final int view_pager = 0x7f0a0630;

  public static final int view_transition = 0x7f0a0631;

  public static final int view_tree_lifecycle_owner = 0x7f0a0632;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0633;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0634;

  public static final int view_tree_view_model_store_owner = 0x7f0a0635;

  public static final int view_with_line = 0x7f0a0636;

  public static final int visible = 0x7f0a0637;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0638;

  public static final int voiceWaveView = 0x7f0a0639;

  public static final int volume_progressbar = 0x7f0a063a;

  public static final int vp_month = 0x7f0a063b;

  public static final int vp_week = 0x7f0a063c;

  public static final int waveView = 0x7f0a063d;

  public static final int web_view = 0x7f0a063e;

  public static final int web_view_law = 0x7f0a063f;

  public static final int wednesday = 0x7f0a0640;

  public static final int week = 0x7f0a0641;

  public static final int weekview_top = 0x7f0a0642;

  public static final int west = 0x7f0a0643;

  public static final int wheel_text_view_configured_state = 0x7f0a0644;

  public static final int when_playing = 0x7f0a0645;

  public static final int white_list = 0x7f0a0646;

  public static final int widget_container = 0x7f0a0647;

  public static final int wifiName = 0x7f0a0648;

  public static final int withText = 0x7f0a0649;

  public static final int withinBounds = 0x7f0a064a;

  public static final int wrap = 0x7f0a064b;

  public static final int wrap_content = 0x7f0a064c;

  public static final int wrap_content_constrained = 0x7f0a064d;

  public static final int wv_hour = 0x7f0a064e;

  public static final int wv_minute = 0x7f0a064f;

  public static final int x_left = 0x7f0a0650;

  public static final int x_right = 0x7f0a0651;

  public static final int zero_corner_chip = 0x7f0a0652;

  /**
   * This is the highest value, 0x7f0a0653. Starting from 0x7f0a0000 and stepping by one, that
   * accounts for 0x654, or 1620, fields in all.
   */
  public static final int zoom = 0x7f0a0653;

  /**
   * The empty private constructor stops anyone creating an instance, since the class is only a
   * holder of constants.
   */
  private R$id() {}
}
