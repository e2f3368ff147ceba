/*
 * Names three menu ids as compile-time int constants with consecutive values.
 */
package com.gallatec.flashcardlib;

public final class MenuResources {
    public final static int endless_quiz_menu = 2131492864;
    public final static int main_menu = 2131492865;
    public final static int normal_quiz_menu = 2131492866;

}
