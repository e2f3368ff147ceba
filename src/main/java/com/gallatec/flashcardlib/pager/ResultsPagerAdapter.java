package com.gallatec.flashcardlib.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.gallatec.flashcardlib.cardpack.CardPack;
import com.gallatec.flashcardlib.fragment.CardReviewFragment;

/**
 * Shows the results after a normal quiz, with a page for the correct cards
 * and a page for the wrong cards.
 * 
 */
public class ResultsPagerAdapter extends FragmentStatePagerAdapter {

    private Fragment correctFragment;
    private Fragment wrongFragment;
    private long[] correctIds;
    private long[] wrongIds;
    private int pageCount;

    /**
     * A fragment is built only for a non-empty id list, so pageCount ends up 0, 1 or 2. Both id
     * arrays must be non-null, since their lengths are read here.
     */
    public ResultsPagerAdapter(Context context, FragmentManager fragmentManager,
            CardPack cardPack) {
        super(fragmentManager);
        correctIds = cardPack.getNormalQuizCorrectCardIds();
        wrongIds = cardPack.getNormalQuizWrongCardIds();
        pageCount = 0;

        if (correctIds.length > 0) {
            correctFragment = CardReviewFragment.newInstance(cardPack.getRowId(),
                    correctIds);
            pageCount++;
        }

        if (wrongIds.length > 0) {
            wrongFragment = CardReviewFragment.newInstance(cardPack.getRowId(),
                    wrongIds);
            pageCount++;
        }

        // Clear the saved quiz state of the Card Pack.
        cardPack.setHasSavedNormalQuiz(false);
        // The cleared flag is saved as soon as the adapter is built, before any page is shown.
        cardPack.save(context);
    }

    /**
     * Retrieve the view title for the current position
     * 
     * @param position
     *            View pager position.
     * @return The view title
     */
    public String getTitle(int position) {
        String title;
        // With a single page, the title follows whichever fragment exists, whatever the position.
        // Example: 3 correct and 0 wrong gives one page titled "Correct (3)".
        if (pageCount == 1) {
            if (correctFragment != null) {
                title = "Correct (" + correctIds.length + ")";
            }
            else {
                title = "Wrong (" + wrongIds.length + ")";
            }
        }
        else {
            // With two pages, Wrong is page 0 and Correct is page 1. This order must match
            // getItem, or titles would label the wrong list.
            if (position == 0) {
                title = "Wrong (" + wrongIds.length + ")";
            }
            else {
                title = "Correct (" + correctIds.length + ")";
            }
        }

        return title;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * Fetches an instance of the appropriate CardReviewFragment for the
     * particular view pager position. this may be either a correct cards
     * fragment, or wrong cards fragment.
     * 
     * @return The fragment to add to the pager.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // With one page, the only non-null fragment is returned for any position.
        if (pageCount == 1) {
            if (correctFragment != null) {
                fragment = correctFragment;
            }
            else {
                fragment = wrongFragment;
            }
        }
        else {
            if (position == 0) {
                // Page order mirrors getTitle: wrong cards first, then correct cards.
                fragment = wrongFragment;
            }
            else {
                fragment = correctFragment;
            }
        }

        return fragment;
    }

    /**
     * Indicates the fragment's position has changed, so that the pager adapter
     * will associate each fragment with a new position or discard them.
     * 
     * @return Returns POSITION_NONE.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild its pages whenever the data set changes, instead
        // of reusing fragments at their old positions.
        return POSITION_NONE;
    }

    /**
     * Determines the page title.
     * 
     * @return The title of the results page at a particular page position.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }
}
