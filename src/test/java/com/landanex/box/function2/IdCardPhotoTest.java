/*
 * Checks that the front photo returned by the ID card camera shows in the second image frame.
 * Tapping the frame starts CameraActivity for a result with contentType "IDCardFront". The test
 * writes a 90 × 60 blue JPEG into the images folder, returns its path in the result, and reads the
 * bitmap set on the frame. Native graphics mode makes the encoding and decoding real, so the pixel
 * colours survive.
 */
package com.landanex.box.function2;

import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import app.util.FileUtils;
import com.landanex.box.databinding.ActivityIdcardCameraBinding;
import com.landanex.box.widgets.orcameralib.CameraActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdCardPhotoTest {

    @Test
    public void theFrontPhotoTakenByTheCameraShowsInItsFrame() throws IOException {
        // Camera and storage are granted up front, so the tap goes straight to the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IDCardCameraActivity page = Robolectric.buildActivity(IDCardCameraActivity.class).setup().get();
        ActivityIdcardCameraBinding screen = page.getBinding();

        tap(screen.secondImageView);
        // Started for a result, so the photo must be returned with this same intent.
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("IDCardFront", camera.getStringExtra("contentType"));

        // the camera hands back a photo
        File photo = new File(FileUtils.getImagesDir(), "front.jpg");
        Bitmap shot = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("contentType", "IDCardFront").putExtra("result", photo.getPath()));

        Bitmap shown = ((BitmapDrawable) screen.secondImageView.getDrawable()).getBitmap();
        assertEquals(90, shown.getWidth());
        // A width of 90 shows the photo is not scaled; a blue channel above 200 at the centre (45,
        // 30) allows for JPEG loss instead of requiring exactly 255.
        assertTrue(Color.blue(shown.getPixel(45, 30)) > 200);
    }
}
