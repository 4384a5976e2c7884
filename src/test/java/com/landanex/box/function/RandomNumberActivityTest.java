/*
 * Draws random numbers through the screen's two fields and its button. Valid bounds give a value
 * in the inclusive range and add one row to the history list. Equal bounds toast an error, and an
 * empty bound adds nothing.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.landanex.box.databinding.ActivityRandomNumberBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RandomNumberActivityTest {

    /**
     * Writes min into editText2 and max into editText, sleeps, then taps. It returns the same
     * binding so a caller can read the result inline.
     */
    private ActivityRandomNumberBinding draw(ActivityRandomNumberBinding binding, String min, String max) {
        binding.editText2.setText(min);
        binding.editText.setText(max);
        // the draw button ignores taps within 450 ms of the last one
        SystemClock.sleep(500);
        binding.btn.performClick();
        return binding;
    }

    @Test
    public void drawsStayInTheRangeAndAreListed() {
        ActivityRandomNumberBinding binding = Robolectric.buildActivity(RandomNumberActivity.class).setup().get().getBinding();
        for (int i = 1; i <= 5; i++) {
            // The bounds carry a space on one side, so the screen must trim them. Both 3 and 5
            // pass the check, which makes it inclusive. Each draw adds exactly one row, so after
            // draw i the list holds i items.
            int value = Integer.parseInt(draw(binding, " 3", "5 ").tvResult.getText().toString());
            assertTrue(value >= 3 && value <= 5);
            assertEquals(i, binding.recyclerView.getAdapter().getItemCount());
        }
    }

    @Test
    public void theMaximumMustBeAboveTheMinimum() {
        ActivityRandomNumberBinding binding = Robolectric.buildActivity(RandomNumberActivity.class).setup().get().getBinding();
        // A maximum equal to the minimum is rejected because the range must be strictly
        // increasing, and nothing is listed.
        draw(binding, "7", "7");
        assertEquals("最大值必须大于最小值！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyBoundDrawsNothing() {
        ActivityRandomNumberBinding binding = Robolectric.buildActivity(RandomNumberActivity.class).setup().get().getBinding();
        // An empty minimum leaves the list empty; no toast is asserted for this case.
        draw(binding, "", "5");
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
    }
}
