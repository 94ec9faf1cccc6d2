/*
 * Maps each drawable name to a fixed int id, one public static final field per drawable, for code
 * that must hand Android an int drawable id. Every field is set from a literal, so the Java
 * compiler copies each value into any class that reads it; such a class keeps the value it was
 * built with until it is compiled again. Down the list the values climb while the names run in
 * ascending character order, and some neighbouring values leave gaps. There is no state, no method
 * and no order of calls to respect.
 */
package com.sensetime.aid.smart;

/**
 * Being final, no subclass can add or shadow an id, so each constant is read as R$drawable
 * followed by the field name, spelled exactly as declared here, dollar sign included.
 */
public final class R$drawable {
  /**
   * Every value in this class shares the upper half 0x7f08 and differs only in the low 16 bits, as
   * 0x7f080007 here against 0x7f080008 on the next line; compare and store the whole int, since
   * two ids that share a low byte can still differ.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  /**
   * Sorts straight after abc_btn_check_material because a name that is a prefix of another comes
   * first in character order, giving 0x7f08000a then 0x7f08000b.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * The zero-padded suffixes keep character order equal to numeric order here: 00001 sorts before
   * 00012, matching 0x7f080014 before 0x7f080015.
   */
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
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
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
  public static final int abc_vector_test = 0x7f080055;
  /**
   * From here the names leave the abc_ prefix; the ids keep climbing without a break, with
   * abc_vector_test at 0x7f080055 and this one at 0x7f080056.
   */
  public static final int alarm_day_count_bg = 0x7f080056;
  public static final int alarm_item_bg = 0x7f080057;
  public static final int alarm_item_icon_bg = 0x7f080058;
  public static final int alarm_month_average_count_bg = 0x7f080059;
  public static final int alarm_title_bg = 0x7f08005a;
  /**
   * No field in this class holds 0x7f08005b, the value between alarm_title_bg at 0x7f08005a and
   * this one at 0x7f08005c, so adding 1 to an id can produce a value that names nothing here.
   */
  public static final int avd_hide_password = 0x7f08005c;
  public static final int avd_show_password = 0x7f08005d;
  public static final int battery_10 = 0x7f08005e;
  /**
   * Ids follow character order, not the numbers in the names: battery_10 is 0x7f08005e,
   * battery_100 is 0x7f08005f and battery_20 is 0x7f080060, so a charge level must be mapped to
   * one of these constants through an explicit choice per level rather than by arithmetic on the
   * ids.
   */
  public static final int battery_100 = 0x7f08005f;
  public static final int battery_20 = 0x7f080060;
  public static final int battery_50 = 0x7f080061;
  public static final int battery_80 = 0x7f080062;
  /**
   * battery_charging at 0x7f080063 and battery_full at 0x7f080064 are ids of their own;
   * battery_full is a different int from battery_100 at 0x7f08005f, so a check against one never
   * matches the other.
   */
  public static final int battery_charging = 0x7f080063;
  public static final int battery_full = 0x7f080064;
  /**
   * battery_full ends at 0x7f080064 and this starts at 0x7f080066, so 0x7f080065 is another value
   * no field here holds.
   */
  public static final int bg_btn_grey_round_stroke_30dp = 0x7f080066;
  public static final int bg_btn_orange_round_stroke_30dp = 0x7f080067;
  public static final int bg_btn_white_30dp = 0x7f080068;
  public static final int bg_change_clarity_checked = 0x7f080069;
  public static final int bg_change_clarity_normal = 0x7f08006a;
  public static final int bg_et_reason = 0x7f08006c;
  public static final int bg_guid_finish_dev_name = 0x7f08006d;
  /**
   * Jumps from 0x7f08006d on the line above to 0x7f080075, leaving the seven values 0x7f08006e
   * through 0x7f080074 unused by this class.
   */
  public static final int bg_line_fa584d_f7f7f7 = 0x7f080075;
  public static final int bg_people_management_avatar = 0x7f080077;
  public static final int bg_pop_list_white = 0x7f080078;
  public static final int bg_push_view = 0x7f080079;
  public static final int bg_quick_action_window = 0x7f08007a;
  public static final int bg_radius_4 = 0x7f08007b;
  public static final int bg_retry = 0x7f08007c;
  public static final int bg_toast_notice = 0x7f08007d;
  public static final int bg_view_origin_image = 0x7f08007e;
  /**
   * Follows bg_view_origin_image at 0x7f08007e with 0x7f080081, skipping 0x7f08007f and
   * 0x7f080080.
   */
  public static final int btn_bg_77ff4d33_radius24 = 0x7f080081;
  public static final int btn_bg_d3d0_radius24 = 0x7f080084;
  public static final int btn_bg_d3d0_radius30 = 0x7f080085;
  public static final int btn_bg_d3d0_stroke_radius30 = 0x7f080086;
  public static final int btn_bg_f7f7f7_radius24 = 0x7f080087;
  public static final int btn_bg_f7f7f9_radius24 = 0x7f080088;
  public static final int btn_bg_fa54d_stroke_radius24 = 0x7f080089;
  public static final int btn_bg_ff4d33_radius24 = 0x7f08008a;
  /**
   * Jumps from 0x7f08008a to 0x7f08008e; the checkbox and radio groups below are each four
   * consecutive values, 0x7f08008e to 0x7f080091 and 0x7f080093 to 0x7f080096.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08008e;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008f;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080090;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080091;
  public static final int btn_radio_off_mtrl = 0x7f080093;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080094;
  public static final int btn_radio_on_mtrl = 0x7f080095;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080096;
  public static final int button_background_style = 0x7f080097;
  public static final int button_background_style_checked = 0x7f080098;
  /**
   * The noselectable and notselectable fields are two separate ids, 0x7f080099 and 0x7f08009a, not
   * aliases; picking the wrong one still compiles, so the name alone decides which drawable is
   * meant.
   */
  public static final int button_background_style_noselectable = 0x7f080099;
  public static final int button_background_style_notselectable = 0x7f08009a;
  public static final int button_background_style_stroke = 0x7f08009b;
  public static final int cv_bg_material = 0x7f08009c;
  public static final int design_fab_background = 0x7f08009d;
  public static final int design_ic_visibility = 0x7f08009e;
  public static final int design_ic_visibility_off = 0x7f08009f;
  public static final int design_password_eye = 0x7f0800a0;
  public static final int design_snackbar_background = 0x7f0800a1;
  public static final int device_ic_call_accept = 0x7f0800a2;
  public static final int device_ic_call_hand_up = 0x7f0800a3;
  public static final int dot_red = 0x7f0800a4;
  public static final int dot_small_red = 0x7f0800a5;
  public static final int elder_guard_item_bg = 0x7f0800a6;
  public static final int empty_drawable = 0x7f0800a7;
  public static final int et_bg = 0x7f0800a8;
  public static final int et_bg2 = 0x7f0800a9;
  /**
   * Several fields below share an action but not an id: play is exo_controls_play 0x7f0800af,
   * exo_icon_play 0x7f0800d0, exo_notification_play 0x7f0800dd and exo_styled_controls_play
   * 0x7f0800ec, four distinct ints that no == test treats as equal.
   */
  public static final int exo_controls_fastforward = 0x7f0800aa;
  public static final int exo_controls_fullscreen_enter = 0x7f0800ab;
  public static final int exo_controls_fullscreen_exit = 0x7f0800ac;
  public static final int exo_controls_next = 0x7f0800ad;
  public static final int exo_controls_pause = 0x7f0800ae;
  public static final int exo_controls_play = 0x7f0800af;
  public static final int exo_controls_previous = 0x7f0800b0;
  public static final int exo_controls_repeat_all = 0x7f0800b1;
  public static final int exo_controls_repeat_off = 0x7f0800b2;
  public static final int exo_controls_repeat_one = 0x7f0800b3;
  public static final int exo_controls_rewind = 0x7f0800b4;
  public static final int exo_controls_shuffle_off = 0x7f0800b5;
  public static final int exo_controls_shuffle_on = 0x7f0800b6;
  public static final int exo_controls_vr = 0x7f0800b7;
  public static final int exo_edit_mode_logo = 0x7f0800b8;
  public static final int exo_ic_audiotrack = 0x7f0800b9;
  public static final int exo_ic_check = 0x7f0800ba;
  public static final int exo_ic_chevron_left = 0x7f0800bb;
  public static final int exo_ic_chevron_right = 0x7f0800bc;
  public static final int exo_ic_default_album_image = 0x7f0800bd;
  public static final int exo_ic_forward = 0x7f0800be;
  public static final int exo_ic_fullscreen_enter = 0x7f0800bf;
  public static final int exo_ic_fullscreen_exit = 0x7f0800c0;
  public static final int exo_ic_pause_circle_filled = 0x7f0800c1;
  public static final int exo_ic_play_circle_filled = 0x7f0800c2;
  public static final int exo_ic_rewind = 0x7f0800c3;
  public static final int exo_ic_settings = 0x7f0800c4;
  public static final int exo_ic_skip_next = 0x7f0800c5;
  public static final int exo_ic_skip_previous = 0x7f0800c6;
  public static final int exo_ic_speed = 0x7f0800c7;
  public static final int exo_ic_subtitle_off = 0x7f0800c8;
  public static final int exo_ic_subtitle_on = 0x7f0800c9;
  public static final int exo_icon_circular_play = 0x7f0800ca;
  public static final int exo_icon_fastforward = 0x7f0800cb;
  public static final int exo_icon_fullscreen_enter = 0x7f0800cc;
  public static final int exo_icon_fullscreen_exit = 0x7f0800cd;
  public static final int exo_icon_next = 0x7f0800ce;
  public static final int exo_icon_pause = 0x7f0800cf;
  public static final int exo_icon_play = 0x7f0800d0;
  public static final int exo_icon_previous = 0x7f0800d1;
  public static final int exo_icon_repeat_all = 0x7f0800d2;
  public static final int exo_icon_repeat_off = 0x7f0800d3;
  public static final int exo_icon_repeat_one = 0x7f0800d4;
  public static final int exo_icon_rewind = 0x7f0800d5;
  public static final int exo_icon_shuffle_off = 0x7f0800d6;
  public static final int exo_icon_shuffle_on = 0x7f0800d7;
  public static final int exo_icon_stop = 0x7f0800d8;
  public static final int exo_icon_vr = 0x7f0800d9;
  public static final int exo_notification_fastforward = 0x7f0800da;
  public static final int exo_notification_next = 0x7f0800db;
  public static final int exo_notification_pause = 0x7f0800dc;
  public static final int exo_notification_play = 0x7f0800dd;
  public static final int exo_notification_previous = 0x7f0800de;
  public static final int exo_notification_rewind = 0x7f0800df;
  public static final int exo_notification_small_icon = 0x7f0800e0;
  public static final int exo_notification_stop = 0x7f0800e1;
  public static final int exo_rounded_rectangle = 0x7f0800e2;
  public static final int exo_styled_controls_audiotrack = 0x7f0800e3;
  public static final int exo_styled_controls_check = 0x7f0800e4;
  public static final int exo_styled_controls_fastforward = 0x7f0800e5;
  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800e6;
  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800e7;
  public static final int exo_styled_controls_next = 0x7f0800e8;
  public static final int exo_styled_controls_overflow_hide = 0x7f0800e9;
  public static final int exo_styled_controls_overflow_show = 0x7f0800ea;
  public static final int exo_styled_controls_pause = 0x7f0800eb;
  public static final int exo_styled_controls_play = 0x7f0800ec;
  public static final int exo_styled_controls_previous = 0x7f0800ed;
  public static final int exo_styled_controls_repeat_all = 0x7f0800ee;
  public static final int exo_styled_controls_repeat_off = 0x7f0800ef;
  public static final int exo_styled_controls_repeat_one = 0x7f0800f0;
  public static final int exo_styled_controls_rewind = 0x7f0800f1;
  public static final int exo_styled_controls_settings = 0x7f0800f2;
  public static final int exo_styled_controls_shuffle_off = 0x7f0800f3;
  public static final int exo_styled_controls_shuffle_on = 0x7f0800f4;
  public static final int exo_styled_controls_speed = 0x7f0800f5;
  public static final int exo_styled_controls_subtitle_off = 0x7f0800f6;
  public static final int exo_styled_controls_subtitle_on = 0x7f0800f7;
  public static final int exo_styled_controls_vr = 0x7f0800f8;
  /**
   * Follows exo_styled_controls_vr at 0x7f0800f8 with 0x7f0800fa, skipping 0x7f0800f9.
   */
  public static final int iapp_item_bg = 0x7f0800fa;
  public static final int ic_back = 0x7f0800fb;
  public static final int ic_clock_black_24dp = 0x7f0800fc;
  public static final int ic_cursor_bbbbbb = 0x7f0800fd;
  /**
   * Jumps from 0x7f0800fd to 0x7f080100, crossing from a low byte of 0xfd to 0x00 in the next
   * byte, which is why only the full int identifies a drawable: cut to the low byte, loading00 at
   * 0x7f080148 and abc_switch_thumb_material at 0x7f080048 would both become 0x48.
   */
  public static final int ic_edit_text_clear = 0x7f080100;
  public static final int ic_header_more = 0x7f080101;
  /**
   * Follows ic_header_more at 0x7f080101 with 0x7f08010f, leaving thirteen values, 0x7f080102
   * through 0x7f08010e, that no field here holds.
   */
  public static final int ic_keyboard_black_24dp = 0x7f08010f;
  public static final int ic_m3_chip_check = 0x7f080111;
  public static final int ic_m3_chip_checked_circle = 0x7f080112;
  public static final int ic_m3_chip_close = 0x7f080113;
  public static final int ic_mtrl_checked_circle = 0x7f08011b;
  public static final int ic_mtrl_chip_checked_black = 0x7f08011c;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08011d;
  public static final int ic_mtrl_chip_close_circle = 0x7f08011e;
  public static final int ic_palyer_brightness = 0x7f080120;
  public static final int ic_palyer_share = 0x7f080121;
  public static final int ic_palyer_volume = 0x7f080122;
  public static final int ic_pay_fail = 0x7f080123;
  public static final int ic_pay_success = 0x7f080124;
  public static final int ic_people_management_avatar_add = 0x7f080125;
  public static final int ic_people_management_default_avatar = 0x7f080126;
  public static final int ic_people_management_group = 0x7f080127;
  public static final int ic_people_management_rbn_unselected = 0x7f080128;
  public static final int ic_player_back = 0x7f080129;
  public static final int ic_player_center_start = 0x7f08012a;
  public static final int ic_player_enlarge = 0x7f08012b;
  public static final int ic_player_pause = 0x7f08012c;
  public static final int ic_player_replay = 0x7f08012d;
  public static final int ic_player_shrink = 0x7f08012e;
  public static final int ic_player_start = 0x7f08012f;
  public static final int ic_pop_list_check = 0x7f080130;
  public static final int ic_radio_button_blue_selected = 0x7f080131;
  public static final int ic_radio_button_stroke_blue_selected = 0x7f080132;
  public static final int ic_search_view = 0x7f080133;
  public static final int icon_down_image = 0x7f080134;
  /**
   * Follows icon_down_image at 0x7f080134 with 0x7f080145, a gap of sixteen values, the widest in
   * this class.
   */
  public static final int label_manager_bg = 0x7f080145;
  /**
   * loading at 0x7f080147 is its own id, separate from the numbered set that starts on the next
   * line at 0x7f080148.
   */
  public static final int loading = 0x7f080147;
  /**
   * loading00 through loading29 are thirty values in a row, 0x7f080148 to 0x7f080165, and the
   * two-digit suffix keeps loading10 after loading09; within this file loading05 equals 0x7f080148
   * plus 5, 0x7f08014d, but that sum holds only while all thirty lines stay contiguous, so naming
   * each constant is the form that survives a change.
   */
  public static final int loading00 = 0x7f080148;
  public static final int loading01 = 0x7f080149;
  public static final int loading02 = 0x7f08014a;
  public static final int loading03 = 0x7f08014b;
  public static final int loading04 = 0x7f08014c;
  public static final int loading05 = 0x7f08014d;
  public static final int loading06 = 0x7f08014e;
  public static final int loading07 = 0x7f08014f;
  public static final int loading08 = 0x7f080150;
  public static final int loading09 = 0x7f080151;
  public static final int loading10 = 0x7f080152;
  public static final int loading11 = 0x7f080153;
  public static final int loading12 = 0x7f080154;
  public static final int loading13 = 0x7f080155;
  public static final int loading14 = 0x7f080156;
  public static final int loading15 = 0x7f080157;
  public static final int loading16 = 0x7f080158;
  public static final int loading17 = 0x7f080159;
  public static final int loading18 = 0x7f08015a;
  public static final int loading19 = 0x7f08015b;
  public static final int loading20 = 0x7f08015c;
  public static final int loading21 = 0x7f08015d;
  public static final int loading22 = 0x7f08015e;
  public static final int loading23 = 0x7f08015f;
  public static final int loading24 = 0x7f080160;
  public static final int loading25 = 0x7f080161;
  public static final int loading26 = 0x7f080162;
  public static final int loading27 = 0x7f080163;
  public static final int loading28 = 0x7f080164;
  public static final int loading29 = 0x7f080165;
  /**
   * lock is 0x7f080166 while unlock on a later line is 0x7f080232, because character order puts
   * the two names far apart; paired meaning in a name says nothing about nearness of ids.
   */
  public static final int lock = 0x7f080166;
  public static final int m3_appbar_background = 0x7f080167;
  public static final int m3_popupmenu_background_overlay = 0x7f080168;
  public static final int m3_radiobutton_ripple = 0x7f080169;
  public static final int m3_selection_control_ripple = 0x7f08016a;
  public static final int m3_tabs_background = 0x7f08016b;
  public static final int m3_tabs_line_indicator = 0x7f08016c;
  public static final int m3_tabs_rounded_line_indicator = 0x7f08016d;
  public static final int m3_tabs_transparent_background = 0x7f08016e;
  public static final int material_cursor_drawable = 0x7f08016f;
  public static final int material_ic_calendar_black_24dp = 0x7f080170;
  public static final int material_ic_clear_black_24dp = 0x7f080171;
  public static final int material_ic_edit_black_24dp = 0x7f080172;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080173;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080174;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080175;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080176;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080177;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080178;
  public static final int mcv_action_next = 0x7f080179;
  public static final int mcv_action_previous = 0x7f08017a;
  public static final int mtrl_dialog_background = 0x7f08017b;
  public static final int mtrl_dropdown_arrow = 0x7f08017c;
  public static final int mtrl_ic_arrow_drop_down = 0x7f08017d;
  public static final int mtrl_ic_arrow_drop_up = 0x7f08017e;
  public static final int mtrl_ic_cancel = 0x7f08017f;
  public static final int mtrl_ic_error = 0x7f080180;
  public static final int mtrl_navigation_bar_item_background = 0x7f080181;
  public static final int mtrl_popupmenu_background = 0x7f080182;
  public static final int mtrl_popupmenu_background_overlay = 0x7f080183;
  public static final int mtrl_tabs_default_indicator = 0x7f080184;
  public static final int navigation_empty_icon = 0x7f080185;
  public static final int notification_action_background = 0x7f080186;
  public static final int notification_bg = 0x7f080187;
  public static final int notification_bg_low = 0x7f080188;
  public static final int notification_bg_low_normal = 0x7f080189;
  public static final int notification_bg_low_pressed = 0x7f08018a;
  public static final int notification_bg_normal = 0x7f08018b;
  public static final int notification_bg_normal_pressed = 0x7f08018c;
  public static final int notification_icon_background = 0x7f08018d;
  public static final int notification_template_icon_bg = 0x7f08018e;
  public static final int notification_template_icon_low_bg = 0x7f08018f;
  public static final int notification_tile_bg = 0x7f080190;
  public static final int notify_panel_notification_icon_bg = 0x7f080191;
  /**
   * Follows notify_panel_notification_icon_bg at 0x7f080191 with 0x7f080196, skipping four values.
   */
  public static final int pb_change = 0x7f080196;
  public static final int people_manager_bg = 0x7f080197;
  public static final int place_holder_transparent = 0x7f080198;
  public static final int player_mask_bottom = 0x7f080199;
  public static final int player_mask_top = 0x7f08019a;
  public static final int pull_to_refresh_default_ptr_flip = 0x7f08019b;
  public static final int pull_to_refresh_default_ptr_rotate = 0x7f08019c;
  /**
   * Follows 0x7f08019c with 0x7f08019f, so 0x7f08019d and 0x7f08019e are not held by any field
   * here.
   */
  public static final int search_bg = 0x7f08019f;
  public static final int search_item_bg = 0x7f0801a0;
  public static final int seek_progress = 0x7f0801a1;
  public static final int seek_thumb = 0x7f0801a2;
  public static final int seek_thumb_normal = 0x7f0801a3;
  public static final int seek_thumb_pressed = 0x7f0801a4;
  public static final int sel_color_white_grey = 0x7f0801a5;
  /**
   * Follows sel_color_white_grey at 0x7f0801a5 with 0x7f0801ad, skipping seven values; this id is
   * also separate from bg_change_clarity_checked at 0x7f080069 and bg_change_clarity_normal at
   * 0x7f08006a.
   */
  public static final int select_change_clarity = 0x7f0801ad;
  /**
   * The full_screen fields are 0x7f0801b5 to 0x7f0801b8, while the matching names without
   * full_screen are 0x7f0801c3 and 0x7f0801c7 to 0x7f0801c9; each pair is two ids, and no fixed
   * offset turns one into the other.
   */
  public static final int selector_full_screen_pause_open_or_close = 0x7f0801b5;
  public static final int selector_full_screen_record_open_or_close = 0x7f0801b6;
  public static final int selector_full_screen_snip_open_or_close = 0x7f0801b7;
  public static final int selector_full_screen_voice_open_or_close = 0x7f0801b8;
  public static final int selector_ic_cloud_bottom = 0x7f0801b9;
  /**
   * The four cloud directions are not a run: bottom is 0x7f0801b9, then 0x7f0801ba is skipped, and
   * left, right and top are 0x7f0801bb, 0x7f0801bc and 0x7f0801bd, so an index such as direction
   * plus base would land on the gap.
   */
  public static final int selector_ic_cloud_left = 0x7f0801bb;
  public static final int selector_ic_cloud_right = 0x7f0801bc;
  public static final int selector_ic_cloud_top = 0x7f0801bd;
  public static final int selector_pause_open_or_close = 0x7f0801c3;
  public static final int selector_people_management_group_rbn = 0x7f0801c4;
  public static final int selector_people_management_member_rbn = 0x7f0801c5;
  public static final int selector_rbtn_blue = 0x7f0801c6;
  public static final int selector_record_open_or_close = 0x7f0801c7;
  public static final int selector_snip_open_or_close = 0x7f0801c8;
  public static final int selector_voice_open_or_close = 0x7f0801c9;
  public static final int shake_line = 0x7f0801ca;
  public static final int shape_all_sel = 0x7f0801cc;
  public static final int shape_all_un_sel = 0x7f0801cd;
  public static final int shape_bg_00d3d0 = 0x7f0801ce;
  public static final int shape_bg_00d3d0_r8 = 0x7f0801cf;
  public static final int shape_bg_2f00d3d0 = 0x7f0801d1;
  public static final int shape_bg_b3000000 = 0x7f0801d3;
  public static final int shape_bg_b3000000_dp_12 = 0x7f0801d4;
  public static final int shape_bg_cicle_fa584d = 0x7f0801d6;
  public static final int shape_bg_d3d0_r4 = 0x7f0801d7;
  public static final int shape_bg_dddddd = 0x7f0801d8;
  public static final int shape_bg_ebebeb = 0x7f0801d9;
  public static final int shape_bg_f7f7f7_r24 = 0x7f0801da;
  public static final int shape_bg_f7f7f7_r30 = 0x7f0801db;
  public static final int shape_bg_f7f7f7_r4 = 0x7f0801dc;
  public static final int shape_bg_f7f7f7_r8 = 0x7f0801dd;
  /**
   * Follows shape_bg_f7f7f7_r8 at 0x7f0801dd with 0x7f0801e8, leaving ten values, 0x7f0801de
   * through 0x7f0801e7, unused by this class.
   */
  public static final int shape_bg_white_16dp = 0x7f0801e8;
  public static final int shape_bg_white_16dp_for_stroke = 0x7f0801e9;
  public static final int shape_bg_white_30dp = 0x7f0801ea;
  public static final int shape_bg_white_for_dialog = 0x7f0801eb;
  public static final int shape_bt_del_bg = 0x7f0801f0;
  public static final int shape_call_animation_bg = 0x7f0801f2;
  public static final int shape_call_state_bg = 0x7f0801f3;
  public static final int shape_circle_bbbbbb = 0x7f0801f4;
  public static final int shape_cloud_check_bg = 0x7f0801f7;
  public static final int shape_dev_bg = 0x7f0801f8;
  public static final int shape_dialog_bg_4c4c4c_r12 = 0x7f0801f9;
  public static final int shape_dialog_bottom_bg = 0x7f0801fa;
  public static final int shape_dialog_center_tip_bg = 0x7f0801fb;
  public static final int shape_dialog_list_bg = 0x7f0801fc;
  public static final int shape_dialog_list_bg_white = 0x7f0801fd;
  public static final int shape_dialog_tips_bg = 0x7f0801fe;
  /**
   * Follows shape_dialog_tips_bg at 0x7f0801fe with 0x7f080203, skipping four values.
   */
  public static final int shape_icon_add_ten = 0x7f080203;
  public static final int shape_icon_add_ten_bg = 0x7f080204;
  public static final int shape_item_bg_down = 0x7f080205;
  public static final int shape_item_bg_mid = 0x7f080206;
  public static final int shape_item_bg_up = 0x7f080207;
  public static final int shape_list_bg_white_8 = 0x7f080208;
  public static final int shape_list_item_bg_8 = 0x7f080209;
  public static final int shape_list_item_bg_check_8 = 0x7f08020a;
  /**
   * Follows shape_list_item_bg_check_8 at 0x7f08020a with 0x7f08020f, again skipping four values.
   */
  public static final int shape_pop_lists_bg = 0x7f08020f;
  public static final int shape_progress_thumb = 0x7f080212;
  public static final int shape_seekbar_progress_bg = 0x7f080214;
  public static final int shape_seekbar_progress_thumb = 0x7f080215;
  public static final int shape_seekbar_progress_thumb_small = 0x7f080216;
  public static final int shape_sel_circle_bg = 0x7f080217;
  public static final int shape_sel_circle_f7_lv = 0x7f080218;
  public static final int shape_speak_duration_bg = 0x7f08021a;
  public static final int shape_speak_duration_oval = 0x7f08021b;
  public static final int shape_staff_manage_bg = 0x7f08021c;
  public static final int shape_toast_bg = 0x7f08021d;
  public static final int shape_track_line = 0x7f08021e;
  public static final int shape_wave_progress_bg = 0x7f08021f;
  public static final int shape_white_bg = 0x7f080220;
  /**
   * The _s fields do not sit at a fixed offset from their bases: switch_thumb_s is switch_thumb
   * plus 1, 0x7f080223, but switch_track_s is switch_track plus 2, 0x7f080226, because 0x7f080225
   * is held by no field here.
   */
  public static final int switch_thumb = 0x7f080222;
  public static final int switch_thumb_s = 0x7f080223;
  public static final int switch_track = 0x7f080224;
  public static final int switch_track_s = 0x7f080226;
  public static final int tab_bg = 0x7f080228;
  public static final int tag_item_bg = 0x7f080229;
  public static final int tag_item_sel_bg = 0x7f08022a;
  public static final int tag_text_color = 0x7f08022b;
  public static final int test_custom_background = 0x7f08022c;
  public static final int test_level_drawable = 0x7f08022d;
  public static final int tooltip_frame_dark = 0x7f08022e;
  public static final int tooltip_frame_light = 0x7f08022f;
  public static final int totem_action_bar_bg = 0x7f080230;
  public static final int tv_bg = 0x7f080231;
  public static final int unlock = 0x7f080232;
  public static final int video_back = 0x7f080233;
  public static final int video_backward_icon = 0x7f080234;
  public static final int video_brightness_6_white_36dp = 0x7f080235;
  /**
   * The three click selectors, 0x7f080236 to 0x7f080238, are ids apart from the normal and pressed
   * fields further down, such as video_play_normal at 0x7f080245 and video_play_pressed at
   * 0x7f080246.
   */
  public static final int video_click_error_selector = 0x7f080236;
  public static final int video_click_pause_selector = 0x7f080237;
  public static final int video_click_play_selector = 0x7f080238;
  public static final int video_dialog_progress = 0x7f080239;
  public static final int video_dialog_progress_bg = 0x7f08023a;
  public static final int video_enlarge = 0x7f08023b;
  public static final int video_error_normal = 0x7f08023c;
  public static final int video_error_pressed = 0x7f08023d;
  public static final int video_forward_icon = 0x7f08023e;
  public static final int video_ic_video_download_loading = 0x7f08023f;
  public static final int video_jump_btn_bg = 0x7f080240;
  public static final int video_loading = 0x7f080241;
  public static final int video_loading_bg = 0x7f080242;
  public static final int video_pause_normal = 0x7f080243;
  public static final int video_pause_pressed = 0x7f080244;
  public static final int video_play_normal = 0x7f080245;
  public static final int video_play_pressed = 0x7f080246;
  public static final int video_progress = 0x7f080247;
  public static final int video_seek_progress = 0x7f080248;
  public static final int video_seek_thumb = 0x7f080249;
  public static final int video_seek_thumb_normal = 0x7f08024a;
  public static final int video_seek_thumb_pressed = 0x7f08024b;
  public static final int video_shrink = 0x7f08024c;
  public static final int video_small_close = 0x7f08024d;
  public static final int video_title_bg = 0x7f08024e;
  public static final int video_volume_icon = 0x7f08024f;
  public static final int video_volume_progress_bg = 0x7f080250;
  /**
   * The last three fields run 0x7f080251 to 0x7f080253, and 0x7f080253 is the highest value in
   * this class, so any range check built from these ids must reach at least that far.
   */
  public static final int week_item_bg = 0x7f080251;
  public static final int week_item_sel_bg = 0x7f080252;
  public static final int week_item_un_sel_bg = 0x7f080253;

  /**
   * The only constructor, empty and private, so no code outside this class can create an instance;
   * every field is static, so an instance would carry no data anyway.
   */
  private R$drawable() {}
}
