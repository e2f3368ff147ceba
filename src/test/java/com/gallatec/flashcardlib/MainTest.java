package com.gallatec.flashcardlib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainTest extends AppTest {

    @Test
    public void firstStartImportsThePacksAndShowsThem() throws Exception {
        Main main = startMain();
        assertEquals(4, main.pagerAdapter.getCount());
        assertEquals("Card Packs", main.pagerAdapter.getPageTitle(0));
        assertEquals("Colors", main.pagerAdapter.getPageTitle(1));
        assertEquals("Capitals", main.pagerAdapter.getPageTitle(2));
        assertEquals("Spanish", main.pagerAdapter.getPageTitle(3));
        assertEquals(1, Main.pager.getCurrentItem());
    }
}
