package com.gallatec.flashcardlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gallatec.flashcardlib.database.DbHelper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its host would: each test gets a fresh database and fresh statics.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Drives the Main that startMain gives. */
    static ActivityController<Main> controller;

    @Before
    public void resetStatics() throws Exception {
        Field instance = DbHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Main.pager = null;
        Main.cachedData = null;
        // The app leaves cursors open; the host does not report each one.
        dalvik.system.CloseGuard.setReporter((message, allocationSite) -> { });
    }

    /** Runs the main looper, giving background tasks time, until the condition holds. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(2);
        }
        assertEquals(true, condition.call());
    }

    /** Launches Main, lets the import finish and returns the Main that it restarts. */
    static Main startMain() throws Exception {
        final Main first = Robolectric.buildActivity(Main.class).setup().get();
        idleUntil(() -> first.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(restart);
        controller = Robolectric.buildActivity(Main.class, restart).setup();
        Main main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Sets the pack's quiz styles (1 on, 0 off) and starts the quiz activity for it. */
    static <T extends android.app.Activity> ActivityController<T> startQuiz(Class<T> quiz, String pack,
            int multipleChoice, int exactText, int honorSystem) {
        com.gallatec.flashcardlib.cardpack.CardPack cardPack =
                com.gallatec.flashcardlib.cardpack.CardPack.findByName(RuntimeEnvironment.getApplication(), pack);
        cardPack.setMultipleChoice(multipleChoice);
        cardPack.setExactText(exactText);
        cardPack.setHonorSystem(honorSystem);
        cardPack.save(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), quiz).putExtra("_id", cardPack.getRowId());
        return Robolectric.buildActivity(quiz, intent).setup();
    }

    /** Waits until the quiz asks a question other than the previous one, and gives its view. */
    static android.view.View nextQuestion(android.app.Activity quiz, android.view.View previous) throws Exception {
        android.view.ViewGroup prompt = (android.view.ViewGroup) quiz.findViewById(IdResources.prompt);
        idleUntil(() -> prompt.getChildCount() == 1 && prompt.getChildAt(0) != previous);
        return prompt.getChildAt(0);
    }

    /** The text of the view with that id below the given view. */
    static String text(android.view.View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    /** Checks a decoded picture of the Colors pack: the image's 64 px, of the card's colour. */
    static void assertPicture(String answer, android.graphics.drawable.Drawable picture) {
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) picture).getBitmap();
        assertNotNull(bitmap);
        assertEquals(64, bitmap.getWidth());
        int colour = java.util.Map.of("Blue", 0xFF1E46DC, "Green", 0xFF1EA032, "Red", 0xFFDC1E1E, "Yellow", 0xFFF0DC1E).get(answer);
        assertEquals(Integer.toHexString(colour), Integer.toHexString(bitmap.getPixel(32, 32)));
    }

    /** Types the answer into a typed-answer question and submits it. */
    static void type(android.view.View question, String answer) {
        ((android.widget.EditText) question.findViewById(IdResources.guess)).setText(answer);
        question.findViewById(IdResources.submit).performClick();
    }
}
