/*
 * Passes each reported card position to the activity's list, which smoothly scrolls until that row
 * is visible.
 */
package com.gallatec.flashcardlib;

import com.gallatec.flashcardlib.dialog.CardPositionListener;

class CardListScrollListener implements CardPositionListener {

	final CardList cardList;
	
	CardListScrollListener(final CardList activity) {
		
		this.cardList = activity;
		
	}
	
	@Override
	public void onPositionChanged(int position) {
		
		cardList.listView.smoothScrollToPosition(position);
		
	}

}
