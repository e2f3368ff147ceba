/*
 * Closes the quiz results dialog when its OK button is clicked.
 */
package com.gallatec.flashcardlib.dialog;

import android.view.View;

class ResultsDismissListener implements View.OnClickListener {

	final NormalQuizResultsDialog dialog;
	
	ResultsDismissListener(NormalQuizResultsDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
