/*
 * Adds MineFragment to a bare activity, waits for its RecommendFragment child to load five
 * recommendation cards from the stub server, then taps the article card and checks the intent it
 * starts. The stub server is reset before the test, so the cards always come from its starting
 * data.
 */
package com.landanex.box.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.landanex.box.HubViews;
import com.landanex.box.fragment.MineFragment;
import com.landanex.box.ui.discover.ArticleDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The Me page's recommended mix: one card per kind (page 10 of size 1, as the presenter asks); the article card opens it. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Before
    public void startServer() {
        // Resets the shared stub server so that state left by another test cannot change which
        // items the cards show.
        StubServer.shared().reset();
    }

    @Test
    public void theMixShowsOneItemOfEachKindAndTheArticleCardOpensIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // The child fragment may not exist right after commitNow, so the lookup is polled instead
        // of done once.
        HubViews.waitUntil("the Me page's one tab", () -> HubViews.fragment(host, RecommendFragment.class) != null);
        RecommendFragment mix = HubViews.fragment(host, RecommendFragment.class);

        // All five titles are awaited together because each card is filled on its own. Checking
        // presenter first keeps the condition false until the fragment has set it up.
        HubViews.waitUntil("the five cards", () -> mix.presenter != null
                && "父亲的自行车".contentEquals(mix.getBinding().articleBinding.titleText.getText())
                && "广陵散 - 古琴曲".contentEquals(mix.getBinding().musicBinding.titleText.getText())
                && "民乐合奏：春江花月夜".contentEquals(mix.getBinding().videoBinding.titleText.getText())
                && "星光不问赶路人。".contentEquals(mix.getBinding().copywritingBinding.titleText.getText())
                && "The early bird catches the worm.".contentEquals(mix.getBinding().englishBinding.titleText.getText()));

        // The click must come after the wait, because the intent carries the loaded article's id
        // and title, which exist only once the card is filled.
        mix.getBinding().articleBinding.getRoot().performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("web_url_path").endsWith("find/find_detail?id=article-10"));
        assertEquals("父亲的自行车", next.getStringExtra("TITLE"));
    }
}
