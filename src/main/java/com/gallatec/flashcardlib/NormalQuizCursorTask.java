/*
 * Builds the card cursor for a normal quiz off the UI thread, then calls onNext on the UI thread.
 * When resuming, it reads the pack's stored order and saved index. Otherwise it queries a random
 * order and records that order, with index -1, as a new saved quiz before any card is shown.
 * onPreExecute hides the card views and the progress area while this runs.
 */
package com.gallatec.flashcardlib;

import android.os.AsyncTask;
import android.view.View;

import com.gallatec.flashcardlib.cardpack.CardPack;

class NormalQuizCursorTask extends AsyncTask<CardPack, Void, Void> {

	// When set, resumes the saved card order; otherwise a new shuffled order is stored.
	private boolean resume;
	
	final NormalQuiz quiz;

	public NormalQuizCursorTask(NormalQuiz quiz, boolean resume) {
		this.quiz = quiz;
		this.resume = resume;
	}

	protected Void loadCards(CardPack... packs) {
		
		
		
		if (resume) {
			quiz.cursor = packs[0].queryCardsInStoredOrder(quiz);
			// Example: a saved index of 4 gives cardPosition 3, one below the saved value, before
			// onNext runs.
			quiz.cardPosition = packs[0].getNormalQuizCurrentCardIndex() - 1;
		} else {
			quiz.cursor = packs[0].queryRandomCards(quiz);
			// -1 marks a position before the first row.
			quiz.cardPosition = -1;
			quiz.cardPack.clearNormalQuiz();
			quiz.cardPack.setHasSavedNormalQuiz(true);
			quiz.cardPack.setNormalQuizCardIdsOrder(quiz.cursor);
			quiz.cardPack.setNormalQuizCurrentCardIndex(quiz.cardPosition);
			// Saved from the background thread, so the new order is persisted before finishLoad
			// calls onNext.
			quiz.cardPack.save(quiz);
		}
		return null;
	}

	protected void finishLoad(Void result) {
		super.onPostExecute(result);
		quiz.onNext();

	}

	@Override
	protected Void doInBackground(CardPack... packs) {
		return loadCards(packs);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishLoad(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		quiz.cardImage.setVisibility(View.INVISIBLE);
		quiz.cardText.setVisibility(View.GONE);
		quiz.progressContainer.setVisibility(View.GONE);
	}

}
