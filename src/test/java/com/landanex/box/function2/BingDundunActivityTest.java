/*
 * Opens the 冰墩墩 screen through its feature label and checks that its WebView loads the activity's
 * own url field. It then drives the action sheet twice from the overlay image. The same dialog
 * field is used both times: the copy action closes the sheet and fills the clipboard, and a second
 * overlay click shows the sheet again for the open action, which starts a VIEW intent for the same
 * address.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.landanex.box.R;
import com.landanex.box.utils.IntentUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 冰墩墩 page: the fixed web page, and its action sheet copying or opening the page's address. */
@RunWith(RobolectricTestRunner.class)
public class BingDundunActivityTest {

    @Test
    public void showsThePageAndItsSheetCopiesAndOpensTheAddress() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.INSTANCE.openFeature(host, "冰墩墩");
        BingDundunActivity page = Robolectric.buildActivity(BingDundunActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // page.url is read from the activity itself, so the check follows whatever address the
        // screen holds.
        assertEquals(page.url, shadowOf(page.getBinding().webView).getLastLoadedUrl());

        page.getBinding().overlayImageView.performClick();
        assertTrue(page.dialog.isShowing());
        page.dialog.findViewById(R.id.btn_copy_address).performClick();
        // The copy action dismisses the sheet as well as writing the clipboard.
        assertFalse(page.dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page.url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        page.getBinding().overlayImageView.performClick();
        page.dialog.findViewById(R.id.btn_open_in_safari).performClick();
        // The open action starts a browser intent rather than loading the address in the screen's
        // own WebView.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page.url, browser.getDataString());
    }
}
