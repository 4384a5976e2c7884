/*
 * Checks that the video compressor cleans up after a failure. A temp file named .mp4 but holding
 * plain text is chosen. The test waits for the failure toast, then checks that no row was added
 * and that the files folder holds as many files as before.
 */
package com.landanex.box.function.compress;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.FileUtils;

import com.landanex.box.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 视频压缩: a picked file that holds no video fails with a message and leaves no row and no file.
 * (The coding itself needs the device's MediaCodec, which the JVM does not have.)
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCompressActivityTest {

    @Test
    public void aFileWithoutVideoFailsAndLeavesNothing() throws Exception {
        readyToPick();
        VideoCompressActivity activity = Robolectric.buildActivity(VideoCompressActivity.class).setup().get();
        // The middle quality is checked by default when the page opens.
        assertEquals(R.id.radioMid, activity.getBinding().radioGroup.getCheckedRadioButtonId());
        File notVideo = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(notVideo)) {
            out.write("not a video".getBytes());
        }
        // Counting first shows afterwards that no partial output file was left behind.
        int before = files(FileUtils.getFilesDir()).size();

        activity.getBinding().ivAdd.performClick();
        choose(notVideo.getAbsolutePath());
        // The work runs off the main thread, so the test polls for the toast.
        waitFor(() -> "压缩失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(before, files(FileUtils.getFilesDir()).size());
    }
}
