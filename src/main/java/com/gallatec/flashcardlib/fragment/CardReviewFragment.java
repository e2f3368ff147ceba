/*
 * Lists the cards whose ids it was created with. onActivityCreated starts CardLoadTask, which
 * queries them into the cursor field, hides loadingScreen and sets a CardListAdapter. Tapping a
 * card opens a CardDialog on that same cursor.
 */
package com.gallatec.flashcardlib.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockListFragment;
import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.dialog.CardDialog;

public class CardReviewFragment extends SherlockListFragment {
	
	Cursor cursor;
	RelativeLayout loadingScreen;
	
	public CardReviewFragment() { }
	
	public static CardReviewFragment newInstance(long _id, long[] ids) {
		CardReviewFragment c = new CardReviewFragment();
		
		final Bundle args = new Bundle();
		args.putLong("_id", _id);
		// The card ids are stored under "card_ids", the key onActivityCreated reads them from.
		args.putLongArray("card_ids", ids);
		c.setArguments(args);
		
		return c;
	}
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final Bundle args = getArguments();
		long[] ids = args.getLongArray("card_ids");
		
		new CardLoadTask(this, ids).execute();
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutResources.card_pack_review_list, container, false);
		loadingScreen = (RelativeLayout)v.findViewById(IdResources.loading_screen);
		
		return v;
	}

	@Override
	public void onListItemClick(ListView list, View view, int pos, long id) {
		// The dialog starts at the tapped position, and through CardScrollCallback it scrolls the
		// list to each position it reports. Rows can only be clicked after the load task has set
		// the adapter, so the cursor is set by then.
		new CardDialog(getActivity(), cursor, pos, new CardScrollCallback(this)).show();
	}
}
