package com.gallatec.flashcardlib.fragment;

import android.content.Intent;
import android.view.View;

import com.gallatec.flashcardlib.CardList;

/**
 * Opens CardList for this pack, passing its id as the "_id" extra, the same key the quiz
 * activities receive.
 */
class ViewCardsListener implements View.OnClickListener {
	
	final CardPackDetailFragment fragment;
	private final long packId;
		
	ViewCardsListener(final CardPackDetailFragment fragment, final long packId) {
		this.fragment = fragment;
		this.packId = packId;
	}
	
	/**
	* Show the list of cards when the user chooses to view
	* them.
	*
	* @param v the clicked button
	*/
	@Override
	public void onClick(final View v) {
		final Intent intent = new Intent(fragment.getActivity(), CardList.class);
		intent.putExtra("_id", packId);
		fragment.getActivity().startActivity(intent);
	}
}
