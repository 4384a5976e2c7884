/*
 * Checks the page-source tool. An address typed into searchEdit is fetched when tvGo is tapped,
 * and the raw HTML lands in titleText. An empty address is refused with a toast and nothing is
 * shown. Both tests move the shadow clock forward first so the tap is not ignored.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertTrue;

import app.network.ApiConfig;
import backend.StubServer;
import com.landanex.box.testing.Waits;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebSourceCodeActivityTest {

    @Before
    public void setUp() {
        StubServer.shared();
    }

    @Test
    public void theTypedPageIsShownAsItsHtmlSource() throws Exception {
        WebSourceCodeActivity activity = Robolectric.buildActivity(WebSourceCodeActivity.class).setup().get();
        // The address points at the stub server through ApiConfig.BASE_URL, so the page fetched is
        // the stub's article.
        activity.getBinding().searchEdit.setText(ApiConfig.BASE_URL + "find/find_detail?id=article-1");
        // the button ignores taps within 450 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.getBinding().tvGo.performClick();

        // The fetch is asynchronous, so the test polls until titleText fills.
        Waits.until(() -> activity.getBinding().titleText.length() > 0);
        String html = activity.getBinding().titleText.getText().toString();
        // Each assertion carries the HTML as its message, so a failure shows what came back.
        assertTrue(html, html.startsWith("<!DOCTYPE html>"));
        assertTrue(html, html.contains("<h1>清晨的第一缕阳光</h1>"));
    }

    @Test
    public void anEmptyAddressIsRefused() {
        WebSourceCodeActivity activity = Robolectric.buildActivity(WebSourceCodeActivity.class).setup().get();
        // the button ignores taps within 450 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.getBinding().tvGo.performClick();

        // The toast is checked at once after the click, so the refusal happens within the click
        // itself and never reaches the network.
        assertTrue("请输入正确的网址！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.getBinding().titleText.length() == 0);
    }

}
