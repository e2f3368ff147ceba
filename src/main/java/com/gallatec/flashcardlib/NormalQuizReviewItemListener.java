package com.gallatec.flashcardlib;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens NormalQuiz for one card, passing its id as the "_id" extra.
 */
class NormalQuizReviewItemListener implements OnClickListener {

	final NormalQuizReview review;
	private final long cardId;

	NormalQuizReviewItemListener(NormalQuizReview review, long cardId) {
		this.review = review;
		this.cardId = cardId;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(review, NormalQuiz.class);
		intent.putExtra("_id", cardId);
		review.startActivity(intent);
	}
}
