/*
 * Holds named integer constants for colors, one public static final int per name, with no methods
 * and no state beyond these values. Each value is a compile-time constant, so Java copies it into
 * every class that reads it when that class is compiled. A changed number here therefore reaches
 * already compiled callers only after they are rebuilt. The values are declared in strictly
 * ascending order, none repeats, and the sequence has gaps, so a number absent from the list is
 * simply not named by this class. Callers read the fields directly, for example as switch case
 * labels, since the class offers no lookup by name or by value.
 */
package app.resources2;

/** application resources color */
public final class ColorRes {

	/**
	 * This is the smallest value in the class. With the largest, white at 2131034375, it bounds
	 * 2131034375 − 2131034113 + 1 = 263 numbers, of which the 149 fields here use 149, leaving 114
	 * unnamed. The first thirty fields run without a break from 2131034113 to 2131034142, each one
	 * above the last.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131034113;
	public static final int abc_background_cache_hint_selector_material_light = 2131034114;
	public static final int abc_btn_colored_borderless_text_material = 2131034115;
	public static final int abc_btn_colored_text_material = 2131034116;
	public static final int abc_color_highlight_material = 2131034117;
	public static final int abc_hint_foreground_material_dark = 2131034118;
	public static final int abc_hint_foreground_material_light = 2131034119;
	public static final int abc_input_method_navigation_guard = 2131034120;
	public static final int abc_primary_text_disable_only_material_dark = 2131034121;
	public static final int abc_primary_text_disable_only_material_light = 2131034122;
	public static final int abc_primary_text_material_dark = 2131034123;
	public static final int abc_primary_text_material_light = 2131034124;
	public static final int abc_search_url_text = 2131034125;
	public static final int abc_search_url_text_normal = 2131034126;
	public static final int abc_search_url_text_pressed = 2131034127;
	public static final int abc_search_url_text_selected = 2131034128;
	public static final int abc_secondary_text_material_dark = 2131034129;
	public static final int abc_secondary_text_material_light = 2131034130;
	public static final int abc_tint_btn_checkable = 2131034131;
	public static final int abc_tint_default = 2131034132;
	public static final int abc_tint_edittext = 2131034133;
	public static final int abc_tint_seek_thumb = 2131034134;
	public static final int abc_tint_spinner = 2131034135;
	public static final int abc_tint_switch_track = 2131034136;
	public static final int accent_material_dark = 2131034137;
	public static final int accent_material_light = 2131034138;
	public static final int background_floating_material_dark = 2131034139;
	public static final int background_floating_material_light = 2131034140;
	public static final int background_material_dark = 2131034141;
	public static final int background_material_light = 2131034142;
	/**
	 * The unbroken run ends here: background_material_light is 2131034142 and bg_white is
	 * 2131034144, so 2131034143 has no field. Neighbouring fields are not always one apart, so no
	 * value should be derived from another by adding an offset.
	 */
	public static final int bg_white = 2131034144;
	/**
	 * The step from bg_white at 2131034144 to 2131034148 leaves three numbers, 2131034145 to
	 * 2131034147, without a name.
	 */
	public static final int bright_foreground_disabled_material_dark = 2131034148;
	public static final int bright_foreground_disabled_material_light = 2131034149;
	public static final int bright_foreground_inverse_material_dark = 2131034150;
	public static final int bright_foreground_inverse_material_light = 2131034151;
	public static final int bright_foreground_material_dark = 2131034152;
	public static final int bright_foreground_material_light = 2131034153;
	public static final int btn_alert = 2131034158;
	public static final int button_material_dark = 2131034159;
	public static final int button_material_light = 2131034160;
	public static final int cardview_dark_background = 2131034161;
	public static final int cardview_light_background = 2131034162;
	public static final int cardview_shadow_end_color = 2131034163;
	public static final int cardview_shadow_start_color = 2131034164;
	/**
	 * colorAccent, colorPrimary and colorPrimaryDark take the consecutive values 2131034166 to
	 * 2131034168, skipping 2131034165. Their camelCase names differ from the underscore style
	 * around them and must be used exactly as written, since callers compile against the
	 * identifier.
	 */
	public static final int colorAccent = 2131034166;
	public static final int colorPrimary = 2131034167;
	public static final int colorPrimaryDark = 2131034168;
	/**
	 * This is the widest jump in the class: from colorPrimaryDark at 2131034168 to 2131034196
	 * leaves 27 numbers, 2131034169 to 2131034195, unnamed. Everything after this line still
	 * rises, so ascending order holds across the gap.
	 */
	public static final int design_bottom_navigation_shadow_color = 2131034196;
	public static final int design_default_color_primary = 2131034218;
	public static final int design_default_color_primary_dark = 2131034219;
	public static final int design_error = 2131034224;
	public static final int design_fab_shadow_end_color = 2131034225;
	public static final int design_fab_shadow_mid_color = 2131034226;
	public static final int design_fab_shadow_start_color = 2131034227;
	public static final int design_fab_stroke_end_inner_color = 2131034228;
	public static final int design_fab_stroke_end_outer_color = 2131034229;
	public static final int design_fab_stroke_top_inner_color = 2131034230;
	public static final int design_fab_stroke_top_outer_color = 2131034231;
	public static final int design_snackbar_background_color = 2131034233;
	public static final int dim_foreground_disabled_material_dark = 2131034234;
	public static final int dim_foreground_disabled_material_light = 2131034235;
	public static final int dim_foreground_material_dark = 2131034236;
	public static final int dim_foreground_material_light = 2131034237;
	public static final int error_color_material_dark = 2131034238;
	public static final int error_color_material_light = 2131034239;
	public static final int foreground_material_dark = 2131034245;
	public static final int foreground_material_light = 2131034246;
	public static final int gray_bg = 2131034247;
	public static final int gray_ce = 2131034248;
	public static final int highlighted_text_material_dark = 2131034249;
	public static final int highlighted_text_material_light = 2131034250;
	public static final int holo_blue_bright = 2131034251;
	public static final int holo_orange_dark = 2131034252;
	public static final int holo_orange_light = 2131034253;
	public static final int holo_purple = 2131034254;
	public static final int ios_btn_normal = 2131034255;
	public static final int ios_btn_pressed = 2131034256;
	public static final int ios_btntext_blue = 2131034257;
	public static final int line_dd = 2131034258;
	public static final int material_blue_grey_800 = 2131034259;
	public static final int material_blue_grey_900 = 2131034260;
	public static final int material_blue_grey_950 = 2131034261;
	public static final int material_deep_teal_200 = 2131034262;
	public static final int material_deep_teal_500 = 2131034263;
	public static final int material_grey_100 = 2131034264;
	public static final int material_grey_300 = 2131034265;
	public static final int material_grey_50 = 2131034266;
	public static final int material_grey_600 = 2131034267;
	public static final int material_grey_800 = 2131034268;
	public static final int material_grey_850 = 2131034269;
	public static final int material_grey_900 = 2131034270;
	/**
	 * The mtrl_ group starts after another jump, from material_grey_900 at 2131034270 to
	 * 2131034286, which leaves the 15 numbers 2131034271 to 2131034285 unnamed. Within the group
	 * the values rise with small holes, such as 2131034287 and 2131034289.
	 */
	public static final int mtrl_bottom_nav_colored_item_tint = 2131034286;
	public static final int mtrl_bottom_nav_item_tint = 2131034288;
	public static final int mtrl_btn_bg_color_selector = 2131034290;
	public static final int mtrl_btn_ripple_color = 2131034291;
	public static final int mtrl_btn_stroke_color_selector = 2131034292;
	public static final int mtrl_btn_text_btn_ripple_color = 2131034294;
	public static final int mtrl_btn_text_color_disabled = 2131034295;
	public static final int mtrl_btn_text_color_selector = 2131034296;
	public static final int mtrl_btn_transparent_bg_color = 2131034297;
	public static final int mtrl_chip_background_color = 2131034302;
	public static final int mtrl_chip_close_icon_tint = 2131034303;
	public static final int mtrl_chip_ripple_color = 2131034304;
	public static final int mtrl_chip_text_color = 2131034306;
	public static final int mtrl_fab_ripple_color = 2131034314;
	/**
	 * mtrl_scrim_color at 2131034326 follows mtrl_fab_ripple_color at 2131034314, so the 11
	 * numbers 2131034315 to 2131034325 have no field. From here to
	 * mtrl_textinput_filled_box_default_background_color the values are again consecutive.
	 */
	public static final int mtrl_scrim_color = 2131034326;
	public static final int mtrl_tabs_colored_ripple_color = 2131034327;
	public static final int mtrl_tabs_icon_color_selector = 2131034328;
	public static final int mtrl_tabs_icon_color_selector_colored = 2131034329;
	public static final int mtrl_tabs_legacy_text_color_selector = 2131034330;
	public static final int mtrl_tabs_ripple_color = 2131034331;
	public static final int mtrl_text_btn_text_color_selector = 2131034332;
	public static final int mtrl_textinput_default_box_stroke_color = 2131034333;
	public static final int mtrl_textinput_disabled_color = 2131034334;
	public static final int mtrl_textinput_filled_box_default_background_color = 2131034335;
	public static final int mtrl_textinput_hovered_box_stroke_color = 2131034337;
	public static final int notification_action_color_filter = 2131034338;
	public static final int notification_icon_bg_color = 2131034339;
	public static final int primary_dark_material_dark = 2131034341;
	public static final int primary_dark_material_light = 2131034342;
	public static final int primary_material_dark = 2131034343;
	public static final int primary_material_light = 2131034344;
	public static final int primary_text_default_material_dark = 2131034345;
	public static final int primary_text_default_material_light = 2131034346;
	public static final int primary_text_disabled_material_dark = 2131034347;
	public static final int primary_text_disabled_material_light = 2131034348;
	public static final int ripple_material_dark = 2131034350;
	public static final int ripple_material_light = 2131034351;
	public static final int secondary_text_default_material_dark = 2131034352;
	public static final int secondary_text_default_material_light = 2131034353;
	public static final int secondary_text_disabled_material_dark = 2131034354;
	public static final int secondary_text_disabled_material_light = 2131034355;
	public static final int switch_thumb_disabled_material_dark = 2131034357;
	public static final int switch_thumb_disabled_material_light = 2131034358;
	public static final int switch_thumb_material_dark = 2131034359;
	public static final int switch_thumb_material_light = 2131034360;
	public static final int switch_thumb_normal_material_dark = 2131034361;
	public static final int switch_thumb_normal_material_light = 2131034362;
	/**
	 * The text_ fields resume at 2131034365 after switch_thumb_normal_material_light at
	 * 2131034362, so two numbers are unnamed. From here to the end the values run without a break.
	 */
	public static final int text_black = 2131034365;
	public static final int text_black_light = 2131034366;
	public static final int text_gray = 2131034367;
	public static final int text_gray_light = 2131034368;
	public static final int text_input_44 = 2131034369;
	public static final int text_item_33 = 2131034370;
	public static final int text_msg_33 = 2131034371;
	public static final int text_title_11 = 2131034372;
	public static final int tooltip_background_dark = 2131034373;
	public static final int tooltip_background_light = 2131034374;
	/**
	 * This is the largest value in the class and lies below 2131230769, the smallest value in
	 * IdRes, so a color constant never equals an id from that class. Java checks neither the order
	 * nor the uniqueness of constant values, so a field added with a smaller or repeated number
	 * would compile without complaint and break the ascending order the earlier fields keep.
	 */
	public static final int white = 2131034375;
}
