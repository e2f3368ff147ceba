/*
 * Multiple-choice question: bindViews gathers wrong answers from the same pack, mixes them with
 * the card's answer in random order on up to four buttons, and routes each click through
 * ChoiceClickListener to submitAnswer. The activity judges the guess and calls back showCorrect or
 * showWrong, which swap the prompt for a result panel. The next button on that panel then advances
 * through ChoiceNextListener.
 */
package com.gallatec.flashcardlib.quiz;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallatec.flashcardlib.DrawableResourceIds;
import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultipleChoiceView extends QuestionView {
    private LinearLayout promptView;
    private LinearLayout resultView;
    private ImageView resultImage;
    private TextView resultText;
    private Button nextButton;

    private View.OnClickListener choiceListener;

    public MultipleChoiceView(Activity activity, CardPack deck, Card card) {
        super(activity, deck, card, LayoutResources.multiple_choice);
    }

    @Override
    protected void bindViews() {
        promptView          = ((LinearLayout) this.root.findViewById(IdResources.prompt_view));
        resultView          = ((LinearLayout) this.root.findViewById(IdResources.result_view));
        resultText          = (TextView) this.root.findViewById(IdResources.result_text);
        resultImage         = (ImageView) this.root.findViewById(IdResources.result_image);
        nextButton          = (Button) this.root.findViewById(IdResources.next);
        nextButton.setOnClickListener(new ChoiceNextListener(this));

        // A single listener serves all four buttons, because it reads the guess from the text of
        // whichever button was clicked.
        choiceListener = new ChoiceClickListener(this);

        Button choice1 = (Button) this.root.findViewById(IdResources.multiple_choice_1);
        Button choice2 = (Button) this.root.findViewById(IdResources.multiple_choice_2);
        Button choice3 = (Button) this.root.findViewById(IdResources.multiple_choice_3);
        Button choice4 = (Button) this.root.findViewById(IdResources.multiple_choice_4);

        // Up to three other answers; a smaller pack gives fewer.
        List<Card> otherOptions = Card.randomWrongAnswers(activity, deck.getRowId(), card.getAnswer());
        // Only the answer strings are kept; for example, three wrong cards plus the correct one
        // give four strings.
        List<String> choiceOptions = new ArrayList<String>();
        for(Card c : otherOptions)
            choiceOptions.add(c.getAnswer());
        // The correct answer is always added, so at least one button shows even when the pack has
        // no other cards.
        choiceOptions.add(this.card.getAnswer());

        // Shuffling after appending keeps the correct answer from always landing on the last shown
        // button.
        Collections.shuffle(choiceOptions);

        // Buttons without an answer to offer are hidden.
        Button[] choices = { choice1, choice2, choice3, choice4 };
        // With two wrong answers the list holds three strings: buttons 0 to 2 get text and button
        // 3 is set GONE.
        for (int i = 0; i < choices.length; i++) {
            if (i < choiceOptions.size())
                choices[i].setText(choiceOptions.get(i));
            else
                choices[i].setVisibility(View.GONE);
        }

        // Listeners go on all four buttons; a GONE button takes no clicks.
        choice1.setOnClickListener(choiceListener);
        choice2.setOnClickListener(choiceListener);
        choice3.setOnClickListener(choiceListener);
        choice4.setOnClickListener(choiceListener);
    }


    @Override
    public void showWrong(String correctAnswer) {
        // Swap the prompt for the result panel, whose next button leads on through
        // ChoiceNextListener.
        promptView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);

        // A red next button and the incorrect image mark a miss, and the text shows the correct
        // answer passed in by the caller.
        nextButton.setBackgroundResource(DrawableResourceIds.red_button);
        resultImage.setImageDrawable(activity.getResources().getDrawable(DrawableResourceIds.incorrect));

        resultText.setText(correctAnswer);
    }

    @Override
    public void showCorrect() {
        // Same steps as showWrong, with green styling and fixed text.
        promptView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);

        nextButton.setBackgroundResource(DrawableResourceIds.green_button);
        resultImage.setImageDrawable(activity.getResources().getDrawable(DrawableResourceIds.correct));

        resultText.setText("Correct!");
    }
}
