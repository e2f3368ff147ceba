/*
 * Loads a pack's cards in the background, then switches the activity from its loading view to the
 * card list. onPreExecute hides the list and search field behind the loading view. doInBackground
 * queries the cards for the first pack ID passed to execute. onPostExecute shows the list again
 * and installs a new adapter over the resulting cursor.
 */
package com.gallatec.flashcardlib;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import com.gallatec.flashcardlib.cardpack.CardPack;

class CardListLoadTask extends AsyncTask<Long, Void, Cursor> {

	final CardList cardList;
	
	CardListLoadTask(final CardList activity) {
		
		this.cardList = activity;
		
	}
	
	protected Cursor loadCards(Long... packId) {
			
		return CardPack.queryPackCards(cardList, packId[0]);
		
	}
	
	protected void showCards(Cursor cursor) {
				
		cardList.loadingView.setVisibility(View.GONE);
		cardList.listView.setVisibility(View.VISIBLE);
		cardList.searchField.setVisibility(View.VISIBLE);
				
		cardList.adapter = new CardListAdapter(cardList, cardList, cursor, false);
		cardList.setListAdapter(cardList.adapter);
				
	}
	
    @Override
    protected void onPreExecute() {
    	
    	cardList.loadingView.setVisibility(View.VISIBLE);
		cardList.listView.setVisibility(View.GONE);
		cardList.searchField.setVisibility(View.GONE);
    		    	
    }

	@Override
	protected Cursor doInBackground(Long... params) {
		return loadCards(params);
	}

	@Override
	protected void onPostExecute(Cursor result) {
		showCards(result);
	}
	
}
