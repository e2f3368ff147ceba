package com.gallatec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Always shows its text in upper case.
 */
public class CapitalizedTextView extends TextView
        implements ViewTreeObserver.OnPreDrawListener {

    public
    CapitalizedTextView(Context context) {
        super (context); }


    public
    CapitalizedTextView(Context context , AttributeSet attrs) {
        super (context , attrs); }


    public
    CapitalizedTextView(Context context , AttributeSet attrs ,
                        int defStyle) {
        super (context , attrs , defStyle); }


    @Override
    public void setText(CharSequence text, BufferType type) {
        // Upper-cases with the default locale. Spans are lost through toString, and null text
        // passes on as null, which clears the view.
        super.setText(text == null ? null : text.toString() .toUpperCase() , type); }

    // Lets the drawing go ahead; the upper-casing already happened in setText.
    @Override
    public boolean onPreDraw() {
        return true; }
}
