/*
 * These tests check the pack pages that Main's pager shows: the quiz-mode check boxes, the
 * quiz-type dialog, and the memorized figures after Main comes back. `currentPage` finds the page
 * on screen by where it is laid out, because the pager's children are not kept in item order.
 * Every test starts with `startMain`, and the last one uses the activity controller and the static
 * `Main.pager` kept by that start.
 */
package com.gallatec.flashcardlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gallatec.flashcardlib.cardpack.CardPack;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PackPageTest extends AppTest {

    /** The page that the pager shows now. */
    static View currentPage() {
        for (int i = 0; i < Main.pager.getChildCount(); i++) {
            View page = Main.pager.getChildAt(i);
            if (page.getLeft() == Main.pager.getCurrentItem() * Main.pager.getWidth()) {
                return page;
            }
        }
        throw new AssertionError("no page in view");
    }

    @Test
    public void togglesAreSavedAndTheLastOneOnIsLocked() throws Exception {
        Main main = startMain();
        View page = currentPage();
        // The first page shown has 4 cards and 0% memorized; honor system is the only mode on, so
        // its box is checked and disabled and cannot be turned off.
        assertEquals("4", ((TextView) page.findViewById(IdResources.card_count)).getText());
        assertEquals("0%", ((TextView) page.findViewById(IdResources.percent_memorized)).getText());
        CheckBox multipleChoice = (CheckBox) page.findViewById(IdResources.multiple_choice_toggle);
        CheckBox honor = (CheckBox) page.findViewById(IdResources.honor_system_toggle);
        assertTrue(honor.isChecked());
        assertFalse(honor.isEnabled());

        // Each click is saved to the pack at once, as the reload by name shows. Once a second mode
        // is on, the honor box is unlocked.
        multipleChoice.performClick();
        CardPack colors = CardPack.findByName(main, "Colors");
        assertTrue(colors.isMultipleChoice());
        assertTrue(honor.isEnabled());

        // Turning honor off leaves multiple choice as the only mode on, so its box is locked;
        // turning honor back on unlocks it.
        honor.performClick();
        colors = CardPack.findByName(main, "Colors");
        assertFalse(colors.isHonorSystem());
        assertFalse(multipleChoice.isEnabled());

        honor.performClick();
        assertTrue(multipleChoice.isEnabled());
        assertTrue(CardPack.findByName(main, "Colors").isHonorSystem());
    }

    @Test
    public void theQuizChoiceStartsTheChosenQuizForThePack() throws Exception {
        Main main = startMain();
        long colorsId = CardPack.findByName(main, "Colors").getRowId();
        // The start button opens a dialog titled "what kind of quiz"; each choice starts its
        // activity with the Colors row id in the "_id" extra, so the button is pressed again for
        // the second choice.
        currentPage().findViewById(IdResources.start_quiz).performClick();
        assertEquals(main.getString(StringResources.what_kind_of_quiz), shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        ShadowDialog.getLatestDialog().findViewById(IdResources.endless_quiz).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EndlessQuiz.class.getName(), started.getComponent().getClassName());
        assertEquals(colorsId, started.getLongExtra("_id", -1));

        currentPage().findViewById(IdResources.start_quiz).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdResources.normal_quiz).performClick();
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(NormalQuiz.class.getName(), started.getComponent().getClassName());
        assertEquals(colorsId, started.getLongExtra("_id", -1));
    }

    @Test
    public void aPackPageShowsItsNewFiguresWhenMainComesBack() throws Exception {
        Main main = startMain();
        CardPack colors = CardPack.findByName(main, "Colors");
        com.gallatec.flashcardlib.cardpack.Card red = com.gallatec.flashcardlib.cardpack.Card.findByFileNameAnswer(main, "Red.png", "Red");
        // The card is marked right in the store directly, then the pack is reloaded and its
        // memorized amount recomputed, so the page only learns of it when Main comes back.
        red.markRight(main, colors.getRowId());
        colors.reload(main);
        colors.updateMemorizedAmount(main);

        // A pause and resume is enough for the page to show the new 6%, and the bar's progress
        // gives the same number.
        controller.pause().resume();
        View page = currentPage();
        assertEquals("6%", ((TextView) page.findViewById(IdResources.percent_memorized)).getText());
        assertEquals(6, ((SeekBar) page.findViewById(IdResources.percent_memorized_bar)).getProgress());

        // A full stop and restart, then moving to item 0, shows the list page; its three rows load
        // later, so the test idles until they are there before reading the first row.
        controller.pause().stop().restart().start().resume();
        Main.pager.setCurrentItem(0);
        android.widget.ListView list = (android.widget.ListView) main.findViewById(android.R.id.list);
        idleUntil(() -> list.getChildCount() == 3);
        assertEquals("6%", ((TextView) list.getChildAt(0).findViewById(IdResources.memorized_amount)).getText());
    }
}
