/*
 * Receives which quiz the user picked in QuizChoiceDialog: normal or endless.
 */
package com.gallatec.flashcardlib.dialog;

public interface QuizChoiceListener {

	public void onNormalQuizChosen();
	public void onEndlessQuizChosen();
	
}
