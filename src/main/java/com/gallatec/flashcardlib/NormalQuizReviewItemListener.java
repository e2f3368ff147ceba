package com.gallatec.flashcardlib;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens NormalQuiz again for the reviewed pack, passing its id as the "_id" extra.
 */
class NormalQuizReviewItemListener implements OnClickListener {

	final NormalQuizReview review;
	private final long cardPackId;

	NormalQuizReviewItemListener(NormalQuizReview review, long cardPackId) {
		this.review = review;
		this.cardPackId = cardPackId;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(review, NormalQuiz.class);
		intent.putExtra("_id", cardPackId);
		review.startActivity(intent);
	}
}
