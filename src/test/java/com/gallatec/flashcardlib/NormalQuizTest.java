/*
 * These Robolectric tests drive NormalQuiz through a real Main start and a named pack, then act on
 * the question view the way a user would: typing, tapping choices, or revealing the answer and
 * judging it. The quiz's current card (`quiz.card`), progress counters and stored card counts are
 * read back after each step. Each test passes the view of the question just answered to
 * `nextQuestion`, so the order of calls follows the quiz's own flow. Later tests cover the review
 * activity, saving and resuming, screen rotation and the menu items.
 */
package com.gallatec.flashcardlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;
import com.gallatec.flashcardlib.cardpack.CardPackCardStore;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class NormalQuizTest extends AppTest {

    /** Answers the first card right and the second wrong, and gives the third once it is asked. */
    static Card answerTwoCards(NormalQuiz quiz) throws Exception {
        View question = null;
        for (int i = 0; i < 2; i++) {
            question = nextQuestion(quiz, question);
            // With the typed-answer setup, typing alone marks the card, so the first pass is right
            // and the second is wrong before Next is pressed.
            type(question, i == 0 ? quiz.card.getAnswer() : "no");
            question.findViewById(IdResources.next).performClick();
        }
        // One more `nextQuestion` after the last Next brings in the third card, so `quiz.card` is
        // the card not yet answered.
        nextQuestion(quiz, question);
        return quiz.card;
    }

    @Test
    public void aTypedAnswerIgnoresCaseAndAnEmptyOneIsWrong() throws Exception {
        startMain();
        // The arguments 0, 1, 0 are the ones the other typed-answer tests use; Capitals gives a
        // count of 6, shown as "1 of 6".
        NormalQuiz quiz = startQuiz(NormalQuiz.class, "Capitals", 0, 1, 0).get();
        View question = nextQuestion(quiz, null);
        Card first = quiz.card;
        assertEquals(first.getQuestion(), ((TextView) quiz.cardText).getText().toString());
        assertEquals("1 of 6", text(quiz.findViewById(IdResources.progress_container), IdResources.card_index));

        // Upper-casing the right answer still gives "Correct!", so the check ignores case, and the
        // result shows as soon as text is typed.
        type(question, first.getAnswer().toUpperCase());
        assertEquals(View.VISIBLE, question.findViewById(IdResources.result_view).getVisibility());
        assertEquals("Correct!", text(question, IdResources.result_text));
        assertEquals("1 right", text(quiz.findViewById(IdResources.progress_container), IdResources.cards_right));

        question.findViewById(IdResources.next).performClick();
        question = nextQuestion(quiz, question);
        Card second = quiz.card;
        // An empty answer counts as wrong, and the result text then shows the right answer instead
        // of "Correct!".
        type(question, "");
        assertEquals(second.getAnswer(), text(question, IdResources.result_text));
        assertEquals("1 wrong", text(quiz.findViewById(IdResources.progress_container), IdResources.cards_wrong));
        // The index reads "2 of 6" because the second card is already showing; it moves when a
        // card is shown, not when it is answered.
        assertEquals("2 of 6", text(quiz.findViewById(IdResources.progress_container), IdResources.card_index));
    }

    @Test
    public void multipleChoiceOffersFourDifferentAnswersWithTheRightOne() throws Exception {
        startMain();
        NormalQuiz quiz = startQuiz(NormalQuiz.class, "Capitals", 1, 0, 0).get();
        View question = nextQuestion(quiz, null);
        java.util.Set<String> offered = new java.util.HashSet<String>();
        View wrong = null;
        // Each of the four choice buttons adds its text to a set, and a button whose text is not
        // the answer is kept so it can be tapped later.
        for (int id : new int[] { IdResources.multiple_choice_1, IdResources.multiple_choice_2,
                IdResources.multiple_choice_3, IdResources.multiple_choice_4 }) {
            offered.add(text(question, id));
            if (!text(question, id).equals(quiz.card.getAnswer())) {
                wrong = question.findViewById(id);
            }
        }
        // A set size of 4 proves the four choices are all different, and the next check proves one
        // of them is the right answer.
        assertEquals(4, offered.size());
        assertTrue(offered.contains(quiz.card.getAnswer()));

        // Tapping a wrong choice puts the right answer in the result text and hides the prompt.
        wrong.performClick();
        assertEquals(quiz.card.getAnswer(), text(question, IdResources.result_text));
        assertEquals(View.GONE, question.findViewById(IdResources.prompt_view).getVisibility());

        // A pack of two cards has one other answer: two choices show and the spare two hide.
        CardPack two = CardPack.createPack(quiz, "Two");
        // Each link row ties the new pack's row id to the id of an existing card, which is found
        // by its question and answer.
        java.util.List<android.content.ContentValues> links = new java.util.ArrayList<android.content.ContentValues>();
        for (String[] card : new String[][] { { "France", "Paris" }, { "Japan", "Tokyo" } }) {
            android.content.ContentValues link = new android.content.ContentValues();
            link.put("card_pack_id", two.getRowId());
            link.put("card_id", Card.findByQuestionAnswer(quiz, card[0], card[1]).getCardId());
            links.add(link);
        }
        CardPackCardStore.insertAll(quiz, links);
        // With only two cards, the only wrong answer available is the other card's, so exactly
        // choices 1 and 2 are filled, and choices 3 and 4 are hidden.
        quiz = startQuiz(NormalQuiz.class, "Two", 1, 0, 0).get();
        question = nextQuestion(quiz, null);
        offered.clear();
        for (int id : new int[] { IdResources.multiple_choice_1, IdResources.multiple_choice_2 }) {
            offered.add(text(question, id));
        }
        assertEquals(new java.util.HashSet<String>(java.util.Arrays.asList("Paris", "Tokyo")), offered);
        assertEquals(View.GONE, question.findViewById(IdResources.multiple_choice_3).getVisibility());
        assertEquals(View.GONE, question.findViewById(IdResources.multiple_choice_4).getVisibility());
    }

    @Test
    public void theHonorSystemShowsTheAnswerThenTakesTheVerdict() throws Exception {
        startMain();
        NormalQuiz quiz = startQuiz(NormalQuiz.class, "Capitals", 0, 0, 1).get();
        View question = nextQuestion(quiz, null);
        Card card = quiz.card;
        // In the honor-system mode the answer stays hidden until Show Answer is pressed, and then
        // it shows the card's answer.
        assertEquals(View.GONE, question.findViewById(IdResources.prompt_layout).getVisibility());
        question.findViewById(IdResources.show_answer).performClick();
        assertEquals(View.VISIBLE, question.findViewById(IdResources.prompt_layout).getVisibility());
        assertEquals(card.getAnswer(), text(question, IdResources.answer));

        // Marking the card correct raises its stored right count to 1, which is read back by
        // question and answer once the next card shows as "2 of 6".
        question.findViewById(IdResources.correct).performClick();
        nextQuestion(quiz, question);
        assertEquals(1, Card.findByQuestionAnswer(quiz, card.getQuestion(), card.getAnswer()).getRightCount());
        assertEquals("2 of 6", text(quiz.findViewById(IdResources.progress_container), IdResources.card_index));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageCardsShowTheirPicture() throws Exception {
        // Native graphics mode on this test lets the image view hold a real decoded picture, so
        // `assertPicture` can compare it with the card named by its answer.
        startMain();
        NormalQuiz quiz = startQuiz(NormalQuiz.class, "Colors", 1, 0, 0).get();
        nextQuestion(quiz, null);
        assertEquals(View.VISIBLE, quiz.cardImage.getVisibility());
        assertPicture(quiz.card.getAnswer(), quiz.cardImage.getDrawable());
    }

    @Test
    public void aWholeQuizEndsInTheReview() throws Exception {
        Main main = startMain();
        NormalQuiz quiz = startQuiz(NormalQuiz.class, "Spanish", 0, 1, 0).get();
        java.util.List<Card> asked = new java.util.ArrayList<Card>();
        View question = null;
        // Spanish has five cards; the first three get the right answer and the last two get "no",
        // and the fifth Next ends the quiz and starts the review.
        for (int i = 0; i < 5; i++) {
            question = nextQuestion(quiz, question);
            asked.add(quiz.card);
            type(question, i < 3 ? quiz.card.getAnswer() : "no");
            question.findViewById(IdResources.next).performClick();
        }
        android.content.Intent review = shadowOf(quiz).getNextStartedActivity();
        assertEquals(NormalQuizReview.class.getName(), review.getComponent().getClassName());
        for (int i = 0; i < 5; i++) {
            Card card = Card.findByQuestionAnswer(quiz, asked.get(i).getQuestion(), asked.get(i).getAnswer());
            // One right answer brings a card's progress to "25" and a wrong one leaves it at "0",
            // checked in the order the cards were asked.
            assertEquals(i < 3 ? "25" : "0", card.getProgressPercent());
        }

        NormalQuizReview reviewActivity = org.robolectric.Robolectric.buildActivity(NormalQuizReview.class, review).setup().get();
        // Setting up the review first opens a results dialog, where "3 out of 5" counts the right
        // answers against the cards asked.
        android.app.Dialog results = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Quiz complete", shadowOf(results).getTitle());
        assertEquals("3 out of 5", text(results.getWindow().getDecorView(), IdResources.results_text));
        results.findViewById(IdResources.ok).performClick();
        assertEquals("Spanish", text(reviewActivity.getWindow().getDecorView(), IdResources.card_pack_name));
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) reviewActivity.findViewById(IdResources.pager);
        // Page 0 holds the wrong cards and page 1 the right ones, each title with its count.
        assertEquals("Wrong (2)", pager.getAdapter().getPageTitle(0));
        assertEquals("Correct (3)", pager.getAdapter().getPageTitle(1));
        // A finished quiz leaves the pack with no saved quiz.
        assertEquals(0, com.gallatec.flashcardlib.cardpack.CardPack.findByName(main, "Spanish").getHasSavedNormalQuiz());

        android.widget.ListView wrongList = (android.widget.ListView) pager.getChildAt(0).findViewById(android.R.id.list);
        // The list rows appear only after loading, so the test idles until both wrong cards are
        // shown.
        idleUntil(() -> wrongList.getChildCount() == 2);
        String tapped = text(wrongList.getChildAt(1), IdResources.answer);
        // The order of the wrong list is not fixed, so the second row may hold either of the two
        // wrongly answered cards.
        assertTrue(tapped.equals(asked.get(3).getAnswer()) || tapped.equals(asked.get(4).getAnswer()));
        wrongList.performItemClick(wrongList.getChildAt(1), 1, 0);
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(tapped, text(dialog, IdResources.view_card_answer));

        // Try again starts NormalQuiz again with the pack's row id in the "_id" extra, and go home
        // starts Main.
        reviewActivity.findViewById(IdResources.try_again).performClick();
        android.content.Intent again = shadowOf(reviewActivity).getNextStartedActivity();
        assertEquals(NormalQuiz.class.getName(), again.getComponent().getClassName());
        assertEquals(com.gallatec.flashcardlib.cardpack.CardPack.findByName(main, "Spanish").getRowId(), again.getLongExtra("_id", -1));
        reviewActivity.findViewById(IdResources.go_home).performClick();
        assertEquals(Main.class.getName(), shadowOf(reviewActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedQuizResumesAtTheNextCardOrStartsOver() throws Exception {
        startMain();
        org.robolectric.android.controller.ActivityController<NormalQuiz> first = startQuiz(NormalQuiz.class, "Spanish", 0, 1, 0);
        NormalQuiz quiz = first.get();
        Card third = answerTwoCards(quiz);

        // Stop opens a dialog; continue closes it without starting anything, while save leaves for
        // Main.
        shadowOf(quiz).clickMenuItem(IdResources.stop);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(IdResources.continue_quiz).performClick();
        assertEquals(null, shadowOf(quiz).getNextStartedActivity());
        shadowOf(quiz).clickMenuItem(IdResources.stop);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(IdResources.save).performClick();
        assertEquals(Main.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());

        // Building the quiz again from the same intent offers a resume prompt because the quiz was
        // saved; resume picks up at the third card with the saved counts.
        NormalQuiz resumed = org.robolectric.Robolectric.buildActivity(NormalQuiz.class, quiz.getIntent()).setup().get();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(IdResources.resume).performClick();
        nextQuestion(resumed, null);
        assertEquals(third.getCardId(), resumed.card.getCardId());
        View progress = resumed.findViewById(IdResources.progress_container);
        assertEquals("3 of 5", text(progress, IdResources.card_index));
        assertEquals("1 right", text(progress, IdResources.cards_right));
        assertEquals("1 wrong", text(progress, IdResources.cards_wrong));

        // Start over on the same prompt restarts at "1 of 5" with no right answers.
        NormalQuiz again = org.robolectric.Robolectric.buildActivity(NormalQuiz.class, quiz.getIntent()).setup().get();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(IdResources.start_over).performClick();
        nextQuestion(again, null);
        progress = again.findViewById(IdResources.progress_container);
        assertEquals("1 of 5", text(progress, IdResources.card_index));
        assertEquals("0 right", text(progress, IdResources.cards_right));

        NormalQuiz left = org.robolectric.Robolectric.buildActivity(NormalQuiz.class, quiz.getIntent()).setup().get();
        // Backing out of the prompt finishes the activity instead of starting a quiz.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(left.isFinishing());
    }

    @Test
    public void aTurnOfTheDeviceKeepsTheQuizOnItsCard() throws Exception {
        startMain();
        org.robolectric.android.controller.ActivityController<NormalQuiz> controller = startQuiz(NormalQuiz.class, "Spanish", 0, 1, 0);
        NormalQuiz quiz = controller.get();
        Card third = answerTwoCards(quiz);

        // Switching to landscape and applying the change returns the same activity instance, so
        // the quiz keeps its card and counts and shows no resume prompt.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(quiz == controller.get());
        assertEquals(third.getCardId(), quiz.card.getCardId());
        View progress = quiz.findViewById(IdResources.progress_container);
        assertEquals("3 of 5", text(progress, IdResources.card_index));
        assertEquals("1 right", text(progress, IdResources.cards_right));
        assertEquals("1 wrong", text(progress, IdResources.cards_wrong));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.gallatec.flashcardlib.dialog.ResumePromptDialog);
    }

    @Test
    public void stopOpensTheReviewAndHelpAndUpWork() throws Exception {
        startMain();
        NormalQuiz quiz = startQuiz(NormalQuiz.class, "Spanish", 0, 1, 0).get();
        View question = nextQuestion(quiz, null);
        // One typed right answer comes before help and stop, so the review can only count that
        // card.
        type(question, quiz.card.getAnswer());
        shadowOf(quiz).clickMenuItem(IdResources.help);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.gallatec.flashcardlib.dialog.NormalQuizHelpDialog);
        shadowOf(quiz).clickMenuItem(IdResources.stop);
        // The stop button inside the stop dialog goes straight to the review, and "1 out of 1"
        // shows that only answered cards are counted.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(IdResources.stop).performClick();
        android.content.Intent review = shadowOf(quiz).getNextStartedActivity();
        assertEquals(NormalQuizReview.class.getName(), review.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(NormalQuizReview.class, review).setup();
        assertEquals("1 out of 1", text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), IdResources.results_text));

        // The home (up) item leaves the quiz for Main.
        shadowOf(quiz).clickMenuItem(android.R.id.home);
        assertEquals(Main.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }
}
