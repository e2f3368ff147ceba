/*
 * Typed-answer question: the user enters text in guessInput, and SubmitListener passes it to
 * submitAnswer for the activity to judge. The activity then calls showCorrect or showWrong, which
 * hide the soft keyboard and swap the prompt panel for a result panel styled green or red. The
 * next button on that panel advances through TypedNextListener.
 */
package com.gallatec.flashcardlib.quiz;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallatec.flashcardlib.DrawableResourceIds;
import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;

public class TypedAnswerView extends QuestionView {
    /**
     * Package-private so SubmitListener can read the typed text.
     */
    EditText guessInput;

    private Button nextButton;
    private TextView resultText;
    private ImageView resultImage;
    private LinearLayout promptView;
    private LinearLayout resultView;

    public TypedAnswerView(Activity activity, CardPack deck, Card card) {
        super(activity, deck, card, LayoutResources.exact_text);
    }

    /**
     * Relies on guessInput's window token, so bindViews must have run first; flag 0 requests no
     * extra hide options.
     */
    private void hideKeyboard(){
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(guessInput.getWindowToken(), 0);
    }

    @Override
    protected void bindViews() {
        promptView          = ((LinearLayout) this.root.findViewById(IdResources.prompt_view));
        resultView          = ((LinearLayout) this.root.findViewById(IdResources.result_view));
        resultText          = (TextView) this.root.findViewById(IdResources.result_text);
        resultImage         = (ImageView) this.root.findViewById(IdResources.result_image);
        nextButton          = (Button) this.root.findViewById(IdResources.next);
        nextButton.setOnClickListener(new TypedNextListener(this));

        guessInput   = (EditText) this.root.findViewById(IdResources.guess);

        Button submitButton = (Button) this.root.findViewById(IdResources.submit);
        submitButton.setOnClickListener(new SubmitListener(this));
    }


    @Override
    public void showWrong(String correctAnswer) {
        // The keyboard is hidden before the panels swap, since the input it served is no longer
        // shown.
        hideKeyboard();
        promptView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);

        // The background is set from a Drawable here, where MultipleChoiceView passes the resource
        // id; either way the next button turns red.
        nextButton.setBackgroundDrawable(activity.getResources().getDrawable(DrawableResourceIds.red_button));
        resultImage.setImageDrawable(activity.getResources().getDrawable(DrawableResourceIds.incorrect));

        // The result text shows the correct answer supplied by the caller, not the user's guess.
        resultText.setText(correctAnswer);
    }

    @Override
    public void showCorrect() {
        // Same steps as showWrong, with green styling and fixed text.
        hideKeyboard();
        promptView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);

        nextButton.setBackgroundDrawable(activity.getResources().getDrawable(DrawableResourceIds.green_button));
        resultImage.setImageDrawable(activity.getResources().getDrawable(DrawableResourceIds.correct));

        resultText.setText("Correct!");
    }
}
