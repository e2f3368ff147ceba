/*
 * Slide-out listener for the normal quiz that hides both card views and sets hideFinished when the
 * animation ends, calling updateCounters only if NormalQuizImageTask has already set cardLoaded.
 */
package com.gallatec.flashcardlib;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class NormalQuizHideListener implements AnimationListener {

	final NormalQuiz quiz;

	NormalQuizHideListener(NormalQuiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		quiz.cardImage.setVisibility(View.INVISIBLE);
		quiz.cardText.setVisibility(View.GONE);
		// Set before cardLoaded is checked, mirroring NormalQuizImageTask, so the later of the two
		// triggers updateCounters.
		quiz.hideFinished = true;
		if (quiz.cardLoaded)
			quiz.updateCounters();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		quiz.hideFinished = false;
	}
}
