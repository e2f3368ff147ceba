package com.gallatec.flashcardlib.pager;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.gallatec.flashcardlib.StringResources;
import com.gallatec.flashcardlib.fragment.CardPackDetailFragment;
import com.gallatec.flashcardlib.fragment.CardPackListFragment;

/**
 * For swiping between Card Packs on the Card Pack pager. When there are more
 * than two Card Packs, the first page shows the Card Pack list fragment. The
 * other pages load the fragment for card pack detail.
 * 
 */
public class CardPackPagerAdapter extends FragmentStatePagerAdapter {
    private final String logTag = "CardPackPagerAdapter";
    private Context context;
    private Cursor cursor;

    public CardPackPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * Returns -1 when there are more than two packs, which reserves page 0 for the list and shifts
     * every pack one page right; otherwise it returns 0. The cursor must be non-null here.
     * Example: with 5 packs, getCount is 6 and page 3 shows pack 2.
     */
    private int getFirstPageOffset() {
        int offset = 0;
        if (cursor.getCount() > 2) {
            offset = -1;
        }
        return offset;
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
        // Only the list page reaches this branch, so its title comes from a string resource
        // instead of the cursor.
        if (getFirstPageOffset() != 0 && position == 0) {
            title = context.getString(StringResources.card_packs_pager_title);
        }
        else {
            // For positions below getCount(), position plus offset already lies in 0..count-1, so
            // the modulo leaves it unchanged. The cursor must have a "name" column.
            cursor.moveToPosition((position + getFirstPageOffset()) % cursor.getCount());
            title = cursor.getString(cursor.getColumnIndex("name"));
        }
        return title;
    }

    /**
     * Swaps in a new cursor of Card Pack details.
     * 
     * @param cursor
     */
    public void swapCursor(Cursor cursor) {
        // Passing null is allowed; getCount then reports 0 pages.
        this.cursor = cursor;
        this.notifyDataSetChanged();
    }

    /**
     * Querys the datacursor for the cursor count.
     * 
     * @return The number of pages.
     */
    @Override
    public int getCount() {
        int cardPackCount;
        if (cursor != null) {
            cardPackCount = cursor.getCount() - getFirstPageOffset();
        }
        else {
            cardPackCount = 0;
        }
        return cardPackCount;
    }

    /**
     * Fetches the Card Pack details fragment for the specified position.
     * 
     * @return Card Pack detail fragment corresponding to the position.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        int offset = getFirstPageOffset();

        // With an empty cursor no pack exists, and null is returned in place of a fragment.
        if (cursor.getCount() > 0) {
            if (offset != 0 && position == 0) {
                fragment = CardPackListFragment.newInstance();
            }
            else {
                cursor.moveToPosition((position + getFirstPageOffset()) % cursor.getCount());
                // The cursor must expose an "_id" column, whose value identifies the pack for the
                // detail fragment.
                long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                fragment = CardPackDetailFragment.newInstance(rowId);
            }
        }
        else {
            fragment = null;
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
        // Returning POSITION_NONE makes the pager drop and rebuild every page after
        // notifyDataSetChanged, so a swapped cursor never leaves stale pack pages behind.
        return POSITION_NONE;
    }

    /**
     * Determines the page title.
     * 
     * @return The Card Pack name associated with a particular page position.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }
}
