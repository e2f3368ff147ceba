/*
 * Loads the card at the quiz's cardPosition while the old card slides out. In the background it
 * saves that position to the pack, moves the cursor there, maps the row to a Card and decodes the
 * card's image when its type is "image". On the UI thread it hides the loading screen, stores the
 * bitmap and shares the cardLoaded and hideFinished handshake with NormalQuizHideListener.
 */
package com.gallatec.flashcardlib;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.gallatec.orm.CursorMapper;
import com.gallatec.flashcardlib.cardpack.Card;

class NormalQuizImageTask extends AsyncTask<Void, Void, Bitmap> {

	final NormalQuiz quiz;

	NormalQuizImageTask(NormalQuiz quiz) {
		this.quiz = quiz;
	}

	protected Bitmap loadImage(Void... params) {
		// The position is saved before each card is read, so a resumed quiz reopens at the card
		// that was last loaded.
		quiz.cardPack.setNormalQuizCurrentCardIndex(quiz.cardPosition);
		quiz.cardPack.save(quiz);
		quiz.cursor.moveToPosition(quiz.cardPosition);
		// Maps the row the cursor now points at, so moveToPosition must run first.
		quiz.card = CursorMapper.fromCursor(quiz.cursor, Card.class);
		if (quiz.card.getCardType().equals("image")) {
			return quiz.loadBitmap(quiz.card.getImagePath());
		} else {
			return null;
		}
	}

	/**
	 * Runs on the UI thread. Setting cardLoaded before checking hideFinished means one path
	 * always calls updateCounters.
	 */
	protected void showImage(Bitmap image) {
		super.onPostExecute(image);
		quiz.loadingScreen.setVisibility(View.GONE);
		quiz.progressContainer.setVisibility(View.VISIBLE);
		quiz.cardBitmap = image;
		quiz.cardLoaded = true;
		if (quiz.hideFinished)
			quiz.updateCounters();
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return loadImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showImage(result);
	}

	/**
	 * cardLoaded is cleared before loading so a stale true cannot trigger updateCounters early.
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		quiz.cardContainer.startAnimation(quiz.slideOutAnimation);
		quiz.cardLoaded = false;
	}

}
