/*
 * Provides one polling helper: until sleeps 100 ms, runs the main looper and checks the condition
 * again for up to 200 rounds, then asserts the condition.
 */
package com.landanex.box.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** Waiting for answers that come back from the backend stand-in on the main looper. */
public final class Waits {
    private Waits() {
    }

    /** Runs the main looper until the condition holds, for at most twenty seconds. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // The sleep lets work on other threads finish, and idle then runs whatever they posted to
        // the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so one that turns true on the last
        // round still passes and one that never does fails the test.
        assertTrue(done.getAsBoolean());
    }
}
