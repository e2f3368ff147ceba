/*
 * Turns a self-graded correct or wrong click into a guess: the card's own answer for correct, a
 * fixed string for wrong, leaving the verdict to the activity.
 */
package com.gallatec.flashcardlib.quiz;

import android.view.View;

import com.gallatec.flashcardlib.IdResources;

class HonorResultListener implements View.OnClickListener {
    final HonorSystemView owner;

    HonorResultListener(HonorSystemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int buttonId = v.getId();

        // Dispatch is by view id, so one instance serves both buttons; any other id does nothing.
        if(buttonId == IdResources.correct)
            owner.submitAnswer(owner.card.getAnswer());
        else if(buttonId == IdResources.wrong)
            owner.submitAnswer("*****WRONG ANSWER!*****");
    }
}
