/*
 * Shows one card from a cursor of cards in a wide, untitled dialog, and lets the user step back
 * and forth through the cursor's rows. showCardAt moves the cursor, maps the row to a Card and
 * hands it to showCard. showCard shows either a scaled asset image or the question text, fills in
 * the answer, and enables the previous and next buttons by position. The position field is shared
 * with NextCardListener and PreviousCardListener, which change it and call showCardAt. Every shown
 * position, including the first one from onCreate, is reported to the CardPositionListener.
 */
package com.gallatec.flashcardlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallatec.orm.CursorMapper;
import com.gallatec.flashcardlib.DrawableResourceIds;
import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.StyleResources;
import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.view.AutoFitTextView;

import java.io.IOException;
import java.io.InputStream;

public class CardDialog extends Dialog {

	private Context context;
	private CardPositionListener listener;
	
	// Data
	int position;
	private Cursor cursor;
	
	// UI Items
	private ImageView cardImage;
	private ImageButton previousButton;
	private ImageButton nextButton;
	private TextView cardText;
	private TextView answerText;
	private Button okButton;	
	
	/**
	 * Screen size in pixels, used as the target bounds when scaling card images.
	 */
	private int dialogWidth;
	private int dialogHeight;
	
	public CardDialog(Context context, Cursor cursor, int position, CardPositionListener listener) {
		super(context, StyleResources.DarkDialog);
		this.context = context;
		this.cursor = cursor;
		this.position = position;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	/**
	 * Picks the decode shrink factor as the image's shorter side over the matching target side,
	 * rounded. For a 4000x3000 image and a 1080x1920 target, width is larger, so 3000/1920 = 1.56
	 * rounds to 2. An image within both bounds keeps 1. A very short, wide image can round to 0,
	 * which BitmapFactory treats as 1.
	 */
	private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
            	inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
            	inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        
        return inSampleSize;
	}

	
	private void showCard(Card card, int position) {
		answerText.setText(card.getAnswer());
		
		// Both views are hidden first, so the view used by the previous card does not stay visible
		// when the card type changes.
		cardImage.setVisibility(View.GONE);
		cardText.setVisibility(View.GONE);
		
		// Only the exact type string "image" shows a picture; any other type shows the question as
		// text.
		if (card.getCardType().equals("image")) {
			
			cardImage.setVisibility(View.VISIBLE);
			Bitmap b = loadBitmap(card.getImagePath(), dialogWidth, dialogHeight);
			cardImage.setImageBitmap(b);
			
		}
		else {
			
			cardText.setVisibility(View.VISIBLE);
			cardText.setText(card.getQuestion());
			
		}
		
		// With a single row, position 0 is also the last, so both buttons end up disabled.
		if (position == 0) {
			previousButton.setBackgroundResource(DrawableResourceIds.disabled_buton);
			previousButton.setEnabled(false);
		}
		else {
			previousButton.setBackgroundResource(DrawableResourceIds.orange_button);
			previousButton.setEnabled(true);
		}
		
		// With 5 rows, the next button is disabled at position 4.
		if (position == cursor.getCount() - 1) {
			nextButton.setBackgroundResource(DrawableResourceIds.disabled_buton);
			nextButton.setEnabled(false);
		}
		else {
			nextButton.setBackgroundResource(DrawableResourceIds.orange_button);
			nextButton.setEnabled(true);
		}
	}
	
	/**
	 * Decodes an asset image in two passes over one stream. The first pass reads only the bounds
	 * into options, which calculateSampleSize turns into a shrink factor. The second pass decodes
	 * the pixels at that factor. Errors opening, rewinding or closing the stream are printed
	 * rather than thrown.
	 */
	public Bitmap loadBitmap(String src, int dstWidth, int dstHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        
        InputStream is = null;
        try {
        	is = context.getAssets().open(src);
        } catch (IOException e) {
        	e.printStackTrace();
        }
        
        BitmapFactory.decodeStream(is, null, options);
        
        options.inSampleSize = calculateSampleSize(options, dstWidth, dstHeight);
        options.inJustDecodeBounds = false;
        
        // The first pass has read the stream; it is rewound for the pixels.
        if (is != null) {
	        try {
	        	is.reset();
	        } catch (IOException e) {
	        	e.printStackTrace();
	        }
        }
        
        Bitmap b = BitmapFactory.decodeStream(is, null, options);
        
        if (is != null) {
	        try {
	        	is.close();
	        } catch (IOException e) {
	        	e.printStackTrace();
	        }
        }
        
        return b;
        
	}
	
	public void showCardAt(int position) {
		// The position must name an existing row; the mapper reads whatever row the cursor points
		// at, so the move has to come first.
		cursor.moveToPosition(position);
		Card card = CursorMapper.fromCursor(cursor, Card.class);
		
		showCard(card, position);
		// Notifies only after the views are updated, so the listener sees the position now on
		// screen.
		listener.onPositionChanged(position);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutResources.card_view_dialog);
		
		// Make the dialog wide
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
		
		cardImage = (ImageView) findViewById(IdResources.view_card_image);
		cardText = (AutoFitTextView) findViewById(IdResources.view_card_text);
		answerText = (TextView) findViewById(IdResources.view_card_answer);
		previousButton = (ImageButton) findViewById(IdResources.previous_card);
		nextButton = (ImageButton) findViewById(IdResources.next_card);
		
		previousButton.setOnClickListener(new PreviousCardListener(this));
		nextButton.setOnClickListener(new NextCardListener(this));

		// The window's width and height hold the MATCH_PARENT and WRAP_CONTENT markers, not
		// pixels; the dialog is as wide as the screen and at most as high.
		dialogWidth = context.getResources().getDisplayMetrics().widthPixels;
		dialogHeight = context.getResources().getDisplayMetrics().heightPixels;
		
		okButton = (Button) findViewById(IdResources.ok);
		okButton.setOnClickListener(new CardDismissListener(this));
		
		// Runs last because showCard needs every view plus dialogWidth and dialogHeight to be set.
		showCardAt(position);
	}

}
