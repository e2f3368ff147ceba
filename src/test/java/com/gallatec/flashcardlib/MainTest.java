/*
 * Checks Main and the stored data it depends on. The first start imports the text and image packs
 * and shows a list page plus one page per pack. A version change imports again, keeping ids and
 * progress but dropping a card that no asset holds. A hand-built version-1 database is upgraded to
 * version 2. A list row and the up button move between pages, the menu opens the about and help
 * dialogs, and CapitalizedTextView upper-cases its text.
 */
package com.gallatec.flashcardlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;
import com.gallatec.flashcardlib.cardpack.CardPackCardStore;
import com.gallatec.flashcardlib.database.DbHelper;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTest {

    @Test
    public void firstStartImportsTextAndImagePacksAndShowsThem() throws Exception {
        Main main = startMain();
        // There is one list page and three pack pages. Since 4 > 2, getHomePage opens on page 1,
        // the first pack.
        assertEquals(4, main.pagerAdapter.getCount());
        assertEquals("Card Packs", main.pagerAdapter.getPageTitle(0));
        assertEquals("Colors", main.pagerAdapter.getPageTitle(1));
        assertEquals("Capitals", main.pagerAdapter.getPageTitle(2));
        assertEquals("Spanish", main.pagerAdapter.getPageTitle(3));
        assertEquals(1, Main.pager.getCurrentItem());

        CardPack colors = CardPack.findByName(main, "Colors");
        assertEquals(4, colors.getCardCount());
        // Image cards are found by file name and answer. Their path joins the pack's assets folder
        // and the file name.
        Card red = Card.findByFileNameAnswer(main, "Red.png", "Red");
        assertEquals("image", red.getCardType());
        assertEquals("image_card_packs/Colors/Red.png", red.getImagePath());
        assertEquals("text", Card.findByQuestionAnswer(main, "France", "Paris").getCardType());
        assertEquals(6, CardPack.findByName(main, "Capitals").getCardCount());
        // The importer's lookups close their cursors, found or not.
        int open = ShadowCloseGuard.getErrors().size();
        Card.findByFileNameAnswer(main, "Red.png", "Red");
        Card.findByQuestionAnswer(main, "France", "Lyon");
        assertEquals(open, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void reimportAfterAVersionChangeKeepsProgressAndDropsOrphans() throws Exception {
        Main main = startMain();
        long capitalsId = CardPack.findByName(main, "Capitals").getRowId();
        Card paris = Card.findByQuestionAnswer(main, "France", "Paris");
        // Paris gets one right answer, and Capitals gets an extra linked card that no asset holds.
        paris.markRight(main, capitalsId);
        ContentValues orphan = new ContentValues();
        orphan.put("card_type", "text");
        orphan.put("question", "Gone");
        orphan.put("answer", "Gone");
        long orphanId = (Long) Card.insertAll(main, Arrays.asList(orphan)).get(0);
        ContentValues link = new ContentValues();
        link.put("card_pack_id", capitalsId);
        link.put("card_id", orphanId);
        CardPackCardStore.insertAll(main, Arrays.asList(link));

        // A stored version of 0 differs from the installed one, so the next start imports again.
        // Clearing the cached cursor makes Main query the packs again.
        main.getPreferences(Context.MODE_PRIVATE).edit().putInt("imported_version", 0).commit();
        Main.cachedData = null;
        startMain();

        CardPack capitals = CardPack.findByName(main, "Capitals");
        // The pack keeps its row id, and Paris keeps its id and figures, so the import updated the
        // existing rows.
        assertEquals(capitalsId, capitals.getRowId());
        assertEquals(6, capitals.getCardCount());
        Card kept = Card.findByQuestionAnswer(main, "France", "Paris");
        assertEquals(paris.getCardId(), kept.getCardId());
        assertEquals(1, kept.getRightCount());
        assertEquals("25", kept.getProgressPercent());
        // The unlinked card is removed, and the pack count stays at three.
        assertNull(Card.findByQuestionAnswer(main, "Gone", "Gone"));
        assertEquals(3, CardPack.queryCardPacks(main).getCount());
    }

    @Test
    public void aVersionOneDatabaseIsUpgraded() {
        Context context = RuntimeEnvironment.getApplication();
        // Builds a database by hand with the version-1 schema and one pack, under the name that
        // the helper opens.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("flashcards.db"), null);
        v1.execSQL("CREATE TABLE card_pack ( _id INTEGER PRIMARY KEY AUTOINCREMENT,name VARCHAR,multiple_choice INTEGER DEFAULT ( 0 ),exact_text INTEGER DEFAULT ( 0 ),honor_system INTEGER DEFAULT ( 1 ),bucket_review_order_index INTEGER DEFAULT ( 0 ),has_saved_normal_quiz INTEGER DEFAULT ( 0 ),normal_quiz_current_card_index INTEGER DEFAULT ( -1 ),normal_quiz_card_ids_order VARCHAR,normal_quiz_correct_card_ids VARCHAR,normal_quiz_wrong_card_ids VARCHAR)");
        v1.execSQL("INSERT INTO card_pack (name) VALUES ('Old')");
        v1.setVersion(1);
        v1.close();

        // Opening it through DbHelper upgrades it to version 2. The old pack then reads as having
        // no cards and 0 memorized.
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        assertEquals(2, db.getVersion());
        CardPack old = CardPack.findByName(context, "Old");
        assertEquals(0, old.getCardCount());
        assertEquals("0", old.getMemorizedAmount());
    }

    @Test
    public void listRowOpensItsPackAndTheUpButtonFollowsThePage() throws Exception {
        Main main = startMain();
        Main.pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) main.findViewById(android.R.id.list);
        // The list page loads in the background, so the test waits for all three pack rows.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("Spanish", ((TextView) list.getChildAt(2).findViewById(IdResources.card_pack_name)).getText());
        assertEquals("5", ((TextView) list.getChildAt(2).findViewById(IdResources.card_count)).getText());
        // Spanish has five cards, and none of them is memorized yet.
        assertEquals("0%", ((TextView) list.getChildAt(2).findViewById(IdResources.memorized_amount)).getText());

        // Tapping Spanish, the third row, opens its page, page 3, where the up button shows.
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, Main.pager.getCurrentItem());
        assertTrue(upShown(main));

        // Up returns to page 1, the home page, where the up button is hidden again.
        shadowOf(main).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Main.pager.getCurrentItem());
        assertFalse(upShown(main));
    }

    @Test
    public void menuOpensHelpAndAboutWithTheVersion() throws Exception {
        Main main = startMain();
        shadowOf(main).clickMenuItem(IdResources.about);
        TextView about = (TextView) ShadowDialog.getLatestDialog().findViewById(IdResources.about_text);
        // The about text shows the app's version name.
        assertEquals("Version 1.0", about.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(IdResources.ok).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(main).clickMenuItem(IdResources.help);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(IdResources.main_help_text).isShown());
    }

    @Test
    public void capitalizedTextUpperCasesAndClearsOnNull() {
        // Setting null clears the text instead of failing.
        TextView view = new com.gallatec.view.CapitalizedTextView(RuntimeEnvironment.getApplication());
        view.setText("Paris");
        assertEquals("PARIS", view.getText().toString());
        view.setText(null);
        assertEquals("", view.getText().toString());
    }

    static boolean upShown(Activity activity) {
        // Reads the framework action bar's display flags and tests the home-as-up bit.
        return (activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
