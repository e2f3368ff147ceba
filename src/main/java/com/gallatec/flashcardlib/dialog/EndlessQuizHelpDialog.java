/*
 * Shows the endless quiz help text in a wide dialog titled "Help". Its OK button closes it through
 * EndlessQuizHelpDismissListener.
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

public class EndlessQuizHelpDialog extends Dialog {

	private Button okButton;
	
	public EndlessQuizHelpDialog(Context context) {
		super(context, StyleResources.DarkDialog);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle("Help");
		
		setContentView(LayoutResources.endless_quiz_help);
		
		// Make the dialog wide
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// MATCH_PARENT stretches the window across the screen, and it takes effect only once
		// written back with setAttributes.
		params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
		
		okButton = (Button) findViewById(IdResources.ok);
		okButton.setOnClickListener(new EndlessQuizHelpDismissListener(this));
		
	}

	
}
