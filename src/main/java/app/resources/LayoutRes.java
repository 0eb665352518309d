/*
 * Holds the int ids of layout resources as public static final fields. Some are set in their
 * declarations and so are compile-time constants that get copied into callers. The rest are blank
 * finals assigned once in the static block and read through the class at run time. Values are
 * distinct and rise in declaration order.
 */
package app.resources;

/**
 * Final, with no methods or instance fields; only the static ids are used.
 */
public final class LayoutRes {

    /**
     * Blank final, set to 2131558400 in the static block, the lowest layout value here.
     */
    public static final int abc_action_bar_title_item;
    /**
     * Constant 2131558401, inlined into any class that refers to it, so changing it needs callers
     * recompiled.
     */
    public static final int abc_action_bar_up_container = 2131558401;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 2131558404;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 2131558406;
    public static final int abc_activity_chooser_view_list_item = 2131558407;
    public static final int abc_alert_dialog_button_bar_material = 2131558408;
    public static final int abc_alert_dialog_material = 2131558409;
    public static final int abc_alert_dialog_title_material = 2131558410;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 2131558420;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 2131558426;
    public static final int abc_tooltip;
    /**
     * Numbering jumps from abc_tooltip at 2131558427 to 2131558487 here, then to 2131558552 for
     * the notification_ group.
     */
    public static final int custom_dialog = 2131558487;
    public static final int notification_action = 2131558552;
    public static final int notification_action_tombstone = 2131558553;
    public static final int notification_template_custom_big = 2131558554;
    public static final int notification_template_icon_group = 2131558555;
    public static final int notification_template_part_chronometer = 2131558556;
    public static final int notification_template_part_time = 2131558557;
    public static final int select_dialog_item_material = 2131558564;
    public static final int select_dialog_multichoice_material = 2131558565;
    public static final int select_dialog_singlechoice_material = 2131558566;
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Executes once on class initialization and assigns each of the blank finals above, so
        // none stays at the default 0 once the class is ready.
        abc_action_bar_title_item = 2131558400;
        abc_action_menu_item_layout = 2131558402;
        abc_action_menu_layout = 2131558403;
        abc_action_mode_close_item_material = 2131558405;
        abc_cascading_menu_item_layout = 2131558411;
        abc_dialog_title_material = 2131558412;
        abc_expanded_menu_layout = 2131558413;
        abc_list_menu_item_checkbox = 2131558414;
        abc_list_menu_item_icon = 2131558415;
        abc_list_menu_item_layout = 2131558416;
        abc_list_menu_item_radio = 2131558417;
        abc_popup_menu_header_item_layout = 2131558418;
        abc_popup_menu_item_layout = 2131558419;
        abc_screen_simple = 2131558421;
        abc_screen_simple_overlay_action_mode = 2131558422;
        abc_screen_toolbar = 2131558423;
        abc_search_dropdown_item_icons_2line = 2131558424;
        abc_search_view = 2131558425;
        abc_tooltip = 2131558427;
        // Highest layout value here, 2131558569, three above select_dialog_singlechoice_material
        // at 2131558566.
        support_simple_spinner_dropdown_item = 2131558569;
    }

}
