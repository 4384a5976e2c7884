/*
 * Tests CoinHelper.INSTANCE against the coin count kept in AppSettings.instance. loadState reads
 * that stored count, and tryConsumeCoin spends one coin and writes the lower count back. With no
 * coin it refuses and posts a dialog offering a rewarded video. Since no ad fills in the test,
 * tapping the video option ends in a failure toast and grants nothing.
 */
package com.landanex.box.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.common.AppSettings;

import com.landanex.box.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinHelperTest {

    @Test
    public void withNoCoinTheRewardedVideoFindsNoAdAndGrantsNothing() {
        // An activity is started so the dialog posted below has a window to show in.
        Robolectric.buildActivity(Activity.class).setup();
        // Loads the count from AppSettings, which is 0 on a fresh start.
        CoinHelper.INSTANCE.loadState();
        assertEquals(0, CoinHelper.INSTANCE.getCoinCount());

        // a game costs one coin: with none, the get-coin dialog offers a video instead
        assertFalse(CoinHelper.INSTANCE.tryConsumeCoin());
        // The dialog is posted to the main looper, so the looper is run before the dialog is
        // looked up.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The view with id container in the dialog is the watch-video option.
        View watchVideo = dialog.findViewById(R.id.container);

        // The system clock is moved one second ahead before the tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        watchVideo.performClick();
        // the ad SDKs have no fill: the controller retries about eight seconds, then gives up
        ShadowLooper.idleMainLooper(12, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals("视频加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Both the helper's count and the stored count stay at 0.
        assertEquals(0, CoinHelper.INSTANCE.getCoinCount());
        assertEquals(0, AppSettings.instance.getUserCoin());
    }

    @Test
    public void aCoinIsSpentOnlyWhileThereIsOne() {
        // Stored before loadState, because the helper reads the count only when loaded.
        AppSettings.instance.setUserCoin(1);
        CoinHelper.INSTANCE.loadState();

        // One coin is spent, so both counts drop from 1 to 0.
        assertTrue(CoinHelper.INSTANCE.tryConsumeCoin());
        assertEquals(0, CoinHelper.INSTANCE.getCoinCount());
        assertEquals(0, AppSettings.instance.getUserCoin());
    }
}
