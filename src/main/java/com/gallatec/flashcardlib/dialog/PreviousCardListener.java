/*
 * Moves CardDialog back one row and shows that card; the button is disabled on the first row.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class PreviousCardListener implements View.OnClickListener {

	final CardDialog dialog;
	
	PreviousCardListener(CardDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.position--;
		this.dialog.showCardAt(this.dialog.position);
	}

}
