/*
 * Receives the user's choice from ConfirmStopDialog: continue, stop or save.
 */
package com.gallatec.flashcardlib.dialog;

public interface ConfirmStopListener {

	public void onContinue();
	public void onStop();
	public void onSave();
	
}
