/*
 * Shows the outcome of a finished quiz for one pack. On creation it loads the pack named by the
 * card_pack_id extra, wires the try-again and home buttons, and opens a dialog with the score.
 * Each onResume builds a fresh results pager adapter over that same pack object and attaches the
 * title indicator to the pager.
 */
package com.gallatec.flashcardlib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.gallatec.flashcardlib.cardpack.CardPack;
import com.gallatec.flashcardlib.dialog.EndlessQuizHelpDialog;
import com.gallatec.flashcardlib.dialog.NormalQuizResultsDialog;
import com.gallatec.flashcardlib.pager.ResultsPagerAdapter;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TitlePageIndicator;

public class NormalQuizReview extends SherlockFragmentActivity {

	private CardPack cardPack;
	
	private ViewPager pager; 
	private PageIndicator indicator;
	private ResultsPagerAdapter pagerAdapter;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);
        
        setContentView(LayoutResources.normal_quiz_review);
        	    	
        ActionBar actionBar = getSupportActionBar();
        
        actionBar.setDisplayHomeAsUpEnabled(true);
        	        
        Intent incoming = getIntent();
    	// -1 is the fallback when the extra is missing; the same ID is handed to the try-again
    	// listener.
    	long cardPackId = incoming.getLongExtra("card_pack_id", -1L);
    	
    	cardPack = CardPack.findById(this, cardPackId);
    	
    	Button tryAgain = (Button) findViewById(IdResources.try_again);
    	
    	tryAgain.setOnClickListener(new NormalQuizReviewItemListener(this, cardPackId));
    	
    	Button goHome = (Button) findViewById(IdResources.go_home);
    	
    	goHome.setOnClickListener(new NormalQuizReviewBackListener(this));
    	
        TextView title = (TextView) findViewById(IdResources.card_pack_name);
        title.setText(cardPack.getName());
    	    	    	
    	// The total is right plus wrong, so 7 right and 3 wrong give the dialog 7 out of 10; cards
    	// in neither list are not counted.
    	int correctCardsCount = cardPack.getNormalQuizCorrectCardIds().length;
    	int wrongCardsCount = cardPack.getNormalQuizWrongCardIds().length;
    	int cardsCount = correctCardsCount + wrongCardsCount;
    	
    	NormalQuizResultsDialog resultsDialog = new NormalQuizResultsDialog(this, correctCardsCount, cardsCount);
    	resultsDialog.show();
    	
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
		boolean result = false;
		
		int itemId = item.getItemId();
		
    	// Home navigates up and is consumed. Help opens a dialog but still passes the item to the
    	// superclass, as does any other item.
    	if (itemId == android.R.id.home) {
    		
            NavUtils.navigateUpFromSameTask(this);
            
            result = true;
			
    	} else if (itemId == IdResources.help) {
			
	    	final EndlessQuizHelpDialog helpDialog = new EndlessQuizHelpDialog(this);
	    	helpDialog.show();
			
		}
		
    	if (!result) {
    		
    		result = super.onOptionsItemSelected(item);
    		
    	}
    	
    	return result;
		
	}
		
   @Override
   protected void onResume() {
   
		super.onResume();
		
		// The pack is not re-read here, so the pager shows the state loaded in onCreate.
		pagerAdapter = new ResultsPagerAdapter(this, getSupportFragmentManager(), cardPack);
		
		pager = (ViewPager) findViewById(IdResources.pager);

        indicator = (TitlePageIndicator) findViewById(IdResources.indicator);

        pager.setAdapter(pagerAdapter);        
        indicator.setViewPager(pager);
		    	
   }
    
}
