/*
 * Maps each string resource name to a fixed int ID, held as a public static constant for lookups
 * by ID. The abs__ entries belong to the ActionBarSherlock library the activities are built on;
 * the rest carry the app's own texts. Each value must stay in step with the resource it names, so
 * the two change together.
 */
package com.gallatec.flashcardlib;

public final class StringResources {
	/**
	 * Entries are not sorted by value, so a new constant's value cannot be taken from its
	 * neighbour in the file.
	 */
	public static final int about = 0x7f0b000d;
	public static final int about_text = 0x7f0b0011;
	public static final int abs__action_bar_home_description = 0x7f0b0000;
	public static final int abs__action_bar_up_description = 0x7f0b0001;
	public static final int abs__action_menu_overflow_description = 0x7f0b0002;
	public static final int abs__action_mode_done = 0x7f0b0003;
	public static final int abs__activity_chooser_view_see_all = 0x7f0b0004;
	public static final int abs__activity_chooser_view_dialog_title_default = 0x7f0b0005;
	public static final int abs__share_action_provider_share_with = 0x7f0b0006;
	public static final int abs__activitychooserview_choose_application = 0x7f0b0007;
	
	/**
	 * Across the whole class, the 58 constants use each value of one unbroken run exactly once,
	 * with no repeats and no gaps.
	 */
	public static final int abs__shareactionprovider_share_with = 0x7f0b0008;
	public static final int abs__shareactionprovider_share_with_application = 0x7f0b0009;
	public static final int publisher_id = 0x7f0b000a;
	public static final int app_name = 0x7f0b000b;
	public static final int card_pack_sort_order = 0x7f0b000c;
	public static final int save = 0x7f0b0012;
	public static final int select_this_folder = 0x7f0b0013;
	public static final int send_mail = 0x7f0b0014;
	public static final int start_endless_quiz = 0x7f0b0015;
	public static final int start_normal_quiz = 0x7f0b0016;
	public static final int title_activity_endless_quiz = 0x7f0b0017;
	public static final int title_activity_normal_quiz = 0x7f0b0018;
	public static final int guess = 0x7f0b0019;
	public static final int submit = 0x7f0b001a;
	public static final int highlight_color = 0x7f0b001b;
	public static final int quiz_prompts = 0x7f0b001c;
	public static final int show_answer = 0x7f0b001d;
	public static final int help = 0x7f0b001e;
	public static final int yes = 0x7f0b001f;
	public static final int no = 0x7f0b0020;
	public static final int correct = 0x7f0b0021;
	public static final int wrong = 0x7f0b0022;
	public static final int honor_system = 0x7f0b0023;
	public static final int honor_system_on_your_honor_ = 0x7f0b0024;
	public static final int card_pack_details = 0x7f0b0025;
	public static final int main_help_text = 0x7f0b0026;
	public static final int endless_quiz_help_text = 0x7f0b0027;
	public static final int normal_quiz_help_text = 0x7f0b0028;
	public static final int view_cards = 0x7f0b0029;
	public static final int attribution = 0x7f0b002a;
	public static final int stop = 0x7f0b002c;
	public static final int confirm_stop_quiz_text = 0x7f0b002d;
	public static final int start_over = 0x7f0b002e;
	public static final int resume = 0x7f0b002f;
	public static final int normal_quiz_resume_prompt = 0x7f0b0030;
	public static final int continue_word = 0x7f0b0031;
	public static final int start_quiz = 0x7f0b0032;
	public static final int normal_quiz_description = 0x7f0b0033;
	public static final int endless_quiz_description = 0x7f0b0034;
	/**
	 * Declared out of numeric order; lookups go by value, so the position in the list has no
	 * effect.
	 */
	public static final int quiz_complete = 0x7f0b002b;
	public static final int card_count = 0x7f0b0036;
	public static final int card_packs_pager_title = 0x7f0b0035;
	public static final int search_cards = 0x7f0b0037;
	public static final int card_pack_list_row_card_title = 0x7f0b0038;
	/**
	 * ok, send_feedback and rate_app fill the values between about and about_text, which sit near
	 * the top of the class.
	 */
	public static final int ok = 0x7f0b0010;
	public static final int send_feedback = 0x7f0b000e;
	public static final int rate_app = 0x7f0b000f;
	public static final int what_kind_of_quiz = 0x7f0b0039;
}
