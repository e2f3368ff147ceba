/*
 * Caches one card row's image and text views in the row's tag for CardListAdapter.
 */
package com.gallatec.flashcardlib.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class CardRowHolder {
	ImageView imageView;
	TextView textView;
	TextView answerView;
	TextView rightView;
	TextView wrongView;
	TextView percentageView;
}
