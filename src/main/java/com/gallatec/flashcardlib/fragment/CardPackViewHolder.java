/*
 * Caches one card pack row's text views in the row's tag for CardPackAdapter.
 */
package com.gallatec.flashcardlib.fragment;

import android.widget.TextView;

class CardPackViewHolder {
	TextView nameView;
	TextView countView;
	TextView memorizedView;
}
