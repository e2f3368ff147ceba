/*
 * Forwards a click on any multiple-choice button to the owning view, submitting that button's
 * visible text as the guess.
 */
package com.gallatec.flashcardlib.quiz;

import android.view.View;
import android.widget.Button;

class ChoiceClickListener implements View.OnClickListener {
    final MultipleChoiceView owner;

    ChoiceClickListener(MultipleChoiceView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the listener is only registered on Button views.
        Button choice = (Button) v;
        owner.submitAnswer(choice.getText().toString());
    }
}
