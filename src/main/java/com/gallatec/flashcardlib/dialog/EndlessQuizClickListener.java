/*
 * Handles QuizChoiceDialog's endless quiz button: reports that choice to the dialog's listener,
 * then closes the dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class EndlessQuizClickListener implements View.OnClickListener {

	final QuizChoiceDialog dialog;
	
	EndlessQuizClickListener(QuizChoiceDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.listener.onEndlessQuizChosen();
		this.dialog.dismiss();
	}

}
