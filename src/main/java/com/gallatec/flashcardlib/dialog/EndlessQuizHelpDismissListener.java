/*
 * Closes the endless quiz help dialog when its OK button is clicked, with no other effect.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class EndlessQuizHelpDismissListener implements View.OnClickListener {

	final EndlessQuizHelpDialog dialog;
	
	EndlessQuizHelpDismissListener(EndlessQuizHelpDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
