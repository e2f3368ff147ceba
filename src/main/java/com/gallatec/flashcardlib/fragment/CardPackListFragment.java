/*
 * Shows the list of card packs. onActivityCreated starts CardPackLoadTask, which stores the
 * queried cursor in the cursor field and sets a CardPackAdapter on listView. Clicking a row moves
 * the main pager to another page.
 */
package com.gallatec.flashcardlib.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.Main;

public class CardPackListFragment extends SherlockListFragment {
	
	Cursor cursor;
	ListView listView;
	
	public static CardPackListFragment newInstance() {
		return new CardPackListFragment();
	}
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		new CardPackLoadTask(this).execute();
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final View v = inflater.inflate(LayoutResources.card_pack_list, container, false);
		
		// The list is found by the framework's list id, which a list fragment needs in a custom
		// layout.
		listView = (ListView)v.findViewById(android.R.id.list);
		
		return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The cursor that the load task stored goes with the fragment.
		if (cursor != null) {
			cursor.close();
		}
	}

	@Override
	public void onListItemClick(final ListView list, final View view,
			final int pos, final long id) {
		// The page is one past the row position, e.g. row 0 opens page 1.
		Main.pager.setCurrentItem(pos + 1, true);
	}
}
