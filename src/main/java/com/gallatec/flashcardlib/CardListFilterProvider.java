/*
 * Answers filter requests by searching the activity's current pack for the typed constraint,
 * reading the pack ID from the activity at each query.
 */
package com.gallatec.flashcardlib;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

import com.gallatec.flashcardlib.cardpack.CardPack;

class CardListFilterProvider implements FilterQueryProvider {
	
	final CardListAdapter adapter;
	
	CardListFilterProvider(final CardListAdapter adapter) {
		
		this.adapter = adapter;
		
	}
	
	@Override
	public Cursor runQuery(CharSequence constraint) {
		return CardPack.searchPackCards(adapter.cardList, adapter.cardList.cardPackId, constraint);
	}
	
}
