/*
 * Maps string names to fixed int identifiers, one public static final int per name, for code that
 * looks text up by number. As with the drawable table, each field is a compile-time constant that
 * is inlined into the classes that read it, so a changed value needs those readers recompiled. All
 * values share the high 16 bits 0x7f11 and rise in the alphabetical order of the names, with
 * unused runs between some blocks.
 */
package app.resources;

/**
 * A final class holding only int constants. Its low 16 bits start at zero, not at six as in the
 * drawable table.
 */
public final class StringIds {

    /**
     * 0x7f110000 is 2131820544 in decimal (127 * 16777216 + 17 * 65536). Every string value here
     * is greater than every drawable value, because 0x7f11 exceeds 0x7f07 in the high bits.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * 0x7f11001b and 0x7f11001c belong to no constant here, so the step from the previous field is
     * three.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f11001d;
    public static final int bottom_sheet_behavior = 0x7f11001e;
    public static final int character_counter_content_description = 0x7f11001f;
    public static final int character_counter_overflowed_content_description = 0x7f110020;
    public static final int character_counter_pattern = 0x7f110021;
    public static final int chip_text = 0x7f110022;
    public static final int clear_text_end_icon_content_description = 0x7f110023;
    /**
     * The value jumps from 0x7f110023 to 0x7f110028, and the four values in between are unused
     * here.
     */
    public static final int error_icon_content_description = 0x7f110028;
    public static final int exposed_dropdown_menu_content_description = 0x7f110029;
    public static final int fab_transformation_scrim_behavior = 0x7f11002a;
    public static final int fab_transformation_sheet_behavior = 0x7f11002b;
    /**
     * The step from 0x7f11002b to 0x7f110031 skips five values. From here to
     * mtrl_picker_toggle_to_year_selection the values rise by one each time, 40 constants in a
     * row.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110031;
    public static final int icon_content_description = 0x7f110032;
    public static final int item_view_role_description = 0x7f110033;
    public static final int material_slider_range_end = 0x7f110034;
    public static final int material_slider_range_start = 0x7f110035;
    public static final int mtrl_badge_numberless_content_description = 0x7f110036;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110037;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110038;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110039;
    public static final int mtrl_picker_a11y_next_month = 0x7f11003a;
    public static final int mtrl_picker_a11y_prev_month = 0x7f11003b;
    public static final int mtrl_picker_announce_current_selection = 0x7f11003c;
    public static final int mtrl_picker_cancel = 0x7f11003d;
    public static final int mtrl_picker_confirm = 0x7f11003e;
    public static final int mtrl_picker_date_header_selected = 0x7f11003f;
    public static final int mtrl_picker_date_header_title = 0x7f110040;
    public static final int mtrl_picker_date_header_unselected = 0x7f110041;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110042;
    public static final int mtrl_picker_invalid_format = 0x7f110043;
    public static final int mtrl_picker_invalid_format_example = 0x7f110044;
    public static final int mtrl_picker_invalid_format_use = 0x7f110045;
    public static final int mtrl_picker_invalid_range = 0x7f110046;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f110047;
    public static final int mtrl_picker_out_of_range = 0x7f110048;
    /**
     * "only_end" sorts before "only_start", so the end variant gets the lower value, 0x49 against
     * 0x4a.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110049;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11004a;
    public static final int mtrl_picker_range_header_selected = 0x7f11004b;
    public static final int mtrl_picker_range_header_title = 0x7f11004c;
    public static final int mtrl_picker_range_header_unselected = 0x7f11004d;
    public static final int mtrl_picker_save = 0x7f11004e;
    public static final int mtrl_picker_text_input_date_hint = 0x7f11004f;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110050;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110051;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110052;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110053;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110054;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110055;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110056;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110057;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110058;
    /**
     * This skips 0x7f110059 through 0x7f110061, nine values, the widest gap in this class.
     */
    public static final int password_toggle_content_description = 0x7f110062;
    public static final int path_password_eye = 0x7f110063;
    public static final int path_password_eye_mask_strike_through = 0x7f110064;
    public static final int path_password_eye_mask_visible = 0x7f110065;
    public static final int path_password_strike_through = 0x7f110066;
    /**
     * This is an eight-value jump from 0x7f110066. The last two constants, 0x6f and 0x70, close
     * the table, and the highest value is 0x7f110070, or 2131820656 in decimal.
     */
    public static final int search_menu_title = 0x7f11006f;
    public static final int status_bar_notification_info_overflow = 0x7f110070;
}
