/*
 * Plays the picture-riddle game against StubServer. open waits for the first riddle, answer types
 * and submits, and pictureColour tells pictures apart by their centre pixel. The player's place is
 * kept in DataStore under "joke_index": a right answer advances it, and a saved value past the end
 * of the list must not break the game. Timed steps, such as the right-answer dialog, the coin
 * animation and the ad attempt, run by idling the main looper for set durations. SystemClock.sleep
 * moves the clock past the tap guard.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import app.util.DataStore;
import com.landanex.box.R;
import com.landanex.box.databinding.ActivityGuessBinding;
import com.landanex.box.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuessActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    /** Opens the game and waits for its first picture (画蛇添足, the first of the stand-in's list). */
    private static ActivityController<GuessActivity> open() throws InterruptedException {
        ActivityController<GuessActivity> controller = Robolectric.buildActivity(GuessActivity.class).setup();
        ActivityGuessBinding binding = controller.get().getBinding();
        // Polls for up to about 20 s for resultLayout to show, which happens once the riddle has
        // arrived.
        for (int i = 0; i < 200 && binding.resultLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // the answer button ignores taps within 450 ms of the clock's start
        SystemClock.sleep(500);
        return controller;
    }

    private static void answer(ActivityGuessBinding binding, String text) {
        binding.answerInput.setText(text);
        binding.tvSure.performClick();
        // Idling runs what the click posted, such as the dialog that follows a wrong answer.
        ShadowLooper.idleMainLooper();
    }

    /** The colour of the riddle's picture, once the stand-in's (a 4:3 picture of one colour made from its
     *  name) has taken the place of the square loading art. */
    public static int pictureColour(ImageView view) throws InterruptedException {
        // The 4:3 test tells the riddle's picture from the square loading art. For example, 400 by
        // 300 gives 1200 on both sides, while 300 by 300 gives 900 against 1200.
        Waits.until(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() * 3 == ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() * 4);
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel is read, away from any edge.
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    @Test
    public void aRightAnswerEarnsTenCoinsAndMovesToTheNextPicture() throws InterruptedException {
        ActivityGuessBinding binding = open().get().getBinding();
        int firstPicture = pictureColour(binding.closeIcon);
        assertEquals("0", binding.tvUserCoin.getText().toString());
        assertEquals("1/5", binding.resultText.getText().toString());

        // The spaces around the answer check that it is trimmed before comparing. The disabled
        // tvSure shows the answer was taken as right.
        answer(binding, " 画蛇添足 ");
        assertFalse(binding.tvSure.isEnabled());
        // the right-answer dialog closes after 1.5 s, then the coins fly to the counter
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("10", binding.tvUserCoin.getText().toString());
        assertEquals("2/5", binding.resultText.getText().toString());
        assertNotEquals(firstPicture, pictureColour(binding.closeIcon));
        // The index counts from 0, so 1 is the second riddle, matching the "2/5" counter.
        assertEquals(1, DataStore.get("joke_index", 0));
        assertTrue(binding.tvSure.isEnabled());
        // The field is cleared and tvSure enabled again, ready for the next riddle.
        assertEquals("", binding.answerInput.getText().toString());
    }

    @Test
    public void aWrongAnswerOffersARetryOnlyThroughAnAdWhichTheStandInsNeverFill() throws InterruptedException {
        ActivityController<GuessActivity> controller = open();
        ActivityGuessBinding binding = controller.get().getBinding();
        // This is not the first riddle's answer, so the error dialog opens.
        answer(binding, "守株待兔");
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());

        // secondText asks for a retry through an ad. With no ad filled, it ends in the toast after
        // the load attempt, so the looper is idled 10 s. No coins are given and the wrong answer
        // stays in the field.
        error.findViewById(R.id.secondText).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("视频加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("0", binding.tvUserCoin.getText().toString());
        assertEquals("守株待兔", binding.answerInput.getText().toString());

        // The clock moves past the 450 ms tap guard before the dialog's next tap.
        SystemClock.sleep(500);
        error.findViewById(R.id.firstText).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // firstText leaves the game, so the activity is finishing.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aSavedPlaceBeyondTheServersListStartsAgainAtTheFirstPicture() throws InterruptedException {
        // the place kept from a day when the server's list was longer than its 6 riddles now
        DataStore.put("joke_index", 10);
        ActivityGuessBinding binding = open().get().getBinding();
        assertEquals(View.VISIBLE, binding.resultLayout.getVisibility());
        pictureColour(binding.closeIcon);
        // the first riddle of the list is shown, and its answer is taken as right
        answer(binding, "画蛇添足");
        // The disabled button confirms the answer was accepted, so the out-of-range place fell
        // back to the first riddle.
        assertFalse(binding.tvSure.isEnabled());
    }
}
