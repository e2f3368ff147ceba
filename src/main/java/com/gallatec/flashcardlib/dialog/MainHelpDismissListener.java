/*
 * Closes the main help dialog when its OK button is clicked.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class MainHelpDismissListener implements View.OnClickListener {

	final MainHelpDialog dialog;
	
	MainHelpDismissListener(MainHelpDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
