/*
 * Binds each row of a card cursor to a list row showing the card's question or picture, its
 * answer, and its right, wrong and percentage counts. newView inflates the row layout and binds it
 * at once. bindView keeps the row's child views in a holder stored as the view's tag and fills
 * them from the card mapped out of the cursor's current row. Filtering goes to a provider that
 * searches the owning activity's pack, and a new provider is built on every call to the getter.
 */
package com.gallatec.flashcardlib;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallatec.orm.CursorMapper;
import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.tasks.AssetImageLoader;

class CardListAdapter extends CursorAdapter {

	/**
	 * The owning activity: the filter provider reads its pack ID through this field, and the image
	 * loader receives it.
	 */
	final CardList cardList;
	
	public CardListAdapter(final CardList activity, Context context, Cursor c, boolean autoRequery) {
		super(context, c, autoRequery);

		this.cardList = activity;
		
		// support-v4's CursorAdapter filters through its own field, not through the getter below.
		setFilterQueryProvider(getFilterQueryProvider());
		
	}

	@Override
	public View newView(Context context, Cursor c, ViewGroup parent) {
					
		final LayoutInflater inflater = LayoutInflater.from(context);
		
		final View v = inflater.inflate(LayoutResources.card_list_row, parent, false);
		
		bindView(v, context, c);
		
		return v;
		
	}

	@Override
	public void bindView(View view, Context context, Cursor c) {
				
		QuizViewHolder holder = (QuizViewHolder) view.getTag();
		
		// A recycled row already carries its holder, so the ID lookups run once per row view
		// rather than on every bind.
		if (holder == null) {
			
			holder = new QuizViewHolder();
			
			holder.picture = (ImageView) view.findViewById(IdResources.card_image);
			holder.questionText = (TextView) view.findViewById(IdResources.card_text);
			holder.answerText = (TextView) view.findViewById(IdResources.answer);
			holder.rightText = (TextView) view.findViewById(IdResources.right);
			holder.wrongText = (TextView) view.findViewById(IdResources.wrong);
			holder.percentageText = (TextView) view.findViewById(IdResources.memorized_percentage);
			
			view.setTag(holder);
			
		}
		
		final Card card = CursorMapper.fromCursor(c, Card.class);
		
		if (card != null) {
			
			// Image cards show the picture and hide the question text, and any other type does the
			// reverse. getCardType must not return null, since equals is called on it.
			if (card.getCardType().equals("image")) { 
				
				// The image path is kept on the view so the loader can find it
				holder.picture.setTag(card.getImagePath());
				// INVISIBLE, unlike GONE, keeps the picture's space in the layout while the loader
				// runs.
				holder.picture.setVisibility(View.INVISIBLE);
				final AssetImageLoader imageTask = new AssetImageLoader(cardList, holder.picture);
				imageTask.execute();
				holder.answerText.setText(card.getAnswer());
				holder.questionText.setVisibility(View.GONE);
				
			} else {
				
				// A recycled view may still carry an earlier image card's path, so the tag is
				// reset.
				holder.picture.setTag("");
				holder.questionText.setText(card.getQuestion());
				holder.answerText.setText(card.getAnswer());
				holder.picture.setVisibility(View.GONE);
				holder.questionText.setVisibility(View.VISIBLE);
				
			} 
			
			holder.rightText.setText(String.valueOf(card.getRightCount()));
			
			// Wrong is derived as views minus rights: a card viewed 10 times and answered right 7
			// times shows 3.
			holder.wrongText.setText(String.valueOf(card.getViewCount() - card.getRightCount()));
			
			holder.percentageText.setText(card.getProgressPercent() + "%");
			
		}
		
	}
	
	/**
	 * A provider tied to this adapter's activity; the constructor installs it for filtering.
	 */
	@Override
	public FilterQueryProvider getFilterQueryProvider() {
		return new CardListFilterProvider(this);
	}

}
