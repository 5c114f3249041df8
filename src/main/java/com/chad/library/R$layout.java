/*
 * Holds named integer identifiers as public static final int constants in a final class that
 * cannot be instantiated, so callers read them as R$layout.name without creating an object. Each
 * field is initialised with a literal, so the Java compiler copies its value into every class that
 * references it; changing a value here has no effect on already compiled callers until they are
 * rebuilt.
 */
package com.chad.library;

public final class R$layout {
   
    /**
     * Values in this first group rise by exactly one per line, from 2131492880 here to 2131492907
     * at abc_tooltip, so each value is unique within the class and a new name must take a value
     * not already used.
     */
    public static final int abc_action_bar_title_item = 2131492880;
    public static final int abc_action_bar_up_container = 2131492881;
    public static final int abc_action_menu_item_layout = 2131492882;
    public static final int abc_action_menu_layout = 2131492883;
    public static final int abc_action_mode_bar = 2131492884;
    public static final int abc_action_mode_close_item_material = 2131492885;
    public static final int abc_activity_chooser_view = 2131492886;
    public static final int abc_activity_chooser_view_list_item = 2131492887;
    public static final int abc_alert_dialog_button_bar_material = 2131492888;
    public static final int abc_alert_dialog_material = 2131492889;
    public static final int abc_alert_dialog_title_material = 2131492890;
    public static final int abc_cascading_menu_item_layout = 2131492891;
    public static final int abc_dialog_title_material = 2131492892;
    public static final int abc_expanded_menu_layout = 2131492893;
    public static final int abc_list_menu_item_checkbox = 2131492894;
    public static final int abc_list_menu_item_icon = 2131492895;
    public static final int abc_list_menu_item_layout = 2131492896;
    public static final int abc_list_menu_item_radio = 2131492897;
    public static final int abc_popup_menu_header_item_layout = 2131492898;
    public static final int abc_popup_menu_item_layout = 2131492899;
    public static final int abc_screen_content_include = 2131492900;
    public static final int abc_screen_simple = 2131492901;
    public static final int abc_screen_simple_overlay_action_mode = 2131492902;
    public static final int abc_screen_toolbar = 2131492903;
    public static final int abc_search_dropdown_item_icons_2line = 2131492904;
    public static final int abc_search_view = 2131492905;
    public static final int abc_select_dialog_material = 2131492906;
    public static final int abc_tooltip = 2131492907;
    
    /**
     * A second group starts after a gap (abc_tooltip is 2131492907, this is 2131492997), and its
     * values rise unevenly, for example 2131492999 then 2131493171, so adjacent names here do not
     * imply adjacent values.
     */
    public static final int brvah_quick_view_load_more = 2131492997;
    public static final int custom_dialog = 2131492999;
    public static final int notification_action = 2131493171;
    public static final int notification_action_tombstone = 2131493172;
    public static final int notification_template_custom_big = 2131493179;
    public static final int notification_template_icon_group = 2131493180;
    public static final int notification_template_part_chronometer = 2131493184;
    public static final int notification_template_part_time = 2131493185;
    public static final int select_dialog_item_material = 2131493214;
    public static final int select_dialog_multichoice_material = 2131493215;
    public static final int select_dialog_singlechoice_material = 2131493216;
    public static final int support_simple_spinner_dropdown_item = 2131493220;

    /**
     * Private and empty, so the class is used only through its static fields.
     */
    private R$layout() {
    }
}
