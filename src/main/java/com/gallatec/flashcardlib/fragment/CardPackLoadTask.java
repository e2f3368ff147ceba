package com.gallatec.flashcardlib.fragment;

import android.os.AsyncTask;

import com.gallatec.flashcardlib.cardpack.CardPack;

/**
* Background task for loading card packs for display in a list.
*/
class CardPackLoadTask extends AsyncTask<Void, Void, Void> {
	
	final CardPackListFragment fragment;
	
	CardPackLoadTask(final CardPackListFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	* Query for the card packs in the background.
	*
	* @param unused
	* @return null
	*/
	protected Void loadCursor(final Void... unused) {
		// This runs on a background thread. The cursor is written to the fragment here and read
		// only in showCards on the main thread.
		this.fragment.cursor = CardPack.queryCardPacks(fragment.getActivity());
		return null;
	}
	
	/**
	* Load the cursor adapter into the list view after
	* the card packs have been queried for.
	*
	* @param unused
	*/
	protected void showCards(final Void unused) {
		super.onPostExecute(unused);
		
		// With autoRequery false, the adapter does not requery the cursor when its content
		// changes.
		this.fragment.listView.setAdapter(
			new CardPackAdapter(fragment,
					fragment.getActivity(), this.fragment.cursor, false));
	}
	
	@Override
    protected Void doInBackground(final Void... params) {
		return this.loadCursor(params);
    }
	
    @Override
    protected void onPostExecute(final Void unused) {
		// doInBackground and onPostExecute only forward to loadCursor and showCards.
		this.showCards(unused);
    }
}
