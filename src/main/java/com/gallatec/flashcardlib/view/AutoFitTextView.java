package com.gallatec.flashcardlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Whenever the text is changed, it tests out different results to see what size text would fill the
 * bounds of the textview, and then picks the largest reasonable font size.
 */

public class AutoFitTextView extends TextView {
    private float minTextSize;
    private float maxTextSize;

    public AutoFitTextView(Context context) {
        super(context);
        initTextSizes();
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextSizes();
    }

    /**
     * Text size in px below 35 gives a ceiling of 30: 24 px gives 30, 32 px gives 30, 40 px gives
     * 40.
     */
    private void initTextSizes() {
        maxTextSize = getTextSize();
        if(maxTextSize < 35)
            maxTextSize = 30f;
        minTextSize = 20f;
    }

    /**
     * Grows the font one px at a time from the minimum until the widest word fills the width. With
     * min 20 and max 30, the largest size used is 30.
     */
    private void fitText(String text, int textViewWidth) {
        // Before layout the width is 0, as in onTextChanged, so fitting is skipped.
        if(textViewWidth <= 0) return;

        // Splits on single spaces only. Words are compared by drawn width, not length.
        String[] tokens = text.split(" ");

        // Find the longest word, since that will dictate how small to make the text
        String longestWord = "";
        for(String s : tokens)
            longestWord = (this.getPaint().measureText(s) > this.getPaint().measureText(longestWord))?s:longestWord;

        // The usable width of the textview, excluding its padding
        int targetWidth = textViewWidth - this.getPaddingLeft() - this.getPaddingRight();

        float trySize = minTextSize; // start really small and work our way up
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize); // set the minimum font size

        // Try to increase the font size until it is too big
        while (this.getPaint().measureText(longestWord) < targetWidth && trySize < maxTextSize)
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, ++trySize);

        // The loop stops one step past the fit, so step back one px.
        if(this.getPaint().measureText(longestWord) > targetWidth) // if it's too big
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize - 1); // return to the second largest that fit
    }

    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        fitText(this.getText().toString(), width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Height changes do not affect word width, so only a new width refits.
        if (w != oldw) {
            fitText(this.getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        fitText(text.toString(), this.getWidth());
    }

    /**
     * Sizes are in px and take effect at the next fit.
     */
    public void setMaxTextSize(int size) { this.maxTextSize = size; }
    public void setMinTextSize(int size) { this.minTextSize = size; }
}
