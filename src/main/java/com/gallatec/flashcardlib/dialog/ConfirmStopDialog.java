/*
 * Asks, in a wide dialog titled "Are you sure?", whether to stop, continue or save the running
 * quiz. Each of the three buttons gets its own click listener. That listener calls the matching
 * ConfirmStopListener method and then dismisses the dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.StyleResources;

public class ConfirmStopDialog extends Dialog {

	/**
	 * Package-private so the stop, continue and save click listeners can call it; it is set once,
	 * in the constructor.
	 */
	ConfirmStopListener listener;
	
	public ConfirmStopDialog(Context context, ConfirmStopListener listener) {
		super(context, StyleResources.DarkDialog);
		this.listener = listener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle("Are you sure?");
		
		setContentView(LayoutResources.confirm_stop_normal_quiz);
		
		// Make the dialog wide
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
		
		Button stop = (Button) findViewById(IdResources.stop);
		stop.setOnClickListener(new StopQuizListener(this));
		
		Button continueQuiz = (Button) findViewById(IdResources.continue_quiz);
		continueQuiz.setOnClickListener(new ContinueQuizListener(this));
		
		Button save = (Button) findViewById(IdResources.save);
		save.setOnClickListener(new SaveQuizListener(this));
	
	}

	
}
