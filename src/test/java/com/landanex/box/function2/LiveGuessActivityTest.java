/*
 * Drives LiveGuessActivity's timed show on Robolectric's paused main looper. It first waits in
 * real time, running the looper, until the fourth text view appears. It then moves the looper
 * clock forward in fixed steps to check when the answer panel shows and hides, and which answer it
 * shows.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.landanex.box.databinding.ActivityLiveGuessBinding;
import com.landanex.box.function.GuessActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LiveGuessActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    @Test
    public void theShowRevealsEachAnswerAfterThirtySecondsAndMovesOnElevenSecondsLater() throws InterruptedException {
        ActivityLiveGuessBinding binding = Robolectric.buildActivity(LiveGuessActivity.class).setup().get().getBinding();
        // Runs up to 200 rounds of 100 ms, about twenty seconds of real time, and stops as soon as
        // the fourth text view is visible; the checks below run whether or not it became visible.
        for (int i = 0; i < 200 && binding.fourthTextView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, binding.linearLayout.getVisibility());
        GuessActivityTest.pictureColour(binding.imageView);

        // idleFor moves the looper clock instead of waiting, so 30 simulated seconds run every
        // message due by then, and the answer panel turns visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, binding.linearLayout.getVisibility());
        // the first of the stand-in's list
        assertEquals("画蛇添足", binding.typefaceTextView.getText().toString());

        // Eleven more seconds hide the panel, and another thirty show the next answer, so one
        // reveal to the next takes 30 + 11 = 41 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, binding.linearLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("守株待兔", binding.typefaceTextView.getText().toString());
    }
}
