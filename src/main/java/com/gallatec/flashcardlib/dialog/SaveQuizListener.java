/*
 * Handles ConfirmStopDialog's save button: tells the dialog's listener to save, then closes the
 * dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class SaveQuizListener implements View.OnClickListener {

	final ConfirmStopDialog dialog;
	
	SaveQuizListener(ConfirmStopDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.listener.onSave();
		this.dialog.dismiss();
	}

}
