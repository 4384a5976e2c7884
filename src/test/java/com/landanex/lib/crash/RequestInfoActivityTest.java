/*
 * Inserts a recorded request straight through the CrashStore session's DAO with id 7, then opens
 * RequestInfoActivity with that id. The screen must show the request's URL and response body, and
 * tapping the URL must copy it to the clipboard.
 */
package com.landanex.lib.crash;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.landanex.lib.entity.DataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestInfoActivityTest {

    @Test
    public void aRecordedRequestShowsItsAddressAndAnswerAndCopiesTheAddress() {
        String url = "http://127.0.0.1/skg/api/joke/joke_findlist?pageNo=1&pageSize=18";
        // The row is written directly through the DAO, so the test does not depend on any request
        // being made.
        CrashStore.session().getDataBeanDao().insert(new DataBean(7L, "{\"status\":1}", url, "2026-01-01 10:00:00"));

        // The screen finds the record by the long extra "id", which matches the inserted id 7.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestInfoActivity.class).putExtra("id", 7L);
        RequestInfoActivity info = Robolectric.buildActivity(RequestInfoActivity.class, intent).setup().get();

        assertEquals(url, info.getBinding().urlText.getText().toString());
        assertEquals("{\"status\":1}", info.getBinding().contentView.getText().toString());
        // The click is handled synchronously, so the clipboard can be read right away.
        info.getBinding().urlText.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The primary clip's first item holds the copied URL as plain text.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
