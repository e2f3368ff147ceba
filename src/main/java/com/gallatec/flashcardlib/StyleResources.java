/*
 * Maps each style and theme resource name to a fixed int ID, held as a public static constant.
 * Most entries are ActionBarSherlock styles and themes, a few belong to the page indicator library
 * the review pager uses, and the entries without a library prefix come last. The 102 constants use
 * each value of one unbroken run exactly once. Each value must stay in step with the resource it
 * names.
 */
package com.gallatec.flashcardlib;

public final class StyleResources {
	/**
	 * Entries are grouped by name, not by value, so a new constant's value cannot be inferred from
	 * its neighbour: the first five already jump between 0x7f0a004b and 0x7f0a0051.
	 */
	public static final int Sherlock___TextAppearance_Small = 0x7f0a004b;
	public static final int Sherlock___Theme = 0x7f0a004e;
	public static final int Sherlock___Theme_DarkActionBar = 0x7f0a0050;
	public static final int Sherlock___Theme_Dialog = 0x7f0a0051;
	public static final int Sherlock___Theme_Light = 0x7f0a004f;
	public static final int Sherlock___Widget_ActionBar = 0x7f0a0005;
	public static final int Sherlock___Widget_ActionMode = 0x7f0a001a;
	public static final int Sherlock___Widget_ActivityChooserView = 0x7f0a0022;
	public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0a002d;
	public static final int Sherlock___Widget_Holo_ListView = 0x7f0a002a;
	public static final int Sherlock___Widget_Holo_Spinner = 0x7f0a0027;
	public static final int TextAppearance_Sherlock_DialogWindowTitle = 0x7f0a0049;
	public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 0x7f0a004a;
	public static final int TextAppearance_Sherlock_Light_Small = 0x7f0a004d;
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0a0044;
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0a0046;
	public static final int TextAppearance_Sherlock_Small = 0x7f0a004c;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0a0039;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0a003c;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0a003d;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0a003a;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0a003b;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0a0040;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0a0041;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0a003e;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0a003f;
	public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0a0048;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0a0042;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0a0043;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0a0045;
	public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0a0047;
	/**
	 * These page indicator entries belong to the same library whose TitlePageIndicator the review
	 * screen attaches to its pager; Theme_PageIndicatorDefaults holds the lowest value in the
	 * class.
	 */
	public static final int TextAppearance_TabPageIndicator = 0x7f0a0003;
	public static final int Theme_PageIndicatorDefaults = 0x7f0a0000;
	public static final int Widget = 0x7f0a0001;
	public static final int Widget_IconPageIndicator = 0x7f0a0004;
	public static final int Widget_Sherlock_ActionBar = 0x7f0a0006;
	public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0a0007;
	public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0a000e;
	public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0a0011;
	public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0a000b;
	public static final int Widget_Sherlock_ActionButton = 0x7f0a0014;
	public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0a0016;
	public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0a0018;
	public static final int Widget_Sherlock_ActionMode = 0x7f0a001b;
	public static final int Widget_Sherlock_ActivityChooserView = 0x7f0a0023;
	public static final int Widget_Sherlock_Button_Small = 0x7f0a0025;
	public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0a002e;
	public static final int Widget_Sherlock_Light_ActionBar = 0x7f0a0008;
	public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0a0009;
	public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0a000a;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0a000f;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0a0010;
	public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0a0012;
	public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0a0013;
	public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0a000c;
	public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0a000d;
	public static final int Widget_Sherlock_Light_ActionButton = 0x7f0a0015;
	public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0a0017;
	public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0a0019;
	public static final int Widget_Sherlock_Light_ActionMode = 0x7f0a001c;
	public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0a001d;
	public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0a0024;
	public static final int Widget_Sherlock_Light_Button_Small = 0x7f0a0026;
	public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0a002f;
	public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0a001f;
	public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0a002c;
	public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0a0021;
	public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0a0031;
	public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0a0033;
	public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0a0035;
	public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0a0029;
	public static final int Widget_Sherlock_ListPopupWindow = 0x7f0a001e;
	public static final int Widget_Sherlock_ListView_DropDown = 0x7f0a002b;
	public static final int Widget_Sherlock_PopupMenu = 0x7f0a0020;
	public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0a0030;
	public static final int Widget_Sherlock_ProgressBar = 0x7f0a0032;
	public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0a0034;
	public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0a0028;
	public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0a0036;
	public static final int Widget_TabPageIndicator = 0x7f0a0002;

	/**
	 * Dialog title styles, one for the dark Sherlock theme and one for the light one.
	 */
	public static final int DialogWindowTitle_Sherlock = 0x7f0a0037;
	public static final int DialogWindowTitle_Sherlock_Light = 0x7f0a0038;

	/**
	 * Full Sherlock themes, covering plain and light variants, a light theme with a dark action
	 * bar, themes without an action bar, forced-overflow variants and dialog themes. Their values
	 * run in one sequence from 0x7f0a0052 to 0x7f0a005b.
	 */
	public static final int Theme_Sherlock = 0x7f0a0052;
	public static final int Theme_Sherlock_Light = 0x7f0a0053;
	public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0a0054;
	public static final int Theme_Sherlock_NoActionBar = 0x7f0a0055;
	public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0a0056;
	public static final int Theme_Sherlock_ForceOverflow = 0x7f0a0057;
	public static final int Theme_Sherlock_Light_ForceOverflow = 0x7f0a0058;
	public static final int Theme_Sherlock_Light_DarkActionBar_ForceOverflow = 0x7f0a0059;
	public static final int Theme_Sherlock_Dialog = 0x7f0a005a;
	public static final int Theme_Sherlock_Light_Dialog = 0x7f0a005b;
	/**
	 * From here on the entries carry no library prefix; AppTheme and SeekBarAppTheme are declared
	 * in reverse numeric order, and the rest follow in sequence up to 0x7f0a0065.
	 */
	public static final int AppTheme = 0x7f0a005d;
	public static final int SeekBarAppTheme = 0x7f0a005c;
	public static final int form_header = 0x7f0a005e;
	public static final int DarkDialog = 0x7f0a005f;
	public static final int DarkDialogTitle = 0x7f0a0060;
	public static final int DefaultButton = 0x7f0a0061;
	public static final int GenericProgressBackground = 0x7f0a0062;
	public static final int GenericProgressIndicator = 0x7f0a0063;
	public static final int CardStyle = 0x7f0a0064;
	public static final int dark_gray = 0x7f0a0065;
}
