/*
 * Answers the resume prompt: resume reloads the pack's saved card order, start over builds a new
 * random order, and cancel closes the quiz.
 */
package com.gallatec.flashcardlib;

import com.gallatec.flashcardlib.dialog.ResumePromptListener;

class NormalQuizActionListener implements ResumePromptListener {

	final NormalQuiz quiz;

	NormalQuizActionListener(NormalQuiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public void onResume() {
		new NormalQuizCursorTask(quiz, true)
				.execute(quiz.cardPack);
	}

	@Override
	public void onStartOver() {
		new NormalQuizCursorTask(quiz, false).execute(quiz.cardPack);
	}

	@Override
	public void onCancel() {
		quiz.finish();
	}
}
