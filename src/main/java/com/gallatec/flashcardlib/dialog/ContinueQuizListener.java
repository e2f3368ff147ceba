/*
 * Handles ConfirmStopDialog's continue button: tells the dialog's listener to continue, then
 * closes the dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class ContinueQuizListener implements View.OnClickListener {

	final ConfirmStopDialog dialog;
	
	ContinueQuizListener(ConfirmStopDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.listener.onContinue();
		this.dialog.dismiss();
	}

}
