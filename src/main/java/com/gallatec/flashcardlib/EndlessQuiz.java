/*
 * Runs a quiz over one pack that never ends, one round per card. onCreate finds the pack from the
 * "_id" extra and starts EndlessQuizLoadTask, which draws a card. displayCard slides that card in,
 * and onCardShown asks it in one of the pack's enabled styles. The chosen question view calls
 * onAnswer to grade the answer and onNext to start the next load. So each round goes load, show,
 * ask, answer, and card, cardPack and quizMode hold that round's state between these calls.
 */
package com.gallatec.flashcardlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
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
import com.gallatec.flashcardlib.dialog.EndlessQuizHelpDialog;
import com.gallatec.flashcardlib.quiz.HonorSystemView;
import com.gallatec.flashcardlib.quiz.MultipleChoiceView;
import com.gallatec.flashcardlib.quiz.QuestionCallback;
import com.gallatec.flashcardlib.quiz.QuestionView;
import com.gallatec.flashcardlib.quiz.TypedAnswerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks the cards of one pack without end, each drawn from the bucket that the pack's schedule
 * names (CardPack.drawNextCard).
 */
public class EndlessQuiz extends SherlockFragmentActivity implements QuestionCallback {

	ImageView cardImage;
	TextView cardText;

	RelativeLayout loadingScreen;

	LinearLayout progressContainer;
	LinearLayout cardContainer;

	CardPack cardPack;
	Card card;
	/**
	 * The style picked for the current card. onAnswer reports through it, so onCardShown must set
	 * it before any answer arrives.
	 */
	private QuestionView quizMode;

	private Animation slideInAnimation;
	/**
	 * EndlessQuizHideListener is attached to it in onCreate.
	 */
	Animation slideOutAnimation;

	Bitmap cardBitmap;

	boolean cardLoaded;
	boolean hideFinished;

	/**
	 * Slides the drawn card in; EndlessQuizShowListener fills the view as it starts.
	 */
	final void displayCard() {
		cardContainer.startAnimation(slideInAnimation);
	}

	/**
	 * Asks the shown card in one of the pack's enabled styles, chosen at random.
	 */
	final void onCardShown() {

		// Only the styles that the pack enables become candidates, and each view is built for the
		// current card.
		List<QuestionView> categories = new ArrayList<QuestionView>();
		if (cardPack.isMultipleChoice()) { categories.add(new MultipleChoiceView(this, cardPack, card)); }
		if (cardPack.isExactText()) { categories.add(new TypedAnswerView(this, cardPack, card)); }
		if (cardPack.isHonorSystem()) { categories.add(new HonorSystemView(this, cardPack, card)); }

		// Shuffling and then taking the first entry gives each enabled style an equal chance. With
		// one enabled style, that style is always used.
		Collections.shuffle(categories);
		quizMode = categories.get(0);

		quizMode.showPrompt();

	}

	/**
	 * Decodes an image card's picture from the app assets; null when it cannot be read.
	 */
	public Bitmap loadBitmap(String path) {
		try {
			// The path is relative to the assets folder, for example
			// image_card_packs/Colors/Red.png as stored by the import.
			InputStream stream = getAssets().open(path);
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			stream.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			// The caller gets null instead of an exception when the asset cannot be opened.
			return null;
		}
	}

	@Override
	public void onNext() {
		// An AsyncTask instance runs only once, so each round needs a new task.
		new EndlessQuizLoadTask(this).execute();
	}

	/**
	 * Grades as NormalQuiz does, ignoring case. Marking the card advances the pack's schedule in
	 * the database, so the pack is reloaded before its % memorized is saved.
	 */
	@Override
	public void onAnswer(String userAnswer) {

		// Both sides are lower-cased, so "THE DOG" matches "the dog". Apart from case, the
		// comparison is exact and nothing is trimmed.
		if (card.getAnswer().toLowerCase().equals(userAnswer.toLowerCase())) {
			// A right answer raises the card's stored progress by one step, for example from 0 to
			// 25 and then to 50 percent.
			card.markRight(this, cardPack.getRowId());
			quizMode.showCorrect();
		} else {
			card.markWrong(this, cardPack.getRowId());
			quizMode.showWrong(card.getAnswer());
		}

		cardPack.reload(this);
		cardPack.updateMemorizedAmount(this);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(LayoutResources.endless_quiz);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		cardImage = (ImageView) findViewById(IdResources.current_card_image);
		cardText = (TextView) findViewById(IdResources.current_card_text);
		loadingScreen = (RelativeLayout) findViewById(IdResources.loading_screen);
		progressContainer = (LinearLayout) findViewById(IdResources.progress_container);
		cardContainer = (LinearLayout) findViewById(IdResources.card_container);

		slideInAnimation = AnimationUtils.loadAnimation(this, AnimationResourceIds.slide_in_right);
		slideOutAnimation = AnimationUtils.loadAnimation(this, AnimationResourceIds.slide_out_left);

		// The listeners are attached before the first load starts, so the first card's slide-in
		// already triggers them.
		slideInAnimation.setAnimationListener(new EndlessQuizShowListener(this));
		slideOutAnimation.setAnimationListener(new EndlessQuizHideListener(this));

		// If the extra is missing, the pack is looked up with id 0.
		cardPack = CardPack.findById(this, getIntent().getLongExtra("_id", 0L));

		setTitle(cardPack.getName());

		new EndlessQuizLoadTask(this).execute();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(MenuResources.endless_quiz_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();

		// NavUtils goes to the parent activity declared for this one in the manifest.
		if (itemId == android.R.id.home) {
			NavUtils.navigateUpFromSameTask(this);
			return true;
		} else if (itemId == IdResources.help) {
			new EndlessQuizHelpDialog(this).show();
			return true;
		}
		return super.onOptionsItemSelected(item);

	}

}
