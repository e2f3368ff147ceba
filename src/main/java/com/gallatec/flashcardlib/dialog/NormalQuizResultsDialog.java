/*
 * Shows the score at the end of a quiz in a wide dialog titled by the quiz_complete string. Its OK
 * button closes it through ResultsDismissListener.
 */
package com.gallatec.flashcardlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.StringResources;
import com.gallatec.flashcardlib.StyleResources;

public class NormalQuizResultsDialog extends Dialog {

	private Context context;
	
	// UI Items
	private Button okButton;
	private TextView resultsText;
	
	/**
	 * Both counts come from the caller and are shown as given, with no check that the correct
	 * count is within the total.
	 */
	private int correctCount;
	private int totalCount;
	
	public NormalQuizResultsDialog(Context context, int correctCount, int totalCount) {
		super(context, StyleResources.DarkDialog);
		this.context = context;
		this.correctCount = correctCount;
		this.totalCount = totalCount;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(context.getString(StringResources.quiz_complete));
		
		setContentView(LayoutResources.normal_quiz_results);
		
		// Make the dialog wide
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
		
		resultsText = (TextView) findViewById(IdResources.results_text);
		// For 7 correct answers out of 10 cards, the text reads "7 out of 10".
		String results = correctCount + " out of " + totalCount;
		resultsText.setText(results);
		
		okButton = (Button) findViewById(IdResources.ok);
		okButton.setOnClickListener(new ResultsDismissListener(this));
		
	}

	
}
