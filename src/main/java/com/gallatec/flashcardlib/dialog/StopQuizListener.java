/*
 * Handles ConfirmStopDialog's stop button: tells the dialog's listener to stop, then closes the
 * dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class StopQuizListener implements View.OnClickListener {

	final ConfirmStopDialog dialog;
	
	StopQuizListener(ConfirmStopDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.listener.onStop();
		this.dialog.dismiss();
	}

}
