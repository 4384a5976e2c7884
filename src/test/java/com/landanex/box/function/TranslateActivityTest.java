/*
 * Starts the web tool screen through its companion start method from a plain host. The screen is
 * then built from the intent that call started, and the test checks what it loads and shows. The
 * address and title passed to start must reach the WebView and the toolbar, and the WebView must
 * use the bridge client.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    @Test
    public void aWebToolOpensInTheTitledBridgeWebView() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TranslateActivity.Companion.start(host, "https://www.wanandroid.com/tools/decimal", "进制转换");
        // Building the tool from this captured intent keeps the extras exactly as start wrote
        // them.
        Intent started = shadowOf(host).getNextStartedActivity();

        TranslateActivity tool = Robolectric.buildActivity(TranslateActivity.class, started).setup().get();

        // getLastLoadedUrl on the WebView's shadow shows that the address reached the load call
        // unchanged.
        assertEquals("https://www.wanandroid.com/tools/decimal", shadowOf(tool.getBinding().webView).getLastLoadedUrl());
        assertTrue(hasText(tool.getBinding().toolbar, "进制转换"));
        // links inside the page stay in the page's own view
        assertTrue(shadowOf(tool.getBinding().webView).getWebViewClient()
                instanceof com.landanex.box.widgets.jsbridge.BridgeWebViewClient);
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the string.
     * contentEquals compares the CharSequence without converting it, and the first match at any
     * depth returns true.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
