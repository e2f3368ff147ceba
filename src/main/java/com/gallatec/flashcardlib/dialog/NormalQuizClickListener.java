/*
 * Handles QuizChoiceDialog's normal quiz button: reports that choice to the dialog's listener,
 * then closes the dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class NormalQuizClickListener implements View.OnClickListener {

	final QuizChoiceDialog dialog;
	
	NormalQuizClickListener(QuizChoiceDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.listener.onNormalQuizChosen();
		this.dialog.dismiss();
	}

}
