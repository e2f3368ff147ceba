/*
 * Holds 134 public static final int drawable identifiers and nothing else: no methods, no state,
 * and no instance is needed to read them. The values run from 0x7f020000 to 0x7f020085 in steps of
 * one, with no gaps or repeats. The names are listed in alphabetical order, so each value is
 * 0x7f020000 plus the name's rank in that order. The list splits into three runs by prefix: 85
 * abs__ names, 42 unprefixed names and 7 vpi__ names. Every field is a compile-time constant, so a
 * class that reads one keeps its own copy of the value, and a changed number reaches callers only
 * after they are rebuilt.
 */
package com.gallatec.flashcardlib;

/**
 * Resource IDs for the flashcard library.  This stores the drawable IDs.
 */
public final class DrawableResourceIds {
	/**
	 * First of the 85 abs__ entries, which span 0x7f020000 to 0x7f020054. Where a stem exists with
	 * both a _dark and a _light ending, the _dark one always comes first and gets the lower value,
	 * because 'd' sorts before 'l'. The two are not always adjacent: the _inverse entry sits
	 * between the solid dark and solid light bottom ids, which take 0x7f020000, 0x7f020001 and
	 * 0x7f020002.
	 */
	public static final int abs__ab_bottom_solid_dark_holo = 0x7f020000;
	public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020001;
	public static final int abs__ab_bottom_solid_light_holo = 0x7f020002;
	public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020003;
	public static final int abs__ab_bottom_transparent_light_holo = 0x7f020004;
	public static final int abs__ab_share_pack_holo_dark = 0x7f020005;
	public static final int abs__ab_share_pack_holo_light = 0x7f020006;
	public static final int abs__ab_solid_dark_holo = 0x7f020007;
	public static final int abs__ab_solid_light_holo = 0x7f020008;
	public static final int abs__ab_solid_shadow_holo = 0x7f020009;
	public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000a;
	public static final int abs__ab_stacked_solid_light_holo = 0x7f02000b;
	public static final int abs__ab_stacked_transparent_dark_holo = 0x7f02000c;
	public static final int abs__ab_stacked_transparent_light_holo = 0x7f02000d;
	public static final int abs__ab_transparent_dark_holo = 0x7f02000e;
	public static final int abs__ab_transparent_light_holo = 0x7f02000f;
	public static final int abs__activated_background_holo_dark = 0x7f020010;
	public static final int abs__activated_background_holo_light = 0x7f020011;
	public static final int abs__btn_cab_done_default_holo_dark = 0x7f020012;
	public static final int abs__btn_cab_done_default_holo_light = 0x7f020013;
	public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020014;
	public static final int abs__btn_cab_done_focused_holo_light = 0x7f020015;
	public static final int abs__btn_cab_done_holo_dark = 0x7f020016;
	public static final int abs__btn_cab_done_holo_light = 0x7f020017;
	public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f020018;
	public static final int abs__btn_cab_done_pressed_holo_light = 0x7f020019;
	public static final int abs__cab_background_bottom_holo_dark = 0x7f02001a;
	public static final int abs__cab_background_bottom_holo_light = 0x7f02001b;
	public static final int abs__cab_background_top_holo_dark = 0x7f02001c;
	public static final int abs__cab_background_top_holo_light = 0x7f02001d;
	public static final int abs__dialog_full_holo_dark = 0x7f02001e;
	public static final int abs__dialog_full_holo_light = 0x7f02001f;
	public static final int abs__ic_ab_back_holo_dark = 0x7f020020;
	public static final int abs__ic_ab_back_holo_light = 0x7f020021;
	public static final int abs__ic_cab_done_holo_dark = 0x7f020022;
	public static final int abs__ic_cab_done_holo_light = 0x7f020023;
	public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f020024;
	public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f020025;
	public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f020026;
	public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f020027;
	public static final int abs__ic_menu_share_holo_dark = 0x7f020028;
	public static final int abs__ic_menu_share_holo_light = 0x7f020029;
	public static final int abs__item_background_holo_dark = 0x7f02002a;
	public static final int abs__item_background_holo_light = 0x7f02002b;
	/**
	 * Order follows the whole name, not the theme. For example,
	 * list_selector_background_transition_*, list_selector_disabled_* and list_selector_holo_*
	 * fall in that order because 'b' < 'd' < 'h'.
	 */
	public static final int abs__list_activated_holo = 0x7f02002c;
	public static final int abs__list_divider_holo_dark = 0x7f02002d;
	public static final int abs__list_divider_holo_light = 0x7f02002e;
	public static final int abs__list_focused_holo = 0x7f02002f;
	public static final int abs__list_longpressed_holo = 0x7f020030;
	public static final int abs__list_pressed_holo_dark = 0x7f020031;
	public static final int abs__list_pressed_holo_light = 0x7f020032;
	public static final int abs__list_selector_background_transition_holo_dark = 0x7f020033;
	public static final int abs__list_selector_background_transition_holo_light = 0x7f020034;
	public static final int abs__list_selector_disabled_holo_dark = 0x7f020035;
	public static final int abs__list_selector_disabled_holo_light = 0x7f020036;
	public static final int abs__list_selector_holo_dark = 0x7f020037;
	public static final int abs__list_selector_holo_light = 0x7f020038;
	public static final int abs__menu_dropdown_panel_holo_dark = 0x7f020039;
	public static final int abs__menu_dropdown_panel_holo_light = 0x7f02003a;
	public static final int abs__progress_bg_holo_dark = 0x7f02003b;
	public static final int abs__progress_bg_holo_light = 0x7f02003c;
	public static final int abs__progress_horizontal_holo_dark = 0x7f02003d;
	public static final int abs__progress_horizontal_holo_light = 0x7f02003e;
	/**
	 * progress_medium_holo has no dark or light form, so it takes a single slot (0x7f02003f)
	 * between the horizontal pair and the primary pair.
	 */
	public static final int abs__progress_medium_holo = 0x7f02003f;
	public static final int abs__progress_primary_holo_dark = 0x7f020040;
	public static final int abs__progress_primary_holo_light = 0x7f020041;
	public static final int abs__progress_secondary_holo_dark = 0x7f020042;
	public static final int abs__progress_secondary_holo_light = 0x7f020043;
	public static final int abs__spinner_48_inner_holo = 0x7f020044;
	public static final int abs__spinner_48_outer_holo = 0x7f020045;
	public static final int abs__spinner_ab_default_holo_dark = 0x7f020046;
	public static final int abs__spinner_ab_default_holo_light = 0x7f020047;
	public static final int abs__spinner_ab_disabled_holo_dark = 0x7f020048;
	public static final int abs__spinner_ab_disabled_holo_light = 0x7f020049;
	public static final int abs__spinner_ab_focused_holo_dark = 0x7f02004a;
	public static final int abs__spinner_ab_focused_holo_light = 0x7f02004b;
	public static final int abs__spinner_ab_holo_dark = 0x7f02004c;
	public static final int abs__spinner_ab_holo_light = 0x7f02004d;
	public static final int abs__spinner_ab_pressed_holo_dark = 0x7f02004e;
	public static final int abs__spinner_ab_pressed_holo_light = 0x7f02004f;
	public static final int abs__tab_indicator_ab_holo = 0x7f020050;
	public static final int abs__tab_selected_focused_holo = 0x7f020051;
	public static final int abs__tab_selected_holo = 0x7f020052;
	public static final int abs__tab_selected_pressed_holo = 0x7f020053;
	public static final int abs__tab_unselected_pressed_holo = 0x7f020054;
	/**
	 * First of the 42 entries without a prefix, spanning 0x7f020055 to 0x7f02007e and continuing
	 * straight on from the last abs__ value, 0x7f020054. Because the run stays gapless and in name
	 * order, putting a new name in its sorted place means renumbering every later field, the vpi__
	 * ones included.
	 */
	public static final int blue_button = 0x7f020055;
	public static final int blue_button_down = 0x7f020056;
	public static final int blue_button_normal = 0x7f020057;
	public static final int card_list_row_image_bg = 0x7f020058;
	public static final int clear = 0x7f020059;
	public static final int correct = 0x7f02005a;
	public static final int disabled_buton = 0x7f02005b;
	/**
	 * Five colour stems (blue, green, grey, orange, red) each take three consecutive ids in the
	 * order base, _down, _normal. For example, green_button is 0x7f02005c, green_button_down is
	 * 0x7f02005d and green_button_normal is 0x7f02005e.
	 */
	public static final int green_button = 0x7f02005c;
	public static final int green_button_down = 0x7f02005d;
	public static final int green_button_normal = 0x7f02005e;
	public static final int grey_button = 0x7f02005f;
	public static final int grey_button_down = 0x7f020060;
	public static final int grey_button_normal = 0x7f020061;
	public static final int help = 0x7f020062;
	public static final int ic_launcher = 0x7f020063;
	public static final int incorrect = 0x7f020064;
	public static final int navigation_back = 0x7f020065;
	public static final int navigation_forward = 0x7f020066;
	public static final int navigation_next_item = 0x7f020067;
	public static final int navigation_previous_item = 0x7f020068;
	public static final int orange_button = 0x7f020069;
	public static final int orange_button_down = 0x7f02006a;
	public static final int orange_button_normal = 0x7f02006b;
	public static final int panel_background = 0x7f02006c;
	public static final int red_button = 0x7f02006d;
	public static final int red_button_down = 0x7f02006e;
	public static final int red_button_normal = 0x7f02006f;
	public static final int rounded_card = 0x7f020070;
	public static final int rounded_card_bottom = 0x7f020071;
	public static final int rounded_card_top = 0x7f020072;
	/**
	 * The nine scrubber_ entries sit together at 0x7f020073 to 0x7f02007b. search comes right
	 * after them because 'c' sorts before 'e' when comparing scrubber with search.
	 */
	public static final int scrubber_control_disabled_holo = 0x7f020073;
	public static final int scrubber_control_focused_holo = 0x7f020074;
	public static final int scrubber_control_normal_holo = 0x7f020075;
	public static final int scrubber_control_pressed_holo = 0x7f020076;
	public static final int scrubber_control_selector_holo_dark = 0x7f020077;
	public static final int scrubber_primary_holo = 0x7f020078;
	public static final int scrubber_progress_horizontal_holo_dark = 0x7f020079;
	public static final int scrubber_secondary_holo = 0x7f02007a;
	public static final int scrubber_track_holo_dark = 0x7f02007b;
	public static final int search = 0x7f02007c;
	public static final int stop = 0x7f02007d;
	public static final int underline = 0x7f02007e;
	/**
	 * Last run: seven vpi__ entries at 0x7f02007f to 0x7f020085, the highest values in the class.
	 * A new name that sorts after all of these would take 0x7f020086 without moving any existing
	 * value.
	 */
	public static final int vpi__tab_indicator = 0x7f02007f;
	public static final int vpi__tab_selected_focused_holo = 0x7f020080;
	public static final int vpi__tab_selected_holo = 0x7f020081;
	public static final int vpi__tab_selected_pressed_holo = 0x7f020082;
	public static final int vpi__tab_unselected_focused_holo = 0x7f020083;
	public static final int vpi__tab_unselected_holo = 0x7f020084;
	public static final int vpi__tab_unselected_pressed_holo = 0x7f020085;
}
