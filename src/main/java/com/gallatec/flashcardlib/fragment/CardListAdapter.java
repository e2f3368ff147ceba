/*
 * Binds each card row of the review list from a cursor. A view holder cached in the row's tag
 * keeps the child views, CursorMapper turns the cursor's current row into a Card, and the card's
 * type picks an image row or a text row. The fragment passed in supplies the activity that the
 * image loader needs.
 */
package com.gallatec.flashcardlib.fragment;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallatec.orm.CursorMapper;
import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.tasks.AssetImageLoader;

class CardListAdapter extends CursorAdapter {
	
	final CardReviewFragment fragment;
	
	public CardListAdapter(final CardReviewFragment fragment, final Context context,
			final Cursor c, final boolean autoRequery) {
		super(context, c, autoRequery);
		
		this.fragment = fragment;
	}

	@Override
	public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View v = inflater.inflate(LayoutResources.card_list_row, parent, false);
		this.bindView(v, context, cursor);
		
		return v;
	}

	@Override
	public void bindView(final View view, final Context context, final Cursor cursor) {
		 // The holder lives in the view's tag, so findViewById runs only on the first bind of a
		 // row view, and recycled rows reuse it.
		 CardRowHolder holder = (CardRowHolder)view.getTag();
		 
		 if(holder == null) {
			 holder = new CardRowHolder();
			 holder.imageView = (ImageView)view.findViewById(IdResources.card_image);
			 holder.textView = (TextView)view.findViewById(IdResources.card_text);
			 holder.answerView = (TextView)view.findViewById(IdResources.answer);
			 holder.rightView = (TextView)view.findViewById(IdResources.right);
			 holder.wrongView = (TextView)view.findViewById(IdResources.wrong);
			 holder.percentageView = (TextView)view.findViewById(IdResources.memorized_percentage);
			 
			 view.setTag(holder);
		 }
		 
		 final Card cursorCard = CursorMapper.fromCursor(cursor, Card.class);
		 
		 // A row that doesn't map to a Card keeps whatever it showed before.
		 if(cursorCard != null) {
			 if(cursorCard.getCardType().equals("image")) {
				 // The image path goes into the image view's tag before the loader starts. The
				 // view is made invisible rather than gone, so it still keeps its space in the
				 // row.
				 holder.imageView.setTag(cursorCard.getImagePath());
				 holder.imageView.setVisibility(View.INVISIBLE);
				 new AssetImageLoader(fragment.getActivity(), holder.imageView).execute();
				 
				 holder.answerView.setText(cursorCard.getAnswer());
				 holder.textView.setVisibility(View.GONE);
			 }
			 else {
				 // Replacing the tag and hiding the image view matters on recycled rows that last
				 // showed an image card.
				 holder.imageView.setTag("");
				 holder.textView.setText(cursorCard.getQuestion());
				 holder.answerView.setText(cursorCard.getAnswer());
				 holder.imageView.setVisibility(View.GONE);
				 holder.textView.setVisibility(View.VISIBLE);
			 }
			 
			 holder.rightView.setText(String.valueOf(cursorCard.getRightCount()));
			 // Wrong answers are views minus right answers, e.g. 10 views with 7 right shows 3.
			 holder.wrongView.setText(String.valueOf(cursorCard.getViewCount() - cursorCard.getRightCount()));
			 holder.percentageView.setText(cursorCard.getProgressPercent() + "%");
		 }
	}
}
