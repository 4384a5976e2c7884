/*
 * Tosses the coin twenty times through the fab and requires the side values seen to be exactly 0
 * and 1.
 */
package com.landanex.box.function2;

import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.landanex.box.databinding.ActivityComplexBinding;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinTossTest {

    @Test
    public void theCoinSpinsAndLandsOnEitherSide() {
        ActivityComplexBinding screen = Robolectric.buildActivity(ComplexTossActivity.class).setup().get().getBinding();
        Set<Integer> sides = new HashSet<>();
        for (int toss = 0; toss < 20; toss++) {
            tap(screen.fab);
            // Seven seconds of main-looper time lets each spin finish before the side is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            sides.add(screen.tossImageView.getSide());
        }
        // Any other side value fails, and both 0 and 1 must each appear at least once.
        assertEquals(Set.of(0, 1), sides);
    }
}
