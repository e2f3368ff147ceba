/*
 * Shows the cards of one pack in a list and lets the user search them by answer. onCreate reads
 * the pack id, hooks the search field and the clear button to listeners that act on this activity,
 * and starts CardListLoadTask with that id. The adapter stays null until the load has finished,
 * and the search listener checks for that. A tap passes the adapter's cursor and the tapped
 * position to CardDialog, whose buttons then step through the rows.
 */
package com.gallatec.flashcardlib;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.gallatec.flashcardlib.dialog.CardDialog;

/**
 * Lists the cards of the pack whose id comes in the "_id" extra, with a search by answer. A tap
 * on a card opens it in CardDialog.
 */
public class CardList extends SherlockListActivity {

	EditText searchField;
	View loadingView;
	ListView listView;
	/**
	 * Stays null while the cards load, so any code that reaches it from a listener must check for
	 * null first.
	 */
	CardListAdapter adapter;
	long cardPackId;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(LayoutResources.card_list);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Gives 0 when the intent carries no "_id" extra.
		cardPackId = getIntent().getLongExtra("_id", 0L);

		searchField = (EditText) findViewById(IdResources.search_cards);
		searchField.addTextChangedListener(new CardListSearchListener(this));
		findViewById(IdResources.clear_search).setOnClickListener(new CardListClearListener(this));
		loadingView = findViewById(IdResources.loading_screen);
		listView = getListView();

		new CardListLoadTask(this).execute(cardPackId);

	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// The dialog gets the adapter's live cursor rather than one card, and starts at the tapped
		// row.
		new CardDialog(this, adapter.getCursor(), position, new CardListScrollListener(this)).show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
