/*
 * Closes the about dialog when its OK button is clicked.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class AboutDismissListener implements View.OnClickListener {

	final AboutDialog dialog;
	
	AboutDismissListener(AboutDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
