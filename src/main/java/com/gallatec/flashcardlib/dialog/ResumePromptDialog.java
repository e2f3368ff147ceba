/*
 * Asks, in a wide dialog titled "Start over?", whether to resume a quiz or start it again. The
 * resume and start-over buttons each report through ResumePromptListener and then dismiss the
 * dialog. Backing out with the back key is reported as a third outcome.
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

public class ResumePromptDialog extends Dialog {

	/**
	 * Package-private so the resume and start-over click listeners can call it.
	 */
	ResumePromptListener listener;
	
	public ResumePromptDialog(Context context, ResumePromptListener listener) {
		super(context, StyleResources.DarkDialog);
		this.listener = listener;
	}
	
	@Override
	public void onBackPressed() {
		// The default back handling closes the dialog, and onCancel then tells the listener that
		// neither button was chosen.
		super.onBackPressed();
		listener.onCancel();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle("Start over?");
		
		setContentView(LayoutResources.normal_quiz_resume_prompt);
		
		// Make the dialog wide
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
		
		Button resume = (Button) findViewById(IdResources.resume);
		resume.setOnClickListener(new ResumeClickListener(this));
		
		Button startOver = (Button) findViewById(IdResources.start_over);
		startOver.setOnClickListener(new StartOverClickListener(this));
	
	}

}
