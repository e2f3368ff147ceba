/*
 * Drives CardList through the app the way a user would. openCardList starts Main, turns to a
 * pack's page, taps its view-cards button, and builds CardList from the intent that this tap
 * started. It then waits until every row has a view. The tests check the rows' right, wrong and
 * memorized figures and the answer search, pictures of image cards in both the list and the
 * dialog, and the dialog's previous, next and OK buttons together with the up button.
 */
package com.gallatec.flashcardlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A tall screen lets the list lay out every card of a pack at once, so the child count equals the
 * adapter count.
 */
@Config(qualifiers = "h1000dp")
public class CardListTest extends AppTest {

    /** Opens the view cards list of the pack on Main's page, as its button does. */
    static CardList openCardList(String pack) throws Exception {
        Main main = startMain();
        // The three pack pages are the last three, in the order Colors, Capitals, Spanish. With 4
        // pages, Capitals is page 4 - 3 + 1 = 2.
        Main.pager.setCurrentItem(main.pagerAdapter.getCount() - 3 + (pack.equals("Colors") ? 0 : pack.equals("Capitals") ? 1 : 2));
        // Idling for a second gives the new page's fragment time to appear before its button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        PackPageTest.currentPage().findViewById(IdResources.view_cards).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        CardList list = Robolectric.buildActivity(CardList.class, intent).setup().get();
        // The cards load in the background, so the wait lasts until the adapter exists and every
        // card has a row.
        idleUntil(() -> list.adapter != null && list.listView.getChildCount() == list.adapter.getCount());
        return list;
    }

    @Test
    public void listsThePackWithFiguresAndSearchesByAnswer() throws Exception {
        CardList list = openCardList("Capitals");
        Card paris = Card.findByQuestionAnswer(list, "France", "Paris");
        // Paris gets one right and one wrong answer, and Tokyo one right. The cursor is then
        // swapped so the rows show the new counts.
        paris.markRight(list, list.cardPackId);
        Card.findByQuestionAnswer(list, "France", "Paris").markWrong(list, list.cardPackId);
        Card.findByQuestionAnswer(list, "Japan", "Tokyo").markRight(list, list.cardPackId);
        list.adapter.changeCursor(CardPack.queryPackCards(list, list.cardPackId));
        shadowOf(Looper.getMainLooper()).idle();

        // All six Capitals cards have rows. Egypt comes first, Paris is fourth and Tokyo is sixth.
        assertEquals(6, list.listView.getChildCount());
        View first = list.listView.getChildAt(0);
        assertEquals("Egypt", text(first, IdResources.card_text));
        assertEquals("Cairo", text(first, IdResources.answer));
        View parisRow = list.listView.getChildAt(3);
        assertEquals("Paris", text(parisRow, IdResources.answer));
        // One right and one wrong answer leave Paris at 0% memorized, while Tokyo's single right
        // answer gives 25%.
        assertEquals("1", text(parisRow, IdResources.right));
        assertEquals("1", text(parisRow, IdResources.wrong));
        assertEquals("0%", text(parisRow, IdResources.memorized_percentage));
        assertEquals("25%", text(list.listView.getChildAt(5), IdResources.memorized_percentage));

        // The search matches part of an answer regardless of case: "ro" finds Cairo and also Rome,
        // whose "Ro" is capitalized.
        list.searchField.setText("ro");
        idleUntil(() -> list.adapter.getCount() == 2 && list.listView.getChildCount() == 2);
        assertEquals("Cairo", text(list.listView.getChildAt(0), IdResources.answer));
        assertEquals("Rome", text(list.listView.getChildAt(1), IdResources.answer));

        // The clear button empties the field, and the empty text brings back all six rows.
        list.findViewById(IdResources.clear_search).performClick();
        idleUntil(() -> list.adapter.getCount() == 6 && list.listView.getChildCount() == 6);
        assertEquals("", list.searchField.getText().toString());
    }

    /**
     * Native graphics decode the assets into real pixels, which assertPicture then reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageCardsShowTheirPictureInTheListAndTheDialog() throws Exception {
        CardList list = openCardList("Colors");
        View row = list.listView.getChildAt(0);
        ImageView picture = (ImageView) row.findViewById(IdResources.card_image);
        // The picture can appear after its row, so the test waits for it before reading it.
        idleUntil(() -> picture.getVisibility() == View.VISIBLE);
        assertEquals("Blue", text(row, IdResources.answer));
        // Image cards hide the text view and show the picture in its place.
        assertEquals(View.GONE, row.findViewById(IdResources.card_text).getVisibility());
        assertPicture("Blue", picture.getDrawable());

        list.listView.performItemClick(row, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertPicture("Blue", ((ImageView) dialog.findViewById(IdResources.view_card_image)).getDrawable());
    }

    @Test
    public void aTapOpensTheCardAndTheDialogStepsThroughTheList() throws Exception {
        CardList list = openCardList("Spanish");
        // Row 3 of the Spanish pack holds "el perro" with the answer "the dog".
        list.listView.performItemClick(list.listView.getChildAt(3), 3, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("the dog", text(dialog.getWindow().getDecorView(), IdResources.view_card_answer));
        assertEquals("el perro", text(dialog.getWindow().getDecorView(), IdResources.view_card_text));
        View previous = dialog.findViewById(IdResources.previous_card);
        View next = dialog.findViewById(IdResources.next_card);
        assertTrue(next.isEnabled());

        // Next moves to row 4, the last, which disables next. Four steps back reach row 0, "the
        // apple", where previous becomes disabled.
        next.performClick();
        assertEquals("the house", text(dialog.getWindow().getDecorView(), IdResources.view_card_answer));
        assertFalse(next.isEnabled());
        for (int i = 0; i < 4; i++) {
            previous.performClick();
        }
        assertEquals("the apple", text(dialog.getWindow().getDecorView(), IdResources.view_card_answer));
        assertFalse(previous.isEnabled());
        assertTrue(next.isEnabled());

        dialog.findViewById(IdResources.ok).performClick();
        assertFalse(dialog.isShowing());

        // Up from the list starts Main.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertEquals(Main.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
