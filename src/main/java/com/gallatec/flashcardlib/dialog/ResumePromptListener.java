/*
 * Receives the outcome of ResumePromptDialog: resume, start over, or backed out.
 */
package com.gallatec.flashcardlib.dialog;

public interface ResumePromptListener {

	public void onResume();
	public void onStartOver();
	public void onCancel();
	
}
