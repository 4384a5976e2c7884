/*
 * Covers ArticleActivity's two sources of content. With no extra, it fetches a random article from
 * the stub server and fills the title, author and date fields. With a "json" extra, it shows that
 * article at once. The first test polls with real sleeps because the fetched result only shows up
 * after time passes outside the main looper.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.landanex.box.databinding.ActivityArticleBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    @Test
    public void withoutAnExtraARandomArticleIsFetchedAndShown() throws InterruptedException {
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        ActivityArticleBinding binding = activity.getBinding();
        // Runs up to 200 rounds of 100 ms, about 20 s in all. Each round idles the main looper so
        // a posted UI update can run, and the loop stops as soon as the title is non-empty.
        for (int i = 0; i < 200 && binding.titleText.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        List<String> titles = Arrays.asList("陋室铭", "爱莲说", "马说");
        String title = binding.titleText.getText().toString();
        // The title is passed as the failure message, so an unexpected article names itself.
        assertTrue(title, titles.contains(title));
        assertTrue(binding.authorText.getText().toString().startsWith("作者："));
        assertTrue(binding.dateText.getText().length() > 0);
    }

    @Test
    public void theMarqueeArticleInTheExtraIsShownWithoutFetching() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("json", "{\"title\":\"春晓\",\"author\":\"孟浩然\",\"digest\":\"春眠不觉晓\",\"content\":\"<p>处处闻啼鸟</p>\"}");
        ActivityArticleBinding binding = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get().getBinding();
        assertEquals("春晓", binding.titleText.getText().toString());
        assertEquals("作者：孟浩然", binding.authorText.getText().toString());
        // The digest is expected in countText and the content, with its paragraph tags removed, in
        // dateText. trim allows for whitespace left over from the HTML conversion.
        assertEquals("春眠不觉晓", binding.countText.getText().toString());
        assertEquals("处处闻啼鸟", binding.dateText.getText().toString().trim());
    }
}
