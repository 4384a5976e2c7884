/*
 * Opens the quote screen against the shared StubServer and waits up to about 20 s for its text. It
 * then checks that tapping the image copies the quote without its tag.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.landanex.box.databinding.ActivityOneWordsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OneWordsActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    @Test
    public void aQuoteIsShownOnOpeningAndCopied() throws InterruptedException {
        ActivityOneWordsBinding binding = Robolectric.buildActivity(OneWordsActivity.class).setup().get().getBinding();
        // Polls until the title has any text, idling the main looper each time so the reply posted
        // to it is applied.
        for (int i = 0; i < 200 && binding.titleText.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        String shown = binding.titleText.getText().toString();
        // The shown text must be the 【微语】 tag followed by a non-empty quote. The tag is four
        // characters long, so substring(4) below is the quote alone.
        assertTrue(shown, shown.startsWith("【微语】") && shown.length() > 4);

        binding.imageView.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown.substring(4), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
