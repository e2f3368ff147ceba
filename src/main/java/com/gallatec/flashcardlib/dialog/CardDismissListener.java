/*
 * Closes the card dialog when its OK button is clicked.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class CardDismissListener implements View.OnClickListener {

	final CardDialog dialog;
	
	CardDismissListener(CardDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
