/*
 * Click handler that starts Main from the review screen with a plain intent, adding no extras or
 * flags.
 */
package com.gallatec.flashcardlib;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class NormalQuizReviewBackListener implements OnClickListener {

	final NormalQuizReview review;

	NormalQuizReviewBackListener(NormalQuizReview review) {
		this.review = review;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(review, Main.class);
		review.startActivity(intent);
	}
}
