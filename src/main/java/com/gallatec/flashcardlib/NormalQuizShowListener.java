package com.gallatec.flashcardlib;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Fills the card view as it slides in, then asks it in a random style once the slide-in ends.
 */
class NormalQuizShowListener implements AnimationListener {

	final NormalQuiz quiz;

	NormalQuizShowListener(NormalQuiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		quiz.startRandomQuiz();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Content is set at animation start, so the view holds the new card while it slides in.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		if (quiz.card.getCardType().equals("image")) {
			// cardBitmap is used only for image cards. NormalQuizImageTask leaves it null
			// otherwise.
			quiz.cardImage.setImageBitmap(quiz.cardBitmap);
			quiz.cardImage.setVisibility(View.VISIBLE);
			quiz.cardText.setVisibility(View.GONE);
		} else {
			quiz.cardText.setText(quiz.card.getQuestion());
			quiz.cardText.setVisibility(View.VISIBLE);
			quiz.cardImage.setVisibility(View.GONE);
		}
	}
}
