/*
 * An empty public final class that declares no constants, fields or methods.
 */
package com.gallatec.flashcardlib;

public final class FlashcardLibResourceIds {
	
	
}
