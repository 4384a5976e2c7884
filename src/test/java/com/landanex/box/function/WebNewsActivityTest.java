/*
 * Checks the daily news page against the shared stub server. The HTML handed to the WebView must
 * hold the server's items, today's lunar date and the closing saying, with no template markers
 * left. The show-daily checkbox must write to DataStore, and a shorter item list must still
 * render. The last test pins StringUtils.lunarDate on fixed days, including a leap month and a
 * month's thirtieth day.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import app.common.StringUtils;
import app.util.DataStore;
import com.landanex.box.HubViews;
import com.landanex.box.databinding.ActivityWebNewsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebNewsActivityTest {

    @Before
    public void startServer() {
        // Called before every test so the server is running before the activity asks it for news.
        StubServer.shared();
    }

    @Test
    public void todaysNewsFillTheTemplateAndTheDailyChoiceIsKept() throws InterruptedException {
        ActivityWebNewsBinding binding = Robolectric.buildActivity(WebNewsActivity.class).setup().get().getBinding();
        ShadowWebView webView = shadowOf(binding.webView);
        // Polls up to 200 times, 100 ms apart (about 20 s), running the main looper each round so
        // the network callback can post its loadData call.
        for (int i = 0; i < 200 && webView.getLastLoadData() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        String html = webView.getLastLoadData().data;
        // the numbering of each item is dropped, the list numbers them again
        assertTrue(html.contains("<li>多地迎来入冬后首场降雪，气象部门提醒注意出行安全；</li>"));
        assertTrue(html.contains("农历 " + new StringUtils(Calendar.getInstance()).lunarDate()));
        assertTrue(html.contains("【微语】"));
        // Neither marker text may survive the rendering.
        assertTrue(!html.contains("151515") && !html.contains("MMMonth"));

        binding.checkBox.setChecked(true);
        // Ticking the box stores true under "open_news_day"; false is only the default returned
        // when nothing was saved.
        assertEquals(true, DataStore.get("open_news_day", false));
    }

    @Test
    public void aDayWithFewerNewsStillLoads() {
        WebNewsActivity activity = Robolectric.buildActivity(WebNewsActivity.class).setup().get();
        ShadowWebView webView = shadowOf(activity.getBinding().webView);
        // The server's page must land first, or it could overwrite the page rendered below.
        HubViews.waitUntil("the server's news shown", () -> webView.getLastLoadData() != null);

        // Renders three items and the saying directly, bypassing the server.
        activity.renderNewsAsync(3, 5, Arrays.asList("甲", "乙", "【微语】x"), "【微语】x");
        // The wait watches for the first new item, not just any page, because a page is already
        // loaded.
        HubViews.waitUntil("the three items shown", () -> webView.getLastLoadData().data.contains("<li>甲</li>"));
        assertTrue(!webView.getLastLoadData().data.contains("151515"));
    }

    @Test
    public void lunarDatesNameTheMonthAndDay() {
        // Covers the first day of the lunar year, the day before it, the first of a leap month, a
        // fifteenth and a twenty-first.
        assertEquals("正月初一", new StringUtils(new GregorianCalendar(2024, Calendar.FEBRUARY, 10)).lunarDate());
        assertEquals("腊月三十", new StringUtils(new GregorianCalendar(2024, Calendar.FEBRUARY, 9)).lunarDate());
        assertEquals("闰六月初一", new StringUtils(new GregorianCalendar(2025, Calendar.JULY, 25)).lunarDate());
        assertEquals("八月十五", new StringUtils(new GregorianCalendar(2025, Calendar.OCTOBER, 6)).lunarDate());
        assertEquals("冬月廿一", new StringUtils(new GregorianCalendar(2024, Calendar.DECEMBER, 21)).lunarDate());
    }
}
