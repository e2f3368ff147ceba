/*
 * Moves CardDialog forward one row and shows that card; the button is disabled on the last row.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class NextCardListener implements View.OnClickListener {

	final CardDialog dialog;
	
	NextCardListener(CardDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.position++;
		this.dialog.showCardAt(this.dialog.position);
	}

}
