/*
 * Fills the card view as the slide-in animation starts, using the loaded bitmap for cards whose
 * type is "image" and the question text otherwise, then calls onCardShown when the animation ends.
 */
package com.gallatec.flashcardlib;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class EndlessQuizShowListener implements AnimationListener {

	final EndlessQuiz quiz;

	EndlessQuizShowListener(EndlessQuiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		quiz.onCardShown();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Reads the card and bitmap left by EndlessQuizLoadTask, so it assumes that task has
		// already completed.
		if (quiz.card.getCardType().equals("image")) {
			quiz.cardImage.setImageBitmap(quiz.cardBitmap);
			quiz.cardImage
					.setVisibility(View.VISIBLE);
			quiz.cardText.setVisibility(View.GONE);
		} else {
			quiz.cardText.setText(quiz.card.getQuestion());
			quiz.cardText.setVisibility(View.VISIBLE);
			quiz.cardImage.setVisibility(View.GONE);
		}
	}
}
