package com.gallatec.flashcardlib;

import android.database.Cursor;

import org.junit.Test;

/**
 * The host's start, not a test: launches Main under Robolectric, lets the import finish and the
 * restart happen, and prints what the restarted Main shows. README: mvn -q test -Dtest=StartMain
 */
public class StartMain extends AppTest {

    @Test
    public void start() throws Exception {
        Main main = startMain();
        Cursor packs = Main.cachedData;
        System.out.println("Main shows " + main.pagerAdapter.getCount() + " pages, on page " + Main.pager.getCurrentItem() + ":");
        for (int page = 0; page < main.pagerAdapter.getCount(); page++) {
            String line = page + " " + main.pagerAdapter.getPageTitle(page);
            int row = page - (main.pagerAdapter.getCount() - packs.getCount());
            if (row >= 0 && packs.moveToPosition(row)) {
                line += ": " + packs.getString(packs.getColumnIndex("card_count")) + " cards";
            }
            System.out.println(line);
        }
    }
}
