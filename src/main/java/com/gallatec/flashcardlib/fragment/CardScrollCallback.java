package com.gallatec.flashcardlib.fragment;

import com.gallatec.flashcardlib.dialog.CardPositionListener;

/**
* Scroll to a specified card in the card list.
*/
class CardScrollCallback implements CardPositionListener {
	
	final CardReviewFragment fragment;
	
	CardScrollCallback(final CardReviewFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * pos is a list position matching the cursor rows, because the dialog shares the list's
	 * cursor.
	 */
	public void onPositionChanged(final int pos) {
		fragment.getListView().smoothScrollToPosition(pos);
	}
}
