package com.gallatec.flashcardlib;

/**
 * Resource IDs for the flashcard library.  This stores the animation IDs.
 */
public final class AnimationResourceIds {
	/**
	 * Values rise by one in name order, so each is distinct.
	 */
	public static final int slide_in_right = 0x7f040000;
	public static final int slide_out_left = 0x7f040001;
	public static final int slide_up_in = 0x7f040002;
}
