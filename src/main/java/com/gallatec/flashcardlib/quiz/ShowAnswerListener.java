/*
 * Shows the self-grading controls of an honor-system question by hiding the show-answer button and
 * making the prompt layout visible.
 */
package com.gallatec.flashcardlib.quiz;

import android.view.View;

class ShowAnswerListener implements View.OnClickListener {
    final HonorSystemView owner;

    ShowAnswerListener(HonorSystemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showAnswerButton.setVisibility(View.GONE);
        owner.promptLayout.setVisibility(View.VISIBLE);
    }
}
