/*
 * Contract the hosting activity must implement to receive guesses and requests for the next card.
 */
package com.gallatec.flashcardlib.quiz;

public interface QuestionCallback {
    void onAnswer(String guess);
    void onNext();
}
