/*
 * Holds named int constants that the class comment describes as layout ids for UI components, with
 * no methods or state. Each is a compile-time constant copied into the classes that read it, so a
 * changed value only reaches callers that are recompiled.
 */
package com.gallatec.flashcardlib;

/**
 * Defines UI components, by Layout id
 * 
 */
public final class LayoutResources {
    /**
     * From here to the last field, values rise by exactly one per line in declaration order, from
     * 2130903040 to 2130903083. Inserting a field by name in mid-list breaks that one-step pattern
     * unless every later value shifts, and shifting values only reaches callers that are
     * recompiled.
     */
    public final static int about_dialog = 2130903040;
    public final static int abs__action_bar_home = 2130903041;
    public final static int abs__action_bar_tab = 2130903042;
    public final static int abs__action_bar_tab_bar_view = 2130903043;
    public final static int abs__action_bar_title_item = 2130903044;
    public final static int abs__action_menu_item_layout = 2130903045;
    public final static int abs__action_menu_layout = 2130903046;
    public final static int abs__action_mode_bar = 2130903047;
    public final static int abs__action_mode_close_item = 2130903048;
    public final static int abs__activity_chooser_view = 2130903049;
    public final static int abs__activity_chooser_view_list_item = 2130903050;
    public final static int abs__dialog_title_holo = 2130903051;
    public final static int abs__list_menu_item_checkbox = 2130903052;
    public final static int abs__list_menu_item_icon = 2130903053;
    public final static int abs__list_menu_item_layout = 2130903054;
    public final static int abs__list_menu_item_radio = 2130903055;
    public final static int abs__popup_menu_item_layout = 2130903056;
    public final static int abs__screen_action_bar = 2130903057;
    public final static int abs__screen_action_bar_overlay = 2130903058;
    public final static int abs__screen_simple = 2130903059;
    public final static int abs__screen_simple_overlay_action_mode = 2130903060;
    public final static int card_list = 2130903061;
    public final static int card_list_row = 2130903062;
    public final static int card_pack_detail = 2130903063;
    public final static int card_pack_list = 2130903064;
    public final static int card_pack_list_row = 2130903065;
    public final static int card_pack_review_list = 2130903066;
    public final static int card_view_dialog = 2130903067;
    public final static int confirm_stop_normal_quiz = 2130903068;
    /**
     * endless_quiz here is 2130903069, while IdResources has a field of the same name with value
     * 2131034225. The two classes are separate tables, so the shared name does not mean a shared
     * value.
     */
    public final static int endless_quiz = 2130903069; 
    public final static int endless_quiz_help = 2130903070; 
    public final static int exact_text = 2130903071;
    public final static int honor_system = 2130903072;
    public final static int main = 2130903073;
    public final static int main_help = 2130903074;
    public final static int multiple_choice = 2130903075;
    public final static int normal_quiz = 2130903076;
    public final static int normal_quiz_help = 2130903077;
    public final static int normal_quiz_results = 2130903078;
    public final static int normal_quiz_resume_prompt = 2130903079;
    public final static int normal_quiz_review = 2130903080;
    public final static int quiz_choice = 2130903081;
    public final static int sherlock_spinner_dropdown_item = 2130903082;
    /**
     * This is the last field, at 2130903083, which closes the one-per-line run that starts with
     * about_dialog.
     */
    public final static int sherlock_spinner_item = 2130903083;

}
