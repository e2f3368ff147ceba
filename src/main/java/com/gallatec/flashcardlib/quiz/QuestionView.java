/*
 * Base for one flashcard question screen. The constructor inflates the layout and calls bindViews,
 * and showPrompt places the inflated tree in the activity's prompt container. Guesses and advances
 * go to the activity, which must implement QuestionCallback. The activity decides correctness and
 * calls showCorrect or showWrong; these defaults show a toast and advance at once.
 */
package com.gallatec.flashcardlib.quiz;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;

public abstract class QuestionView {
    protected Activity activity;
    protected CardPack deck;
    protected Card     card;

    private LayoutInflater inflater;
    protected ViewGroup promptContainer;
    protected View root;

    public QuestionView(Activity activity, CardPack deck, Card card, int layoutId) {
        this.activity = activity;
        this.deck     = deck;
        this.card     = card;

        inflater = (LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the tree is attached only when showPrompt adds it.
        root = inflater.inflate(layoutId, null);
        // bindViews runs from this constructor, before subclass field initializers, so subclass
        // fields it assigns must not have initializers.
        bindViews();
    }

    protected abstract void bindViews();

    public void showWrong(String correctAnswer) {
        Toast.makeText(activity, "Wrong. The answer is: " + correctAnswer, Toast.LENGTH_SHORT).show();
        advance();
    }

    public void showCorrect() {
        Toast.makeText(activity, "Correct!", Toast.LENGTH_SHORT).show();
        advance();
    }

    /**
     * The cast throws ClassCastException if the activity does not implement QuestionCallback.
     */
    protected void submitAnswer(String guess) {
        ((QuestionCallback) activity).onAnswer(guess);
    }

    public void showPrompt() {
        promptContainer = (ViewGroup) activity.findViewById(IdResources.prompt);
        // Clearing first leaves only this question's view in the shared container.
        promptContainer.removeAllViews();
        promptContainer.addView(root);
    }

    protected void advance() {
        ((QuestionCallback) activity).onNext();
    }
}
