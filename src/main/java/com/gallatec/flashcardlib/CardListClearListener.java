/*
 * Clicking the attached view empties the activity's search field, which is all this listener does.
 */
package com.gallatec.flashcardlib;

import android.view.View;

class CardListClearListener implements View.OnClickListener {

	final CardList cardList;
	
	CardListClearListener(final CardList activity) {
		
		this.cardList = activity;
		
	}
	
	@Override
	public void onClick(View v) {
		
		cardList.searchField.setText("");
		
	}

}
