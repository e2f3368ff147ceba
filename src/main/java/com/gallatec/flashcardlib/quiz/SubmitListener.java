/*
 * On a submit click, passes the raw text of the answer field as the guess, untrimmed.
 */
package com.gallatec.flashcardlib.quiz;

import android.view.View;

class SubmitListener implements View.OnClickListener {
    final TypedAnswerView owner;

    SubmitListener(TypedAnswerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.submitAnswer(owner.guessInput.getText().toString());
    }
}
