/*
 * Runs the Find tab's reading pages inside MainActivity against the stub server. The article test
 * selects the tabs that trigger the list's load and taps the first article. It then builds the
 * detail screen from the intent the tap produced and follows that screen's menu to the image
 * extractor. The featured test only waits for the read page's WebView to receive its HTML.
 */
package com.landanex.box.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubServer;
import com.landanex.box.HubViews;
import com.landanex.box.MainActivity;
import com.landanex.box.adapter.ArticleAdapter;
import com.landanex.box.entity.model.FindBean;
import com.landanex.box.fragment.FindFragment;
import com.landanex.box.function.webview.WebImageActivity;
import com.landanex.box.ui.discover.ArticleDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Find tab's reading feeds: the featured page and the article list with its article screen. */
@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

    @Before
    public void server() {
        StubServer.shared().reset();
    }

    @Test
    public void theArticleTabListsTheServersArticlesAndATapOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list loads when its tab is first shown: Find, then 文章.
        main.getBinding().tabLayout.getTabAt(1).select();
        HubViews.fragment(main, FindFragment.class).getBinding().tabLayout.getTabAt(1).select();
        ArticleFragment articles = HubViews.fragment(main, ArticleFragment.class);
        RecyclerView list = articles.getBinding().recyclerView;
        // Polls because the list fills only after the stub server answers.
        HubViews.waitUntil("the article list", () -> list.getAdapter().getItemCount() > 0);

        ArticleAdapter adapter = (ArticleAdapter) list.getAdapter();
        // The first page holds 20 of the server's 21 articles.
        assertEquals(20, adapter.getItemCount());
        // Kept so the intents and the detail title below can be compared with the row that was
        // tapped.
        FindBean shown = adapter.getItem(0);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Pops the intent the row tap started; its web_url_path extra must carry the tapped
        // article's URL.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shown.getUrl(), next.getStringExtra("web_url_path"));

        // Built from the captured intent, so the detail screen gets the same extras a real launch
        // would give it.
        ArticleDetailsActivity details = Robolectric.buildActivity(ArticleDetailsActivity.class, next).setup().get();
        assertEquals(shown.getTitle(), details.getBinding().emptyText.getText().toString());

        // The 更多 menu hands the page to the image extractor.
        details.getBinding().titleText.performClick();
        // The menu opens in its own window, so its entry is found with windowText and waited on
        // until it appears.
        HubViews.waitUntil("the page menu", () -> HubViews.windowText(details, "查看网页图片") != null);
        HubViews.windowText(details, "查看网页图片").performClick();
        Intent images = shadowOf(details).getNextStartedActivity();
        assertEquals(WebImageActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(shown.getUrl(), images.getStringExtra("url"));
    }

    @Test
    public void theReadTabShowsTheFeaturedArticlesPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReadFragment read = HubViews.fragment(main, ReadFragment.class);
        WebView page = read.getBinding().webView;

        HubViews.waitUntil("the featured page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // Passing the HTML as the failure message prints the page when the featured title is
        // missing.
        assertTrue(html, html.contains("今日悦读：在平凡中发现美"));
    }
}
