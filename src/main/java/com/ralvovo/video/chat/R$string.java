/*
 * Maps each string resource name to the int ID that Android lookups such as Context.getString or
 * Resources.getString take, so other code names text by constant instead of by literal. Each ID
 * packs three fields: the top byte 0x7F is the application's own resource package, the next byte
 * 0x11 is the resource type that every entry here shares, and the low 16 bits are the entry's
 * index within that type. Indexes start at zero and rise by one per declaration, in the order of
 * the names. The class holds no state and no text, only these numbers.
 */
package com.ralvovo.video.chat;

public final class R$string {
  /**
   * Index 0: 0x7F110000 splits into 0x7F, 0x11 and 0x0000. Names are ordered by character code, so
   * the MediaControlView_ names, which start with uppercase M (0x4D), come before every lowercase
   * name.
   */
  public static final int MediaControlView_ad_remaining_time = 0x7F110000;

  public static final int MediaControlView_ad_skip_wait_time = 0x7F110001;

  public static final int MediaControlView_ad_text = 0x7F110002;

  public static final int MediaControlView_audio_track_none_text = 0x7F110003;

  public static final int MediaControlView_audio_track_number_text = 0x7F110004;

  public static final int MediaControlView_audio_track_text = 0x7F110005;

  public static final int MediaControlView_custom_playback_speed_text = 0x7F110006;

  public static final int MediaControlView_playback_speed_normal = 0x7F110007;

  public static final int MediaControlView_playback_speed_text = 0x7F110008;

  public static final int MediaControlView_subtitle_off_text = 0x7F110009;

  /**
   * The lowercase hex digits in 0x7F11000a change nothing, since Java reads a and A alike; this is
   * index 10, one after 0x7F110009.
   */
  public static final int MediaControlView_subtitle_track_number_and_lang_text = 0x7F11000a;

  public static final int MediaControlView_subtitle_track_number_text = 0x7F11000b;

  public static final int MediaControlView_time_placeholder = 0x7F11000c;

  public static final int MediaControlView_video_quality_auto_text = 0x7F11000d;

  /**
   * The first lowercase name takes index 14 (0x0e), right after the fourteen MediaControlView_
   * entries at 0 to 13. Adding or removing a name shifts the index of every later name, so a
   * number saved outside the app, such as in a file or in preferences, can point at a different
   * string once the table changes.
   */
  public static final int abc_action_bar_home_description = 0x7F11000e;

  public static final int abc_action_bar_up_description = 0x7F11000f;

  public static final int abc_action_menu_overflow_description = 0x7F110010;

  public static final int abc_action_mode_done = 0x7F110011;

  public static final int abc_activity_chooser_view_see_all = 0x7F110012;

  public static final int abc_activitychooserview_choose_application = 0x7F110013;

  public static final int abc_capital_off = 0x7F110014;

  public static final int abc_capital_on = 0x7F110015;

  public static final int abc_menu_alt_shortcut_label = 0x7F110016;

  public static final int abc_menu_ctrl_shortcut_label = 0x7F110017;

  public static final int abc_menu_delete_shortcut_label = 0x7F110018;

  public static final int abc_menu_enter_shortcut_label = 0x7F110019;

  public static final int abc_menu_function_shortcut_label = 0x7F11001a;

  public static final int abc_menu_meta_shortcut_label = 0x7F11001b;

  public static final int abc_menu_shift_shortcut_label = 0x7F11001c;

  public static final int abc_menu_space_shortcut_label = 0x7F11001d;

  public static final int abc_menu_sym_shortcut_label = 0x7F11001e;

  public static final int abc_prepend_shortcut_label = 0x7F11001f;

  public static final int abc_search_hint = 0x7F110020;

  public static final int abc_searchview_description_clear = 0x7F110021;

  public static final int abc_searchview_description_query = 0x7F110022;

  public static final int abc_searchview_description_search = 0x7F110023;

  public static final int abc_searchview_description_submit = 0x7F110024;

  public static final int abc_searchview_description_voice = 0x7F110025;

  public static final int abc_shareactionprovider_share_with = 0x7F110026;

  public static final int abc_shareactionprovider_share_with_application = 0x7F110027;

  public static final int abc_toolbar_collapse_description = 0x7F110028;

  /**
   * Each field here is a static final int set from a literal, so Java copies the number into every
   * class that reads it; if a value changes, those classes must be rebuilt or they keep the old
   * number.
   */
  public static final int ad_attribution = 0x7F110029;

  public static final int ad_loading = 0x7F11002a;

  public static final int advertising_display = 0x7F11002b;

  public static final int advertising_text = 0x7F11002c;

  public static final int apnxt_6_seconds = 0x7F11002d;

  public static final int apnxt_first_label = 0x7F11002e;

  public static final int apnxt_install_btn = 0x7F11002f;

  public static final int apnxt_play_this_video = 0x7F110030;

  public static final int apnxt_thanks = 0x7F110031;

  public static final int apnxt_which_video = 0x7F110032;

  public static final int apnxt_which_video_title = 0x7F110033;

  public static final int apnxt_would_you_like = 0x7F110034;

  public static final int apnxt_would_you_like_break_line = 0x7F110035;

  public static final int apnxt_you_will_be_redirected = 0x7F110036;

  /**
   * 55 names come before app_name in character order, which is why its index is 0x37 (3 * 16 + 7 =
   * 55).
   */
  public static final int app_name = 0x7F110037;

  public static final int appbar_scrolling_view_behavior = 0x7F110038;

  /**
   * Entries whose names end in key or id are resource IDs like all the others: reading one returns
   * whatever text the resources hold for that name, and this class holds none of that text.
   */
  public static final int appsflyer_app_key = 0x7F110039;

  public static final int bottom_sheet_behavior = 0x7F11003a;

  public static final int character_counter_content_description = 0x7F11003b;

  public static final int character_counter_overflowed_content_description = 0x7F11003c;

  public static final int character_counter_pattern = 0x7F11003d;

  /**
   * chat_chacjssds comes before chat_chcak_sd because at the first character where they differ,
   * 'a' sorts before 'c'. Callers must use each name exactly as spelled here, or the reference
   * will not compile.
   */
  public static final int chat_chacjssds = 0x7F11003e;

  public static final int chat_chcak_sd = 0x7F11003f;

  public static final int chat_key_camera = 0x7F110040;

  public static final int chat_key_chans = 0x7F110041;

  public static final int chat_key_tuxiang = 0x7F110042;

  public static final int chat_not_audio = 0x7F110043;

  public static final int chat_not_pic = 0x7F110044;

  public static final int chat_send = 0x7F110045;

  public static final int chip_text = 0x7F110046;

  public static final int clear_text_end_icon_content_description = 0x7F110047;

  public static final int close = 0x7F110048;

  public static final int com_mopub_nativeads_sponsored_by = 0x7F110049;

  /**
   * Every value in this table is unique; lookups go by number only, so two fields with the same
   * value would return the same text.
   */
  public static final int common_google_play_services_enable_button = 0x7F11004a;

  public static final int common_google_play_services_enable_text = 0x7F11004b;

  public static final int common_google_play_services_enable_title = 0x7F11004c;

  public static final int common_google_play_services_install_button = 0x7F11004d;

  public static final int common_google_play_services_install_text = 0x7F11004e;

  public static final int common_google_play_services_install_title = 0x7F11004f;

  public static final int common_google_play_services_notification_channel_name = 0x7F110050;

  public static final int common_google_play_services_notification_ticker = 0x7F110051;

  public static final int common_google_play_services_unknown_issue = 0x7F110052;

  public static final int common_google_play_services_unsupported_text = 0x7F110053;

  public static final int common_google_play_services_update_button = 0x7F110054;

  public static final int common_google_play_services_update_text = 0x7F110055;

  public static final int common_google_play_services_update_title = 0x7F110056;

  public static final int common_google_play_services_updating_text = 0x7F110057;

  public static final int common_google_play_services_wear_update_text = 0x7F110058;

  public static final int common_open_on_phone = 0x7F110059;

  public static final int common_signin_button_text = 0x7F11005a;

  public static final int common_signin_button_text_long = 0x7F11005b;

  public static final int default_notification_channel_name = 0x7F11005c;

  public static final int default_web_client_id = 0x7F11005d;

  public static final int disabling_picture_permissions = 0x7F11005e;

  public static final int disabling_video_permissions = 0x7F11005f;

  public static final int error_icon_content_description = 0x7F110060;

  public static final int exposed_dropdown_menu_content_description = 0x7F110061;

  public static final int fab_transformation_scrim_behavior = 0x7F110062;

  public static final int fab_transformation_sheet_behavior = 0x7F110063;

  public static final int facebook_app_id = 0x7F110064;

  public static final int fb_int_one = 0x7F110065;

  public static final int fb_int_two = 0x7F110066;

  public static final int fcm_fallback_notification_channel_label = 0x7F110067;

  public static final int firebase_database_url = 0x7F110068;

  public static final int flurry_api_key = 0x7F110069;

  public static final int gcm_defaultSenderId = 0x7F11006a;

  public static final int google_api_key = 0x7F11006b;

  public static final int google_app_id = 0x7F11006c;

  public static final int google_application_id = 0x7F11006d;

  public static final int google_crash_reporting_api_key = 0x7F11006e;

  public static final int google_storage_bucket = 0x7F11006f;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7F110070;

  public static final int icon_content_description = 0x7F110071;

  public static final int item_view_role_description = 0x7F110072;

  public static final int material_slider_range_end = 0x7F110073;

  public static final int material_slider_range_start = 0x7F110074;

  /**
   * The mcv2_ group follows the material_ names because at the second character 'c' sorts before
   * 'a' is ruled out and 'a' comes first, giving material_ the lower indexes 0x73 and 0x74.
   */
  public static final int mcv2_back_button_desc = 0x7F110075;

  public static final int mcv2_cc_is_off = 0x7F110076;

  public static final int mcv2_cc_is_on = 0x7F110077;

  public static final int mcv2_error_dialog_button = 0x7F110078;

  public static final int mcv2_ffwd_button_desc = 0x7F110079;

  public static final int mcv2_full_screen_button_desc = 0x7F11007a;

  public static final int mcv2_launch_button_desc = 0x7F11007b;

  public static final int mcv2_music_artist_unknown_text = 0x7F11007c;

  public static final int mcv2_music_title_unknown_text = 0x7F11007d;

  public static final int mcv2_next_button_desc = 0x7F11007e;

  public static final int mcv2_non_music_title_unknown_text = 0x7F11007f;

  public static final int mcv2_overflow_left_button_desc = 0x7F110080;

  public static final int mcv2_overflow_right_button_desc = 0x7F110081;

  public static final int mcv2_pause_button_desc = 0x7F110082;

  public static final int mcv2_play_button_desc = 0x7F110083;

  public static final int mcv2_playback_error_text = 0x7F110084;

  public static final int mcv2_previous_button_desc = 0x7F110085;

  public static final int mcv2_replay_button_desc = 0x7F110086;

  public static final int mcv2_rewind_button_desc = 0x7F110087;

  public static final int mcv2_seek_bar_desc = 0x7F110088;

  public static final int mcv2_settings_button_desc = 0x7F110089;

  public static final int mcv2_video_quality_button_desc = 0x7F11008a;

  public static final int mopub_app_id = 0x7F11008b;

  /**
   * The mtrl_ group starts at 0x8c, one after the entry at 0x8b, because at the second character
   * 't' sorts after both 'c' and 'o'.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7F11008c;

  public static final int mtrl_chip_close_icon_content_description = 0x7F11008d;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7F11008e;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7F11008f;

  public static final int mtrl_picker_a11y_next_month = 0x7F110090;

  public static final int mtrl_picker_a11y_prev_month = 0x7F110091;

  public static final int mtrl_picker_announce_current_selection = 0x7F110092;

  public static final int mtrl_picker_cancel = 0x7F110093;

  public static final int mtrl_picker_confirm = 0x7F110094;

  public static final int mtrl_picker_date_header_selected = 0x7F110095;

  public static final int mtrl_picker_date_header_title = 0x7F110096;

  public static final int mtrl_picker_date_header_unselected = 0x7F110097;

  public static final int mtrl_picker_day_of_week_column_header = 0x7F110098;

  public static final int mtrl_picker_invalid_format = 0x7F110099;

  public static final int mtrl_picker_invalid_format_example = 0x7F11009a;

  public static final int mtrl_picker_invalid_format_use = 0x7F11009b;

  public static final int mtrl_picker_invalid_range = 0x7F11009c;

  public static final int mtrl_picker_navigate_to_year_description = 0x7F11009d;

  public static final int mtrl_picker_out_of_range = 0x7F11009e;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7F11009f;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7F1100a0;

  public static final int mtrl_picker_range_header_selected = 0x7F1100a1;

  public static final int mtrl_picker_range_header_title = 0x7F1100a2;

  public static final int mtrl_picker_range_header_unselected = 0x7F1100a3;

  public static final int mtrl_picker_save = 0x7F1100a4;

  public static final int mtrl_picker_text_input_date_hint = 0x7F1100a5;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F1100a6;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F1100a7;

  public static final int mtrl_picker_text_input_day_abbr = 0x7F1100a8;

  public static final int mtrl_picker_text_input_month_abbr = 0x7F1100a9;

  public static final int mtrl_picker_text_input_year_abbr = 0x7F1100aa;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F1100ab;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7F1100ac;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F1100ad;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7F1100ae;

  /**
   * normal sits at 0xaf, that is 10 * 16 + 15 = 175, so 175 entries come before it.
   */
  public static final int normal = 0x7F1100af;

  public static final int not_file = 0x7F1100b0;

  public static final int offline_notification_text = 0x7F1100b1;

  public static final int offline_notification_title = 0x7F1100b2;

  public static final int offline_opt_in_confirm = 0x7F1100b3;

  public static final int offline_opt_in_confirmation = 0x7F1100b4;

  public static final int offline_opt_in_decline = 0x7F1100b5;

  public static final int offline_opt_in_message = 0x7F1100b6;

  public static final int offline_opt_in_title = 0x7F1100b7;

  public static final int password_toggle_content_description = 0x7F1100b8;

  public static final int path_password_eye = 0x7F1100b9;

  public static final int path_password_eye_mask_strike_through = 0x7F1100ba;

  public static final int path_password_eye_mask_visible = 0x7F1100bb;

  public static final int path_password_strike_through = 0x7F1100bc;

  public static final int pause_button_content_description = 0x7F1100bd;

  public static final int play_button_content_description = 0x7F1100be;

  public static final int project_id = 0x7F1100bf;

  public static final int recording = 0x7F1100c0;

  /**
   * s1 to s7 sort before sdk_car because at the second character the digit '1' (0x31) has a lower
   * code than 'd' (0x64).
   */
  public static final int s1 = 0x7F1100c1;

  public static final int s2 = 0x7F1100c2;

  public static final int s3 = 0x7F1100c3;

  public static final int s4 = 0x7F1100c4;

  public static final int s5 = 0x7F1100c5;

  public static final int s6 = 0x7F1100c6;

  public static final int s7 = 0x7F1100c7;

  public static final int sdk_car = 0x7F1100c8;

  public static final int search_menu_title = 0x7F1100c9;

  /**
   * The IDs climb by exactly one per entry, here 0x7F1100ca right after 0x7F1100c9; adding a name
   * in the middle would renumber every entry after it.
   */
  public static final int shouzhishanghua = 0x7F1100ca;

  public static final int skip_to_next_item_button_content_description = 0x7F1100cb;

  public static final int skip_to_previous_item_button_content_description = 0x7F1100cc;

  public static final int startapp_app_id = 0x7F1100cd;

  public static final int status_bar_notification_info_overflow = 0x7F1100ce;

  public static final int suggested_apps_title = 0x7F1100cf;

  /**
   * toolong comes before tooshort because 'l' sorts before 's' at the first character where they
   * differ.
   */
  public static final int toolong = 0x7F1100d0;

  public static final int tooshort = 0x7F1100d1;

  public static final int umeng_app_key = 0x7F1100d2;

  public static final int umeng_channel = 0x7F1100d3;

  /**
   * This last entry has index 0xd4 = 212, so the table holds 213 string IDs, numbered 0 to 212.
   */
  public static final int want_to_cancle = 0x7F1100d4;

  /**
   * The constructor is private and the class is final, so it cannot be instantiated or subclassed;
   * callers only read the static fields.
   */
  private R$string() {}
}
