/*
 * Callback the importer invokes once the card pack update finishes.
 */
package com.gallatec.flashcardlib.tasks;

public interface ImportListener {

    public void onUpdateFinished();

}
