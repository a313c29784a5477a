/*
 * Gives each layout name a fixed int identifier, following the same scheme as the drawable table
 * but in its own number range starting at 2131427328. Values ascend with declaration order. Names
 * declared without a value receive theirs in the static initializer, so only the inline ones are
 * compile-time constants copied into callers.
 */
package app.resources;

public final class LayoutIds {
    /**
     * Blank final set to 2131427328 below. Callers read it at run time, which initializes this
     * class on first use, and it cannot be used as a switch case label.
     */
    public static final int abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 2131427348;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 2131427354;
    public static final int abc_tooltip;
    /**
     * Numbering jumps from 2131427355 to 2131427388 here, and again to 2131427482 on the next
     * line, so the consecutive runs in this table are short.
     */
    public static final int custom_dialog = 2131427388;
    public static final int notification_action = 2131427482;
    public static final int notification_action_tombstone = 2131427483;
    public static final int notification_template_custom_big = 2131427490;
    public static final int notification_template_icon_group = 2131427491;
    public static final int notification_template_part_chronometer = 2131427495;
    public static final int notification_template_part_time = 2131427496;
    public static final int select_dialog_item_material = 2131427498;
    public static final int select_dialog_multichoice_material = 2131427499;
    public static final int select_dialog_singlechoice_material = 2131427500;
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Each blank final above is assigned once here when the class initializes. The lines keep
        // the declarations' ascending order, for example 2131427328 and then 2131427330, skipping
        // the inline 2131427329.
        abc_action_bar_title_item = 2131427328;
        abc_action_menu_item_layout = 2131427330;
        abc_action_menu_layout = 2131427331;
        abc_action_mode_close_item_material = 2131427333;
        abc_activity_chooser_view = 2131427334;
        abc_activity_chooser_view_list_item = 2131427335;
        abc_cascading_menu_item_layout = 2131427339;
        abc_dialog_title_material = 2131427340;
        abc_expanded_menu_layout = 2131427341;
        abc_list_menu_item_checkbox = 2131427342;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_layout = 2131427344;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_popup_menu_item_layout = 2131427347;
        abc_screen_simple = 2131427349;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_toolbar = 2131427351;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_search_view = 2131427353;
        abc_tooltip = 2131427355;
        // This is the highest layout value, 2131427502, assigned to the last declared name and
        // past the inline select-dialog entries that end at 2131427500.
        support_simple_spinner_dropdown_item = 2131427502;
    }
}
