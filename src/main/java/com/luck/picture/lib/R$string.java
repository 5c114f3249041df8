/*
 * Gives integer identifiers symbolic names through public static final int fields on a holder
 * class that cannot be instantiated, so other code can refer to each entry by name instead of by a
 * raw number. Every field is assigned a literal, which makes it a compile-time constant that Java
 * copies into each class that references it. A changed value therefore reaches only callers that
 * are recompiled. The class has no methods besides its constructor and no mutable state, so call
 * order never matters.
 */
package com.luck.picture.lib;

/**
 * Being final, the class cannot be subclassed, and its only constructor is private. Outside code
 * can therefore reach the values only through the static fields, never through an instance.
 */
public final class R$string {
  /**
   * Fields are not declared in numeric order; for example, this entry holds a larger value than
   * the next one. Code that needs the identifiers sorted must sort them itself, and declaration
   * order has no effect on access by name.
   */
  public static final int ps_video_error = 2131820883;

  public static final int ps_jurisdiction = 2131820838;

  public static final int ps_prompt = 2131820857;

  public static final int ps_camera_roll_num = 2131820817;

  public static final int ps_default_original_image = 2131820828;

  public static final int ps_error = 2131820835;

  public static final int ps_pause_audio = 2131820849;

  public static final int ps_take_picture = 2131820879;

  /**
   * The min and max entries around here are separate, independent constants; nothing in this class
   * relates one value to its counterpart or checks how they compare.
   */
  public static final int ps_select_video_min_second = 2131820875;

  public static final int ps_min_img_num = 2131820845;

  public static final int ps_preview_image_num = 2131820855;

  public static final int ps_send = 2131820876;

  public static final int ps_save_audio_error = 2131820864;

  public static final int ps_preview = 2131820854;

  public static final int ps_current_month = 2131820824;

  public static final int ps_message_video_max_num = 2131820843;

  public static final int ps_min_audio_num = 2131820844;

  public static final int ps_video_toast = 2131820884;

  public static final int ps_go_setting = 2131820837;

  public static final int ps_min_video_num = 2131820846;

  public static final int ps_camera_roll = 2131820816;

  public static final int ps_please_select = 2131820853;

  public static final int ps_select_video_max_second = 2131820874;

  public static final int ps_select_no_support = 2131820873;

  public static final int ps_play_audio = 2131820851;

  /**
   * Like every other field, this one is static, final and assigned a literal, so no code can
   * reassign it at run time and reading it never has side effects.
   */
  public static final int ps_select_max_size = 2131820871;

  public static final int ps_warning = 2131820885;

  public static final int ps_gif_tag = 2131820836;

  public static final int ps_prompt_audio_content = 2131820858;

  public static final int ps_not_crop_data = 2131820847;

  public static final int ps_data_exception = 2131820826;

  public static final int ps_select_min_size = 2131820872;

  public static final int ps_empty_audio_title = 2131820833;

  public static final int ps_done_front_num = 2131820830;

  public static final int ps_message_audio_max_num = 2131820841;

  public static final int ps_save_image_error = 2131820865;

  public static final int ps_message_max_num = 2131820842;

  public static final int ps_select_audio_max_second = 2131820869;

  public static final int ps_choose_min_seconds = 2131820821;

  public static final int ps_audio = 2131820812;

  public static final int ps_data_null = 2131820827;

  public static final int ps_done = 2131820829;

  public static final int ps_all_audio = 2131820811;

  public static final int ps_original_image = 2131820848;

  public static final int ps_long_chart = 2131820840;

  public static final int ps_select_audio_min_second = 2131820870;

  /**
   * Not every name here carries the ps_ prefix. Entries with other prefixes, such as this one and
   * the abc_ and search_ entries further down, live in the same class and are accessed in exactly
   * the same way.
   */
  public static final int status_bar_notification_info_overflow = 2131821131;

  public static final int ps_completed = 2131820822;

  public static final int ps_confirm = 2131820823;

  public static final int ps_rule = 2131820863;

  public static final int ps_prompt_image_content = 2131820859;

  public static final int ps_empty_title = 2131820834;

  public static final int ps_cancel = 2131820818;

  public static final int ps_audio_error = 2131820814;

  public static final int ps_record_video = 2131820862;

  public static final int ps_quit_audio = 2131820861;

  public static final int ps_preview_num = 2131820856;

  public static final int ps_choose_max_seconds = 2131820820;

  public static final int ps_current_week = 2131820825;

  /**
   * The abc_ entries are interleaved with ps_ entries rather than grouped together. Finding every
   * entry with a given prefix therefore means reading the whole class, not one contiguous block.
   */
  public static final int abc_shareactionprovider_share_with = 2131820600;

  public static final int ps_audio_empty = 2131820813;

  public static final int ps_camera = 2131820815;

  public static final int abc_menu_delete_shortcut_label = 2131820586;

  public static final int abc_searchview_description_search = 2131820597;

  public static final int abc_action_bar_home_description = 2131820576;

  public static final int abc_searchview_description_query = 2131820596;

  public static final int ps_save_video_error = 2131820867;

  public static final int abc_toolbar_collapse_description = 2131820602;

  public static final int abc_menu_shift_shortcut_label = 2131820590;

  public static final int abc_action_menu_overflow_description = 2131820578;

  public static final int ps_prompt_video_content = 2131820860;

  public static final int abc_search_hint = 2131820594;

  public static final int abc_menu_enter_shortcut_label = 2131820587;

  public static final int abc_activity_chooser_view_see_all = 2131820580;

  /**
   * Unlike most neighbouring entries, this name starts with neither ps_ nor abc_, but it is
   * declared and accessed the same way as all the others.
   */
  public static final int search_menu_title = 2131820924;

  public static final int abc_menu_space_shortcut_label = 2131820591;

  public static final int abc_shareactionprovider_share_with_application = 2131820601;

  public static final int abc_menu_function_shortcut_label = 2131820588;

  public static final int abc_searchview_description_submit = 2131820598;

  public static final int abc_action_bar_up_description = 2131820577;

  public static final int abc_menu_sym_shortcut_label = 2131820592;

  public static final int abc_searchview_description_clear = 2131820595;

  public static final int abc_menu_meta_shortcut_label = 2131820589;

  public static final int abc_capital_off = 2131820582;

  public static final int abc_action_mode_done = 2131820579;

  public static final int abc_capital_on = 2131820583;

  public static final int ps_save_success = 2131820866;

  public static final int abc_activitychooserview_choose_application = 2131820581;

  public static final int ps_webp_tag = 2131820886;

  public static final int abc_searchview_description_voice = 2131820599;

  public static final int abc_menu_ctrl_shortcut_label = 2131820585;

  public static final int ps_use_sound = 2131820882;

  public static final int abc_prepend_shortcut_label = 2131820593;

  public static final int ps_please = 2131820852;

  public static final int ps_empty = 2131820832;

  public static final int ps_tape = 2131820880;

  public static final int abc_menu_alt_shortcut_label = 2131820584;

  public static final int ps_editor = 2131820831;

  public static final int ps_stop_audio = 2131820878;

  public static final int ps_select = 2131820868;

  public static final int ps_send_num = 2131820877;

  public static final int ps_choose_limit_seconds = 2131820819;

  public static final int ps_know = 2131820839;

  public static final int ps_use_camera = 2131820881;

  public static final int ps_photograph = 2131820850;

  /**
   * The constructor is empty and private; its only effect is to stop other classes from creating
   * instances. An instance would have no state of its own, because every field is static.
   */
  private R$string() {
  }
}
