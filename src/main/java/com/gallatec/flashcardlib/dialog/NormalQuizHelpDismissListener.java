/*
 * Closes the normal quiz help dialog when its OK button is clicked, with no other effect.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class NormalQuizHelpDismissListener implements View.OnClickListener {

	final NormalQuizHelpDialog dialog;
	
	NormalQuizHelpDismissListener(NormalQuizHelpDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
