package com.gallatec.flashcardlib.fragment;

import android.content.Intent;

import com.gallatec.flashcardlib.EndlessQuiz;
import com.gallatec.flashcardlib.NormalQuiz;
import com.gallatec.flashcardlib.dialog.QuizChoiceListener;

/**
 * Starts the quiz activity picked in the dialog and passes the pack id as the "_id" extra. Both
 * modes use the same key.
 */
class QuizModeListener implements QuizChoiceListener {
	
	final StartQuizListener parent;
	private final long packId;
		
	QuizModeListener(final StartQuizListener parent, final long packId) {
		this.parent = parent;
		this.packId = packId;
	}
	
	/**
	* If the normal quiz mode is chosen, start the appropriate
	* activity.
	*/
	@Override
	public void onNormalQuizChosen() {
		// Reaches the activity through the StartQuizListener's fragment, so that fragment must
		// still be attached when the dialog answers.
		final Intent intent = new Intent(parent.fragment.getActivity(), NormalQuiz.class);
		intent.putExtra("_id", packId);
		parent.fragment.getActivity().startActivity(intent);
	}
	
	/**
	* If the endless quiz mode is chosen, start the appropriate
	* activity.
	*/
	@Override
	public void onEndlessQuizChosen() {
		final Intent intent = new Intent(parent.fragment.getActivity(), EndlessQuiz.class);
		intent.putExtra("_id", packId);
		parent.fragment.getActivity().startActivity(intent);
	}
}
