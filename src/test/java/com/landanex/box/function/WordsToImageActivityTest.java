/*
 * Checks the text-to-image page. The toolbar's convert action toasts a request for text when the
 * input is empty. Once text is typed, the same action saves one PNG into the images folder and
 * toasts success. Read storage permission is granted up front.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import app.util.FileUtils;
import com.landanex.box.databinding.ActivityWordsToImageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WordsToImageActivityTest {

    @Test
    public void typedTextIsSavedAsAnImage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // visible() attaches the views to a window, which the conversion's drawing may need.
        ActivityWordsToImageBinding binding = Robolectric.buildActivity(WordsToImageActivity.class).setup().visible().get().getBinding();
        // the toolbar's right-hand title, the one text with a click listener, is the convert action
        View convert = null;
        // The loop keeps the last matching child; if none matches, convert stays null and the
        // click throws.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            if (binding.toolbar.getChildAt(i) instanceof TextView && binding.toolbar.getChildAt(i).hasOnClickListeners()) {
                convert = binding.toolbar.getChildAt(i);
            }
        }
        convert.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        binding.wordInput.setText("春眠不觉晓");
        convert.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Only .png names count. list returns null when the folder is missing, which the assertion
        // also rejects, and exactly one file shows the tap wrote a single picture.
        String[] saved = new File(FileUtils.getImagesDir()).list((dir, name) -> name.endsWith(".png"));
        assertTrue(saved != null && saved.length == 1);
    }
}
