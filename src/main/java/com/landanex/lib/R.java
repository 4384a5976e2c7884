package com.landanex.lib;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.BoolRes;
import androidx.annotation.DrawableRes;

public final class R {
    private R() {
    }

    public static final class animator{
        public static final int design_appbar_state_list_animator = 2130837505;
        public static final int design_fab_hide_motion_spec = 2130837506;
        public static final int design_fab_show_motion_spec = 2130837507;
        @AnimatorRes
        public static final int fragment_close_enter = 2130837508;
        @AnimatorRes
        public static final int fragment_close_exit = 2130837509;
        @AnimatorRes
        public static final int fragment_fade_enter = 2130837510;
        @AnimatorRes
        public static final int fragment_fade_exit = 2130837511;
        @AnimatorRes
        public static final int fragment_open_enter = 2130837512;
        @AnimatorRes
        public static final int fragment_open_exit = 2130837513;
        public static final int linear_indeterminate_line1_head_interpolator = 2130837514;
        public static final int linear_indeterminate_line1_tail_interpolator = 2130837515;
        public static final int linear_indeterminate_line2_head_interpolator = 2130837516;
        public static final int linear_indeterminate_line2_tail_interpolator = 2130837517;
        public static final int m3_btn_elevated_btn_state_list_anim = 2130837518;
        public static final int m3_btn_state_list_anim = 2130837519;
        public static final int m3_card_elevated_state_list_anim = 2130837520;
        public static final int m3_card_state_list_anim = 2130837521;
        public static final int m3_chip_state_list_anim = 2130837522;
        public static final int m3_elevated_chip_state_list_anim = 2130837523;
        public static final int mtrl_btn_state_list_anim = 2130837524;
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837525;
        public static final int mtrl_card_state_list_anim = 2130837526;
        public static final int mtrl_chip_state_list_anim = 2130837527;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837528;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837529;
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837530;
        public static final int mtrl_extended_fab_show_motion_spec = 2130837531;
        public static final int mtrl_extended_fab_state_list_animator = 2130837532;
        public static final int mtrl_fab_hide_motion_spec = 2130837533;
        public static final int mtrl_fab_show_motion_spec = 2130837534;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837535;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837536;
    }

    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 2130771968;
        @AnimRes
        public static final int abc_fade_out = 2130771969;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        @AnimRes
        public static final int abc_popup_enter = 2130771971;
        @AnimRes
        public static final int abc_popup_exit = 2130771972;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        @AnimRes
        public static final int abc_slide_in_bottom = 2130771974;
        @AnimRes
        public static final int abc_slide_in_top = 2130771975;
        @AnimRes
        public static final int abc_slide_out_bottom = 2130771976;
        @AnimRes
        public static final int abc_slide_out_top = 2130771977;
        @AnimRes
        public static final int abc_tooltip_enter = 2130771978;
        @AnimRes
        public static final int abc_tooltip_exit = 2130771979;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 2130772006;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 2130772007;
        @AnimRes
        public static final int design_snackbar_in = 2130772008;
        @AnimRes
        public static final int design_snackbar_out = 2130772009;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 2130772033;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 2130772035;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 2130772036;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 2130772037;
        @AnimRes
        public static final int ps_anim_album_dismiss = 2130772038;
        @AnimRes
        public static final int ps_anim_album_show = 2130772039;
        @AnimRes
        public static final int ps_anim_alpha_enter = 2130772040;
        @AnimRes
        public static final int ps_anim_alpha_exit = 2130772041;
        @AnimRes
        public static final int ps_anim_anticipate_interpolator = 2130772042;
        @AnimRes
        public static final int ps_anim_down_out = 2130772043;
        @AnimRes
        public static final int ps_anim_enter = 2130772044;
        @AnimRes
        public static final int ps_anim_exit = 2130772045;
        @AnimRes
        public static final int ps_anim_fade_in = 2130772046;
        @AnimRes
        public static final int ps_anim_fade_out = 2130772047;
        @AnimRes
        public static final int ps_anim_fall_enter = 2130772048;
        @AnimRes
        public static final int ps_anim_layout_fall_enter = 2130772049;
        @AnimRes
        public static final int ps_anim_modal_in = 2130772050;
        @AnimRes
        public static final int ps_anim_modal_out = 2130772051;
        @AnimRes
        public static final int ps_anim_overshoot_interpolator = 2130772052;
        @AnimRes
        public static final int ps_anim_up_in = 2130772053;
    }

    public static final class array {
        @ArrayRes
        public static final int refresh_colors = 2130903048;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        @BoolRes
        public static final int m3_sys_typescale_body_large_text_all_caps = 2131034114;
        @BoolRes
        public static final int m3_sys_typescale_body_medium_text_all_caps = 2131034115;
        @BoolRes
        public static final int m3_sys_typescale_body_small_text_all_caps = 2131034116;
        @BoolRes
        public static final int m3_sys_typescale_display_large_text_all_caps = 2131034117;
        @BoolRes
        public static final int m3_sys_typescale_display_medium_text_all_caps = 2131034118;
        @BoolRes
        public static final int m3_sys_typescale_display_small_text_all_caps = 2131034119;
        @BoolRes
        public static final int m3_sys_typescale_headline_large_text_all_caps = 2131034120;
        @BoolRes
        public static final int m3_sys_typescale_headline_medium_text_all_caps = 2131034121;
        @BoolRes
        public static final int m3_sys_typescale_headline_small_text_all_caps = 2131034122;
        @BoolRes
        public static final int m3_sys_typescale_label_large_text_all_caps = 2131034123;
        @BoolRes
        public static final int m3_sys_typescale_label_medium_text_all_caps = 2131034124;
        @BoolRes
        public static final int m3_sys_typescale_label_small_text_all_caps = 2131034125;
        @BoolRes
        public static final int m3_sys_typescale_title_large_text_all_caps = 2131034126;
        @BoolRes
        public static final int m3_sys_typescale_title_medium_text_all_caps = 2131034127;
        @BoolRes
        public static final int m3_sys_typescale_title_small_text_all_caps = 2131034128;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131034129;
    }

    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131230728;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131230729;
        @DrawableRes
        public static final int abc_btn_check_material = 2131230730;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 2131230731;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131230734;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131230735;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131230736;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 2131230737;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131230742;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131230743;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
        @DrawableRes
        public static final int abc_control_background_material = 2131230745;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131230746;
        @DrawableRes
        public static final int abc_edit_text_material = 2131230747;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131230748;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131230750;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131230752;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131230755;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131230759;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131230760;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131230761;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131230762;
        @DrawableRes
        public static final int abc_list_divider_material = 2131230763;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131230764;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131230765;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131230766;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131230767;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131230768;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131230770;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131230771;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131230772;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131230773;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131230774;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131230776;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131230777;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131230778;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131230779;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131230785;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131230786;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131230787;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131230788;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131230789;
        @DrawableRes
        public static final int abc_star_black_48dp = 2131230790;
        @DrawableRes
        public static final int abc_star_half_black_48dp = 2131230791;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131230792;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131230794;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131230796;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl = 2131230797;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl = 2131230798;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl = 2131230799;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131230801;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131230804;
        @DrawableRes
        public static final int abc_vector_test = 2131230805;
        @DrawableRes
        public static final int avd_hide_password = 2131230819;
        @DrawableRes
        public static final int avd_show_password = 2131230820;
        @DrawableRes
        public static final int bg_toast_loading = 2131230940;
        @DrawableRes
        public static final int bg_white = 2131230941;
        @DrawableRes
        public static final int bga_adapter_divider_shape = 2131230942;
        @DrawableRes
        public static final int bga_adapter_white_gray = 2131230943;
        @DrawableRes
        public static final int brvah_sample_footer_loading = 2131230946;
        @DrawableRes
        public static final int brvah_sample_footer_loading_progress = 2131230947;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 2131230948;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230949;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 2131230950;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230951;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 2131230952;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230953;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 2131230954;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230955;
        @DrawableRes
        public static final int close_icon = 2131230966;
        @DrawableRes
        public static final int close_icon_white = 2131230967;
        @DrawableRes
        public static final int design_fab_background = 2131230971;
        @DrawableRes
        public static final int design_ic_visibility = 2131230972;
        @DrawableRes
        public static final int design_ic_visibility_off = 2131230973;
        @DrawableRes
        public static final int design_password_eye = 2131230974;
        @DrawableRes
        public static final int design_snackbar_background = 2131230975;
        @DrawableRes
        public static final int graybg = 2131230999;
        @DrawableRes
        public static final int ic_clock_black_24dp = 2131231005;
        @DrawableRes
        public static final int ic_keyboard_black_24dp = 2131231012;
        @DrawableRes
        public static final int ic_m3_chip_check = 2131231017;
        @DrawableRes
        public static final int ic_m3_chip_checked_circle = 2131231018;
        @DrawableRes
        public static final int ic_m3_chip_close = 2131231019;
        @DrawableRes
        public static final int ic_mtrl_checked_circle = 2131231023;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 2131231024;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 2131231025;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 2131231026;
        @DrawableRes
        public static final int image_bg = 2131231043;
        @DrawableRes
        public static final int item_bg = 2131231045;
        @DrawableRes
        public static final int jsonviewer_minus = 2131231056;
        @DrawableRes
        public static final int jsonviewer_plus = 2131231057;
        @DrawableRes
        public static final int kit_toast_bg = 2131231059;
        @DrawableRes
        public static final int loading_anim = 2131231270;
        @DrawableRes
        public static final int m3_appbar_background = 2131231271;
        @DrawableRes
        public static final int m3_popupmenu_background_overlay = 2131231272;
        @DrawableRes
        public static final int m3_radiobutton_ripple = 2131231273;
        @DrawableRes
        public static final int m3_selection_control_ripple = 2131231274;
        @DrawableRes
        public static final int m3_tabs_background = 2131231275;
        @DrawableRes
        public static final int m3_tabs_line_indicator = 2131231276;
        @DrawableRes
        public static final int m3_tabs_rounded_line_indicator = 2131231277;
        @DrawableRes
        public static final int m3_tabs_transparent_background = 2131231278;
        @DrawableRes
        public static final int material_cursor_drawable = 2131231287;
        @DrawableRes
        public static final int material_ic_calendar_black_24dp = 2131231288;
        @DrawableRes
        public static final int material_ic_clear_black_24dp = 2131231289;
        @DrawableRes
        public static final int material_ic_edit_black_24dp = 2131231290;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231291;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231292;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231293;
        @DrawableRes
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231294;
        @DrawableRes
        public static final int material_ic_menu_arrow_down_black_24dp = 2131231295;
        @DrawableRes
        public static final int material_ic_menu_arrow_up_black_24dp = 2131231296;
        @DrawableRes
        public static final int mtrl_dialog_background = 2131231305;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 2131231306;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 2131231307;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 2131231308;
        @DrawableRes
        public static final int mtrl_ic_cancel = 2131231309;
        @DrawableRes
        public static final int mtrl_ic_error = 2131231310;
        @DrawableRes
        public static final int mtrl_navigation_bar_item_background = 2131231311;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 2131231312;
        @DrawableRes
        public static final int mtrl_popupmenu_background_overlay = 2131231313;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2131231314;
        @DrawableRes
        public static final int navigation_empty_icon = 2131231316;
        @DrawableRes
        public static final int notification_action_background = 2131231317;
        @DrawableRes
        public static final int notification_bg = 2131231318;
        @DrawableRes
        public static final int notification_bg_low = 2131231319;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131231320;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131231321;
        @DrawableRes
        public static final int notification_bg_normal = 2131231322;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131231323;
        @DrawableRes
        public static final int notification_icon_background = 2131231324;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131231325;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131231326;
        @DrawableRes
        public static final int notification_tile_bg = 2131231327;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131231328;
        @DrawableRes
        public static final int progress_bar_states = 2131231332;
        @DrawableRes
        public static final int ps_album_bg = 2131231333;
        @DrawableRes
        public static final int ps_anim_progress = 2131231334;
        @DrawableRes
        public static final int ps_audio_placeholder = 2131231335;
        @DrawableRes
        public static final int ps_btn_left_bottom_selector = 2131231336;
        @DrawableRes
        public static final int ps_btn_left_normal = 2131231337;
        @DrawableRes
        public static final int ps_btn_left_select = 2131231338;
        @DrawableRes
        public static final int ps_btn_right_bottom_selector = 2131231339;
        @DrawableRes
        public static final int ps_btn_right_normal = 2131231340;
        @DrawableRes
        public static final int ps_btn_right_select = 2131231341;
        @DrawableRes
        public static final int ps_btn_selector = 2131231342;
        @DrawableRes
        public static final int ps_cancel_default_bg = 2131231343;
        @DrawableRes
        public static final int ps_checkbox_selector = 2131231344;
        @DrawableRes
        public static final int ps_default_num_oval_normal = 2131231345;
        @DrawableRes
        public static final int ps_default_num_oval_selected = 2131231346;
        @DrawableRes
        public static final int ps_default_num_selector = 2131231347;
        @DrawableRes
        public static final int ps_dialog_loading_bg = 2131231348;
        @DrawableRes
        public static final int ps_dialog_shadow = 2131231349;
        @DrawableRes
        public static final int ps_gif_tag = 2131231350;
        @DrawableRes
        public static final int ps_ic_audio = 2131231351;
        @DrawableRes
        public static final int ps_ic_audio_placeholder = 2131231352;
        @DrawableRes
        public static final int ps_ic_audio_play = 2131231353;
        @DrawableRes
        public static final int ps_ic_audio_play_cover = 2131231354;
        @DrawableRes
        public static final int ps_ic_audio_stop = 2131231355;
        @DrawableRes
        public static final int ps_ic_back = 2131231356;
        @DrawableRes
        public static final int ps_ic_black_back = 2131231357;
        @DrawableRes
        public static final int ps_ic_camera = 2131231358;
        @DrawableRes
        public static final int ps_ic_default_arrow = 2131231359;
        @DrawableRes
        public static final int ps_ic_delete = 2131231360;
        @DrawableRes
        public static final int ps_ic_editor = 2131231361;
        @DrawableRes
        public static final int ps_ic_fast_play = 2131231362;
        @DrawableRes
        public static final int ps_ic_grey_arrow = 2131231363;
        @DrawableRes
        public static final int ps_ic_no_data = 2131231364;
        @DrawableRes
        public static final int ps_ic_normal = 2131231365;
        @DrawableRes
        public static final int ps_ic_normal_back = 2131231366;
        @DrawableRes
        public static final int ps_ic_placeholder = 2131231367;
        @DrawableRes
        public static final int ps_ic_preview_selected = 2131231368;
        @DrawableRes
        public static final int ps_ic_progress = 2131231369;
        @DrawableRes
        public static final int ps_ic_seek_bar_thumb = 2131231370;
        @DrawableRes
        public static final int ps_ic_selected = 2131231371;
        @DrawableRes
        public static final int ps_ic_shadow_bg = 2131231372;
        @DrawableRes
        public static final int ps_ic_slow_audio = 2131231373;
        @DrawableRes
        public static final int ps_ic_trans_1px = 2131231374;
        @DrawableRes
        public static final int ps_ic_video = 2131231375;
        @DrawableRes
        public static final int ps_ic_video_play = 2131231376;
        @DrawableRes
        public static final int ps_image_placeholder = 2131231377;
        @DrawableRes
        public static final int ps_item_select_bg = 2131231378;
        @DrawableRes
        public static final int ps_layer_progress = 2131231379;
        @DrawableRes
        public static final int ps_num_oval = 2131231380;
        @DrawableRes
        public static final int ps_orange_oval = 2131231381;
        @DrawableRes
        public static final int ps_original_checkbox = 2131231382;
        @DrawableRes
        public static final int ps_original_wechat_normal = 2131231383;
        @DrawableRes
        public static final int ps_original_wechat_selected = 2131231384;
        @DrawableRes
        public static final int ps_preview_checkbox_selector = 2131231385;
        @DrawableRes
        public static final int ps_preview_gallery_bg = 2131231386;
        @DrawableRes
        public static final int ps_preview_gallery_frame = 2131231387;
        @DrawableRes
        public static final int ps_seek_bar_thumb_normal = 2131231388;
        @DrawableRes
        public static final int ps_seek_bar_thumb_pressed = 2131231389;
        @DrawableRes
        public static final int ps_select_complete_bg = 2131231390;
        @DrawableRes
        public static final int ps_select_complete_normal_bg = 2131231391;
        @DrawableRes
        public static final int ps_transparent_space = 2131231392;
        @DrawableRes
        public static final int ps_view_normal = 2131231393;
        @DrawableRes
        public static final int ps_view_press = 2131231394;
        @DrawableRes
        public static final int ptr_rotate_arrow = 2131231395;
        @DrawableRes
        public static final int ripple_item_select = 2131231397;
        @DrawableRes
        public static final int shape_view_placeholder = 2131231406;
        @DrawableRes
        public static final int svg_return_left = 2131231413;
        @DrawableRes
        public static final int test_custom_background = 2131231423;
        @DrawableRes
        public static final int test_level_drawable = 2131231424;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131231427;
        @DrawableRes
        public static final int tooltip_frame_light = 2131231428;
        @DrawableRes
        public static final int update_white = 2131231450;
        @DrawableRes
        public static final int utils_toast_bg = 2131231453;
        @DrawableRes
        public static final int version_custom_bg = 2131231454;
        @DrawableRes
        public static final int version_progressbar = 2131231455;
        @DrawableRes
        public static final int version_shape_corner = 2131231456;
    }
}
