/*
 * Advances the typed-answer quiz to the next card when the result panel's next button is clicked.
 */
package com.gallatec.flashcardlib.quiz;

import android.view.View;

class TypedNextListener implements View.OnClickListener {
    final TypedAnswerView owner;

    TypedNextListener(TypedAnswerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.advance();
    }
}
