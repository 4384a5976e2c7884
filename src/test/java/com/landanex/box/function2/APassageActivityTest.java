/*
 * Checks the passage card screen. Text on the clipboard when the screen opens becomes the card
 * text with line breaks dropped, while a link copied later is ignored. The edit popup writes only
 * the fields typed into it, and the toolbar save writes one picture. The copy helper puts plain
 * text on the application's clipboard, so it must run before the activity is built for the first
 * read.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.PopupWindow;
import com.landanex.box.EffectsTests;
import com.landanex.box.R;
import com.landanex.box.databinding.ActivityApassageBinding;
import com.landanex.box.function.GalleryTestKit;
import java.io.File;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class APassageActivityTest {

    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    @Test
    public void theCopiedPassageBecomesTheCardTextButALinkDoesNot() {
        copy("山不在高，\n有仙则名。");
        APassageActivity activity = Robolectric.buildActivity(APassageActivity.class).setup().get();
        ActivityApassageBinding binding = activity.getBinding();
        // The clipboard text reaches the card only once the main looper runs its queued work;
        // without idling, the assertion would see the default text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The newline is gone: "山不在高，\n有仙则名。" shows as one line, "山不在高，有仙则名。".
        assertEquals("山不在高，有仙则名。", binding.textView1.getText().toString());

        copy("https://example.org/page");
        // Clicking the card text reads the clipboard again; a URL is not taken, so the earlier
        // passage stays.
        binding.textView1.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("山不在高，有仙则名。", binding.textView1.getText().toString());
    }

    @Test
    public void thePopupReplacesOnlyTheFieldsThatWereFilledIn() {
        ActivityApassageBinding binding = Robolectric.buildActivity(APassageActivity.class).setup().get().getBinding();
        // The date is captured first because no date is typed into the popup, and it must stay
        // unchanged afterwards.
        String date = binding.textView2.getText().toString();
        binding.textView2.performClick();
        // The popup is found through the application shadow, as the latest one shown.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.contentET)).setText("水不在深，\n有龙则灵。");
        ((EditText) popup.getContentView().findViewById(R.id.timeET)).setText("二〇二六年冬");
        popup.getContentView().findViewById(R.id.confirm).performClick();
        assertEquals("水不在深，有龙则灵。", binding.textView1.getText().toString());
        assertEquals("二〇二六年冬", binding.textView3.getText().toString());
        assertEquals(date, binding.textView2.getText().toString());
    }

    @Test
    public void theSaveButtonSavesTheCardAsAPicture() throws Exception {
        GalleryTestKit.readyToPick();
        copy("山不在高，\n有仙则名。");
        ActivityApassageBinding binding = Robolectric.buildActivity(APassageActivity.class).setup().get().getBinding();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Lays the views out so the card has a size to draw before it is saved.
        EffectsTests.layOut(binding.getRoot());
        Set<File> before = GalleryTestKit.savedImages();

        // The save action is found by its text in the toolbar.
        GalleryTestKit.clickText(binding.toolbar, "保存");
        assertEquals(1, GalleryTestKit.awaitSaved(before).size());
    }
}
