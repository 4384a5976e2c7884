/*
 * Checks the phone-number lookup screen against the shared StubServer. A valid number padded with
 * spaces brings up the result layout with place, number segment, card type and carrier. A blank
 * field or a malformed number gives a toast and leaves the result hidden. Lookups answer
 * asynchronously, so Waits.until polls for the visible result or the toast.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.landanex.box.databinding.ActivityFindMobileBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import com.landanex.box.testing.Waits;

@RunWith(RobolectricTestRunner.class)
public class FindMobileActivityTest {

    @Before
    public void startServer() {
        // Runs before every test, so the screen's requests always have a server to reach.
        StubServer.shared();
    }

    @Test
    public void aNumberShowsItsPlaceAndCarrier() throws InterruptedException {
        ActivityFindMobileBinding binding = Robolectric.buildActivity(FindMobileActivity.class).setup().get().getBinding();
        // The spaces around the number check that the input is trimmed before the lookup.
        binding.inputText.setText(" 13800138000 ");
        binding.actionView.performClick();
        Waits.until(() -> binding.resultLayout.getVisibility() == View.VISIBLE);
        String result = binding.resultText.getText().toString();
        // startsWith leaves room for further lines after the carrier. The message argument prints
        // the whole text if the check fails.
        assertTrue(result, result.startsWith("号码归属地：广东 广州\n号码段：1380013\n卡类型：移动全球通卡\n运营商：中国移动"));
    }

    @Test
    public void blankAndUnknownNumbersAreRefused() throws InterruptedException {
        ActivityFindMobileBinding binding = Robolectric.buildActivity(FindMobileActivity.class).setup().get().getBinding();
        // The blank field is refused at once, so the toast is read without waiting.
        binding.actionView.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        binding.inputText.setText("12345");
        binding.actionView.performClick();
        // This refusal arrives asynchronously, so the test waits for its toast before asserting.
        Waits.until(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, binding.resultLayout.getVisibility());
    }
}
