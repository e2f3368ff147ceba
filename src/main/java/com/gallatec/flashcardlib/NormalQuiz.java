/*
 * Runs a quiz over one card pack, one card at a time, recording each answer against the pack.
 * onCreate binds the views, loads the pack named by the intent's _id extra and measures the
 * screen. It then either asks whether to resume a saved quiz or starts a task that fetches the
 * card cursor. startRandomQuiz picks a question view at random from the pack's enabled modes; that
 * view prompts the user and reports back through onAnswer and onNext. onNext walks cardPosition
 * through the cursor and opens the review screen after the last card.
 */
package com.gallatec.flashcardlib;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Display;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;
import com.gallatec.flashcardlib.dialog.ConfirmStopDialog;
import com.gallatec.flashcardlib.dialog.NormalQuizHelpDialog;
import com.gallatec.flashcardlib.dialog.ResumePromptDialog;
import com.gallatec.flashcardlib.quiz.HonorSystemView;
import com.gallatec.flashcardlib.quiz.MultipleChoiceView;
import com.gallatec.flashcardlib.quiz.QuestionCallback;
import com.gallatec.flashcardlib.quiz.QuestionView;
import com.gallatec.flashcardlib.quiz.TypedAnswerView;
import com.gallatec.flashcardlib.view.AutoFitTextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NormalQuiz extends SherlockFragmentActivity implements QuestionCallback {

	ImageView cardImage;
	TextView cardText;
	
	boolean cardLoaded;
	boolean hideFinished;
	
	RelativeLayout loadingScreen;
	
	private TextView cardIndex;
	private TextView cardsRight;
	private TextView cardsWrong;
	
	LinearLayout progressContainer;
	LinearLayout cardContainer;
	
	CardPack cardPack;
	Card card;
	private QuestionView quizMode;
	
	private Animation slideInAnimation;
	Animation slideOutAnimation;
	
	/**
	 * Cursor over the quiz's cards. cardPosition is the zero-based index of the current card,
	 * which updateCounters shows one-based, so position 0 of 12 reads "1 of 12".
	 */
	Cursor cursor;
	int cardPosition;
	
	/**
	 * Screen size in pixels, measured in onCreate and used as the target size when asset images
	 * are scaled down.
	 */
	private int screenWidth;
	private int screenHeight;
	
	Bitmap cardBitmap;
	
	private final String tag = "NormalQuiz";
	
    /**
     * Picks the sample size from the image's shorter side against its matching target. For a
     * 3000x2000 image against 720x1280, round(2000/1280) = round(1.56) = 2, which halves each
     * side. An image within both limits keeps 1. A result of 0 (1000x400 against 720x1280 rounds
     * 0.31 down) is treated by BitmapFactory like 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float)height / (float)reqHeight);
            } else {
                inSampleSize = Math.round((float)width / (float)reqWidth);
            }
        }
        return inSampleSize;

    }
    
    /**
     * The cursor and pack must already be loaded. Right and wrong counts come from the lengths of
     * the pack's stored ID lists, and the card container then starts its slide-in.
     */
    final void updateCounters() {
		
    	cardIndex.setText((cardPosition + 1) + " of " + cursor.getCount());
		cardsRight.setText(cardPack.getNormalQuizCorrectCardIds().length + " right");
		cardsWrong.setText(cardPack.getNormalQuizWrongCardIds().length + " wrong");
		
		cardContainer.startAnimation(slideInAnimation);
    	
    }
    
    final void startRandomQuiz() {
				
		// At least one mode must be enabled on the pack, since get(0) on an empty list throws
		// IndexOutOfBoundsException.
		List<QuestionView> categories = new ArrayList<QuestionView>();
		if (cardPack.isMultipleChoice()) { categories.add(new MultipleChoiceView(this, cardPack, card)); }
		if (cardPack.isExactText()) { categories.add(new TypedAnswerView(this, cardPack, card)); }
		if (cardPack.isHonorSystem()) { categories.add(new HonorSystemView(this, cardPack, card)); }
				
		// Shuffling and taking the first entry gives every enabled mode the same chance; with two
		// modes, each is picked half the time.
		Collections.shuffle(categories);
		quizMode = categories.get(0);		
		
		quizMode.showPrompt();
				
    }
    
    final void openReview() {
        
    	Intent goReview = new Intent(this, NormalQuizReview.class);
    	// The review screen reads this extra back under the key card_pack_id, so the key must
    	// match there.
    	goReview.putExtra("card_pack_id", cardPack.getRowId());
		startActivity(goReview);
    	
    }
    
    /**
     * Returns the asset image scaled down by calculateInSampleSize for this screen; the result is
     * null when BitmapFactory cannot decode the stream.
     */
    public Bitmap loadBitmap(String path) {
    	    	
        // First pass reads only the image bounds to pick a sample size for the screen
        BitmapFactory.Options options = new BitmapFactory.Options();                                                                                                                                                              
        options.inJustDecodeBounds = true;

        AssetManager assets = getAssets();
        
        InputStream stream = null;
        
        // A failed open is only logged; stream stays null, and the reset and close steps below are
        // skipped.
        try {
        	
        	stream = assets.open(path);
        	
        } catch (IOException e) {

        	e.printStackTrace();
        }
        
        BitmapFactory.decodeStream(stream, null, options);

        options.inSampleSize = calculateInSampleSize(options, screenWidth, screenHeight);

        options.inJustDecodeBounds = false;
        
        // The first pass has read the stream; it is rewound for the pixels.
        if (stream != null) {
            try {
                stream.reset();
            } catch (IOException e) {
            	e.printStackTrace();
            }
        }
        
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);

        if (stream != null) {
            try {
                stream.close();

            } catch (IOException e) {
                
            	e.printStackTrace();
            }
        }
        
        return bitmap;
        
    }
    	
	@Override
	public void onNext() {
		
		cardPosition += 1;
		
		// Reaching the cursor's count means the last card has been answered: with 10 cards, onNext
		// after position 9 makes 10 and opens the review instead of loading another card.
		if (cardPosition == cursor.getCount()) {
						
			openReview();
			
		} else {
									
			NormalQuizImageTask nextCardTask = new NormalQuizImageTask(this);
			nextCardTask.execute();
			
		}
				
	}
	
	@Override
	public void onAnswer(String userAnswer) {
		
        // The match ignores case only, so "Paris" matches "paris" but not "Paris " with a trailing
        // space.
        if (card.getAnswer().toLowerCase().equals(
        	userAnswer.toLowerCase())) {
        		
        	card.markRight(this, cardPack.getRowId());
        	
        	cardPack.addCorrectCardId(card.getCardId());
        	
        	quizMode.showCorrect();
        	        	
        } else {
        	
        	card.markWrong(this, cardPack.getRowId());
        	
        	cardPack.addWrongCardId(card.getCardId());
        	
        	quizMode.showWrong(card.getAnswer());
        	            	
        }
		
		// The counters are rebuilt from the pack's ID lists, which the add call above has just
		// grown.
		cardsRight.setText(cardPack.getNormalQuizCorrectCardIds().length + " right");
		cardsWrong.setText(cardPack.getNormalQuizWrongCardIds().length + " wrong");
		
		// Marking the card advanced the pack's schedule in the database; the pack is reloaded
		// first, so that saving it does not write the old schedule index back.
		cardPack.reload(this);
		cardPack.save(this);
		cardPack.updateMemorizedAmount(this);
		
	}
		
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
                
        super.onConfigurationChanged(newConfig);
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);
         
    	setContentView(LayoutResources.normal_quiz);
    	
    	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    	
    	cardImage = (ImageView) findViewById(IdResources.current_card_image);
    	// The layout must hold an AutoFitTextView under this ID, or the cast throws
    	// ClassCastException.
    	cardText = (AutoFitTextView) findViewById(IdResources.current_card_text);
    	
    	loadingScreen = (RelativeLayout) findViewById(IdResources.loading_screen);
    	
    	cardIndex = (TextView) findViewById(IdResources.card_index);
    	cardsRight = (TextView) findViewById(IdResources.cards_right);
    	cardsWrong = (TextView) findViewById(IdResources.cards_wrong);
    	
    	progressContainer = (LinearLayout) findViewById(IdResources.progress_container);
    	cardContainer = (LinearLayout) findViewById(IdResources.card_container);
    	
        slideInAnimation = AnimationUtils.loadAnimation(this, AnimationResourceIds.slide_in_right);
        slideOutAnimation = AnimationUtils.loadAnimation(this, AnimationResourceIds.slide_out_left);
        
        slideInAnimation.setAnimationListener(new NormalQuizShowListener(this));
        slideOutAnimation.setAnimationListener(new NormalQuizHideListener(this));
        
        // A missing _id extra falls back to 0.
        cardPack = CardPack.findById(this, this.getIntent().getLongExtra("_id", 0L));    	
                	
    	Display display = getWindowManager().getDefaultDisplay();
    	        
        Point size = new Point();
        
        try {
        	
           display.getSize(size);
           screenWidth = size.x;
           screenHeight = size.y;
        	
        } catch (java.lang.NoSuchMethodError ignore) {
        	
          // Display.getSize is not available on older API levels
          screenWidth = display.getWidth();
          screenHeight = display.getHeight();
        	
        }
    	
    	this.setTitle(cardPack.getName());
    	
    	// A stored flag of 1 marks a saved quiz, so the user is prompted through a dialog instead
    	// of the card load starting directly.
    	if (cardPack.getHasSavedNormalQuiz() == 1) {
    		
    		ResumePromptDialog resumeDialog = new ResumePromptDialog(this, new NormalQuizActionListener(this));
    		resumeDialog.show();
    		
    	} else {
        	
        	NormalQuizCursorTask cursorTask = new NormalQuizCursorTask(this, false);
        	cursorTask.execute(cardPack);
    		
    	}
    	
    }
    
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
	   
       getSupportMenuInflater().inflate(MenuResources.normal_quiz_menu, menu);
       
       return true;
       
   }
    
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
		boolean result = false;
		
		int itemId = item.getItemId();
		
    	// Only home is reported as handled. Stop and help show their dialogs but still pass the
    	// item on to the superclass.
    	if (itemId == android.R.id.home) {
    		
            NavUtils.navigateUpFromSameTask(this);
            
            result = true;
    	
    	} else if (itemId == IdResources.stop) {
	    	
			ConfirmStopDialog stopDialog = new ConfirmStopDialog(this, new NormalQuizDialogListener(this));
			stopDialog.show();
					
    	} else if (itemId == IdResources.help) {
			
	    	final NormalQuizHelpDialog helpDialog = new NormalQuizHelpDialog(this);
	    	helpDialog.show();
			
		}
		
    	if (!result) {
    		
    		result = super.onOptionsItemSelected(item);
    		
    	}
    	
    	return result;
		
	}
	    	
}
