/*
 * Names a set of int identifiers as public static final fields, so other code can refer to them by
 * a readable name instead of a literal. The class keeps no other state, and being final it cannot
 * be subclassed. Every value written on its declaration is larger than the one before it, in
 * declaration order, so no two of those constants share a value. The two blank finals, id_tab_txt
 * and tag_position, get their values in the static initializer at the end. Each of those two
 * values falls into a gap between neighbouring inline values, so they are unique as well. That
 * initializer runs once, when the class is first initialized.
 */
package app.tabs;

/**
 * Generated class, do not modify.<br/>
 */
public final class ViewIds {

    /**
     * 0x7f080030
     */
    public static final int action0 = 0x7f080030;
    /**
     * 0x7f080031
     */
    public static final int action_bar = 0x7f080031;
    /**
     * 0x7f080032
     */
    public static final int action_bar_activity_content = 0x7f080032;
    /**
     * 0x7f080033
     */
    public static final int action_bar_container = 0x7f080033;
    /**
     * 0x7f080034
     */
    public static final int action_bar_root = 0x7f080034;
    /**
     * 0x7f080035
     */
    public static final int action_bar_spinner = 0x7f080035;
    /**
     * 0x7f080036
     */
    public static final int action_bar_subtitle = 0x7f080036;
    /**
     * 0x7f080037
     */
    public static final int action_bar_title = 0x7f080037;
    /**
     * 0x7f080039
     */
    public static final int action_context_bar = 0x7f080039;
    /**
     * 0x7f08003a
     */
    public static final int action_divider = 0x7f08003a;
    /**
     * 0x7f08003c
     */
    public static final int action_menu_divider = 0x7f08003c;
    /**
     * 0x7f08003d
     */
    public static final int action_menu_presenter = 0x7f08003d;
    /**
     * 0x7f08003e
     */
    public static final int action_mode_bar = 0x7f08003e;
    /**
     * 0x7f08003f
     */
    public static final int action_mode_bar_stub = 0x7f08003f;
    /**
     * 0x7f080040
     */
    public static final int action_mode_close_button = 0x7f080040;
    /**
     * 0x7f080043
     */
    public static final int activity_chooser_view_content = 0x7f080043;
    /**
     * 0x7f080046
     */
    public static final int alertTitle = 0x7f080046;
    /**
     * 0x7f080048
     */
    public static final int always = 0x7f080048;
    /**
     * 0x7f08004e
     */
    public static final int beginning = 0x7f08004e;
    /**
     * 0x7f080072
     */
    public static final int buttonPanel = 0x7f080072;
    /**
     * 0x7f080075
     */
    public static final int cancel_action = 0x7f080075;
    /**
     * 0x7f08007d
     */
    public static final int checkbox = 0x7f08007d;
    /**
     * 0x7f080084
     */
    public static final int chronometer = 0x7f080084;
    /**
     * 0x7f080088
     */
    public static final int collapseActionView = 0x7f080088;
    /**
     * 0x7f080097
     */
    public static final int contentPanel = 0x7f080097;
    /**
     * 0x7f08009a
     */
    public static final int custom = 0x7f08009a;
    /**
     * 0x7f08009b
     */
    public static final int customPanel = 0x7f08009b;
    /**
     * 0x7f08009e
     */
    public static final int decor_content_parent = 0x7f08009e;
    /**
     * 0x7f08009f
     */
    public static final int default_activity_button = 0x7f08009f;
    /**
     * 0x7f0800a8
     */
    public static final int disableHome = 0x7f0800a8;
    /**
     * 0x7f0800ab
     */
    public static final int edit_query = 0x7f0800ab;
    /**
     * 0x7f0800ac
     */
    public static final int end = 0x7f0800ac;
    /**
     * 0x7f0800ad
     */
    public static final int end_padder = 0x7f0800ad;
    /**
     * 0x7f0800bf
     */
    public static final int expand_activities_button = 0x7f0800bf;
    /**
     * 0x7f0800c0
     */
    public static final int expanded_menu = 0x7f0800c0;
    /**
     * 0x7f0800d5
     */
    public static final int home = 0x7f0800d5;
    /**
     * 0x7f0800d6
     */
    public static final int homeAsUp = 0x7f0800d6;
    /**
     * 0x7f0800d8
     */
    public static final int icon = 0x7f0800d8;
    /**
     * 0x7f0800dc
     */
    public static final int ifRoom = 0x7f0800dc;
    /**
     * 0x7f0800de
     */
    public static final int image = 0x7f0800de;
    /**
     * 0x7f0800e0
     */
    public static final int info = 0x7f0800e0;
    /**
     * 0x7f0800da, assigned in the static initializer
     */
    public static final int id_tab_txt;
    /**
     * 0x7f0801bf, assigned in the static initializer
     */
    public static final int tag_position;
    /**
     * 0x7f080104
     */
    public static final int line1 = 0x7f080104;
    /**
     * 0x7f080105
     */
    public static final int line3 = 0x7f080105;
    /**
     * 0x7f08010a
     */
    public static final int listMode = 0x7f08010a;
    /**
     * 0x7f08010b
     */
    public static final int list_item = 0x7f08010b;
    /**
     * 0x7f080130
     */
    public static final int media_actions = 0x7f080130;
    /**
     * 0x7f080133
     */
    public static final int middle = 0x7f080133;
    /**
     * 0x7f080150
     */
    public static final int multiply = 0x7f080150;
    /**
     * 0x7f080156
     */
    public static final int never = 0x7f080156;
    /**
     * 0x7f08015a
     */
    public static final int none = 0x7f08015a;
    /**
     * 0x7f08015b
     */
    public static final int normal = 0x7f08015b;
    /**
     * 0x7f080167
     */
    public static final int parentPanel = 0x7f080167;
    /**
     * 0x7f08016e
     */
    public static final int progress_circular = 0x7f08016e;
    /**
     * 0x7f08016f
     */
    public static final int progress_horizontal = 0x7f08016f;
    /**
     * 0x7f080170
     */
    public static final int radio = 0x7f080170;
    /**
     * 0x7f080186
     */
    public static final int screen = 0x7f080186;
    /**
     * 0x7f080188
     */
    public static final int scrollIndicatorDown = 0x7f080188;
    /**
     * 0x7f080189
     */
    public static final int scrollIndicatorUp = 0x7f080189;
    /**
     * 0x7f08018a
     */
    public static final int scrollView = 0x7f08018a;
    /**
     * 0x7f08018c
     */
    public static final int search_badge = 0x7f08018c;
    /**
     * 0x7f08018d
     */
    public static final int search_bar = 0x7f08018d;
    /**
     * 0x7f08018e
     */
    public static final int search_button = 0x7f08018e;
    /**
     * 0x7f08018f
     */
    public static final int search_close_btn = 0x7f08018f;
    /**
     * 0x7f080190
     */
    public static final int search_edit_frame = 0x7f080190;
    /**
     * 0x7f080191
     */
    public static final int search_go_btn = 0x7f080191;
    /**
     * 0x7f080192
     */
    public static final int search_mag_icon = 0x7f080192;
    /**
     * 0x7f080193
     */
    public static final int search_plate = 0x7f080193;
    /**
     * 0x7f080194
     */
    public static final int search_src_text = 0x7f080194;
    /**
     * 0x7f080195
     */
    public static final int search_voice_btn = 0x7f080195;
    /**
     * 0x7f080196
     */
    public static final int select_dialog_listview = 0x7f080196;
    /**
     * 0x7f080198
     */
    public static final int shortcut = 0x7f080198;
    /**
     * 0x7f080199
     */
    public static final int showCustom = 0x7f080199;
    /**
     * 0x7f08019a
     */
    public static final int showHome = 0x7f08019a;
    /**
     * 0x7f08019b
     */
    public static final int showTitle = 0x7f08019b;
    /**
     * 0x7f0801a4
     */
    public static final int spacer = 0x7f0801a4;
    /**
     * 0x7f0801a5
     */
    public static final int split_action_bar = 0x7f0801a5;
    /**
     * 0x7f0801a8
     */
    public static final int src_atop = 0x7f0801a8;
    /**
     * 0x7f0801a9
     */
    public static final int src_in = 0x7f0801a9;
    /**
     * 0x7f0801aa
     */
    public static final int src_over = 0x7f0801aa;
    /**
     * 0x7f0801ad
     */
    public static final int status_bar_latest_event_content = 0x7f0801ad;
    /**
     * 0x7f0801b0
     */
    public static final int submit_area = 0x7f0801b0;
    /**
     * 0x7f0801b6
     */
    public static final int tabMode = 0x7f0801b6;
    /**
     * 0x7f0801c7
     */
    public static final int text = 0x7f0801c7;
    /**
     * 0x7f0801c8
     */
    public static final int text2 = 0x7f0801c8;
    /**
     * 0x7f0801ca
     */
    public static final int textSpacerNoButtons = 0x7f0801ca;
    /**
     * 0x7f0801d4
     */
    public static final int time = 0x7f0801d4;
    /**
     * 0x7f0801d5
     */
    public static final int title = 0x7f0801d5;
    /**
     * 0x7f0801d8
     */
    public static final int title_template = 0x7f0801d8;
    /**
     * 0x7f0801da
     */
    public static final int topPanel = 0x7f0801da;
    /**
     * 0x7f080246
     */
    public static final int up = 0x7f080246;
    /**
     * 0x7f080247
     */
    public static final int useLogo = 0x7f080247;
    /**
     * 0x7f080250
     */
    public static final int withText = 0x7f080250;
    /**
     * 0x7f080252
     */
    public static final int wrap_content = 0x7f080252;

    static {
        // Because id_tab_txt is assigned here and not on its declaration, it is not a constant
        // variable under the Java language rules. Code in other classes reads it at run time,
        // which first forces ViewIds to be initialized. The name also cannot be used as a switch
        // case label, or anywhere else a constant expression is required. Moving the value onto
        // the declaration would change both of these. As a blank final it must be assigned exactly
        // once in this block, so deleting or repeating this line fails to compile.
        id_tab_txt = 0x7f0800da;
        // The same holds for tag_position: it is set once here, read at run time by other classes,
        // and not usable where a constant expression is required. Its value is above every inline
        // value up to the one named tabMode and below the one named text. Like id_tab_txt, it
        // therefore equals no other constant in the class. Any new value given to either field
        // should keep that uniqueness if code matches identifiers by value.
        tag_position = 0x7f0801bf;
    }
}
