package com.gallatec.flashcardlib;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Narrows the card list to the answers that hold the search text; an empty text shows every
 * card.
 */
class CardListSearchListener implements TextWatcher {

	final CardList cardList;

	CardListSearchListener(final CardList activity) {

		this.cardList = activity;

	}

	@Override
	public void afterTextChanged(Editable s) {

		// The cards may still be loading, and then there is nothing to narrow yet.
		if (cardList.adapter != null) {
			cardList.adapter.getFilter().filter(s);
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
