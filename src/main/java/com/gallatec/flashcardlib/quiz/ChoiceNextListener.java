/*
 * Moves the multiple-choice quiz on to the next card when the result panel's next button is
 * clicked.
 */
package com.gallatec.flashcardlib.quiz;

import android.view.View;

class ChoiceNextListener implements View.OnClickListener {
    final MultipleChoiceView owner;

    ChoiceNextListener(MultipleChoiceView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.advance();
    }
}
