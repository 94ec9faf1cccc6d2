/*
 * Holds one fixed int identifier for each drawable name, as public constants that other code reads
 * by name. The class has no state, methods or instances. Fields are listed with their names in
 * sorted text order, and the values rise strictly down the file, so no two names share a value.
 * The values are not packed: some runs are consecutive and others skip numbers.
 */
package com.sensetime.aid.wechat;

/**
 * The class is final and has only a private constructor, so nothing can subclass or create it.
 * Every field is a static final int with a literal value, which makes it a compile-time constant.
 * Any class that reads one gets the number copied into its own code when it is compiled, so
 * changing a value here only reaches that code once it is recompiled too.
 */
public final class R$drawable {
  /**
   * The abc_ fields form one unbroken run, each one higher than the field before it. The run goes
   * from 2131230727 here to 2131230805 at abc_vector_test, which is 79 fields. For example,
   * abc_btn_check_material is the fourth field, so its value is 2131230727 + 3 = 2131230730.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  public static final int abc_star_black_48dp = 2131230790;

  public static final int abc_star_half_black_48dp = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  public static final int abc_vector_test = 2131230805;

  /**
   * After 2131230805 the values jump to 2131230812, so no field here holds 2131230806 through
   * 2131230811. A reverse lookup from any of those numbers finds no name in this class.
   */
  public static final int avd_hide_password = 2131230812;

  public static final int avd_show_password = 2131230813;

  /**
   * Names sort as text, not as numbers, so battery_100 (2131230815) falls between battery_10
   * (2131230814) and battery_20 (2131230816). A numeric suffix therefore says nothing about where
   * a value falls relative to its neighbours.
   */
  public static final int battery_10 = 2131230814;

  public static final int battery_100 = 2131230815;

  public static final int battery_20 = 2131230816;

  public static final int battery_50 = 2131230817;

  public static final int battery_80 = 2131230818;

  public static final int battery_charging = 2131230819;

  public static final int battery_full = 2131230820;

  /**
   * Gaps begin to appear between neighbours from here on. battery_full is 2131230820 and this
   * field is 2131230822, so 2131230821 belongs to no field in this class.
   */
  public static final int bg_btn_grey_round_stroke_30dp = 2131230822;

  public static final int bg_btn_orange_round_stroke_30dp = 2131230823;

  public static final int bg_btn_white_30dp = 2131230824;

  public static final int bg_change_clarity_checked = 2131230825;

  public static final int bg_change_clarity_normal = 2131230826;

  public static final int bg_et_reason = 2131230828;

  public static final int bg_guid_finish_dev_name = 2131230829;

  public static final int bg_line_fa584d_f7f7f7 = 2131230837;

  public static final int bg_pop_list_white = 2131230840;

  public static final int bg_push_view = 2131230841;

  public static final int bg_quick_action_window = 2131230842;

  public static final int bg_radius_4 = 2131230843;

  public static final int bg_retry = 2131230844;

  public static final int bg_toast_notice = 2131230845;

  /**
   * Suffixes are compared character by character, so btn_bg_77ff4d33_radius24 comes before
   * btn_bg_d3d0_radius24 because '7' sorts before 'd'. Their values, 2131230849 and 2131230852,
   * keep that order with two numbers skipped between them.
   */
  public static final int btn_bg_77ff4d33_radius24 = 2131230849;

  public static final int btn_bg_d3d0_radius24 = 2131230852;

  public static final int btn_bg_d3d0_radius30 = 2131230853;

  public static final int btn_bg_d3d0_stroke_radius30 = 2131230854;

  public static final int btn_bg_f7f7f7_radius24 = 2131230855;

  public static final int btn_bg_f7f7f9_radius24 = 2131230856;

  public static final int btn_bg_fa54d_stroke_radius24 = 2131230857;

  public static final int btn_bg_ff4d33_radius24 = 2131230858;

  /**
   * btn_checkbox_ sorts after every btn_bg_ name because 'c' comes after 'b'. Its values resume at
   * 2131230862, three above btn_bg_ff4d33_radius24 at 2131230858.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230862;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230863;

  public static final int btn_checkbox_unchecked_mtrl = 2131230864;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230865;

  public static final int btn_radio_off_mtrl = 2131230867;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230868;

  public static final int btn_radio_on_mtrl = 2131230869;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230870;

  /**
   * A name that is a prefix of another sorts first, so button_background_style (2131230871) comes
   * just before button_background_style_checked (2131230872). btn_ names all come before button_
   * names because 't' sorts before 'u'.
   */
  public static final int button_background_style = 2131230871;

  public static final int button_background_style_checked = 2131230872;

  public static final int button_background_style_noselectable = 2131230873;

  public static final int button_background_style_notselectable = 2131230874;

  public static final int button_background_style_stroke = 2131230875;

  public static final int design_fab_background = 2131230877;

  public static final int design_ic_visibility = 2131230878;

  public static final int design_ic_visibility_off = 2131230879;

  public static final int design_password_eye = 2131230880;

  public static final int design_snackbar_background = 2131230881;

  public static final int dot_red = 2131230884;

  public static final int dot_small_red = 2131230885;

  public static final int empty_drawable = 2131230887;

  /**
   * The exo_ fields form an unbroken run of 79 values, from 2131230890 to 2131230968. For example,
   * exo_ic_check is the seventeenth field in the run, so its value is 2131230890 + 16 =
   * 2131230906.
   */
  public static final int exo_controls_fastforward = 2131230890;

  public static final int exo_controls_fullscreen_enter = 2131230891;

  public static final int exo_controls_fullscreen_exit = 2131230892;

  public static final int exo_controls_next = 2131230893;

  public static final int exo_controls_pause = 2131230894;

  public static final int exo_controls_play = 2131230895;

  public static final int exo_controls_previous = 2131230896;

  public static final int exo_controls_repeat_all = 2131230897;

  public static final int exo_controls_repeat_off = 2131230898;

  public static final int exo_controls_repeat_one = 2131230899;

  public static final int exo_controls_rewind = 2131230900;

  public static final int exo_controls_shuffle_off = 2131230901;

  public static final int exo_controls_shuffle_on = 2131230902;

  public static final int exo_controls_vr = 2131230903;

  public static final int exo_edit_mode_logo = 2131230904;

  /**
   * exo_ic_ names come before exo_icon_ names because '_' sorts before 'o'. So exo_ic_audiotrack
   * (2131230905) comes before exo_icon_circular_play (2131230922) even though both start with
   * exo_ic.
   */
  public static final int exo_ic_audiotrack = 2131230905;

  public static final int exo_ic_check = 2131230906;

  public static final int exo_ic_chevron_left = 2131230907;

  public static final int exo_ic_chevron_right = 2131230908;

  public static final int exo_ic_default_album_image = 2131230909;

  public static final int exo_ic_forward = 2131230910;

  public static final int exo_ic_fullscreen_enter = 2131230911;

  public static final int exo_ic_fullscreen_exit = 2131230912;

  public static final int exo_ic_pause_circle_filled = 2131230913;

  public static final int exo_ic_play_circle_filled = 2131230914;

  public static final int exo_ic_rewind = 2131230915;

  public static final int exo_ic_settings = 2131230916;

  public static final int exo_ic_skip_next = 2131230917;

  public static final int exo_ic_skip_previous = 2131230918;

  public static final int exo_ic_speed = 2131230919;

  public static final int exo_ic_subtitle_off = 2131230920;

  public static final int exo_ic_subtitle_on = 2131230921;

  public static final int exo_icon_circular_play = 2131230922;

  public static final int exo_icon_fastforward = 2131230923;

  public static final int exo_icon_fullscreen_enter = 2131230924;

  public static final int exo_icon_fullscreen_exit = 2131230925;

  public static final int exo_icon_next = 2131230926;

  public static final int exo_icon_pause = 2131230927;

  public static final int exo_icon_play = 2131230928;

  public static final int exo_icon_previous = 2131230929;

  public static final int exo_icon_repeat_all = 2131230930;

  public static final int exo_icon_repeat_off = 2131230931;

  public static final int exo_icon_repeat_one = 2131230932;

  public static final int exo_icon_rewind = 2131230933;

  public static final int exo_icon_shuffle_off = 2131230934;

  public static final int exo_icon_shuffle_on = 2131230935;

  public static final int exo_icon_stop = 2131230936;

  public static final int exo_icon_vr = 2131230937;

  public static final int exo_notification_fastforward = 2131230938;

  public static final int exo_notification_next = 2131230939;

  public static final int exo_notification_pause = 2131230940;

  public static final int exo_notification_play = 2131230941;

  public static final int exo_notification_previous = 2131230942;

  public static final int exo_notification_rewind = 2131230943;

  public static final int exo_notification_small_icon = 2131230944;

  public static final int exo_notification_stop = 2131230945;

  public static final int exo_rounded_rectangle = 2131230946;

  public static final int exo_styled_controls_audiotrack = 2131230947;

  public static final int exo_styled_controls_check = 2131230948;

  public static final int exo_styled_controls_fastforward = 2131230949;

  public static final int exo_styled_controls_fullscreen_enter = 2131230950;

  public static final int exo_styled_controls_fullscreen_exit = 2131230951;

  public static final int exo_styled_controls_next = 2131230952;

  public static final int exo_styled_controls_overflow_hide = 2131230953;

  public static final int exo_styled_controls_overflow_show = 2131230954;

  public static final int exo_styled_controls_pause = 2131230955;

  public static final int exo_styled_controls_play = 2131230956;

  public static final int exo_styled_controls_previous = 2131230957;

  public static final int exo_styled_controls_repeat_all = 2131230958;

  public static final int exo_styled_controls_repeat_off = 2131230959;

  public static final int exo_styled_controls_repeat_one = 2131230960;

  public static final int exo_styled_controls_rewind = 2131230961;

  public static final int exo_styled_controls_settings = 2131230962;

  public static final int exo_styled_controls_shuffle_off = 2131230963;

  public static final int exo_styled_controls_shuffle_on = 2131230964;

  public static final int exo_styled_controls_speed = 2131230965;

  public static final int exo_styled_controls_subtitle_off = 2131230966;

  public static final int exo_styled_controls_subtitle_on = 2131230967;

  public static final int exo_styled_controls_vr = 2131230968;

  /**
   * The ic_ group has gaps between neighbours. For example, ic_header_more is 2131230977 and
   * ic_keyboard_black_24dp is 2131230991, so the thirteen values between them are held by no field
   * here.
   */
  public static final int ic_back = 2131230971;

  public static final int ic_clock_black_24dp = 2131230972;

  public static final int ic_cursor_bbbbbb = 2131230973;

  public static final int ic_edit_text_clear = 2131230976;

  public static final int ic_header_more = 2131230977;

  public static final int ic_keyboard_black_24dp = 2131230991;

  /**
   * ic_m3_ names come before ic_mtrl_ names because '3' sorts before 't'. Their values, 2131230993
   * to 2131230995, then jump to 2131231003.
   */
  public static final int ic_m3_chip_check = 2131230993;

  public static final int ic_m3_chip_checked_circle = 2131230994;

  public static final int ic_m3_chip_close = 2131230995;

  public static final int ic_mtrl_checked_circle = 2131231003;

  public static final int ic_mtrl_chip_checked_black = 2131231004;

  public static final int ic_mtrl_chip_checked_circle = 2131231005;

  public static final int ic_mtrl_chip_close_circle = 2131231006;

  /**
   * The ic_palyer_ names are used exactly as spelled, and they sort before ic_pay_ and ic_player_
   * because the third letter 'l' comes before 'y'. That is why these three values, 2131231008 to
   * 2131231010, precede ic_pay_fail.
   */
  public static final int ic_palyer_brightness = 2131231008;

  public static final int ic_palyer_share = 2131231009;

  public static final int ic_palyer_volume = 2131231010;

  public static final int ic_pay_fail = 2131231011;

  public static final int ic_pay_success = 2131231012;

  public static final int ic_player_back = 2131231017;

  public static final int ic_player_center_start = 2131231018;

  public static final int ic_player_enlarge = 2131231019;

  public static final int ic_player_pause = 2131231020;

  public static final int ic_player_replay = 2131231021;

  public static final int ic_player_shrink = 2131231022;

  public static final int ic_player_start = 2131231023;

  public static final int ic_pop_list_check = 2131231024;

  public static final int ic_radio_button_blue_selected = 2131231025;

  public static final int ic_radio_button_stroke_blue_selected = 2131231026;

  public static final int ic_search_view = 2131231027;

  /**
   * loading has no suffix, so it comes first at 2131231047. Then loading00 through loading29 run
   * consecutively. For each two-digit suffix NN the value is 2131231048 + NN; for example,
   * loading13 is 2131231048 + 13 = 2131231061.
   */
  public static final int loading = 2131231047;

  public static final int loading00 = 2131231048;

  public static final int loading01 = 2131231049;

  public static final int loading02 = 2131231050;

  public static final int loading03 = 2131231051;

  public static final int loading04 = 2131231052;

  public static final int loading05 = 2131231053;

  public static final int loading06 = 2131231054;

  public static final int loading07 = 2131231055;

  public static final int loading08 = 2131231056;

  public static final int loading09 = 2131231057;

  public static final int loading10 = 2131231058;

  public static final int loading11 = 2131231059;

  public static final int loading12 = 2131231060;

  public static final int loading13 = 2131231061;

  public static final int loading14 = 2131231062;

  public static final int loading15 = 2131231063;

  public static final int loading16 = 2131231064;

  public static final int loading17 = 2131231065;

  public static final int loading18 = 2131231066;

  public static final int loading19 = 2131231067;

  public static final int loading20 = 2131231068;

  public static final int loading21 = 2131231069;

  public static final int loading22 = 2131231070;

  public static final int loading23 = 2131231071;

  public static final int loading24 = 2131231072;

  public static final int loading25 = 2131231073;

  public static final int loading26 = 2131231074;

  public static final int loading27 = 2131231075;

  public static final int loading28 = 2131231076;

  public static final int loading29 = 2131231077;

  /**
   * lock is 2131231078, exactly one above loading29 at 2131231077, so the loading run ends with no
   * gap. "loc" sorts after "loa" because 'c' follows 'a'.
   */
  public static final int lock = 2131231078;

  /**
   * m3_ names sort before material_ names because '3' comes before 'a'. Values run consecutively
   * from 2131231079 through the m3_, material_, mcv_, mtrl_, navigation_ and notification_ names
   * up to 2131231121.
   */
  public static final int m3_appbar_background = 2131231079;

  public static final int m3_popupmenu_background_overlay = 2131231080;

  public static final int m3_radiobutton_ripple = 2131231081;

  public static final int m3_selection_control_ripple = 2131231082;

  public static final int m3_tabs_background = 2131231083;

  public static final int m3_tabs_line_indicator = 2131231084;

  public static final int m3_tabs_rounded_line_indicator = 2131231085;

  public static final int m3_tabs_transparent_background = 2131231086;

  public static final int material_cursor_drawable = 2131231087;

  public static final int material_ic_calendar_black_24dp = 2131231088;

  public static final int material_ic_clear_black_24dp = 2131231089;

  public static final int material_ic_edit_black_24dp = 2131231090;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231091;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231092;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231093;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231094;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231095;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231096;

  public static final int mcv_action_next = 2131231097;

  public static final int mcv_action_previous = 2131231098;

  public static final int mtrl_dialog_background = 2131231099;

  public static final int mtrl_dropdown_arrow = 2131231100;

  public static final int mtrl_ic_arrow_drop_down = 2131231101;

  public static final int mtrl_ic_arrow_drop_up = 2131231102;

  public static final int mtrl_ic_cancel = 2131231103;

  public static final int mtrl_ic_error = 2131231104;

  public static final int mtrl_navigation_bar_item_background = 2131231105;

  public static final int mtrl_popupmenu_background = 2131231106;

  public static final int mtrl_popupmenu_background_overlay = 2131231107;

  public static final int mtrl_tabs_default_indicator = 2131231108;

  public static final int navigation_empty_icon = 2131231109;

  public static final int notification_action_background = 2131231110;

  public static final int notification_bg = 2131231111;

  public static final int notification_bg_low = 2131231112;

  public static final int notification_bg_low_normal = 2131231113;

  public static final int notification_bg_low_pressed = 2131231114;

  public static final int notification_bg_normal = 2131231115;

  public static final int notification_bg_normal_pressed = 2131231116;

  public static final int notification_icon_background = 2131231117;

  public static final int notification_template_icon_bg = 2131231118;

  public static final int notification_template_icon_low_bg = 2131231119;

  public static final int notification_tile_bg = 2131231120;

  public static final int notify_panel_notification_icon_bg = 2131231121;

  /**
   * pb_change is 2131231126, so 2131231122 through 2131231125 belong to no field in this class.
   */
  public static final int pb_change = 2131231126;

  public static final int player_mask_bottom = 2131231129;

  public static final int player_mask_top = 2131231130;

  public static final int pull_to_refresh_default_ptr_flip = 2131231131;

  public static final int pull_to_refresh_default_ptr_rotate = 2131231132;

  public static final int seek_progress = 2131231137;

  public static final int seek_thumb = 2131231138;

  public static final int seek_thumb_normal = 2131231139;

  public static final int seek_thumb_pressed = 2131231140;

  /**
   * sel_color_white_grey comes before select_ names because '_' sorts before 'e'. In the same way,
   * select_change_clarity (2131231149) comes before the selector_ names because '_' sorts before
   * 'o'.
   */
  public static final int sel_color_white_grey = 2131231141;

  public static final int select_change_clarity = 2131231149;

  public static final int selector_full_screen_pause_open_or_close = 2131231157;

  public static final int selector_full_screen_record_open_or_close = 2131231158;

  public static final int selector_full_screen_snip_open_or_close = 2131231159;

  public static final int selector_full_screen_voice_open_or_close = 2131231160;

  /**
   * The selector_ic_cloud_ values skip one number: bottom is 2131231161 and left is 2131231163, so
   * 2131231162 is held by no field in this class.
   */
  public static final int selector_ic_cloud_bottom = 2131231161;

  public static final int selector_ic_cloud_left = 2131231163;

  public static final int selector_ic_cloud_right = 2131231164;

  public static final int selector_ic_cloud_top = 2131231165;

  public static final int selector_pause_open_or_close = 2131231171;

  public static final int selector_rbtn_blue = 2131231174;

  public static final int selector_record_open_or_close = 2131231175;

  public static final int selector_snip_open_or_close = 2131231176;

  public static final int selector_voice_open_or_close = 2131231177;

  public static final int shake_line = 2131231178;

  /**
   * shape_bg_ suffixes sort as text. So shape_bg_f7f7f7_r24, _r30, _r4 and _r8 take 2131231194 to
   * 2131231197 in that order, not in order of the number after r.
   */
  public static final int shape_bg_00d3d0 = 2131231182;

  public static final int shape_bg_00d3d0_r8 = 2131231183;

  public static final int shape_bg_2f00d3d0 = 2131231185;

  public static final int shape_bg_b3000000 = 2131231187;

  public static final int shape_bg_b3000000_dp_12 = 2131231188;

  public static final int shape_bg_cicle_fa584d = 2131231190;

  public static final int shape_bg_d3d0_r4 = 2131231191;

  public static final int shape_bg_dddddd = 2131231192;

  public static final int shape_bg_ebebeb = 2131231193;

  public static final int shape_bg_f7f7f7_r24 = 2131231194;

  public static final int shape_bg_f7f7f7_r30 = 2131231195;

  public static final int shape_bg_f7f7f7_r4 = 2131231196;

  public static final int shape_bg_f7f7f7_r8 = 2131231197;

  public static final int shape_bg_white_16dp = 2131231208;

  public static final int shape_bg_white_16dp_for_stroke = 2131231209;

  public static final int shape_bg_white_30dp = 2131231210;

  public static final int shape_bg_white_for_dialog = 2131231211;

  /**
   * After shape_bg_white_for_dialog at 2131231211, values jump to 2131231218 here. The shape_
   * names further down keep rising with small gaps, such as 2131231250 to 2131231252.
   */
  public static final int shape_call_animation_bg = 2131231218;

  public static final int shape_circle_bbbbbb = 2131231220;

  public static final int shape_cloud_check_bg = 2131231223;

  public static final int shape_dialog_bg_4c4c4c_r12 = 2131231225;

  public static final int shape_dialog_bottom_bg = 2131231226;

  public static final int shape_dialog_center_tip_bg = 2131231227;

  public static final int shape_dialog_list_bg = 2131231228;

  public static final int shape_dialog_list_bg_white = 2131231229;

  public static final int shape_dialog_tips_bg = 2131231230;

  public static final int shape_icon_add_ten = 2131231235;

  public static final int shape_icon_add_ten_bg = 2131231236;

  public static final int shape_item_bg_down = 2131231237;

  public static final int shape_item_bg_mid = 2131231238;

  public static final int shape_item_bg_up = 2131231239;

  public static final int shape_list_bg_white_8 = 2131231240;

  public static final int shape_list_item_bg_8 = 2131231241;

  public static final int shape_list_item_bg_check_8 = 2131231242;

  public static final int shape_pop_lists_bg = 2131231247;

  public static final int shape_progress_thumb = 2131231250;

  public static final int shape_seekbar_progress_bg = 2131231252;

  public static final int shape_seekbar_progress_thumb = 2131231253;

  public static final int shape_seekbar_progress_thumb_small = 2131231254;

  public static final int shape_sel_circle_bg = 2131231255;

  public static final int shape_sel_circle_f7_lv = 2131231256;

  public static final int shape_toast_bg = 2131231261;

  public static final int shape_wave_progress_bg = 2131231263;

  /**
   * switch_track is 2131231268 and switch_track_s is 2131231270, so 2131231269 lies between them
   * unused by this class. The shorter name comes first because it is a prefix of the longer one.
   */
  public static final int switch_thumb = 2131231266;

  public static final int switch_thumb_s = 2131231267;

  public static final int switch_track = 2131231268;

  public static final int switch_track_s = 2131231270;

  public static final int tag_text_color = 2131231275;

  public static final int test_custom_background = 2131231276;

  public static final int test_level_drawable = 2131231277;

  public static final int tooltip_frame_dark = 2131231278;

  public static final int tooltip_frame_light = 2131231279;

  public static final int totem_action_bar_bg = 2131231280;

  /**
   * From unlock at 2131231282 the values run consecutively through the video_ names. The one
   * exception is the skip from video_forward_icon (2131231294) to video_jump_btn_bg (2131231296).
   */
  public static final int unlock = 2131231282;

  public static final int video_back = 2131231283;

  public static final int video_backward_icon = 2131231284;

  public static final int video_brightness_6_white_36dp = 2131231285;

  public static final int video_click_error_selector = 2131231286;

  public static final int video_click_pause_selector = 2131231287;

  public static final int video_click_play_selector = 2131231288;

  public static final int video_dialog_progress = 2131231289;

  public static final int video_dialog_progress_bg = 2131231290;

  public static final int video_enlarge = 2131231291;

  public static final int video_error_normal = 2131231292;

  public static final int video_error_pressed = 2131231293;

  public static final int video_forward_icon = 2131231294;

  public static final int video_jump_btn_bg = 2131231296;

  public static final int video_loading = 2131231297;

  public static final int video_loading_bg = 2131231298;

  public static final int video_pause_normal = 2131231299;

  public static final int video_pause_pressed = 2131231300;

  public static final int video_play_normal = 2131231301;

  public static final int video_play_pressed = 2131231302;

  public static final int video_progress = 2131231303;

  public static final int video_seek_progress = 2131231304;

  public static final int video_seek_thumb = 2131231305;

  public static final int video_seek_thumb_normal = 2131231306;

  public static final int video_seek_thumb_pressed = 2131231307;

  public static final int video_shrink = 2131231308;

  public static final int video_small_close = 2131231309;

  public static final int video_title_bg = 2131231310;

  public static final int video_volume_icon = 2131231311;

  public static final int video_volume_progress_bg = 2131231312;

  /**
   * The week_item_ fields end the class at 2131231313 to 2131231315. week_item_bg comes first
   * because it sorts before week_item_sel_bg and week_item_un_sel_bg.
   */
  public static final int week_item_bg = 2131231313;

  public static final int week_item_sel_bg = 2131231314;

  public static final int week_item_un_sel_bg = 2131231315;

  /**
   * The private constructor, together with the final class, means no instance can be created.
   * Fields are only ever read through the class name.
   */
  private R$drawable() {
  }
}
