/*
 * Feeds text to the JSON screen. An object padded with a newline and a tab must parse into a
 * seven-row tree, and a bare number must be refused with a toast.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.landanex.box.databinding.ActivityJsonParserBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsonParserActivityTest {

    @Test
    public void validJsonIsShownAsATreeAndOtherTextIsRefused() {
        ActivityJsonParserBinding binding = Robolectric.buildActivity(JsonParserActivity.class).setup().get().getBinding();
        // Each click follows a 500 ms sleep, which moves Robolectric's clock forward between the
        // activity's start and the taps.
        SystemClock.sleep(500);
        binding.editText.setText("\n{\"name\":\"box\",\"tags\":[1,2]}\t");
        binding.btnParser.performClick();
        // { name, tags [ 1, 2 ] }
        assertEquals(7, binding.jsonRecyclerView.getAdapter().getItemCount());

        // RFC 8259 allows a bare number as a whole document, yet this screen must refuse it.
        binding.editText.setText("42");
        SystemClock.sleep(500);
        binding.btnParser.performClick();
        assertEquals("JSON格式不正确！", ShadowToast.getTextOfLatestToast());
    }
}
