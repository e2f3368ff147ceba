package com.gallatec.flashcardlib.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.gallatec.flashcardlib.cardpack.Card;

/**
* Background task for loading cards for display in a list.
*/
class CardLoadTask extends AsyncTask<Void, Void, Void> {
	
	final CardReviewFragment fragment;
	private final long[] cardIds;
	
	CardLoadTask(final CardReviewFragment fragment, final long[] cardIds) {
		this.fragment = fragment;
		this.cardIds = cardIds;
	}
	
	/**
	* Query for the cards in the background.
	*
	* @param unused
	* @return null
	*/
	protected Void loadCards(final Void... unused) {
		// This runs on a background thread. The cursor is read only in showCards on the main
		// thread.
		this.fragment.cursor = Card.queryByIds(this.fragment.getActivity(), cardIds);
		return null;
	}
	
	/**
	* Load the cursor adapter into a list view after
	* the cards are loaded.
	*
	* @param unused
	*/
	protected void showCards(final Void unused) {
		super.onPostExecute(unused);	
		
		// The loading screen is hidden in the same main-thread step that sets the adapter.
		this.fragment.loadingScreen.setVisibility(View.GONE);
		
		// getListView needs the fragment's view to exist when the load finishes.
		this.fragment.getListView().setAdapter(
			new CardListAdapter(fragment,
					this.fragment.getActivity(), this.fragment.cursor, false));
	}
	
	@Override
    protected Void doInBackground(final Void... params) {
		return this.loadCards(params);
    }
	
    @Override
    protected void onPostExecute(final Void unused) {
		this.showCards(unused);
    }
}
