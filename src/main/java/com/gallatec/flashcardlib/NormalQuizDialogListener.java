/*
 * Handles the stop-confirmation dialog: onSave only starts Main and writes nothing itself, onStop
 * opens the review, and onContinue does nothing, so the quiz stays as it was.
 */
package com.gallatec.flashcardlib;

import android.content.Intent;

import com.gallatec.flashcardlib.dialog.ConfirmStopListener;

class NormalQuizDialogListener implements ConfirmStopListener {

	final NormalQuiz quiz;

	NormalQuizDialogListener(NormalQuiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public void onSave() {
		Intent intent = new Intent(quiz, Main.class);
		quiz.startActivity(intent);
	}

	@Override
	public void onStop() {
		quiz.openReview();
	}

	@Override
	public void onContinue() {
	}
}
