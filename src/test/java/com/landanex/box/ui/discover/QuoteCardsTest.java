/*
 * Tests the two quote detail screens. Each is built from an Intent carrying a FindBean that Gson
 * makes from a JSON object with title, content and background fields. The copywriting card must
 * show the title in its footer once the looper has run and copy it on a tap. The English card must
 * show title and content at once and copy both, content first, joined by a newline. Both tests
 * read the result back from the system clipboard.
 */
package com.landanex.box.ui.discover;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landanex.box.databinding.ActivityCopywritingDetailsBinding;
import com.landanex.box.databinding.ActivityEnglishDetailsBinding;
import com.landanex.box.entity.model.FindBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuoteCardsTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    private static FindBean quote(String title, String content) {
        JsonObject json = new JsonObject();
        json.addProperty("title", title);
        json.addProperty("content", content);
        json.addProperty("background", "http://127.0.0.1:18881/skg/userfiles/img/find-copywriting-1_720x400.png");
        // Gson fills the bean's fields by their JSON names through reflection, without calling
        // setters.
        return new Gson().fromJson(json, FindBean.class);
    }

    private static String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing was copied, getPrimaryClip returns
        // null and the call throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void theCopywritingCardTypesTheLineInAndItsButtonCopiesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopywritingDetailsActivity.class)
                .putExtra("findBean", quote("生活明朗，万物可爱。", "愿你眼里有光。"));
        ActivityCopywritingDetailsBinding binding = Robolectric.buildActivity(CopywritingDetailsActivity.class, intent).setup().get().getBinding();
        // The line is typed in over time, so five seconds of looper time run before footerText is
        // checked.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("生活明朗，万物可爱。", binding.footerText.getText().toString());
        binding.titleText.performClick();
        assertEquals("生活明朗，万物可爱。", clipboardText());
    }

    @Test
    public void theEnglishCardShowsBothLinesAndCopiesTheTranslationFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnglishDetailsActivity.class)
                .putExtra("findBean", quote("Where there is a will, there is a way.", "有志者，事竟成。"));
        ActivityEnglishDetailsBinding binding = Robolectric.buildActivity(EnglishDetailsActivity.class, intent).setup().get().getBinding();
        // No idling happens here: the English card's texts must already be set when setup returns.
        assertEquals("Where there is a will, there is a way.", binding.titleView.getText().toString());
        assertEquals("有志者，事竟成。", binding.meaningText.getText().toString());
        binding.exampleText.performClick();
        // The expected clip is the content, a newline, then the title.
        assertEquals("有志者，事竟成。\nWhere there is a will, there is a way.", clipboardText());
    }
}
