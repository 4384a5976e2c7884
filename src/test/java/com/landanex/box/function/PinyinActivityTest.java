/*
 * Converts Chinese text to pinyin, then checks the result, the copy button and the clear button.
 * The test sleeps before taps so that they are not ignored.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.landanex.box.databinding.ActivityPinyinBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinyinActivityTest {

    @Test
    public void chineseTextTurnsIntoSpacedPinyinAndCopies() {
        ActivityPinyinBinding binding = Robolectric.buildActivity(PinyinActivity.class).setup().get().getBinding();
        // the buttons ignore taps within 450 ms of the clock's start
        SystemClock.sleep(500);
        binding.inputEdit.setText("中国");
        // btnCopy1 runs the conversion. The syllables come out upper case, separated by single
        // spaces, and the result container becomes visible.
        binding.btnCopy1.performClick();
        assertEquals("ZHONG GUO", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.container.getVisibility());

        // btnCopy2 copies the shown result exactly as displayed.
        binding.btnCopy2.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZHONG GUO", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        binding.btnClear.performClick();
        // The sleep keeps the next tap from being ignored. Converting after clearing leaves the
        // container INVISIBLE rather than GONE.
        SystemClock.sleep(500);
        binding.btnCopy1.performClick();
        assertEquals(View.INVISIBLE, binding.container.getVisibility());
    }
}
