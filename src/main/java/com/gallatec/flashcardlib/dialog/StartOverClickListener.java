/*
 * Handles ResumePromptDialog's start-over button: tells its listener to start over, then closes
 * the dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class StartOverClickListener implements View.OnClickListener {

	final ResumePromptDialog dialog;
	
	StartOverClickListener(ResumePromptDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.listener.onStartOver();
		this.dialog.dismiss();
	}

}
