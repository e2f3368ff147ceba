/*
 * Binds each row of the card pack list. A view holder cached in the row's tag keeps the name,
 * count and memorized views, and CursorMapper turns the cursor's current row into a CardPack whose
 * values fill them. CardPackLoadTask creates this adapter once the query is done.
 */
package com.gallatec.flashcardlib.fragment;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallatec.orm.CursorMapper;
import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.cardpack.CardPack;

class CardPackAdapter extends CursorAdapter {
	
	final CardPackListFragment fragment;
	
	public CardPackAdapter(final CardPackListFragment fragment, final Context context,
			final Cursor c, final boolean autoRequery) {
		super(context, c, autoRequery);
		
		this.fragment = fragment;
	}

	@Override
	public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View v = inflater.inflate(LayoutResources.card_pack_list_row, parent, false);
		this.bindView(v, context, cursor);
		
		return v;
	}

	@Override
	public void bindView(final View view, final Context context, final Cursor cursor) {
		 // The holder is built and stored on the first bind of a row view, so later binds of a
		 // recycled row skip the view lookups.
		 CardPackViewHolder holder = (CardPackViewHolder)view.getTag();
		 
		 if(holder == null) {
			 holder = new CardPackViewHolder();
			 holder.nameView = (TextView)view.findViewById(IdResources.card_pack_name);
			 holder.countView = (TextView)view.findViewById(IdResources.card_count);
			 holder.memorizedView = (TextView)view.findViewById(IdResources.memorized_amount);
			 
			 view.setTag(holder);
		 }
		 
		 final CardPack cursorPack = CursorMapper.fromCursor(cursor, CardPack.class);
		 
		 // If the row doesn't map to a pack, the row keeps its previous text.
		 if(cursorPack != null) {
			 holder.nameView.setText(cursorPack.getName());
			 holder.countView.setText(String.valueOf(cursorPack.getCardCount()));
			 // The memorized amount is shown as given with a percent sign added, e.g. "40" becomes
			 // "40%".
			 holder.memorizedView.setText(cursorPack.getMemorizedAmount() + "%");
		 }
	}
}
