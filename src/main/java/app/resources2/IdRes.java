/*
 * Maps names to integer ids, one public static final int constant per name, with no methods and no
 * mutable state. As compile-time constants the values are inlined into each class that uses them
 * when that class is compiled. Renumbering an entry here therefore takes effect in callers only
 * after they are recompiled. All 175 values are distinct, but declaration order is not numeric
 * order, since a few entries sit out of sequence. The whole range, 2131230769 to 2131231314, lies
 * above every value in ColorRes.
 */
package app.resources2;

/**
 * Declared final so no subclass can add names or hide these fields. The class serves only as a
 * namespace, and each field is read statically, as in IdRes.title.
 */
public final class IdRes {

	/**
	 * This is the smallest id. The first twenty fields take the consecutive values 2131230769 to
	 * 2131230788, and then alertTitle at 2131230790 skips 2131230789.
	 */
	public static final int action_bar = 2131230769;
	public static final int action_bar_activity_content = 2131230770;
	public static final int action_bar_container = 2131230771;
	public static final int action_bar_root = 2131230772;
	public static final int action_bar_spinner = 2131230773;
	public static final int action_bar_subtitle = 2131230774;
	public static final int action_bar_title = 2131230775;
	public static final int action_container = 2131230776;
	public static final int action_context_bar = 2131230777;
	public static final int action_divider = 2131230778;
	public static final int action_image = 2131230779;
	public static final int action_menu_divider = 2131230780;
	public static final int action_menu_presenter = 2131230781;
	public static final int action_mode_bar = 2131230782;
	public static final int action_mode_bar_stub = 2131230783;
	public static final int action_mode_close_button = 2131230784;
	public static final int action_text = 2131230785;
	public static final int actions = 2131230786;
	public static final int activity_chooser_view_content = 2131230787;
	public static final int add = 2131230788;
	public static final int alertTitle = 2131230790;
	public static final int async = 2131230794;
	public static final int auto = 2131230795;
	public static final int blocking = 2131230799;
	public static final int body = 2131230800;
	public static final int bottom = 2131230802;
	/**
	 * The step from bottom at 2131230802 to btn at 2131230811 leaves the eight numbers 2131230803
	 * to 2131230810 without a name.
	 */
	public static final int btn = 2131230811;
	public static final int btn_1 = 2131230816;
	public static final int btn_1_vertical = 2131230817;
	public static final int btn_2 = 2131230818;
	public static final int btn_2_vertical = 2131230819;
	public static final int btn_3 = 2131230820;
	public static final int btn_3_vertical = 2131230821;
	public static final int btn_bottom = 2131230822;
	public static final int buttonPanel = 2131230834;
	public static final int center = 2131230840;
	public static final int checkbox = 2131230845;
	public static final int chronometer = 2131230852;
	public static final int container = 2131230869;
	public static final int content = 2131230870;
	public static final int contentPanel = 2131230871;
	public static final int coordinator = 2131230872;
	public static final int custom = 2131230874;
	public static final int customPanel = 2131230875;
	public static final int decor_content_parent = 2131230878;
	public static final int default_activity_button = 2131230879;
	public static final int design_bottom_sheet = 2131230880;
	public static final int design_menu_item_action_area = 2131230881;
	public static final int design_menu_item_action_area_stub = 2131230882;
	public static final int design_menu_item_text = 2131230883;
	public static final int design_navigation_view = 2131230884;
	/**
	 * et_1 and et_2, at 2131230897 and 2131230898, are larger than edit_query and end just below
	 * them at 2131230891 and 2131230892. The file is therefore not a sorted table, and code must
	 * not assume that a later field holds a larger number.
	 */
	public static final int et_1 = 2131230897;
	public static final int et_2 = 2131230898;
	/**
	 * edit_query continues the rising run from design_navigation_view at 2131230884 rather than
	 * from et_2. The numbers 2131230885 to 2131230890 stay unnamed.
	 */
	public static final int edit_query = 2131230891;
	public static final int end = 2131230892;
	public static final int expand_activities_button = 2131230911;
	public static final int expanded_menu = 2131230912;
	public static final int fill = 2131230914;
	public static final int filled = 2131230917;
	public static final int fixed = 2131230919;
	public static final int forever = 2131230922;
	public static final int ghost_view = 2131230923;
	public static final int group_divider = 2131230927;
	public static final int home = 2131230933;
	public static final int image = 2131230942;
	public static final int iv_icon = 2131230957;
	public static final int iv_loading = 2131230960;
	/**
	 * Numbers drop back here. image, iv_icon and iv_loading above are 2131230942, 2131230957 and
	 * 2131230960, yet icon is 2131230936. The neighbours of a field in the file are not always its
	 * numeric neighbours.
	 */
	public static final int icon = 2131230936;
	public static final int icon_group = 2131230937;
	public static final int info = 2131230944;
	public static final int italic = 2131230947;
	public static final int item_touch_helper_previous_elevation = 2131230948;
	public static final int labeled = 2131230974;
	public static final int largeLabel = 2131230976;
	public static final int left = 2131230977;
	public static final int line = 2131230979;
	public static final int line1 = 2131230980;
	public static final int line3 = 2131230981;
	public static final int line_btn2 = 2131230982;
	public static final int line_btn2_vertical = 2131230983;
	public static final int line_btn3 = 2131230984;
	public static final int line_btn3_vertical = 2131230985;
	public static final int listMode = 2131230986;
	public static final int list_item = 2131230987;
	public static final int ll_container = 2131230995;
	public static final int ll_container_horizontal = 2131230996;
	public static final int ll_container_vertical = 2131230997;
	/**
	 * lv at 2131231019 follows ll_container_vertical at 2131230997, so the 21 numbers 2131230998
	 * to 2131231018 have no field.
	 */
	public static final int lv = 2131231019;
	public static final int masked = 2131231022;
	public static final int message = 2131231025;
	public static final int mini = 2131231028;
	public static final int mtrl_child_content_container = 2131231045;
	public static final int mtrl_internal_children_alpha_tag = 2131231046;
	public static final int multiply = 2131231056;
	public static final int navigation_header_container = 2131231061;
	public static final int none = 2131231066;
	public static final int normal = 2131231067;
	public static final int notification_background = 2131231068;
	public static final int notification_main_column = 2131231069;
	public static final int notification_main_column_container = 2131231070;
	public static final int outline = 2131231074;
	public static final int parallax = 2131231077;
	public static final int parentPanel = 2131231079;
	public static final int parent_matrix = 2131231080;
	public static final int pin = 2131231084;
	public static final int progress_circular = 2131231086;
	public static final int progress_horizontal = 2131231087;
	public static final int radio = 2131231088;
	public static final int right = 2131231090;
	public static final int right_icon = 2131231091;
	public static final int right_side = 2131231092;
	public static final int save_non_transition_alpha = 2131231107;
	public static final int screen = 2131231110;
	public static final int scrollIndicatorDown = 2131231112;
	public static final int scrollIndicatorUp = 2131231113;
	public static final int scrollView = 2131231114;
	public static final int scrollable = 2131231115;
	public static final int search_badge = 2131231116;
	public static final int search_bar = 2131231117;
	public static final int search_button = 2131231118;
	public static final int search_close_btn = 2131231119;
	public static final int search_edit_frame = 2131231120;
	public static final int search_go_btn = 2131231121;
	public static final int search_mag_icon = 2131231122;
	public static final int search_plate = 2131231123;
	public static final int search_src_text = 2131231124;
	public static final int search_voice_btn = 2131231125;
	public static final int select_dialog_listview = 2131231126;
	public static final int selected = 2131231127;
	public static final int shortcut = 2131231128;
	public static final int smallLabel = 2131231135;
	public static final int snackbar_action = 2131231136;
	public static final int snackbar_text = 2131231137;
	public static final int spacer = 2131231140;
	public static final int split_action_bar = 2131231141;
	public static final int src_atop = 2131231144;
	public static final int src_in = 2131231145;
	public static final int src_over = 2131231146;
	public static final int start = 2131231148;
	public static final int stretch = 2131231150;
	public static final int submenuarrow = 2131231151;
	public static final int submit_area = 2131231152;
	public static final int tabMode = 2131231158;
	public static final int tag_transition_group = 2131231169;
	public static final int tag_unhandled_key_event_manager = 2131231170;
	public static final int tag_unhandled_key_listeners = 2131231171;
	public static final int text = 2131231175;
	public static final int text2 = 2131231176;
	public static final int textSpacerNoButtons = 2131231178;
	public static final int textSpacerNoTitle = 2131231179;
	public static final int textinput_counter = 2131231183;
	public static final int textinput_error = 2131231184;
	public static final int textinput_helper_text = 2131231185;
	public static final int time = 2131231188;
	public static final int title = 2131231189;
	public static final int titleDividerNoCustom = 2131231190;
	public static final int title_template = 2131231192;
	public static final int top = 2131231193;
	public static final int topPanel = 2131231194;
	public static final int touch_outside = 2131231195;
	public static final int transition_current_scene = 2131231197;
	public static final int transition_layout_save = 2131231198;
	public static final int transition_position = 2131231199;
	public static final int transition_scene_layoutid_cache = 2131231200;
	public static final int transition_transform = 2131231201;
	/**
	 * tv_bottom at 2131231232 follows transition_transform at 2131231201 and leaves 30 numbers
	 * unnamed. The tv_ fields are widely spaced: tv_msg is 2131231263 and tv_title is 2131231288.
	 */
	public static final int tv_bottom = 2131231232;
	public static final int tv_msg = 2131231263;
	public static final int tv_title = 2131231288;
	public static final int uniform = 2131231299;
	public static final int unlabeled = 2131231301;
	public static final int up = 2131231302;
	public static final int view_line_bottom = 2131231306;
	public static final int view_offset_helper = 2131231307;
	public static final int visible = 2131231308;
	/**
	 * This is the largest id. The range 2131230769 to 2131231314 holds 2131231314 − 2131230769 + 1
	 * = 546 numbers, of which the 175 fields use 175, leaving 371 unnamed. Java does not reject
	 * two fields with the same value, so uniqueness here holds only as long as each new entry is
	 * checked by hand.
	 */
	public static final int wrap_content = 2131231314;

}
