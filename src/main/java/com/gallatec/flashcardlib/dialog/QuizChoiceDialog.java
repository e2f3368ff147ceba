/*
 * Lets the user pick a normal or an endless quiz, in a wide dialog titled by the what_kind_of_quiz
 * string. Each button's click listener reports its choice through QuizChoiceListener and then
 * dismisses the dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.StringResources;
import com.gallatec.flashcardlib.StyleResources;

public class QuizChoiceDialog extends Dialog {

	/**
	 * Package-private so NormalQuizClickListener and EndlessQuizClickListener can reach it; it is
	 * set once, in the constructor.
	 */
	QuizChoiceListener listener;
	private Context context;
	
	public QuizChoiceDialog(Context context, QuizChoiceListener listener) {
		super(context, StyleResources.DarkDialog);
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(context.getString(StringResources.what_kind_of_quiz));
		
		setContentView(LayoutResources.quiz_choice);
		
		// Make the dialog wide
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
		
		Button normalQuiz = (Button) findViewById(IdResources.normal_quiz);
		normalQuiz.setOnClickListener(new NormalQuizClickListener(this));
		
		Button endlessQuiz = (Button) findViewById(IdResources.endless_quiz);
		endlessQuiz.setOnClickListener(new EndlessQuizClickListener(this));
	
	}

}
