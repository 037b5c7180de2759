/*
 * Holds the integer IDs of the app's drawable resources as named constants, so that code can refer
 * to an image or background by name rather than by raw number. Each value follows the Android
 * resource ID layout: the top byte 0x7f is the package, the next byte 0x07 is the resource type,
 * and the low 16 bits are the entry index. The fields are sorted by name, and each value is one
 * more than the one above it, from 0x7f070006 up to 0x7f0700d0. Nothing in the class changes at
 * run time; it only supplies constants to Android resource lookups elsewhere.
 */
package com.elvitro.decide;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and its 203 fields are reached statically. Because no value repeats, any field
 * here names exactly one drawable. That rules out the case where two names would silently load the
 * same resource.
 */
public final class R$drawable {
  /**
   * Worked example of the ID layout: 0x7f070006 splits into package 0x7f, type 0x07 and entry
   * 0x0006, so this first field is entry 6 of the drawable type. Each field is a static final int
   * set to a literal, so Java inlines it as a compile-time constant into every class that uses it.
   * A value edited here alone is not seen by callers until those callers are recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  /**
   * One step down the sorted list gives an entry one higher: 0x0006 becomes 0x0007. Inserting a
   * name in the middle of the list would therefore shift the number of every name sorted after it.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  /**
   * The name equal to the line above plus "_anim" sorts right after it, because a shorter prefix
   * comes first. It gets the next number, 0x0a, before abc_btn_check_to_on_mtrl_000 at 0x0b.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  /**
   * The numeric suffixes are compared as text, not as numbers. That matches numeric order here
   * only because both suffixes are padded to the same width, which puts 00001 at 0x13 before 00012
   * at 0x14.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  public static final int abc_star_black_48dp = 0x7f070045;

  public static final int abc_star_half_black_48dp = 0x7f070046;

  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  /**
   * This is the last abc_ entry, at 0x54. The abc_ run covers 0x06 through 0x54, which is 0x54 −
   * 0x06 + 1 = 79 fields.
   */
  public static final int abc_vector_test = 0x7f070054;

  /**
   * The first name after the abc_ run takes the next free number, 0x55. Here 'r' in arrow sorts
   * after 'b' in abc.
   */
  public static final int arrow_more = 0x7f070055;

  public static final int avd_hide_password = 0x7f070056;

  public static final int avd_show_password = 0x7f070057;

  /**
   * The bmob_update_ names form one block from 0x58 to 0x6b, which is 20 consecutive entries.
   * Within the block, "check_off_focused" sorts before "check_off_holo" because 'f' comes before
   * 'h'.
   */
  public static final int bmob_update_btn_check_off_focused_holo_light = 0x7f070058;

  public static final int bmob_update_btn_check_off_holo_light = 0x7f070059;

  public static final int bmob_update_btn_check_off_pressed_holo_light = 0x7f07005a;

  public static final int bmob_update_btn_check_on_focused_holo_light = 0x7f07005b;

  public static final int bmob_update_btn_check_on_holo_light = 0x7f07005c;

  public static final int bmob_update_btn_check_on_pressed_holo_light = 0x7f07005d;

  public static final int bmob_update_button_cancel_bg_focused = 0x7f07005e;

  public static final int bmob_update_button_cancel_bg_normal = 0x7f07005f;

  public static final int bmob_update_button_cancel_bg_selector = 0x7f070060;

  public static final int bmob_update_button_cancel_bg_tap = 0x7f070061;

  public static final int bmob_update_button_check_selector = 0x7f070062;

  public static final int bmob_update_button_close_bg_selector = 0x7f070063;

  public static final int bmob_update_button_ok_bg_focused = 0x7f070064;

  public static final int bmob_update_button_ok_bg_normal = 0x7f070065;

  public static final int bmob_update_button_ok_bg_selector = 0x7f070066;

  public static final int bmob_update_button_ok_bg_tap = 0x7f070067;

  public static final int bmob_update_close_bg_normal = 0x7f070068;

  public static final int bmob_update_close_bg_tap = 0x7f070069;

  public static final int bmob_update_dialog_bg = 0x7f07006a;

  public static final int bmob_update_wifi_disable = 0x7f07006b;

  /**
   * The btn_ names continue straight on from the bmob_update_ block at 0x6c. "btn" sorts after
   * "bmob" because 't' follows 'm' at the second character.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07006c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07006e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006f;

  public static final int btn_click_logout = 0x7f070070;

  public static final int btn_click_weixin = 0x7f070071;

  public static final int btn_confirm = 0x7f070072;

  public static final int btn_go = 0x7f070073;

  public static final int btn_lifeindex = 0x7f070074;

  public static final int btn_lifeindex_gay = 0x7f070075;

  /**
   * The btn_radio_ entries fall between btn_lifeindex_gay (0x75) and btn_rested (0x7a). The names
   * are compared character by character, and 'a' in radio precedes 'e' in rested.
   */
  public static final int btn_radio_off_mtrl = 0x7f070076;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070077;

  public static final int btn_radio_on_mtrl = 0x7f070078;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070079;

  public static final int btn_rested = 0x7f07007a;

  public static final int close_ad_hint_bag = 0x7f07007b;

  public static final int custom_toast_bag = 0x7f07007c;

  public static final int design_bottom_navigation_item_background = 0x7f07007d;

  public static final int design_fab_background = 0x7f07007e;

  public static final int design_ic_visibility = 0x7f07007f;

  public static final int design_ic_visibility_off = 0x7f070080;

  public static final int design_password_eye = 0x7f070081;

  public static final int design_snackbar_background = 0x7f070082;

  public static final int discover_bag = 0x7f070083;

  public static final int gdt_ic_express_pause = 0x7f070084;

  public static final int gdt_ic_express_play = 0x7f070085;

  public static final int gray_background = 0x7f070086;

  public static final int ic_mtrl_chip_checked_black = 0x7f070087;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070088;

  public static final int ic_mtrl_chip_close_circle = 0x7f070089;

  /**
   * icon_3 sorts ahead of icon_close at 0x8b, because the digit '3' comes before any lowercase
   * letter in character order.
   */
  public static final int icon_3 = 0x7f07008a;

  public static final int icon_close_vip = 0x7f07008b;

  public static final int icon_gray_right = 0x7f07008c;

  public static final int icon_login_back = 0x7f07008d;

  public static final int icon_login_close = 0x7f07008e;

  public static final int icon_login_head = 0x7f07008f;

  public static final int icon_login_service = 0x7f070090;

  public static final int icon_login_weixin = 0x7f070091;

  public static final int icon_play_sel = 0x7f070092;

  public static final int icon_play_type = 0x7f070093;

  public static final int icon_tuijian = 0x7f070094;

  /**
   * The icon_vip1 to icon_vip4 entries take 0x95 to 0x98, one each in digit order. icon_vipa then
   * follows at 0x99, since letters sort after digits.
   */
  public static final int icon_vip1 = 0x7f070095;

  public static final int icon_vip2 = 0x7f070096;

  public static final int icon_vip3 = 0x7f070097;

  public static final int icon_vip4 = 0x7f070098;

  public static final int icon_vipa = 0x7f070099;

  public static final int icon_warning = 0x7f07009a;

  public static final int icon_weplay = 0x7f07009b;

  public static final int icon_youhui = 0x7f07009c;

  public static final int input_bag = 0x7f07009d;

  public static final int item_white_click = 0x7f07009e;

  public static final int live_loading_anim = 0x7f07009f;

  public static final int live_loading_background = 0x7f0700a0;

  public static final int login_weixin = 0x7f0700a1;

  public static final int main_er_checked = 0x7f0700a2;

  public static final int main_home_checked = 0x7f0700a3;

  public static final int main_sort_checked = 0x7f0700a4;

  public static final int mtrl_snackbar_background = 0x7f0700a5;

  public static final int mtrl_tabs_default_indicator = 0x7f0700a6;

  public static final int navigation_empty_icon = 0x7f0700a7;

  /**
   * All notification_ names come before notify_panel_notification_icon_bg at 0xb3. After the
   * shared "notif", 'i' in notification precedes 'y' in notify.
   */
  public static final int notification_action_background = 0x7f0700a8;

  public static final int notification_bg = 0x7f0700a9;

  public static final int notification_bg_low = 0x7f0700aa;

  public static final int notification_bg_low_normal = 0x7f0700ab;

  public static final int notification_bg_low_pressed = 0x7f0700ac;

  public static final int notification_bg_normal = 0x7f0700ad;

  public static final int notification_bg_normal_pressed = 0x7f0700ae;

  public static final int notification_icon_background = 0x7f0700af;

  public static final int notification_template_icon_bg = 0x7f0700b0;

  public static final int notification_template_icon_low_bg = 0x7f0700b1;

  public static final int notification_tile_bg = 0x7f0700b2;

  public static final int notify_panel_notification_icon_bg = 0x7f0700b3;

  public static final int privacy_background = 0x7f0700b4;

  public static final int round_bag = 0x7f0700b5;

  public static final int sample_footer_loading = 0x7f0700b6;

  public static final int sample_footer_loading_progress = 0x7f0700b7;

  public static final int selector_pickerview_btn = 0x7f0700b8;

  public static final int tooltip_frame_dark = 0x7f0700b9;

  public static final int tooltip_frame_light = 0x7f0700ba;

  public static final int topic_start = 0x7f0700bb;

  /**
   * Every tt_appdownloader_ entry (0xbc–0xc2) comes before every ttdownloader_ entry (0xc3–0xcd).
   * Their third characters are '_' (0x5F) and 'd' (0x64), and the lower character code sorts
   * first.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0700bc;

  public static final int tt_appdownloader_action_new_bg = 0x7f0700bd;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0700be;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0700bf;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0700c0;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0700c1;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0700c2;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f0700c3;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0700c4;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0700c5;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0700c6;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0700c7;

  public static final int ttdownloader_bg_transparent = 0x7f0700c8;

  public static final int ttdownloader_bg_white_corner = 0x7f0700c9;

  public static final int ttdownloader_dash_line = 0x7f0700ca;

  public static final int ttdownloader_icon_back_arrow = 0x7f0700cb;

  public static final int ttdownloader_icon_download = 0x7f0700cc;

  public static final int ttdownloader_icon_yes = 0x7f0700cd;

  /**
   * After ttdownloader_ the order moves on to 'u' and then 'v', so user_layout_bag takes 0xce.
   */
  public static final int user_layout_bag = 0x7f0700ce;

  public static final int vip_hint_bag = 0x7f0700cf;

  /**
   * This is the highest ID in the class, 0x7f0700d0, which is entry 0xd0 = 208. Counting from
   * entry 6 to 208 inclusive gives the 203 fields declared here.
   */
  public static final int vip_sel = 0x7f0700d0;

  /**
   * The private, empty constructor stops any code outside this class from creating an instance.
   * All access therefore goes through the static fields.
   */
  private R$drawable() {}
}
