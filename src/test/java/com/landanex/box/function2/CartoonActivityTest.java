/*
 * Checks the cartoon camera's permission gate. Before each test the device reports a GL version
 * through ActivityManager so the activity can start. Without grants the activity requests
 * REQUIRED_PERMISSIONS with code 10, and a denial shows a toast and finishes it. With the
 * permissions granted up front, the camera provider is awaited, the main looper drained, and the
 * capture and back buttons are checked.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.landanex.box.R;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The cartoon camera (no caller) asks for camera and storage first; refused, it says so and closes; granted, it opens. */
@RunWith(RobolectricTestRunner.class)
public class CartoonActivityTest {

    @Before
    public void openGl() {
        // GPUImage needs a phone with OpenGL ES 2.0.
        ConfigurationInfo gl = new ConfigurationInfo();
        // Set on the device configuration before any activity is built, since the activity reads
        // it when it is created.
        gl.reqGlEsVersion = 0x20000;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setDeviceConfigurationInfo(gl);
    }

    @Test
    public void refusingThePermissionsClosesTheCamera() {
        CartoonActivity camera = Robolectric.buildActivity(CartoonActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        // Code 10 must match the code passed to onRequestPermissionsResult below, or the denial
        // would not reach the activity's handler.
        assertEquals(10, asked.requestCode);
        assertArrayEquals(CartoonActivity.REQUIRED_PERMISSIONS, asked.requestedPermissions);

        camera.onRequestPermissionsResult(10, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permissions not granted by the user.", ShadowToast.getTextOfLatestToast());
        assertTrue(camera.isFinishing());
    }

    @Test
    public void withThePermissionsTheCameraOpensAndItsButtonsAnswer() throws Exception {
        // Granting before building skips the request, so the activity goes straight to starting
        // the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CartoonActivity.REQUIRED_PERMISSIONS);
        CartoonActivity camera = Robolectric.buildActivity(CartoonActivity.class).setup().get();
        // CameraX starts on its own threads; the phone here has no camera, so the preview stays empty
        ProcessCameraProvider.getInstance(camera).get(20, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();

        camera.findViewById(R.id.captureView).performClick();
        // captureRequested only records the click; no picture is expected, since there is no
        // camera.
        assertTrue(camera.captureRequested);
        camera.findViewById(R.id.backView).performClick();
        assertTrue(camera.isFinishing());
    }
}
