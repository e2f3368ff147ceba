/*
 * Callback told the row index each time CardDialog shows a card.
 */
package com.gallatec.flashcardlib.dialog;

public interface CardPositionListener {

	public void onPositionChanged(int cardPosition);
	
}
