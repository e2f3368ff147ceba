/*
 * Holds a flat table of named int constants that the class comment describes as ids of UI
 * components, with no methods, no instances and no mutable state. Other code reads these fields
 * directly, and because each is a static final int set from a literal, each is a compile-time
 * constant that javac copies into the reading class. A changed value therefore only reaches
 * classes recompiled against this one. Fields are sorted by name rather than by value, so checking
 * a new number for clashes means scanning the whole list.
 */
package com.gallatec.flashcardlib;

/**
 * Defines specific UI components by id
 * 
 */
public final class IdResources {
    /**
     * Most fields are written public final static while the three toggle fields use public static
     * final; modifier order has no effect in Java. Being constant expressions, all of them can
     * serve as switch case labels.
     */
    public final static int about = 2131034227;
    public final static int about_text = 2131034133;
    /**
     * The abs__ fields sit together by name, but their values are scattered between 2131034127
     * (abs__home) and 2131034159 (abs__action_mode_bar), mixed in with other groups, so name order
     * says nothing about value order.
     */
    public final static int abs__action_bar = 2131034155;
    public final static int abs__action_bar_container = 2131034154;
    public final static int abs__action_bar_subtitle = 2131034138;
    public final static int abs__action_bar_title = 2131034137;
    public final static int abs__action_context_bar = 2131034156;
    public final static int abs__action_menu_divider = 2131034129;
    public final static int abs__action_menu_presenter = 2131034130;
    public final static int abs__action_mode_bar = 2131034159;
    public final static int abs__action_mode_bar_stub = 2131034158;
    public final static int abs__action_mode_close_button = 2131034141;
    public final static int abs__activity_chooser_view_content = 2131034142;
    public final static int abs__checkbox = 2131034151;
    public final static int abs__content = 2131034150;
    public final static int abs__default_activity_button = 2131034145;
    public final static int abs__expand_activities_button = 2131034143;
    public final static int abs__home = 2131034127;
    public final static int abs__icon = 2131034147;
    public final static int abs__image = 2131034144;
    public final static int abs__imageButton = 2131034139;
    public final static int abs__list_item = 2131034146;
    public final static int abs__progress_circular = 2131034131;
    public final static int abs__progress_horizontal = 2131034132;
    public final static int abs__radio = 2131034153;
    public final static int abs__shortcut = 2131034152;
    public final static int abs__split_action_bar = 2131034157;
    public final static int abs__textButton = 2131034140;
    public final static int abs__title = 2131034148;
    public final static int abs__titleDivider = 2131034149;
    public final static int abs__up = 2131034128;
    /**
     * adView and answer follow the abs__ block by name, yet their values, 2131034199 and
     * 2131034166, fall far apart, which shows again that neighbours in this list are not
     * neighbours in value.
     */
    public final static int adView = 2131034199;
    public final static int answer = 2131034166;
    public final static int attribution_text = 2131034134;
    public final static int bottom = 2131034115;
    public final static int bottom_bar = 2131034193;
    public final static int button_bar = 2131034170;
    public final static int card_container = 2131034182;
    public final static int card_count = 2131034172;
    public final static int card_image = 2131034164;
    public final static int card_index = 2131034218;
    public final static int card_pack_name = 2131034180;
    public final static int card_text = 2131034165;
    public final static int cards_right = 2131034197;
    public final static int cards_wrong = 2131034198;
    public final static int clear_search = 2131034162;
    public final static int confirm_text = 2131034188;
    public final static int continue_quiz = 2131034191;
    public final static int correct = 2131034211;
    public final static int current_card_image = 2131034194;
    public final static int current_card_text = 2131034195;
    public final static int disableHome = 2131034126;
    public final static int endless_quiz = 2131034225;
    public final static int exact_text_title = 2131034177;
    /**
     * This field, honor_system_toggle and multiple_choice_toggle take three consecutive values,
     * 16842752 to 16842754, far below every other field here. A clash search therefore has to
     * cover them separately from the main run.
     */
    public static final int exact_text_toggle = 16842754;
    public final static int go_home = 2131034223;
    public final static int guess = 2131034203;
    public final static int help = 2131034226;
    public final static int homeAsUp = 2131034123;
    public final static int honor_system_title = 2131034175;
    public final static int honor_system_toggle = 16842752;
    public final static int indicator = 2131034212;
    public final static int linearLayout1 = 2131034135;
    public final static int listMode = 2131034119;
    public final static int loading_screen = 2131034160;
    public final static int main_help_text = 2131034201;
    public final static int memorized_amount = 2131034181;
    public final static int memorized_percentage = 2131034169;
    public final static int multiple_choice_1 = 2131034214;
    public final static int multiple_choice_2 = 2131034215;
    public final static int multiple_choice_3 = 2131034216;
    public final static int multiple_choice_4 = 2131034217;
    public final static int multiple_choice_title = 2131034176;
    public static final int multiple_choice_toggle = 16842753;
    public final static int next = 2131034208;
    public final static int next_card = 2131034187;
    /**
     * Leaving aside the three toggles, none holds the smallest value, 2131034112, and rate_app the
     * largest, 2131034229. Every other field in that run lies between the two.
     */
    public final static int none = 2131034112;
    public final static int normal = 2131034118;
    public final static int normal_quiz = 2131034224;
    public final static int ok = 2131034136;
    public final static int pager = 2131034213;
    public final static int percent_memorized = 2131034173;
    public final static int percent_memorized_bar = 2131034174;
    public final static int previous_card = 2131034186;
    public final static int progress_container = 2131034196;
    public final static int prompt = 2131034200;
    public final static int prompt_layout = 2131034210;
    public final static int prompt_view = 2131034202;
    public final static int quiz_window = 2131034192;
    public final static int rate_app = 2131034229;
    public final static int result_image = 2131034206;
    public final static int result_text = 2131034207;
    public final static int result_view = 2131034205;
    public final static int results_text = 2131034219;
    public final static int resume = 2131034221;
    public final static int right = 2131034167;
    public final static int save = 2131034190;
    public final static int search_cards = 2131034161;
    public final static int send_feedback = 2131034228;
    public final static int showCustom = 2131034125;
    public final static int showHome = 2131034122;
    public final static int showTitle = 2131034124;
    public final static int show_answer = 2131034209;
    public final static int start_over = 2131034220;
    public final static int start_quiz = 2131034178;
    public final static int stop = 2131034189;
    public final static int submit = 2131034204;
    public final static int tabMode = 2131034120;
    public final static int textView1 = 2131034171;
    public final static int thumbnail = 2131034163;
    public final static int top = 2131034116;
    public final static int triangle = 2131034113;
    public final static int try_again = 2131034222;
    public final static int underline = 2131034114;
    public final static int useLogo = 2131034121;
    public final static int view_card_answer = 2131034185;
    public final static int view_card_image = 2131034183;
    public final static int view_card_text = 2131034184;
    public final static int view_cards = 2131034179;
    public final static int wrap_content = 2131034117;
    /**
     * wrong is the last field by name. A new field inserted by name keeps the list sorted, but its
     * value still has to be checked against the whole table.
     */
    public final static int wrong = 2131034168;
}
