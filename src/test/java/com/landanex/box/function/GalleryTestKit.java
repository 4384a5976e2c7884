/*
 * Helpers the image-tool tests share, used in order. readyToPick clears permissions and click
 * guards, picture writes a source file, and choose hands it to the open PictureSelector's
 * callback. savedImages and awaitSaved then find what the tool wrote. Time in the app moves only
 * when these helpers idle the main looper, so settle and waitFor take the place of a user's pause.
 * waitFor gives up after a wall-clock limit.
 */
package com.landanex.box.function;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.FileUtils;

import com.landanex.box.core.BaseActivity;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the image-tool tests share: a picture on disk, the gallery's answer, the saved files. */
public final class GalleryTestKit {

    private GalleryTestKit() {
    }

    /** The gallery may open: media and camera permissions granted, and PictureSelector's guard against a
     *  second tap within 600 ms (a static time, which outlives a test) cleared. The clock moves past the
     *  first second, as the tools ignore a tap within 450 ms of the last one, counted from boot. */
    public static void readyToPick() throws ReflectiveOperationException {
        // Idling the main looper for a second also advances Robolectric's clock, which the tools'
        // 450 ms tap guard reads.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the tools share one static loading dialog: none is left from another test's screen
        BaseActivity.loadingDialog = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // lastClickTime is a private static field, so it is reached by reflection, and null is the
        // target when setting it.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // -600 puts the recorded last click 600 ms before a clock reading of zero.
        lastClick.setLong(null, -600);
    }

    /** A width x height PNG, red on the left half and blue on the right. */
    public static String picture(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // The clip limits the second fill to the right half. For a 300-wide picture, columns 150
        // to 299 turn blue and 0 to 149 stay red.
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(Color.BLUE);
        // The temp file lies outside the images folder, so the picked source is never counted
        // among saved files.
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Answers the open PictureSelector request as if the user had chosen the file. */
    public static void choose(String path) {
        LocalMedia media = new LocalMedia();
        media.setRealPath(path);
        media.setPath(path);
        // This calls the listener that opening the selector left in the shared config, so the
        // tool's pick button must be clicked first.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(List.of(media)));
    }

    /** Clicks the visible text view under root whose text is the one given (e.g. a toolbar's right title). */
    public static void clickText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no visible \"" + text + "\"");
        }
        found.performClick();
    }

    /**
     * Depth-first search in child order. A view that is not visible hides its whole subtree, and
     * the first match wins.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals takes any CharSequence, so styled text matches by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The pictures in the images folder. */
    public static Set<File> savedImages() {
        File[] files = new File(FileUtils.getImagesDir()).listFiles();
        // listFiles gives null when the folder does not exist yet, for example before any save,
        // and that is treated as an empty set.
        return files == null ? new HashSet<>() : new HashSet<>(Arrays.asList(files));
    }

    /** Waits for the note "已保存至：…" that a tool shows once its pictures are written, closes it and
     *  returns the pictures added to the images folder since the snapshot, in name (time) order. */
    public static List<File> awaitSaved(Set<File> before) {
        waitFor(() -> {
            Dialog note = ShadowDialog.getLatestDialog();
            // A dialog without a message view, a note already dismissed, or one with other text
            // does not end the wait.
            TextView message = note == null ? null : note.findViewById(android.R.id.message);
            return note != null && note.isShowing() && message != null
                    && message.getText().toString().startsWith("已保存至");
        });
        // The note is dismissed so that a later awaitSaved in the same test waits for a note that
        // is showing again.
        ShadowDialog.getLatestDialog().dismiss();
        List<File> added = new ArrayList<>(savedImages());
        added.removeAll(before);
        // Names are compared as strings.
        added.sort((a, b) -> a.getName().compareTo(b.getName()));
        return added;
    }

    public static Bitmap decode(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Lets the screen lay out what it was just given, as before a user's next tap. */
    public static void settle() {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper (and so worker threads' results) until the condition holds, for up to 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit uses the wall clock, because each idle below advances only the looper's clock.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round moves the looper 50 ms forward and runs whatever has fallen due,
            // including results posted from worker threads.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }
}
