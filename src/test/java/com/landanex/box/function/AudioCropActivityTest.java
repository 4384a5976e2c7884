/*
 * Builds MP3 files frame by frame, feeds one to AudioCropActivity through the picker helpers,
 * drags a crop marker with raw touch events and compares the saved cut byte for byte with the
 * source. MediaPlayer is stubbed to report 2000 ms for any source. A custom media provider records
 * what the screen inserts, so the saved file's registered path can be checked. The second test
 * saves twice to show that the second cut is taken from the first saved clip.
 */
package com.landanex.box.function;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.util.FileUtils;

import com.landanex.box.R;
import com.landanex.box.widgets.audiocrop.MarkerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * 音频裁剪: a picked MP3 is shown with its length; the end marker dragged to the middle keeps the
 * first half, which is saved to the music folder as whole MP3 frames and opened in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioCropActivityTest {

    /** MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, stereo: 417-byte frames of 1152 samples. */
    private static final int FRAME = 417;

    /** frames frames of silence with the given global gain each (the loudness the waveform shows). */
    private static File mp3(int... gains) throws Exception {
        // One FRAME-sized block per gain, so 80 gains give 80 × 417 = 33,360 bytes. Every byte
        // except the 4-byte header and the gain bits stays zero.
        byte[] bytes = new byte[gains.length * FRAME];
        for (int f = 0; f < gains.length; f++) {
            int at = f * FRAME;
            bytes[at] = (byte) 0xFF;
            bytes[at + 1] = (byte) 0xFB;   // MPEG-1, layer III, no CRC
            bytes[at + 2] = (byte) 0x90;   // 128 kbit/s, 44.1 kHz, no padding
            bytes[at + 3] = (byte) 0x00;   // stereo
            // global_gain: bits 41..48 of the side information after the 4-byte header
            int gain = gains[f];
            // Writes the low 8 bits of the gain, most significant first, into bit positions 41 to
            // 48 counted from the first byte after the header; higher bits are dropped. For gain
            // 200 (11001000), the first bit is position 41: byte 41 / 8 = 5 after the header, mask
            // 0x80 >> 1 = 0x40. Its set bits are positions 41, 42 and 45.
            for (int i = 0; i < 8; i++) {
                int bit = 41 + i;
                if (((gain >> (7 - i)) & 1) != 0) {
                    bytes[at + 4 + bit / 8] |= (byte) (0x80 >> (bit % 8));
                }
            }
        }
        // Written to a real temp file, so the picker can hand the screen an absolute path.
        File file = File.createTempFile("song", ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * The media store as on a device, which takes the file's path (DATA) that the screen registers;
     * Robolectric's own fake refuses DATA.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Keeps every inserted ContentValues in order. The returned id is the list size, so the
         * first insert gets id 1.
         */
        final List<ContentValues> inserted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            return ContentUris.withAppendedId(uri, inserted.size());
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Sends one synthetic event at the given x, with y fixed at 10 and no meta state. Each call
     * uses its own timestamp, and the event is recycled once dispatch returns.
     */
    private static void touch(View view, int action, float rawX) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, rawX, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void keepsTheChosenPartAndSavesItAsMp3Frames() throws Exception {
        // The length shown below is 00:02.09, not 00:02.00, so it follows the frame count rather
        // than this 2000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MediaStoreProvider media = new MediaStoreProvider();
        // Registering under the "media" authority sends the screen's MediaStore inserts to this
        // provider.
        ShadowContentResolver.registerProviderInternal("media", media);
        readyToPick();
        AudioCropActivity activity = Robolectric.buildActivity(AudioCropActivity.class).setup().visible().get();
        // Frames 0 to 39 get gain 200 and frames 40 to 79 get gain 20, so the waveform splits into
        // a loud half and a quiet half at frame 40.
        int[] gains = new int[80];
        Arrays.fill(gains, 0, 40, 200);
        Arrays.fill(gains, 40, 80, 20);
        File song = mp3(gains);

        activity.getBinding().imageView.performClick();
        choose(song.getAbsolutePath());
        TextView info = activity.findViewById(R.id.info);
        // Waiting for the controls means the file has loaded before its length is read. 80 × 1152
        // = 92,160 samples at 44,100 Hz is 2.0898 s, shown as 00:02.09.
        waitFor(() -> activity.getBinding().controlsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.getBinding().imageView.getVisibility());
        // 80 frames of 1152 samples at 44.1 kHz
        assertEquals("00:02.09", info.getText().toString());

        MarkerView end = activity.findViewById(R.id.endmarker);
        // A 40-pixel drag to the left, from 500 to 460; the checks below show it leaves the end
        // marker at frame 40, the middle of the song.
        touch(end, MotionEvent.ACTION_DOWN, 500);
        touch(end, MotionEvent.ACTION_MOVE, 460);
        touch(end, MotionEvent.ACTION_UP, 460);

        // The music folder is listed before saving, so the new file can be found by difference
        // whatever other tests left there.
        List<File> before = files(FileUtils.getMusicDir());
        activity.findViewById(R.id.btn_imp).performClick();
        // The wait covers both the new file and the info text showing the cut's length. 38 × 1152
        // / 44,100 = 0.9927 s, shown as 00:00.99.
        waitFor(() -> files(FileUtils.getMusicDir()).size() == before.size() + 1
                && "00:00.99".contentEquals(info.getText()));
        List<File> after = files(FileUtils.getMusicDir());
        after.removeAll(before);
        // Once the earlier listing is removed, only the file this save created remains.
        byte[] cut = Files.readAllBytes(after.get(0).toPath());
        // frames 0..37: the end pulled 0.04 s before the marker at frame 40
        assertEquals(38 * FRAME, cut.length);
        byte[] source = Files.readAllBytes(song.toPath());
        // The cut must equal the source's first 38 frames unchanged, which shows whole frames were
        // copied without re-encoding or splitting.
        assertArrayEquals(Arrays.copyOf(source, 38 * FRAME), cut);
        assertTrue(after.get(0).getName().endsWith(".mp3"));
        // The provider's first insert must carry the saved file's absolute path under _data, the
        // MediaStore DATA column.
        assertEquals(after.get(0).getAbsolutePath(), media.inserted.get(0).getAsString("_data"));
    }

    /** A second save cuts the clip the editor now shows, not the song it was cut from. */
    @Test
    public void aSecondSaveCutsTheSavedClip() throws Exception {
        // Same stubs as the first test; a fresh provider is registered, and its inserts are not
        // checked here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider());
        readyToPick();
        AudioCropActivity activity = Robolectric.buildActivity(AudioCropActivity.class).setup().visible().get();
        int[] gains = new int[80];
        Arrays.fill(gains, 0, 40, 200);
        Arrays.fill(gains, 40, 80, 20);
        activity.getBinding().imageView.performClick();
        choose(mp3(gains).getAbsolutePath());
        TextView info = activity.findViewById(R.id.info);
        waitFor(() -> "00:02.09".contentEquals(info.getText()));

        // the start marker moved to the middle takes the quiet second half
        MarkerView start = activity.findViewById(R.id.startmarker);
        // Dragging the start marker 40 pixels right moves the start to the middle, keeping the
        // quiet half, whose saved length also reads 00:00.99.
        touch(start, MotionEvent.ACTION_DOWN, 500);
        touch(start, MotionEvent.ACTION_MOVE, 540);
        touch(start, MotionEvent.ACTION_UP, 540);
        List<File> before = files(FileUtils.getMusicDir());
        activity.findViewById(R.id.btn_imp).performClick();
        waitFor(() -> files(FileUtils.getMusicDir()).size() == before.size() + 1 && "00:00.99".contentEquals(info.getText()));
        // The second save works on the reloaded clip. The info text changing away from 00:00.99
        // shows the second cut has been loaded; 36 frames make 0.9404 s.
        activity.findViewById(R.id.btn_imp).performClick();
        waitFor(() -> files(FileUtils.getMusicDir()).size() == before.size() + 2 && !"00:00.99".contentEquals(info.getText()));

        List<File> after = files(FileUtils.getMusicDir());
        after.removeAll(before);
        byte[] clip = Files.readAllBytes(after.get(0).toPath());
        byte[] again = Files.readAllBytes(after.get(1).toPath());
        // the reloaded clip of 38 frames, from its start to 0.04 s before its end
        assertEquals(36 * FRAME, again.length);
        // The second cut is again two frames shorter than what it was cut from, as 40 became 38 in
        // the first test, and it must be the first clip's leading bytes.
        assertArrayEquals(Arrays.copyOf(clip, again.length), again);
    }
}
