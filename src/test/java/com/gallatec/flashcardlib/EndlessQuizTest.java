/*
 * Runs EndlessQuiz on the imported packs. Typed answers change a card's progress and the pack's
 * memorized figure, and the schedule chooses the bucket that the next card comes from. A pack with
 * no cards keeps its place in the schedule. A quiz started after a normal quiz with all answers
 * right still finds a card. Image cards show their picture, and the help and up items work.
 */
package com.gallatec.flashcardlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;

import org.junit.Test;

public class EndlessQuizTest extends AppTest {

    /**
     * Reads the card again from the database so that the progress written by the answer is seen.
     */
    static Card stored(Card card) {
        return Card.findByQuestionAnswer(org.robolectric.RuntimeEnvironment.getApplication(), card.getQuestion(), card.getAnswer());
    }

    @Test
    public void answersMoveCardsBetweenBucketsAndTheScheduleDrawsTheNext() throws Exception {
        Main main = startMain();
        // Only the typed-answer style is on, so every question has a guess field and a submit
        // button.
        EndlessQuiz quiz = startQuiz(EndlessQuiz.class, "Spanish", 0, 1, 0).get();
        View question = null;
        for (int i = 0; i < 5; i++) {
            question = nextQuestion(quiz, question);
            Card card = quiz.card;
            assertEquals("0", card.getProgressPercent());
            // The first four cards are answered correctly and go from 0 to 25. The fifth gets "no"
            // and stays at 0.
            type(question, i < 4 ? card.getAnswer() : "no");
            assertEquals(i < 4 ? "25" : "0", stored(card).getProgressPercent());
            question.findViewById(IdResources.next).performClick();
        }
        // Bucket 1 holds only the missed card now, and the schedule reads 1, 1, 2: the missed
        // card comes first, then the four from bucket 2.
        CardPack spanish = CardPack.findByName(main, "Spanish");
        // Four cards at 25 and one at 0 average to 100 / 5 = 20.
        assertEquals("20", spanish.getMemorizedAmount());
        // Index 1 is the schedule's second slot.
        assertEquals(1, spanish.getBucketReviewOrderIndex());
        question = nextQuestion(quiz, question);
        assertEquals("0", quiz.card.getProgressPercent());
        type(question, quiz.card.getAnswer());
        question.findViewById(IdResources.next).performClick();
        question = nextQuestion(quiz, question);
        assertEquals("25", quiz.card.getProgressPercent());
        // Upper case still counts, because onAnswer lower-cases both sides.
        type(question, quiz.card.getAnswer().toUpperCase());
        assertEquals("50", stored(quiz.card).getProgressPercent());
        // The five cards now stand at 25, 25, 25, 25 and 50, which average to 150 / 5 = 30.
        assertEquals("30", CardPack.findByName(main, "Spanish").getMemorizedAmount());
    }

    @Test
    public void advancingAPackWithNoCardsKeepsItsPlaceInTheSchedule() throws Exception {
        CardPack empty = CardPack.createPack(org.robolectric.RuntimeEnvironment.getApplication(), "Empty");
        // advanceBucket runs on another thread with a ten-second limit, so a hang fails the test
        // instead of stalling it.
        java.util.concurrent.CompletableFuture.runAsync(() -> empty.advanceBucket(org.robolectric.RuntimeEnvironment.getApplication()))
                .get(10, java.util.concurrent.TimeUnit.SECONDS);
        // With no cards to draw, the index stays at 0.
        assertEquals(0, CardPack.findByName(org.robolectric.RuntimeEnvironment.getApplication(), "Empty").getBucketReviewOrderIndex());
    }

    @Test
    public void anEndlessQuizAfterANormalQuizAllRightShowsACard() throws Exception {
        startMain();
        // Answering every card right moves all five Spanish cards off 0 progress. The endless quiz
        // must still find one, now at 25.
        NormalQuiz normal = startQuiz(NormalQuiz.class, "Spanish", 0, 1, 0).get();
        View question = null;
        for (int i = 0; i < 5; i++) {
            question = nextQuestion(normal, question);
            type(question, normal.card.getAnswer());
            question.findViewById(IdResources.next).performClick();
        }
        // All three styles are on, so any of them may be chosen.
        EndlessQuiz quiz = startQuiz(EndlessQuiz.class, "Spanish", 1, 1, 1).get();
        nextQuestion(quiz, null);
        assertNotNull(quiz.card);
        assertEquals("25", quiz.card.getProgressPercent());
        // Spanish cards are text cards, so the text view is shown.
        assertTrue(quiz.cardText.isShown());
    }

    @Test
    public void imageCardsShowTheirPictureAndHelpAndUpWork() throws Exception {
        startMain();
        EndlessQuiz quiz = startQuiz(EndlessQuiz.class, "Colors", 1, 0, 0).get();
        nextQuestion(quiz, null);
        // Colors cards are image cards and appear in the image view.
        assertEquals("image", quiz.card.getCardType());
        assertEquals(View.VISIBLE, quiz.cardImage.getVisibility());
        assertNotNull(quiz.cardImage.getDrawable());
        shadowOf(quiz).clickMenuItem(IdResources.help);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.gallatec.flashcardlib.dialog.EndlessQuizHelpDialog);
        shadowOf(quiz).clickMenuItem(android.R.id.home);
        assertEquals(Main.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }
}
