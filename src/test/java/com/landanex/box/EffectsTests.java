/*
 * Shared steps for tests that pick and save images. A test calls readyToPick, makes input with
 * picture, opens the gallery from the screen and answers it with choose. It then waits with
 * waitFor, or with newImage given the savedImages count from before the action.
 */
package com.landanex.box;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.util.FileUtils;

import com.landanex.box.function.GalleryTestKit;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What the tests of the QR, image-effect and media screens share: pictures, the gallery's answer, waiting. */
public final class EffectsTests {

    private EffectsTests() {
    }

    /**
     * The gallery may open: storage, media and camera permissions granted, and PictureSelector's guard
     * against a second open within 600 ms (a static time that outlives a test) cleared. The clock moves
     * past the first second, as the screens ignore a tap within 450 ms of the last one, counted from boot.
     */
    public static void readyToPick() throws ReflectiveOperationException {
        // The loading dialog is a static field: none is left over from the screen of an earlier test.
        com.landanex.box.core.BaseActivity.loadingDialog = null;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Grants both the newer media permissions and the older storage ones, so whichever set the
        // code checks is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The field is private and static, so it is reached by reflection and set with a null
        // target; if the field is renamed, NoSuchFieldException is thrown.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // -600 puts the last open 600 ms before zero, so any clock reading from zero on counts as
        // outside the window.
        lastClick.setLong(null, -600);
    }

    /** A width x height PNG, red on the left half and blue on the right. */
    public static String picture(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // drawColor fills only the clip. With width 100, columns 0 to 49 stay red and 50 to 99
        // turn blue; with width 101, the blue part is one column wider.
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(Color.BLUE);
        return save(bitmap, "picked");
    }

    public static String save(Bitmap bitmap, String prefix) throws IOException {
        // Creates a new, uniquely named file in the default temp folder on each call, and nothing
        // here deletes it.
        File file = File.createTempFile(prefix, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Answers the open PictureSelector request as if the user had chosen these files. */
    public static void choose(String... paths) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(path);
            media.setPath(path);
            list.add(media);
        }
        // Calls the result listener of the selector's current config directly, so a gallery
        // request must already be open. Both paths are set so that code reading either one finds
        // the file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
    }

    /** Clicks the visible text view under root whose text is the one given (e.g. a toolbar's right title). */
    public static void clickText(View root, String text) {
        GalleryTestKit.clickText(root, text);
    }

    /** The files in a folder, oldest name first. */
    public static List<File> files(String dir) {
        File[] files = new File(dir).listFiles();
        // A missing folder makes listFiles return null, which gives an empty list.
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Plain string order, which matches age only when the names are built to sort by time.
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    public static List<File> savedImages() {
        return files(FileUtils.getImagesDir());
    }

    public static File last(List<File> files) {
        return files.get(files.size() - 1);
    }

    public static Bitmap decode(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Waits for one more picture in the images folder than before, written whole, and returns it. */
    public static Bitmap newImage(int before) {
        // One-element arrays, because the lambda may capture only effectively final locals yet
        // must keep state between looks.
        Bitmap[] found = new Bitmap[1];
        long[] size = {-1};
        // the file exists before it is written: it is read once its length holds between two looks
        waitFor(() -> {
            List<File> saved = savedImages();
            // For example, with before 3, nothing happens until a fourth file exists. A first look
            // at length 2048 only records it, and a second look at 2048 decodes it. A fifth file
            // makes the count wrong for good and ends in the timeout.
            if (saved.size() != before + 1) {
                return false;
            }
            long now = last(saved).length();
            boolean settled = now > 0 && now == size[0];
            size[0] = now;
            // A null decode, as from a half-written file, keeps the wait going.
            return settled && (found[0] = decode(last(saved))) != null;
        });
        return found[0];
    }

    /** Lays the screen out as a phone would (1080 x 1920) and lets it settle, as before a user's next tap. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // 500 ms of idling passes the 450 ms tap window, so the next click is not dropped.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper (and so worker threads' results) until the condition holds, for up to 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses real time, while each round advances the looper's own clock by 50 ms,
        // so the test clock runs ahead of real time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                // The real 10 ms lets worker threads run. An interrupt is kept as the thread's
                // flag, and the loop goes on.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
