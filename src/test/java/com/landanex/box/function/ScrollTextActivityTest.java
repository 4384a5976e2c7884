/*
 * Checks the scrolling-text screen's save and show/hide buttons. An empty save toasts a prompt. A
 * padded text is stored trimmed under scroll_text in DataStore, and a freshly built activity reads
 * it back.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.util.DataStore;
import com.landanex.box.databinding.ActivityScrollTextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScrollTextActivityTest {

    @Test
    public void savedTextIsKeptForTheNextOpeningAndTheEditorHides() {
        ActivityScrollTextBinding binding = Robolectric.buildActivity(ScrollTextActivity.class).setup().get().getBinding();
        binding.secondText.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        // Spaces on both sides are trimmed before storing, so only 欢迎光临 is stored and reloaded.
        binding.editText.setText("  欢迎光临  ");
        binding.secondText.performClick();
        assertEquals("欢迎光临", DataStore.get("scroll_text", ""));
        // A second activity built afterwards must load the stored text, and its text list then
        // holds two entries.
        ScrollTextActivity reopened = Robolectric.buildActivity(ScrollTextActivity.class).setup().get();
        assertEquals("欢迎光临", reopened.getBinding().editText.getText().toString());
        assertEquals(2, reopened.getTextList().size());

        // The first button hides the editor as INVISIBLE and relabels itself 显示.
        binding.firstText.performClick();
        assertEquals(View.INVISIBLE, binding.editText.getVisibility());
        assertEquals("显示", binding.firstText.getText().toString());
    }
}
