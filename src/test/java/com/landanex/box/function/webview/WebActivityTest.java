/*
 * For both agreement links, starts WebActivity through its companion helper from a bare host. It
 * checks that the web view loaded the bundled asset instead of the network address, and that the
 * toolbar shows the given title somewhere. It also checks that the asset page itself carries the
 * same title.
 */
package com.landanex.box.function.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.network.ApiConfig;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void theAgreementLinksOpenTheBundledPagesUnderTheirTitles() throws Exception {
        check(ApiConfig.INSTANCE.getUserAgreementUrl(), "用户协议", "html/user_agreement.html");
        check(ApiConfig.INSTANCE.getPrivacyPolicyUrl(), "隐私政策", "html/privacy_policy.html");
    }

    private static void check(String url, String title, String asset) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.Companion.start(host, url, title);
        Intent started = shadowOf(host).getNextStartedActivity();

        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();

        assertEquals("file:///android_asset/" + asset, shadowOf(web.getBinding().webView).getLastLoadedUrl());
        assertTrue(texts(web.getBinding().toolbar).contains(title));
        try (InputStream in = web.getAssets().open(asset)) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The asset is read as UTF-8, so a page whose <title> does not match the toolbar title
            // fails here.
            assertTrue(page.contains("<title>" + title + "</title>"));
        }
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView at any depth. This
     * lets the title be found without knowing which child of the toolbar shows it.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
