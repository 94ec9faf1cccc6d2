/*
 * Maps drawable names to fixed int identifiers, held as public static final fields of a final
 * class that cannot be instantiated. Callers read a field, such as abc_vector_test, to get the
 * number for one drawable. Most fields are set on their declaration, so they are compile-time
 * constants that javac copies into the code that uses them. Eight are blank finals set by the
 * static block, so they are read from this class at run time. Nothing changes after class
 * initialization, so the fields can be read in any order.
 */
package com.google.android.material;

public final class R$drawable {
    /**
     * Each value starts with 0x7f08 and is larger than the value declared before it. Because this
     * field is initialized on its declaration, it is a constant variable, and javac inlines it at
     * every use site. Changing the number here has no effect on classes compiled earlier until
     * they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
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
    /**
     * From here down to abc_spinner_textfield_background_material the values run without gaps,
     * from 0x7f080016 to 0x7f080045.
     */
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
    /**
     * The numbering skips here, from 0x7f080045 to 0x7f080048, a step of 3. Ids are not
     * contiguous, so one id cannot be derived from another by adding an offset.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    /**
     * Another skip follows abc_text_cursor_material: 0x7f08004c to 0x7f080050.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * The values jump from 0x7f080055 to 0x7f08005c between abc_vector_test and avd_hide_password.
     */
    public static final int avd_hide_password = 0x7f08005c;
    public static final int avd_show_password = 0x7f08005d;
    public static final int btn_checkbox_checked_mtrl = 0x7f08008e;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008f;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080090;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080091;
    /**
     * 0x7f080092 is absent: btn_checkbox_unchecked_to_checked_mtrl_animation holds 0x7f080091 and
     * this field holds 0x7f080093.
     */
    public static final int btn_radio_off_mtrl = 0x7f080093;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080094;
    public static final int btn_radio_on_mtrl = 0x7f080095;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080096;
    public static final int design_fab_background = 0x7f08009d;
    public static final int design_ic_visibility = 0x7f08009e;
    public static final int design_ic_visibility_off = 0x7f08009f;
    /**
     * This field is a blank final with no initializer. It must be definitely assigned exactly once
     * in the static block, or the class does not compile. Its value there is 0x7f0800a0, which
     * keeps the ascending order between 0x7f08009f and 0x7f0800a1. It is not a constant
     * expression, so it cannot serve as a switch case label or an annotation value.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f0800a1;
    public static final int ic_clock_black_24dp = 0x7f0800fc;
    public static final int ic_keyboard_black_24dp = 0x7f08010f;
    public static final int ic_m3_chip_check = 0x7f080111;
    public static final int ic_m3_chip_checked_circle = 0x7f080112;
    public static final int ic_m3_chip_close = 0x7f080113;
    public static final int ic_mtrl_checked_circle = 0x7f08011b;
    public static final int ic_mtrl_chip_checked_black = 0x7f08011c;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08011d;
    public static final int ic_mtrl_chip_close_circle = 0x7f08011e;
    public static final int m3_appbar_background = 0x7f080167;
    public static final int m3_popupmenu_background_overlay = 0x7f080168;
    public static final int m3_radiobutton_ripple = 0x7f080169;
    public static final int m3_selection_control_ripple = 0x7f08016a;
    public static final int m3_tabs_background = 0x7f08016b;
    public static final int m3_tabs_line_indicator = 0x7f08016c;
    public static final int m3_tabs_rounded_line_indicator = 0x7f08016d;
    public static final int m3_tabs_transparent_background = 0x7f08016e;
    public static final int material_cursor_drawable = 0x7f08016f;
    /**
     * This is a blank final like design_password_eye. The static block gives it 0x7f080170, and
     * material_ic_edit_black_24dp gets 0x7f080172, so both fill the holes around 0x7f080171.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f080171;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080173;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080174;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080175;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080176;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080177;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080178;
    public static final int mtrl_dialog_background = 0x7f08017b;
    /**
     * This run of fields interleaves blank finals with constants. mtrl_dropdown_arrow gets
     * 0x7f08017c, mtrl_ic_arrow_drop_down gets 0x7f08017d, mtrl_ic_cancel gets 0x7f08017f and
     * mtrl_navigation_bar_item_background gets 0x7f080181. Together they close every hole between
     * 0x7f08017b and 0x7f080182.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08017e;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f080180;
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 0x7f080182;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080183;
    public static final int mtrl_tabs_default_indicator = 0x7f080184;
    /**
     * This is the last blank final. It receives 0x7f080185 in the static block, between
     * mtrl_tabs_default_indicator at 0x7f080184 and notification_action_background at 0x7f080186.
     */
    public static final int navigation_empty_icon;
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
     * There is a wide gap before this field, from 0x7f080191 to 0x7f08022c.
     */
    public static final int test_custom_background = 0x7f08022c;
    public static final int tooltip_frame_dark = 0x7f08022e;
    /**
     * This field has the largest value in the class, 0x7f08022f.
     */
    public static final int tooltip_frame_light = 0x7f08022f;

    // Assigned at class initialization so these values are not inlined as compile-time constants.
    static {
        // The block runs once, when the class is initialized. Reading any of these eight
        // non-constant fields from another class triggers that initialization first, so a reader
        // never sees the default value 0. Reading a field with an inline initializer does not
        // initialize the class, because its value is already copied into the reader. Each
        // assignment here pairs with exactly one blank final declared above.
        design_password_eye = 0x7f0800a0;
        material_ic_calendar_black_24dp = 0x7f080170;
        material_ic_edit_black_24dp = 0x7f080172;
        mtrl_dropdown_arrow = 0x7f08017c;
        mtrl_ic_arrow_drop_down = 0x7f08017d;
        mtrl_ic_cancel = 0x7f08017f;
        mtrl_navigation_bar_item_background = 0x7f080181;
        navigation_empty_icon = 0x7f080185;
    }

    /**
     * The constructor is private, and with the final class this means no instance can be created
     * and no subclass can exist. All access goes through the static fields.
     */
    private R$drawable() {
    }
}
