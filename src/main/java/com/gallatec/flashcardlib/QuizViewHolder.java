package com.gallatec.flashcardlib;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain holder for one quiz screen's views. Fields are package-visible and start null until a
 * caller assigns them.
 */
class QuizViewHolder {
	ImageView picture;
	TextView questionText, answerText, hintText, counterText, loadingText;
}
