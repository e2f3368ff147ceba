package com.gallatec.flashcardlib;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached row views for CardListAdapter, kept in the row's tag. Fields are package-visible and
 * start null until a caller assigns them.
 */
class QuizViewHolder {
	ImageView picture;
	TextView questionText, answerText, rightText, wrongText, percentageText;
}
