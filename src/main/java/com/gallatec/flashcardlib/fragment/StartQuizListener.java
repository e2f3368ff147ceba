package com.gallatec.flashcardlib.fragment;

import android.view.View;

import com.gallatec.flashcardlib.dialog.QuizChoiceDialog;

/**
 * Opens the quiz mode dialog for one pack. The pack id is handed on to QuizModeListener, which
 * starts the chosen quiz.
 */
class StartQuizListener implements View.OnClickListener {
	
	final CardPackDetailFragment fragment;
	private final long packId;
		
	StartQuizListener(final CardPackDetailFragment fragment, final long packId) {
		this.fragment = fragment;
		this.packId = packId;
	}
	
	/**
	* Show the quiz choice dialog when the user chooses to start
	* the quiz.
	*
	* @param v the clicked button
	*/
	@Override
	public void onClick(final View v) {
		final QuizModeListener qml = new QuizModeListener(this, packId);
		final QuizChoiceDialog d = new QuizChoiceDialog(fragment.getActivity(), qml);
		d.show();
	}
}
