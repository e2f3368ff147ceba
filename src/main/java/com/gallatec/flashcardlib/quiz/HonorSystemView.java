/*
 * Honor-system question where the user grades themselves. The answer text is filled in at bind
 * time; ShowAnswerListener hides the show-answer button and shows the prompt layout holding the
 * correct and wrong buttons. HonorResultListener submits a guess through submitAnswer, and the
 * activity's verdict comes back through showCorrect or showWrong, both of which just advance to
 * the next card.
 */
package com.gallatec.flashcardlib.quiz;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;

public class HonorSystemView extends QuestionView {
    /**
     * Package-private so ShowAnswerListener can toggle these two views directly.
     */
    Button showAnswerButton;
    LinearLayout promptLayout;

    private TextView answerText;
    private Button correctButton, wrongButton;

    /**
     * One listener is shared by both grade buttons; it tells them apart by view id.
     */
    private View.OnClickListener resultListener;

    public HonorSystemView(Activity activity, CardPack deck, Card card) {
        super(activity, deck, card, LayoutResources.honor_system);
    }

    @Override
    protected void bindViews() {
        showAnswerButton = (Button) this.root.findViewById(IdResources.show_answer);
        promptLayout     = (LinearLayout) this.root.findViewById(IdResources.prompt_layout);
        answerText       = (TextView) this.root.findViewById(IdResources.answer);
        correctButton    = (Button) this.root.findViewById(IdResources.correct);
        wrongButton      = (Button) this.root.findViewById(IdResources.wrong);

        answerText.setText(this.card.getAnswer());

        showAnswerButton.setOnClickListener(new ShowAnswerListener(this));

        resultListener = new HonorResultListener(this);
        correctButton.setOnClickListener(resultListener);
        wrongButton.setOnClickListener(resultListener);
    }

    @Override
    public void showWrong(String correctAnswer) { this.advance(); }

    @Override
    public void showCorrect() { this.advance(); }
}
