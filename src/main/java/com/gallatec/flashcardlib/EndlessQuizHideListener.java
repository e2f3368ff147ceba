/*
 * Slide-out listener for the endless quiz that hides both card views and sets hideFinished when
 * the animation ends, calling displayCard only if the load task has already set cardLoaded.
 */
package com.gallatec.flashcardlib;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class EndlessQuizHideListener implements AnimationListener {

	final EndlessQuiz quiz;

	EndlessQuizHideListener(EndlessQuiz quiz) {
		this.quiz = quiz;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		quiz.cardImage.setVisibility(View.INVISIBLE);
		quiz.cardText.setVisibility(View.GONE);
		// Set before cardLoaded is checked; EndlessQuizLoadTask does the mirror check, so
		// whichever of the two finishes last triggers the display.
		quiz.hideFinished = true;
		if (quiz.cardLoaded)
			quiz.displayCard();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		quiz.hideFinished = false;
	}
}
