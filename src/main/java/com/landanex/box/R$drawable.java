/*
 * Maps each drawable name to a fixed int, so other code can use the name in place of a raw number.
 * The class has no methods and no instance state. Every member is a public static final int set by
 * a hex literal. The values rise by exactly one from each field to the next, from 0x7f080007 to
 * 0x7f0802ea, with no gaps and no repeats. Field order, and so value order, follows the string
 * order of the names, so a name's place in the list fixes its number.
 */
package com.landanex.box;

/**
 * Being final, with only static members, the class cannot be subclassed and holds no per-instance
 * data. With no constructor written, Java supplies a public no-argument one. The '$' is a legal
 * identifier character in Java, so R$drawable is an ordinary top-level class name here, and source
 * that refers to it must spell it exactly that way.
 */
public final class R$drawable {
  /**
   * Each field is a compile-time constant. Java copies the value into every class that reads it
   * when that class is compiled, and the value can serve as a switch case label. A number changed
   * here reaches another class only after that class is recompiled; a class built earlier keeps
   * the old number. In decimal this first value is 2131230727: 0x7f000000 = 2130706432, plus
   * 0x80000 = 524288, plus 7.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  /**
   * The step of exactly one from the field above (0x7f080007 to 0x7f080008) is the rule the whole
   * table keeps. Because no two fields share a value, these ints can be compared with == or used
   * as map keys without two names colliding.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  /**
   * Numeric suffixes here sort as strings. _000 (0x7f08000c) comes before _015 (0x7f08000d), and
   * because both suffixes have the same width with leading zeros, string order and numeric order
   * agree.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  /**
   * The five-digit suffixes 00001 and 00012 share their first three characters; the fourth, '0'
   * against '1', decides the order, giving 0x7f080014 and 0x7f080015.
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
  
  /**
   * The four selector names from here to abc_list_selector_holo_light sort by their middle word
   * first ("background_transition", then "disabled", then "holo"), and only then by _dark before
   * _light. That gives 0x7f080031 through 0x7f080036 in that order.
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
  
  /**
   * The pair _000 and _005 takes 0x7f08003d and 0x7f08003e. It sits after
   * abc_scrubber_control_off_mtrl_alpha (0x7f08003c) because "to" sorts after "off" at the first
   * differing letter, 't' against 'o'.
   */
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
   * abc_star_black_48dp (0x7f080046) precedes abc_star_half_black_48dp (0x7f080047) because 'b'
   * sorts before 'h'. The shared "black_48dp" tail plays no part in the ordering.
   */
  public static final int abc_star_black_48dp = 0x7f080046;
  
  public static final int abc_star_half_black_48dp = 0x7f080047;
  
  public static final int abc_switch_thumb_material = 0x7f080048;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  
  public static final int abc_tab_indicator_material = 0x7f08004a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_text_cursor_material = 0x7f08004c;
  
  /**
   * The three handle names end in left, middle and right, and sort in that order ('l' < 'm' <
   * 'r'), taking 0x7f08004d, 0x7f08004e and 0x7f08004f.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_material = 0x7f080054;
  
  /**
   * This field closes the run of names that begin with abc_. From 0x7f080007 to 0x7f080055 that is
   * 0x55 − 0x07 + 1 = 79 consecutive values.
   */
  public static final int abc_vector_test = 0x7f080055;
  
  /**
   * Insertion example: a new name that sorts between abc_vector_test and alpha_bottom would take
   * 0x7f080056 if the order is kept. That pushes alpha_bottom to 0x7f080057 and every later field
   * up by one, so the last field would move from 0x7f0802ea to 0x7f0802eb. Any class compiled
   * against the old numbers would then hold values that belong to different names.
   */
  public static final int alpha_bottom = 0x7f080056;
  
  public static final int app_update_bg_button = 0x7f080057;
  
  public static final int app_update_bg_white_radius_6 = 0x7f080058;
  
  public static final int app_update_dialog_close = 0x7f080059;
  
  public static final int app_update_dialog_default = 0x7f08005a;
  
  /**
   * A bare name sorts before the same name with a suffix appended. So applogo_bg gets 0x7f08005b
   * and applogo_bg2 the next value, 0x7f08005c.
   */
  public static final int applogo_bg = 0x7f08005b;
  
  public static final int applogo_bg2 = 0x7f08005c;
  
  /**
   * The audio_ names group by their second word in string order: community
   * (0x7f08005d–0x7f080060), then input (0x7f080061), then play (0x7f080062), since 'c' < 'i' <
   * 'p'.
   */
  public static final int audio_community_bg_pop_record_voice = 0x7f08005d;
  
  public static final int audio_community_btn_chat_press_normal = 0x7f08005e;
  
  public static final int audio_community_btn_chat_press_say = 0x7f08005f;
  
  public static final int audio_community_chat_voice_play_anim_right = 0x7f080060;
  
  public static final int audio_input_bg_pop_record_voice = 0x7f080061;
  
  public static final int audio_play_anim = 0x7f080062;
  
  /**
   * avd_hide_password (0x7f080063) comes before avd_show_password (0x7f080064) because 'h' sorts
   * before 's'.
   */
  public static final int avd_hide_password = 0x7f080063;
  
  public static final int avd_show_password = 0x7f080064;
  
  /**
   * Short names sit wherever string order puts them. bar (0x7f080065) falls after
   * avd_show_password and before every bd_ name, because at the second character 'a' sorts before
   * 'd'.
   */
  public static final int bar = 0x7f080065;
  
  /**
   * The bd_ run starts here at 0x7f080066 and ends at bd_rsp_small_red_heart, 0x7f0800c7: 0xc7 −
   * 0x66 + 1 = 98 values in a row.
   */
  public static final int bd_bg_app_icon = 0x7f080066;
  
  public static final int bd_bg_black_round_rectangle = 0x7f080067;
  
  public static final int bd_bg_blur_white = 0x7f080068;
  
  public static final int bd_bg_hot_recommendation = 0x7f080069;
  
  public static final int bd_bg_round_corner_blue = 0x7f08006a;
  
  public static final int bd_bg_square_round_corner_blue = 0x7f08006b;
  
  public static final int bd_ic_arrow_up = 0x7f08006c;
  
  public static final int bd_ic_black_arrow_left = 0x7f08006d;
  
  public static final int bd_ic_black_cross = 0x7f08006e;
  
  public static final int bd_ic_black_three_points = 0x7f08006f;
  
  public static final int bd_ic_blue_no_ad = 0x7f080070;
  
  public static final int bd_ic_fallback = 0x7f080071;
  
  public static final int bd_ic_fallback_gray = 0x7f080072;
  
  public static final int bd_ic_gift_box = 0x7f080073;
  
  public static final int bd_ic_gift_ribbon = 0x7f080074;
  
  public static final int bd_ic_gold_star = 0x7f080075;
  
  public static final int bd_ic_gray_ad = 0x7f080076;
  
  public static final int bd_ic_gray_ad_logo = 0x7f080077;
  
  public static final int bd_ic_gray_bqt_logo = 0x7f080078;
  
  public static final int bd_ic_gray_complaints = 0x7f080079;
  
  /**
   * bd_ic_gray_cross (0x7f08007a) precedes its two longer forms, because a name that is a prefix
   * of another sorts first. The two longer forms then order by 'b' < 'w' as 0x7f08007b and
   * 0x7f08007c.
   */
  public static final int bd_ic_gray_cross = 0x7f08007a;
  
  public static final int bd_ic_gray_cross_black_round = 0x7f08007b;
  
  public static final int bd_ic_gray_cross_white_oval = 0x7f08007c;
  
  public static final int bd_ic_gray_left_quot = 0x7f08007d;
  
  public static final int bd_ic_gray_logo = 0x7f08007e;
  
  public static final int bd_ic_gray_low_quality = 0x7f08007f;
  
  public static final int bd_ic_gray_repeat = 0x7f080080;
  
  public static final int bd_ic_gray_right_quot = 0x7f080081;
  
  public static final int bd_ic_gray_star = 0x7f080082;
  
  public static final int bd_ic_gray_unlike = 0x7f080083;
  
  public static final int bd_ic_guide_circle = 0x7f080084;
  
  public static final int bd_ic_guide_finger = 0x7f080085;
  
  public static final int bd_ic_half_gold_star = 0x7f080086;
  
  public static final int bd_ic_light_gray_cross = 0x7f080087;
  
  public static final int bd_ic_orange_cross = 0x7f080088;
  
  public static final int bd_ic_slide_arrow_duplicate = 0x7f080089;
  
  public static final int bd_ic_slide_arrow_point = 0x7f08008a;
  
  public static final int bd_ic_stars = 0x7f08008b;
  
  public static final int bd_ic_twist_phone = 0x7f08008c;
  
  public static final int bd_ic_video_play = 0x7f08008d;
  
  public static final int bd_ic_white_ad_gray_bg = 0x7f08008e;
  
  public static final int bd_ic_white_ad_logo = 0x7f08008f;
  
  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f080090;
  
  public static final int bd_ic_white_answer_error = 0x7f080091;
  
  public static final int bd_ic_white_answer_right = 0x7f080092;
  
  public static final int bd_ic_white_apo = 0x7f080093;
  
  public static final int bd_ic_white_arrow_left = 0x7f080094;
  
  public static final int bd_ic_white_arrow_right = 0x7f080095;
  
  public static final int bd_ic_white_bqt_gray_bg = 0x7f080096;
  
  public static final int bd_ic_white_bqt_logo = 0x7f080097;
  
  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f080098;
  
  public static final int bd_ic_white_comments = 0x7f080099;
  
  public static final int bd_ic_white_cross = 0x7f08009a;
  
  public static final int bd_ic_white_cross_circle_shadow = 0x7f08009b;
  
  public static final int bd_ic_white_cross_dark_round = 0x7f08009c;
  
  public static final int bd_ic_white_cross_in_circle = 0x7f08009d;
  
  public static final int bd_ic_white_dl = 0x7f08009e;
  
  public static final int bd_ic_white_finger_shadow = 0x7f08009f;
  
  public static final int bd_ic_white_fullscreen_shrink = 0x7f0800a0;
  
  public static final int bd_ic_white_fullscreen_stretch = 0x7f0800a1;
  
  public static final int bd_ic_white_link = 0x7f0800a2;
  
  public static final int bd_ic_white_logo = 0x7f0800a3;
  
  public static final int bd_ic_white_logo_gray_bg = 0x7f0800a4;
  
  public static final int bd_ic_white_pause = 0x7f0800a5;
  
  public static final int bd_ic_white_pause_gray_round = 0x7f0800a6;
  
  public static final int bd_ic_white_play = 0x7f0800a7;
  
  public static final int bd_ic_white_replay = 0x7f0800a8;
  
  public static final int bd_ic_white_replay_gray_round = 0x7f0800a9;
  
  public static final int bd_ic_white_shake_gesture = 0x7f0800aa;
  
  /**
   * The speed suffixes compare as strings: 075 < 100 < 125 < 150 < 175 < 200. So the six values
   * 0x7f0800ab through 0x7f0800b0 also rise with the number in the name. Written without its
   * leading zero, 75 would sort after 200, since '7' ranks above '2'.
   */
  public static final int bd_ic_white_speed075 = 0x7f0800ab;
  
  public static final int bd_ic_white_speed100 = 0x7f0800ac;
  
  public static final int bd_ic_white_speed125 = 0x7f0800ad;
  
  public static final int bd_ic_white_speed150 = 0x7f0800ae;
  
  public static final int bd_ic_white_speed175 = 0x7f0800af;
  
  public static final int bd_ic_white_speed200 = 0x7f0800b0;
  
  public static final int bd_ic_white_three_points = 0x7f0800b1;
  
  public static final int bd_ic_white_voice = 0x7f0800b2;
  
  public static final int bd_ic_white_voice_mute = 0x7f0800b3;
  
  public static final int bd_ic_yellow_dl_black_bg = 0x7f0800b4;
  
  public static final int bd_ic_yellow_lp_black_bg = 0x7f0800b5;
  
  /**
   * The bd_ocr_ names run from 0x7f0800b6 to 0x7f0800c4, fifteen values. Within them,
   * take_photo_highlight, take_photo_normal and take_photo_selector take the last three because
   * 'h' < 'n' < 's'.
   */
  public static final int bd_ocr_cancel = 0x7f0800b6;
  
  public static final int bd_ocr_close = 0x7f0800b7;
  
  public static final int bd_ocr_confirm = 0x7f0800b8;
  
  public static final int bd_ocr_gallery = 0x7f0800b9;
  
  public static final int bd_ocr_hint_align_bank_card = 0x7f0800ba;
  
  public static final int bd_ocr_hint_align_id_card = 0x7f0800bb;
  
  public static final int bd_ocr_hint_align_id_card_back = 0x7f0800bc;
  
  public static final int bd_ocr_id_card_locator_back = 0x7f0800bd;
  
  public static final int bd_ocr_id_card_locator_front = 0x7f0800be;
  
  public static final int bd_ocr_light_off = 0x7f0800bf;
  
  public static final int bd_ocr_light_on = 0x7f0800c0;
  
  public static final int bd_ocr_rotate = 0x7f0800c1;
  
  public static final int bd_ocr_take_photo_highlight = 0x7f0800c2;
  
  public static final int bd_ocr_take_photo_normal = 0x7f0800c3;
  
  public static final int bd_ocr_take_photo_selector = 0x7f0800c4;
  
  public static final int bd_progress_bar_horizontal_blue = 0x7f0800c5;
  
  public static final int bd_rsp_big_red_heart = 0x7f0800c6;
  
  public static final int bd_rsp_small_red_heart = 0x7f0800c7;
  
  /**
   * '_' (0x5f) sorts below every lowercase letter. That is why all 22 bg_ names (0x7f0800c8 to
   * 0x7f0800dd) come before bga_adapter_divider_shape at 0x7f0800de, even though "bg" is their
   * common start.
   */
  public static final int bg_3d_fore = 0x7f0800c8;
  
  public static final int bg_3d_mid = 0x7f0800c9;
  
  public static final int bg_create_voice_room_btn = 0x7f0800ca;
  
  public static final int bg_day_news = 0x7f0800cb;
  
  public static final int bg_divider_vertical = 0x7f0800cc;
  
  /**
   * bg_edittext through bg_edittext6 take six consecutive values, 0x7f0800cd to 0x7f0800d2. The
   * bare name comes first and the single-digit suffixes follow in digit order.
   */
  public static final int bg_edittext = 0x7f0800cd;
  
  public static final int bg_edittext2 = 0x7f0800ce;
  
  public static final int bg_edittext3 = 0x7f0800cf;
  
  public static final int bg_edittext4 = 0x7f0800d0;
  
  public static final int bg_edittext5 = 0x7f0800d1;
  
  public static final int bg_edittext6 = 0x7f0800d2;
  
  public static final int bg_friend_circle_pop = 0x7f0800d3;
  
  public static final int bg_image_type = 0x7f0800d4;
  
  public static final int bg_image_type2 = 0x7f0800d5;
  
  public static final int bg_item_wenan = 0x7f0800d6;
  
  public static final int bg_live_guess_ansner = 0x7f0800d7;
  
  public static final int bg_lq_detail_ring_16a = 0x7f0800d8;
  
  public static final int bg_lq_detail_ring_8a = 0x7f0800d9;
  
  public static final int bg_pop = 0x7f0800da;
  
  public static final int bg_search_btn = 0x7f0800db;
  
  public static final int bg_toast_loading = 0x7f0800dc;
  
  public static final int bg_white = 0x7f0800dd;
  
  public static final int bga_adapter_divider_shape = 0x7f0800de;
  
  public static final int bga_adapter_white_gray = 0x7f0800df;
  
  /**
   * bird precedes birthdaybtn because at the fourth character 'd' (0x64) is below 't' (0x74). The
   * lengths of the two names play no part.
   */
  public static final int bird = 0x7f0800e0;
  
  public static final int birthdaybtn = 0x7f0800e1;
  
  public static final int brvah_sample_footer_loading = 0x7f0800e2;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f0800e3;
  
  /**
   * The eight btn_ names from here to btn_radio_on_to_off_mtrl_animation fill 0x7f0800e4 to
   * 0x7f0800eb. The checkbox forms come first ('c' < 'r'), and within each kind "checked" sorts
   * before "unchecked", or "off" before "on".
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800e4;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e5;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800e6;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e7;
  
  public static final int btn_radio_off_mtrl = 0x7f0800e8;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e9;
  
  public static final int btn_radio_on_mtrl = 0x7f0800ea;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800eb;
  
  public static final int btn_search_bg = 0x7f0800ec;
  
  public static final int bubble_left = 0x7f0800ed;
  
  public static final int bubble_right = 0x7f0800ee;
  
  /**
   * button_normal, button_pressed and button_selector take 0x7f0800ef, 0x7f0800f0 and 0x7f0800f1.
   * They follow bubble_right because "bu" then 't' outranks "bu" then 'b'.
   */
  public static final int button_normal = 0x7f0800ef;
  
  public static final int button_pressed = 0x7f0800f0;
  
  public static final int button_selector = 0x7f0800f1;
  
  /**
   * cb_01 (0x7f0800f2) sorts before cb_music_play (0x7f0800f3) because the digit '0' ranks below
   * every lowercase letter.
   */
  public static final int cb_01 = 0x7f0800f2;
  
  public static final int cb_music_play = 0x7f0800f3;
  
  public static final int circle = 0x7f0800f4;
  
  public static final int clear = 0x7f0800f5;
  
  /**
   * close_icon (0x7f0800f6) and close_icon_white (0x7f0800f7) are two separate entries. Code that
   * switches between them must name each constant; no value is derived from the other.
   */
  public static final int close_icon = 0x7f0800f6;
  
  public static final int close_icon_white = 0x7f0800f7;
  
  public static final int copy_text = 0x7f0800f8;
  
  public static final int default_avatar = 0x7f0800f9;
  
  public static final int default_edit_text_background = 0x7f0800fa;
  
  public static final int design_fab_background = 0x7f0800fb;
  
  public static final int design_ic_visibility = 0x7f0800fc;
  
  public static final int design_ic_visibility_off = 0x7f0800fd;
  
  public static final int design_password_eye = 0x7f0800fe;
  
  public static final int design_snackbar_background = 0x7f0800ff;
  
  public static final int disable_click = 0x7f080100;
  
  public static final int divider_vertical = 0x7f080101;
  
  public static final int eraser = 0x7f080102;
  
  public static final int fab_add = 0x7f080103;
  
  public static final int find_item_bg_color = 0x7f080104;
  
  public static final int find_tab_bg_color = 0x7f080105;
  
  public static final int gdt_ic_express_pause = 0x7f080106;
  
  public static final int gdt_ic_express_play = 0x7f080107;
  
  /**
   * String order puts the numbered shapes in an unexpected sequence. gradientshape (0x7f080108) is
   * followed by gradientshape1 (0x7f080109), then gradientshape11 through 15
   * (0x7f08010a–0x7f08010e), and only then gradientshape2 through 9. That is 0x116 − 0x108 + 1 =
   * 15 values.
   */
  public static final int gradientshape = 0x7f080108;
  
  public static final int gradientshape1 = 0x7f080109;
  
  public static final int gradientshape11 = 0x7f08010a;
  
  public static final int gradientshape12 = 0x7f08010b;
  
  public static final int gradientshape13 = 0x7f08010c;
  
  public static final int gradientshape14 = 0x7f08010d;
  
  public static final int gradientshape15 = 0x7f08010e;
  
  /**
   * gradientshape2 gets 0x7f08010f, six above gradientshape1, because the five names 11–15 sort
   * between them. Whether one of these names comes before another can only be read off the number,
   * not the digit in its name.
   */
  public static final int gradientshape2 = 0x7f08010f;
  
  public static final int gradientshape3 = 0x7f080110;
  
  public static final int gradientshape4 = 0x7f080111;
  
  public static final int gradientshape5 = 0x7f080112;
  
  public static final int gradientshape6 = 0x7f080113;
  
  public static final int gradientshape7 = 0x7f080114;
  
  public static final int gradientshape8 = 0x7f080115;
  
  public static final int gradientshape9 = 0x7f080116;
  
  public static final int graybg = 0x7f080117;
  
  public static final int guoqing_touxiang = 0x7f080118;
  
  public static final int ic_cache_white_20dp = 0x7f080119;
  
  /**
   * ic_clear, ic_clear_disable and ic_clear_selected take 0x7f08011a, 0x7f08011b and 0x7f08011c.
   * The same bare, _disable, _selected triple appears for ic_eraser, ic_pen, ic_redo and ic_undo,
   * each as three consecutive values, because 'd' < 's'.
   */
  public static final int ic_clear = 0x7f08011a;
  
  public static final int ic_clear_disable = 0x7f08011b;
  
  public static final int ic_clear_selected = 0x7f08011c;
  
  public static final int ic_clock_black_24dp = 0x7f08011d;
  
  public static final int ic_eraser = 0x7f08011e;
  
  public static final int ic_eraser_disable = 0x7f08011f;
  
  public static final int ic_eraser_selected = 0x7f080120;
  
  public static final int ic_favorite_border_black_20dp = 0x7f080121;
  
  public static final int ic_hot = 0x7f080122;
  
  public static final int ic_icon_search = 0x7f080123;
  
  public static final int ic_keyboard_black_24dp = 0x7f080124;
  
  /**
   * ic_launcher_background (0x7f080125) and ic_launcher_foreground (0x7f080126) are adjacent,
   * since 'b' < 'f' decides their order.
   */
  public static final int ic_launcher_background = 0x7f080125;
  
  public static final int ic_launcher_foreground = 0x7f080126;
  
  public static final int ic_layers_white_30dp = 0x7f080127;
  
  public static final int ic_lq_detail_play = 0x7f080128;
  
  /**
   * The ic_m3_chip_ names sort ahead of ic_menu_black (0x7f08012c) because the digit '3' (0x33) is
   * below 'e' (0x65). Digits rank below all lowercase letters in this ordering.
   */
  public static final int ic_m3_chip_check = 0x7f080129;
  
  public static final int ic_m3_chip_checked_circle = 0x7f08012a;
  
  public static final int ic_m3_chip_close = 0x7f08012b;
  
  public static final int ic_menu_black = 0x7f08012c;
  
  public static final int ic_menu_white = 0x7f08012d;
  
  public static final int ic_mini = 0x7f08012e;
  
  public static final int ic_mtrl_checked_circle = 0x7f08012f;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080130;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080131;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080132;
  
  public static final int ic_news_icon = 0x7f080133;
  
  /**
   * ic_pen is 0x7f080134, while the separate field pen further down is 0x7f080263. The two names
   * share a word but not a value, and neither is computed from the other.
   */
  public static final int ic_pen = 0x7f080134;
  
  public static final int ic_pen_disable = 0x7f080135;
  
  public static final int ic_pen_selected = 0x7f080136;
  
  public static final int ic_pull_down_white_30dp = 0x7f080137;
  
  public static final int ic_redo = 0x7f080138;
  
  public static final int ic_redo_disable = 0x7f080139;
  
  public static final int ic_redo_selected = 0x7f08013a;
  
  public static final int ic_scan_icon = 0x7f08013b;
  
  public static final int ic_share_white_20dp = 0x7f08013c;
  
  public static final int ic_stat_bd_notif_download = 0x7f08013d;
  
  public static final int ic_swipe_indicator_white_18dp = 0x7f08013e;
  
  public static final int ic_undo = 0x7f08013f;
  
  public static final int ic_undo_disable = 0x7f080140;
  
  public static final int ic_undo_selected = 0x7f080141;
  
  /**
   * icon_action_query (0x7f080142) follows every ic_ name because, at the third character, '_'
   * (0x5f) ranks below 'o' (0x6f).
   */
  public static final int icon_action_query = 0x7f080142;
  
  public static final int image_bg = 0x7f080143;
  
  public static final int input_edit_bg = 0x7f080144;
  
  public static final int item_bg = 0x7f080145;
  
  public static final int item_collect = 0x7f080146;
  
  public static final int item_copy = 0x7f080147;
  
  public static final int item_fresh = 0x7f080148;
  
  public static final int item_fun_bg = 0x7f080149;
  
  public static final int item_fun_bg2 = 0x7f08014a;
  
  public static final int item_grid_shape = 0x7f08014b;
  
  public static final int item_list_home_adapter_bg = 0x7f08014c;
  
  public static final int item_list_search_adapterbg = 0x7f08014d;
  
  public static final int item_openbrower = 0x7f08014e;
  
  public static final int item_share = 0x7f08014f;
  
  /**
   * jsonviewer_minus (0x7f080150) and jsonviewer_plus (0x7f080151) are ordered by 'm' < 'p'. Code
   * that toggles between them needs both constants, since one value is not derived from the other.
   */
  public static final int jsonviewer_minus = 0x7f080150;
  
  public static final int jsonviewer_plus = 0x7f080151;
  
  public static final int jump_permission_setting_dialog_bg = 0x7f080152;
  
  public static final int kit_toast_bg = 0x7f080153;
  
  /**
   * The ksad_ run starts here at 0x7f080154 and ends at ksad_web_tip_bar_close_button, 0x7f080222:
   * 0x222 − 0x154 + 1 = 207 values, the largest single prefix group in the table.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f080154;
  
  public static final int ksad_ad_dislike_gray = 0x7f080155;
  
  public static final int ksad_ad_hand = 0x7f080156;
  
  public static final int ksad_ad_icon = 0x7f080157;
  
  public static final int ksad_ad_live_end = 0x7f080158;
  
  public static final int ksad_api_default_app_icon = 0x7f080159;
  
  public static final int ksad_arrow_left = 0x7f08015a;
  
  public static final int ksad_author_icon_bg = 0x7f08015b;
  
  public static final int ksad_button_bg = 0x7f08015c;
  
  public static final int ksad_click_wave_bg = 0x7f08015d;
  
  public static final int ksad_close_bg = 0x7f08015e;
  
  public static final int ksad_compliance_view_bg = 0x7f08015f;
  
  public static final int ksad_compliance_white_bg = 0x7f080160;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f080161;
  
  public static final int ksad_coupon_dialog_bg = 0x7f080162;
  
  public static final int ksad_default_app_icon = 0x7f080163;
  
  public static final int ksad_download_progress_mask_bg = 0x7f080164;
  
  public static final int ksad_draw_bottom_bg = 0x7f080165;
  
  public static final int ksad_draw_card_close = 0x7f080166;
  
  public static final int ksad_draw_card_white_bg = 0x7f080167;
  
  public static final int ksad_draw_concert_light_bg = 0x7f080168;
  
  public static final int ksad_draw_convert_light_press = 0x7f080169;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f08016a;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f08016b;
  
  public static final int ksad_draw_download_progress = 0x7f08016c;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f08016d;
  
  public static final int ksad_feed_download_progress = 0x7f08016e;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f08016f;
  
  public static final int ksad_feed_immerse_video_bg = 0x7f080170;
  
  public static final int ksad_feed_shake_bg = 0x7f080171;
  
  public static final int ksad_feed_webview_bg = 0x7f080172;
  
  public static final int ksad_ic_arrow_right = 0x7f080173;
  
  public static final int ksad_ic_arrow_right_main_color = 0x7f080174;
  
  public static final int ksad_ic_clock = 0x7f080175;
  
  public static final int ksad_ic_clock_grey = 0x7f080176;
  
  public static final int ksad_ic_default_user_avatar = 0x7f080177;
  
  public static final int ksad_ic_fire = 0x7f080178;
  
  public static final int ksad_ic_reflux_recommend = 0x7f080179;
  
  public static final int ksad_ic_rotate_line = 0x7f08017a;
  
  public static final int ksad_ic_rotate_phone = 0x7f08017b;
  
  public static final int ksad_ic_shake_hand = 0x7f08017c;
  
  public static final int ksad_ic_shake_phone = 0x7f08017d;
  
  public static final int ksad_icon_auto_close = 0x7f08017e;
  
  public static final int ksad_image_player_sweep1 = 0x7f08017f;
  
  public static final int ksad_image_player_sweep2 = 0x7f080180;
  
  public static final int ksad_install_dialog_bg = 0x7f080181;
  
  public static final int ksad_install_tips_bg = 0x7f080182;
  
  public static final int ksad_install_tips_bottom_bg = 0x7f080183;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f080184;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080185;
  
  public static final int ksad_install_tips_ic_close = 0x7f080186;
  
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080187;
  
  public static final int ksad_interstitial_btn_bg = 0x7f080188;
  
  public static final int ksad_interstitial_btn_voice = 0x7f080189;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f08018a;
  
  public static final int ksad_interstitial_close = 0x7f08018b;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08018c;
  
  public static final int ksad_interstitial_left_arrow = 0x7f08018d;
  
  public static final int ksad_interstitial_left_slide_bg = 0x7f08018e;
  
  public static final int ksad_interstitial_mute = 0x7f08018f;
  
  public static final int ksad_interstitial_playable_timer_bg = 0x7f080190;
  
  public static final int ksad_interstitial_right_arrow = 0x7f080191;
  
  public static final int ksad_interstitial_right_slide_bg = 0x7f080192;
  
  public static final int ksad_interstitial_toast_bg = 0x7f080193;
  
  public static final int ksad_interstitial_toast_logo = 0x7f080194;
  
  public static final int ksad_interstitial_unmute = 0x7f080195;
  
  public static final int ksad_interstitial_video_play = 0x7f080196;
  
  public static final int ksad_jinniu_light_sweep = 0x7f080197;
  
  /**
   * The doubled prefix is part of the name as written. It places these three fields after
   * ksad_jinniu_light_sweep, since 'k' > 'j', at 0x7f080198 to 0x7f08019a.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080198;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080199;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f08019a;
  
  public static final int ksad_live_icon_corner_badge_bg = 0x7f08019b;
  
  public static final int ksad_live_top_back = 0x7f08019c;
  
  public static final int ksad_logo_bg_big_radius = 0x7f08019d;
  
  public static final int ksad_logo_gray = 0x7f08019e;
  
  public static final int ksad_logo_white = 0x7f08019f;
  
  public static final int ksad_main_color_card_bg = 0x7f0801a0;
  
  public static final int ksad_message_toast_2_bg = 0x7f0801a1;
  
  public static final int ksad_message_toast_bg = 0x7f0801a2;
  
  public static final int ksad_native_video_duration_bg = 0x7f0801a3;
  
  public static final int ksad_navi_back_selector = 0x7f0801a4;
  
  public static final int ksad_navi_close_selector = 0x7f0801a5;
  
  /**
   * Each bare name is followed directly by its _pressed form: ksad_navigation_back 0x7f0801a6,
   * back_pressed 0x7f0801a7, close 0x7f0801a8, close_pressed 0x7f0801a9. A name sorts just before
   * any longer name it is a prefix of.
   */
  public static final int ksad_navigation_back = 0x7f0801a6;
  
  public static final int ksad_navigation_back_pressed = 0x7f0801a7;
  
  public static final int ksad_navigation_close = 0x7f0801a8;
  
  public static final int ksad_navigation_close_pressed = 0x7f0801a9;
  
  public static final int ksad_notification_control_btn_bg_checked = 0x7f0801aa;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0801ab;
  
  public static final int ksad_notification_default_icon = 0x7f0801ac;
  
  public static final int ksad_notification_install_bg = 0x7f0801ad;
  
  public static final int ksad_notification_progress = 0x7f0801ae;
  
  public static final int ksad_notification_small_icon = 0x7f0801af;
  
  public static final int ksad_page_close = 0x7f0801b0;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f0801b1;
  
  public static final int ksad_play_again_dialog_img = 0x7f0801b2;
  
  public static final int ksad_play_again_dialog_img_bg = 0x7f0801b3;
  
  public static final int ksad_playable_pre_tips_bg = 0x7f0801b4;
  
  public static final int ksad_reward_apk_stars_divider = 0x7f0801b5;
  
  public static final int ksad_reward_apk_tags_divider = 0x7f0801b6;
  
  public static final int ksad_reward_call_bg = 0x7f0801b7;
  
  public static final int ksad_reward_card_bg = 0x7f0801b8;
  
  public static final int ksad_reward_card_close = 0x7f0801b9;
  
  public static final int ksad_reward_card_tag_bg = 0x7f0801ba;
  
  public static final int ksad_reward_card_tag_white_bg = 0x7f0801bb;
  
  public static final int ksad_reward_deep_task_icon_bg = 0x7f0801bc;
  
  public static final int ksad_reward_deep_task_view_bg = 0x7f0801bd;
  
  public static final int ksad_reward_follow_add = 0x7f0801be;
  
  public static final int ksad_reward_follow_arrow_down = 0x7f0801bf;
  
  public static final int ksad_reward_gift = 0x7f0801c0;
  
  public static final int ksad_reward_install_btn_bg = 0x7f0801c1;
  
  public static final int ksad_reward_jinniu_close = 0x7f0801c2;
  
  public static final int ksad_reward_live_action_bottom_bg = 0x7f0801c3;
  
  public static final int ksad_reward_live_app_download_bg = 0x7f0801c4;
  
  public static final int ksad_reward_live_download_progress = 0x7f0801c5;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0801c6;
  
  public static final int ksad_reward_live_end_bottom_bg = 0x7f0801c7;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0801c8;
  
  public static final int ksad_reward_open_land_page_time_bg = 0x7f0801c9;
  
  public static final int ksad_reward_order_card_coupon_divider = 0x7f0801ca;
  
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0801cb;
  
  public static final int ksad_reward_origrin_live_button_bg = 0x7f0801cc;
  
  public static final int ksad_reward_preview_bottom_bg = 0x7f0801cd;
  
  public static final int ksad_reward_preview_close = 0x7f0801ce;
  
  public static final int ksad_reward_preview_top_gift = 0x7f0801cf;
  
  public static final int ksad_reward_preview_topbar_progress = 0x7f0801d0;
  
  public static final int ksad_reward_red_right_arrow = 0x7f0801d1;
  
  public static final int ksad_reward_reflux_recommand = 0x7f0801d2;
  
  public static final int ksad_reward_reflux_title_close = 0x7f0801d3;
  
  public static final int ksad_reward_step_big_icon_forground = 0x7f0801d4;
  
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0801d5;
  
  public static final int ksad_reward_step_icon_checked = 0x7f0801d6;
  
  public static final int ksad_reward_task_dialog_bg = 0x7f0801d7;
  
  public static final int ksad_sdk_logo = 0x7f0801d8;
  
  public static final int ksad_seconed_confirm_bg = 0x7f0801d9;
  
  public static final int ksad_seekbar_btn_slider = 0x7f0801da;
  
  public static final int ksad_seekbar_btn_slider_gray = 0x7f0801db;
  
  public static final int ksad_shake_center_bg = 0x7f0801dc;
  
  public static final int ksad_shake_layout_bg = 0x7f0801dd;
  
  public static final int ksad_shake_tips_bg = 0x7f0801de;
  
  public static final int ksad_shake_tips_icon_bg = 0x7f0801df;
  
  public static final int ksad_skip_view_bg = 0x7f0801e0;
  
  public static final int ksad_slide_hand = 0x7f0801e1;
  
  public static final int ksad_slide_hand_bg = 0x7f0801e2;
  
  public static final int ksad_splash_actionbar_bg = 0x7f0801e3;
  
  public static final int ksad_splash_bg_slide = 0x7f0801e4;
  
  public static final int ksad_splash_default_bgimg = 0x7f0801e5;
  
  public static final int ksad_splash_default_icon = 0x7f0801e6;
  
  public static final int ksad_splash_endcard_btn_bg = 0x7f0801e7;
  
  public static final int ksad_splash_endcard_close = 0x7f0801e8;
  
  public static final int ksad_splash_endcard_close_bg = 0x7f0801e9;
  
  public static final int ksad_splash_endcard_giftbox = 0x7f0801ea;
  
  public static final int ksad_splash_endcard_title = 0x7f0801eb;
  
  public static final int ksad_splash_float_white_bg = 0x7f0801ec;
  
  public static final int ksad_splash_hand = 0x7f0801ed;
  
  /**
   * The four two-letter suffixes sort lb, lt, rb, rt, which gives 0x7f0801ee to 0x7f0801f1 in that
   * order.
   */
  public static final int ksad_splash_hand_lb = 0x7f0801ee;
  
  public static final int ksad_splash_hand_lt = 0x7f0801ef;
  
  public static final int ksad_splash_hand_rb = 0x7f0801f0;
  
  public static final int ksad_splash_hand_rt = 0x7f0801f1;
  
  public static final int ksad_splash_logo = 0x7f0801f2;
  
  public static final int ksad_splash_logo_bg = 0x7f0801f3;
  
  /**
   * ksad_splash_mute (0x7f0801f4) and ksad_splash_unmute (0x7f0801f8) are not adjacent. side_bg
   * and sound_selector sort between them ('m' < 's' < 'u'), so the pairs cannot be reached from
   * one another by adding a fixed offset.
   */
  public static final int ksad_splash_mute = 0x7f0801f4;
  
  public static final int ksad_splash_mute_pressed = 0x7f0801f5;
  
  public static final int ksad_splash_side_bg = 0x7f0801f6;
  
  public static final int ksad_splash_sound_selector = 0x7f0801f7;
  
  public static final int ksad_splash_unmute = 0x7f0801f8;
  
  public static final int ksad_splash_unmute_pressed = 0x7f0801f9;
  
  public static final int ksad_splash_vplus_close = 0x7f0801fa;
  
  public static final int ksad_split_mini_video_close_btn = 0x7f0801fb;
  
  /**
   * ksad_star_checked, ksad_star_half and ksad_star_unchecked take 0x7f0801fc, 0x7f0801fd and
   * 0x7f0801fe, ordered 'c' < 'h' < 'u'.
   */
  public static final int ksad_star_checked = 0x7f0801fc;
  
  public static final int ksad_star_half = 0x7f0801fd;
  
  public static final int ksad_star_unchecked = 0x7f0801fe;
  
  public static final int ksad_tips_card_bg = 0x7f0801ff;
  
  public static final int ksad_toast_corner_bg = 0x7f080200;
  
  public static final int ksad_toast_text = 0x7f080201;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f080202;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f080203;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f080204;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f080205;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f080206;
  
  /**
   * The 12, 16 and 20 suffixes all have two digits, so string order matches numeric order here:
   * 0x7f080207, 0x7f080208, 0x7f080209.
   */
  public static final int ksad_video_app_12_bg = 0x7f080207;
  
  public static final int ksad_video_app_16_bg = 0x7f080208;
  
  public static final int ksad_video_app_20_bg = 0x7f080209;
  
  public static final int ksad_video_btn_bg = 0x7f08020a;
  
  public static final int ksad_video_closedialog_bg = 0x7f08020b;
  
  public static final int ksad_video_install_bg = 0x7f08020c;
  
  public static final int ksad_video_play_165 = 0x7f08020d;
  
  public static final int ksad_video_play_176 = 0x7f08020e;
  
  public static final int ksad_video_player_back_btn = 0x7f08020f;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080210;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f080211;
  
  public static final int ksad_video_player_pause_btn = 0x7f080212;
  
  public static final int ksad_video_player_pause_center = 0x7f080213;
  
  public static final int ksad_video_player_play_btn = 0x7f080214;
  
  public static final int ksad_video_progress = 0x7f080215;
  
  public static final int ksad_video_progress_normal = 0x7f080216;
  
  public static final int ksad_video_reward_deep_task_icon = 0x7f080217;
  
  public static final int ksad_video_reward_icon = 0x7f080218;
  
  public static final int ksad_video_skip_icon = 0x7f080219;
  
  /**
   * sound_close (0x7f08021a), sound_open (0x7f08021b) and sound_selector (0x7f08021c) are ordered
   * by 'c' < 'o' < 's'.
   */
  public static final int ksad_video_sound_close = 0x7f08021a;
  
  public static final int ksad_video_sound_open = 0x7f08021b;
  
  public static final int ksad_video_sound_selector = 0x7f08021c;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f08021d;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f08021e;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f08021f;
  
  public static final int ksad_web_reward_task_img = 0x7f080220;
  
  public static final int ksad_web_reward_task_text_bg = 0x7f080221;
  
  public static final int ksad_web_tip_bar_close_button = 0x7f080222;
  
  public static final int live_guess_bg = 0x7f080223;
  
  /**
   * live_loading_anim and live_loading_background (0x7f080224, 0x7f080225) come just before
   * loading_anim (0x7f080226). Names with the same ending words still land wherever their first
   * characters place them.
   */
  public static final int live_loading_anim = 0x7f080224;
  
  public static final int live_loading_background = 0x7f080225;
  
  public static final int loading_anim = 0x7f080226;
  
  /**
   * Names that begin with m3_ sort before main_ because '3' ranks below 'a'. The eight m3_ fields
   * fill 0x7f080227 to 0x7f08022e.
   */
  public static final int m3_appbar_background = 0x7f080227;
  
  public static final int m3_popupmenu_background_overlay = 0x7f080228;
  
  public static final int m3_radiobutton_ripple = 0x7f080229;
  
  public static final int m3_selection_control_ripple = 0x7f08022a;
  
  public static final int m3_tabs_background = 0x7f08022b;
  
  public static final int m3_tabs_line_indicator = 0x7f08022c;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f08022d;
  
  public static final int m3_tabs_transparent_background = 0x7f08022e;
  
  /**
   * Each tab name appears bare and with the suffix 2, and the pairs alternate: main_common
   * 0x7f08022f, main_common2 0x7f080230, main_find 0x7f080231, and so on up to main_me2 at
   * 0x7f080236.
   */
  public static final int main_common = 0x7f08022f;
  
  public static final int main_common2 = 0x7f080230;
  
  public static final int main_find = 0x7f080231;
  
  public static final int main_find2 = 0x7f080232;
  
  public static final int main_home = 0x7f080233;
  
  public static final int main_home2 = 0x7f080234;
  
  public static final int main_me = 0x7f080235;
  
  public static final int main_me2 = 0x7f080236;
  
  public static final int material_cursor_drawable = 0x7f080237;
  
  public static final int material_ic_calendar_black_24dp = 0x7f080238;
  
  public static final int material_ic_clear_black_24dp = 0x7f080239;
  
  public static final int material_ic_edit_black_24dp = 0x7f08023a;
  
  /**
   * The four arrow names end in left, next, previous and right, and sort in that order, taking
   * 0x7f08023b to 0x7f08023e.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08023b;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08023c;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08023d;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08023e;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08023f;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080240;
  
  /**
   * me_ names follow all material_ names because 'e' outranks 'a' at the second character. The
   * seven me_ fields run from 0x7f080241 to 0x7f080247.
   */
  public static final int me_about = 0x7f080241;
  
  public static final int me_agree = 0x7f080242;
  
  public static final int me_down = 0x7f080243;
  
  public static final int me_feedback = 0x7f080244;
  
  public static final int me_pricy = 0x7f080245;
  
  public static final int me_setting = 0x7f080246;
  
  public static final int me_share = 0x7f080247;
  
  public static final int mini_circle_bg = 0x7f080248;
  
  public static final int mtrl_dialog_background = 0x7f080249;
  
  public static final int mtrl_dropdown_arrow = 0x7f08024a;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f08024b;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f08024c;
  
  public static final int mtrl_ic_cancel = 0x7f08024d;
  
  public static final int mtrl_ic_error = 0x7f08024e;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f08024f;
  
  public static final int mtrl_popupmenu_background = 0x7f080250;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f080251;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080252;
  
  public static final int my_clock = 0x7f080253;
  
  public static final int navigation_empty_icon = 0x7f080254;
  
  public static final int notification_action_background = 0x7f080255;
  
  /**
   * notification_bg (0x7f080256) precedes its _low and _normal forms, and each of those precedes
   * its own longer forms: low 0x7f080257, low_normal 0x7f080258, low_pressed 0x7f080259, normal
   * 0x7f08025a, normal_pressed 0x7f08025b.
   */
  public static final int notification_bg = 0x7f080256;
  
  public static final int notification_bg_low = 0x7f080257;
  
  public static final int notification_bg_low_normal = 0x7f080258;
  
  public static final int notification_bg_low_pressed = 0x7f080259;
  
  public static final int notification_bg_normal = 0x7f08025a;
  
  public static final int notification_bg_normal_pressed = 0x7f08025b;
  
  public static final int notification_icon_background = 0x7f08025c;
  
  public static final int notification_template_icon_bg = 0x7f08025d;
  
  public static final int notification_template_icon_low_bg = 0x7f08025e;
  
  public static final int notification_tile_bg = 0x7f08025f;
  
  /**
   * notify_panel_notification_icon_bg (0x7f080260) follows every notification_ name because, at
   * the sixth character, 'y' ranks above 'i'.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080260;
  
  public static final int pe_ic_remove = 0x7f080261;
  
  public static final int pe_rounded_border_tv = 0x7f080262;
  
  /**
   * pen (0x7f080263) comes after pe_ic_remove and pe_rounded_border_tv because '_' ranks below 'n'
   * at the third character.
   */
  public static final int pen = 0x7f080263;
  
  public static final int progress_bar_states = 0x7f080264;
  
  /**
   * The ps_ run begins here at 0x7f080265 and ends at ps_view_press, 0x7f0802a2: 0x2a2 − 0x265 + 1
   * = 62 values.
   */
  public static final int ps_album_bg = 0x7f080265;
  
  public static final int ps_anim_progress = 0x7f080266;
  
  public static final int ps_audio_placeholder = 0x7f080267;
  
  public static final int ps_btn_left_bottom_selector = 0x7f080268;
  
  public static final int ps_btn_left_normal = 0x7f080269;
  
  public static final int ps_btn_left_select = 0x7f08026a;
  
  public static final int ps_btn_right_bottom_selector = 0x7f08026b;
  
  public static final int ps_btn_right_normal = 0x7f08026c;
  
  public static final int ps_btn_right_select = 0x7f08026d;
  
  public static final int ps_btn_selector = 0x7f08026e;
  
  public static final int ps_cancel_default_bg = 0x7f08026f;
  
  public static final int ps_checkbox_selector = 0x7f080270;
  
  public static final int ps_default_num_oval_normal = 0x7f080271;
  
  public static final int ps_default_num_oval_selected = 0x7f080272;
  
  public static final int ps_default_num_selector = 0x7f080273;
  
  public static final int ps_dialog_loading_bg = 0x7f080274;
  
  public static final int ps_dialog_shadow = 0x7f080275;
  
  public static final int ps_gif_tag = 0x7f080276;
  
  public static final int ps_ic_audio = 0x7f080277;
  
  public static final int ps_ic_audio_placeholder = 0x7f080278;
  
  public static final int ps_ic_audio_play = 0x7f080279;
  
  public static final int ps_ic_audio_play_cover = 0x7f08027a;
  
  public static final int ps_ic_audio_stop = 0x7f08027b;
  
  public static final int ps_ic_back = 0x7f08027c;
  
  public static final int ps_ic_black_back = 0x7f08027d;
  
  public static final int ps_ic_camera = 0x7f08027e;
  
  public static final int ps_ic_default_arrow = 0x7f08027f;
  
  public static final int ps_ic_delete = 0x7f080280;
  
  public static final int ps_ic_editor = 0x7f080281;
  
  public static final int ps_ic_fast_play = 0x7f080282;
  
  public static final int ps_ic_grey_arrow = 0x7f080283;
  
  public static final int ps_ic_no_data = 0x7f080284;
  
  public static final int ps_ic_normal = 0x7f080285;
  
  public static final int ps_ic_normal_back = 0x7f080286;
  
  public static final int ps_ic_placeholder = 0x7f080287;
  
  public static final int ps_ic_preview_selected = 0x7f080288;
  
  public static final int ps_ic_progress = 0x7f080289;
  
  public static final int ps_ic_seek_bar_thumb = 0x7f08028a;
  
  public static final int ps_ic_selected = 0x7f08028b;
  
  public static final int ps_ic_shadow_bg = 0x7f08028c;
  
  public static final int ps_ic_slow_audio = 0x7f08028d;
  
  public static final int ps_ic_trans_1px = 0x7f08028e;
  
  public static final int ps_ic_video = 0x7f08028f;
  
  public static final int ps_ic_video_play = 0x7f080290;
  
  public static final int ps_image_placeholder = 0x7f080291;
  
  public static final int ps_item_select_bg = 0x7f080292;
  
  public static final int ps_layer_progress = 0x7f080293;
  
  public static final int ps_num_oval = 0x7f080294;
  
  public static final int ps_orange_oval = 0x7f080295;
  
  public static final int ps_original_checkbox = 0x7f080296;
  
  public static final int ps_original_wechat_normal = 0x7f080297;
  
  public static final int ps_original_wechat_selected = 0x7f080298;
  
  public static final int ps_preview_checkbox_selector = 0x7f080299;
  
  public static final int ps_preview_gallery_bg = 0x7f08029a;
  
  public static final int ps_preview_gallery_frame = 0x7f08029b;
  
  /**
   * ps_seek_bar_thumb_normal (0x7f08029c) and ps_seek_bar_thumb_pressed (0x7f08029d) are adjacent.
   * They are kept apart from ps_ic_seek_bar_thumb (0x7f08028a) by the differing second word.
   */
  public static final int ps_seek_bar_thumb_normal = 0x7f08029c;
  
  public static final int ps_seek_bar_thumb_pressed = 0x7f08029d;
  
  public static final int ps_select_complete_bg = 0x7f08029e;
  
  public static final int ps_select_complete_normal_bg = 0x7f08029f;
  
  public static final int ps_transparent_space = 0x7f0802a0;
  
  public static final int ps_view_normal = 0x7f0802a1;
  
  public static final int ps_view_press = 0x7f0802a2;
  
  public static final int ptr_rotate_arrow = 0x7f0802a3;
  
  /**
   * redo (0x7f0802a4) and undo (0x7f0802d9) are distinct from ic_redo and ic_undo. The same word
   * with a different prefix can land far apart, because position depends on the full name.
   */
  public static final int redo = 0x7f0802a4;
  
  public static final int ripple_item_select = 0x7f0802a5;
  
  /**
   * robot (0x7f0802a6) and robot_gif (0x7f0802a7) are adjacent, as a bare name always sorts just
   * before its own suffixed form when no other name falls between.
   */
  public static final int robot = 0x7f0802a6;
  
  public static final int robot_gif = 0x7f0802a7;
  
  public static final int scan_light = 0x7f0802a8;
  
  public static final int seekbar = 0x7f0802a9;
  
  public static final int selector_agree = 0x7f0802aa;
  
  public static final int shape_black_alpha_50_4dp_bg = 0x7f0802ab;
  
  public static final int shape_bottom_text_bg = 0x7f0802ac;
  
  public static final int shape_choiceness_radius_black_2dp_bg = 0x7f0802ad;
  
  public static final int shape_view_placeholder = 0x7f0802ae;
  
  public static final int shutiao = 0x7f0802af;
  
  public static final int small = 0x7f0802b0;
  
  public static final int splash_bg = 0x7f0802b1;
  
  /**
   * The seven svg_ names fill 0x7f0802b2 to 0x7f0802b8 in string order. Note that svg_like
   * precedes svg_return_left, which precedes svg_unlike, so related pairs such as like and unlike
   * are not adjacent.
   */
  public static final int svg_agree = 0x7f0802b2;
  
  public static final int svg_disagree = 0x7f0802b3;
  
  public static final int svg_like = 0x7f0802b4;
  
  public static final int svg_return_left = 0x7f0802b5;
  
  public static final int svg_share = 0x7f0802b6;
  
  public static final int svg_unlike = 0x7f0802b7;
  
  public static final int svg_video = 0x7f0802b8;
  
  public static final int switch_light = 0x7f0802b9;
  
  /**
   * The four tab_main_ names (0x7f0802ba to 0x7f0802bd) repeat the words of the main_ names but
   * sit far from them, since position depends on the whole name.
   */
  public static final int tab_main_common = 0x7f0802ba;
  
  public static final int tab_main_find = 0x7f0802bb;
  
  public static final int tab_main_home = 0x7f0802bc;
  
  public static final int tab_main_me = 0x7f0802bd;
  
  public static final int technology = 0x7f0802be;
  
  public static final int test_custom_background = 0x7f0802bf;
  
  public static final int test_level_drawable = 0x7f0802c0;
  
  public static final int toolbar_bg = 0x7f0802c1;
  
  public static final int toolbar_item_bg = 0x7f0802c2;
  
  /**
   * tooltip_frame_dark (0x7f0802c3) and tooltip_frame_light (0x7f0802c4) order by 'd' < 'l', as do
   * trans_black and trans_white by 'b' < 'w'.
   */
  public static final int tooltip_frame_dark = 0x7f0802c3;
  
  public static final int tooltip_frame_light = 0x7f0802c4;
  
  public static final int trans_black = 0x7f0802c5;
  
  public static final int trans_white = 0x7f0802c6;
  
  /**
   * The seven tt_appdownloader_ fields (0x7f0802c7 to 0x7f0802cd) come before the eleven
   * ttdownloader_ fields (0x7f0802ce to 0x7f0802d8), because '_' ranks below 'd' at the third
   * character.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0802c7;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f0802c8;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0802c9;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0802ca;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0802cb;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0802cc;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0802cd;
  
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0802ce;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0802cf;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0802d0;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0802d1;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0802d2;
  
  public static final int ttdownloader_bg_transparent = 0x7f0802d3;
  
  public static final int ttdownloader_bg_white_corner = 0x7f0802d4;
  
  public static final int ttdownloader_dash_line = 0x7f0802d5;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f0802d6;
  
  public static final int ttdownloader_icon_download = 0x7f0802d7;
  
  public static final int ttdownloader_icon_yes = 0x7f0802d8;
  
  public static final int undo = 0x7f0802d9;
  
  public static final int update_white = 0x7f0802da;
  
  public static final int user_center_bottom_bg = 0x7f0802db;
  
  public static final int user_updates = 0x7f0802dc;
  
  public static final int utils_toast_bg = 0x7f0802dd;
  
  /**
   * version_custom_bg, version_progressbar and version_shape_corner take 0x7f0802de to 0x7f0802e0,
   * ordered 'c' < 'p' < 's'.
   */
  public static final int version_custom_bg = 0x7f0802de;
  
  public static final int version_progressbar = 0x7f0802df;
  
  public static final int version_shape_corner = 0x7f0802e0;
  
  public static final int voice_left = 0x7f0802e1;
  
  /**
   * welcome_02 and welcome_03 precede welcome_bg because digits rank below lowercase letters,
   * giving 0x7f0802e2, 0x7f0802e3 and 0x7f0802e4.
   */
  public static final int welcome_02 = 0x7f0802e2;
  
  public static final int welcome_03 = 0x7f0802e3;
  
  public static final int welcome_bg = 0x7f0802e4;
  
  public static final int xiaoai = 0x7f0802e5;
  
  public static final int xui_bg_bubble_blue = 0x7f0802e6;
  
  public static final int xui_ic_slider_icon = 0x7f0802e7;
  
  /**
   * yichan_bottom_shape, yichan_logo and yichan_top_shape take the last three values, 0x7f0802e8
   * to 0x7f0802ea, ordered 'b' < 'l' < 't'.
   */
  public static final int yichan_bottom_shape = 0x7f0802e8;
  
  public static final int yichan_logo = 0x7f0802e9;
  
  /**
   * The final value, 0x7f0802ea, is 2131231466 in decimal, still below Integer.MAX_VALUE
   * (2147483647), so every value in the table is a positive int. Counting up from 0x7f080007 by
   * one per field gives 0x2ea − 0x7 + 1 = 740 fields, which matches the number declared in the
   * class.
   */
  public static final int yichan_top_shape = 0x7f0802ea;
}
