/*
 * Checks the flashlight screen on a simulated camera "0". The first test declares the flash
 * feature and adds a camera before building. It follows the torch through steady mode, one-second
 * blinking and back, and checks that destroying the activity turns it off. after(n) advances the
 * main looper by n seconds so timed toggles run. Without the flash feature, creating the screen
 * only shows a toast.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import com.landanex.box.R;
import com.landanex.box.databinding.ActivityFlashBinding;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {

    private void after(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theTorchLightsBlinksInTheChosenModeAndGoesOutOnLeaving() {
        Context app = RuntimeEnvironment.getApplication();
        // Both the feature flag and a registered camera are set before the activity is built,
        // since it checks for them when it starts.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        ActivityController<FlashActivity> controller = Robolectric.buildActivity(FlashActivity.class).setup();
        ActivityFlashBinding screen = controller.get().getBinding();
        // The torch is on as soon as the screen opens, and the checkbox reads "开".
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals("开", screen.checkBox.getText().toString());

        // blinking every second
        screen.optionGroup.check(R.id.secondButton);
        // One second into blinking the torch is off and the label reads "关"; one more second turns
        // it on again.
        after(1);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals("关", screen.checkBox.getText().toString());
        after(1);
        assertTrue(shadowOf(cameras).getTorchMode("0"));

        // steady again
        screen.optionGroup.check(R.id.firstButton);
        // Three seconds in steady mode leave the torch on, so the blinking has stopped.
        after(3);
        assertTrue(shadowOf(cameras).getTorchMode("0"));

        // Leaving the screen must switch the torch off.
        controller.destroy();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void aPhoneWithoutAFlashIsTold() {
        // No flash feature is declared here, so the screen reports that the phone has none.
        Robolectric.buildActivity(FlashActivity.class).setup();
        assertEquals("您的手机不支持开启闪光灯", ShadowToast.getTextOfLatestToast());
    }
}
