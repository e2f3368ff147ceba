/*
 * Handles ResumePromptDialog's resume button: tells its listener to resume, then closes the
 * dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class ResumeClickListener implements View.OnClickListener {

	final ResumePromptDialog dialog;
	
	ResumeClickListener(ResumePromptDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.listener.onResume();
		this.dialog.dismiss();
	}

}
