/*
 * Robolectric test that places the Me page in a bare activity and waits until its
 * RecommendFragment child exists. It then waits until the child has filled all five cards
 * (article, music, video, copywriting and English) from a reset StubServer. Finally it taps the
 * article card and checks the URL and title extras of the ArticleDetailsActivity intent.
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

/** The Me page's recommended mix: one card per kind (the first of page one); the article card opens it. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Before
    public void startServer() {
        // reset() puts the shared server back to its starting data, so the titles expected below
        // come from a fresh state.
        StubServer.shared().reset();
    }

    @Test
    public void theMixShowsOneItemOfEachKindAndTheArticleCardOpensIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // The mix is a child that the Me page adds and may not exist right after commitNow, so the
        // test polls for it rather than looking it up once.
        HubViews.waitUntil("the Me page's one tab", () -> HubViews.fragment(host, RecommendFragment.class) != null);
        RecommendFragment mix = HubViews.fragment(host, RecommendFragment.class);

        // All five titles sit in one condition, so the wait ends only when every card has loaded,
        // whatever order the loads finish in. presenter is tested first, and because &&
        // short-circuits, the binding is not read before the presenter exists.
        HubViews.waitUntil("the five cards", () -> mix.presenter != null
                && "清晨的第一缕阳光".contentEquals(mix.getBinding().articleBinding.titleText.getText())
                && "高山流水 - 古琴曲".contentEquals(mix.getBinding().musicBinding.titleText.getText())
                && "钢琴演奏：小步舞曲".contentEquals(mix.getBinding().videoBinding.titleText.getText())
                && "生活明朗，万物可爱。".contentEquals(mix.getBinding().copywritingBinding.titleText.getText())
                && "Where there is a will, there is a way.".contentEquals(mix.getBinding().englishBinding.titleText.getText()));

        mix.getBinding().articleBinding.getRoot().performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Only the suffix is compared, so the test does not depend on the server's base URL.
        assertTrue(next.getStringExtra("web_url_path").endsWith("find/find_detail?id=article-1"));
        assertEquals("清晨的第一缕阳光", next.getStringExtra("TITLE"));
    }
}
