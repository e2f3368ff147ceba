/*
 * Loads the next card for the endless quiz off the UI thread while the old card slides out.
 * onPreExecute starts the slide-out and clears cardLoaded. doInBackground draws a card and decodes
 * its bitmap when its type is "image". onPostExecute stores the result and calls displayCard only
 * if the hide animation has finished.
 */
package com.gallatec.flashcardlib;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

class EndlessQuizLoadTask extends AsyncTask<Void, Void, Bitmap> {

	final EndlessQuiz quiz;

	EndlessQuizLoadTask(EndlessQuiz quiz) {
		this.quiz = quiz;
	}

	protected Bitmap loadCard(Void... params) {
		quiz.card = quiz.cardPack.drawNextCard(quiz);
		// Non-image cards yield a null bitmap, and the show listener then uses the question text
		// instead.
		if (quiz.card.getCardType().equals("image")) {
			return quiz.loadBitmap(quiz.card.getImagePath());
		} else
			return null;
	}

	protected void showCard(Bitmap image) {
		super.onPostExecute(image);
		quiz.loadingScreen.setVisibility(View.GONE);
		quiz.progressContainer
				.setVisibility(View.VISIBLE);
		quiz.cardBitmap = image;
		quiz.cardLoaded = true;
		if (quiz.hideFinished)
			quiz.displayCard();
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return loadCard(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showCard(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		quiz.cardContainer.startAnimation(quiz.slideOutAnimation);
		quiz.cardLoaded = false;
	}

}
