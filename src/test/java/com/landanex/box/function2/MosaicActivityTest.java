/*
 * Tests MosaicActivity by feeding it red and blue vertical stripes, dragging a finger across the
 * middle row of the MosaicView, saving, and reading the saved file back. A pixel counts as mosaic
 * when it holds enough of both red and blue, which a plain stripe never does. The tests count such
 * pixels along the stroke and, in the first test, 150 pixels above it. stripes makes the input,
 * touch sends synthetic events and mixed does the colour check, shared by both tests.
 */
package com.landanex.box.function2;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.landanex.box.databinding.ActivityMosaicBinding;
import com.landanex.box.function.GalleryTestKit;
import com.landanex.box.widgets.MosaicView;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** 图片马赛克: a finger drawn across the picture leaves a mosaic there, and the picture is saved so. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a 1080 x 1920 phone, the size layOut gives the screen, so the view keeps it
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MosaicActivityTest {

    /** Red and blue stripes 10 px wide: a mosaic block mixes them. */
    private static String stripes() throws Exception {
        // The bitmap is 400 by 400 with 40 stripes; x % 20 == 0 picks red, so 0–9 is red, 10–19
        // blue, 20–29 red, and so on.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int x = 0; x < 400; x += 10) {
            paint.setColor(x % 20 == 0 ? Color.RED : Color.BLUE);
            canvas.drawRect(x, 0, x + 10, 400, paint);
        }
        // The returned string is what choose takes in the tests below.
        return save(bitmap, "stripes");
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, with meta state 0; each event is recycled
        // after dispatch because obtain draws it from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static boolean mixed(int pixel) {
        // The threshold is 40 on each channel. Pure red has blue 0 and pure blue has red 0, so
        // only a blend of the two, such as a block averaging both, passes.
        return Color.red(pixel) > 40 && Color.blue(pixel) > 40;
    }

    @Test
    public void aStrokeLeavesAMosaicThatIsSaved() throws Exception {
        readyToPick();
        MosaicActivity activity = Robolectric.buildActivity(MosaicActivity.class).setup().visible().get();
        ActivityMosaicBinding binding = activity.getBinding();
        clickText(binding.toolbar, "选择图片");
        choose(stripes());
        assertEquals(View.VISIBLE, binding.textView.getVisibility());
        // The view needs its laid-out height before the stroke row is taken from it.
        layOut(binding.getRoot());

        MosaicView view = binding.mosaicView;
        float y = view.getHeight() / 2f;
        // One down, two moves of 400 px each and an up, all at the same y, so the stroke spans x
        // 100 to 900 on the middle row.
        touch(view, MotionEvent.ACTION_DOWN, 100, y);
        touch(view, MotionEvent.ACTION_MOVE, 500, y);
        touch(view, MotionEvent.ACTION_MOVE, 900, y);
        touch(view, MotionEvent.ACTION_UP, 900, y);

        Set<File> before = GalleryTestKit.savedImages();
        binding.textView.performClick();
        // read once the screen says "已保存至…": a file still being written decodes cut short
        List<File> added = GalleryTestKit.awaitSaved(before);
        // Exactly one new file is expected; the snapshot taken before the click keeps older
        // gallery images out of the count.
        assertEquals(1, added.size());
        Bitmap saved = decode(added.get(0));
        // The saved width equals the view's, so view coordinates such as row and x address the
        // saved pixels directly.
        assertEquals(view.getWidth(), saved.getWidth());
        int row = (int) y;
        int mixedOnStroke = 0;
        int mixedAbove = 0;
        // Sampling every 7 px from 200 to 795 gives 86 samples inside the stroke's 100–900 span,
        // with margin at each end; a step of 7 keeps samples from lining up with the 10 px
        // stripes.
        for (int x = 200; x < 800; x += 7) {
            if (mixed(saved.getPixel(x, row))) mixedOnStroke++;
            if (mixed(saved.getPixel(x, row - 150))) mixedAbove++;
        }
        // More than 40 of the 86 samples must be mixed on the stroke, while above it fewer than
        // half that count may be, since an untouched row reads pure red or blue.
        assertTrue("mosaic on the stroke: " + mixedOnStroke, mixedOnStroke > 40);
        assertTrue("stripes elsewhere: " + mixedAbove, mixedAbove < mixedOnStroke / 2);
    }

    /** A slow drag, each move a few pixels on from the last, still leaves the mosaic along it. */
    @Test
    public void aSlowStrokeLeavesAMosaicToo() throws Exception {
        readyToPick();
        MosaicActivity activity = Robolectric.buildActivity(MosaicActivity.class).setup().visible().get();
        ActivityMosaicBinding binding = activity.getBinding();
        clickText(binding.toolbar, "选择图片");
        choose(stripes());
        layOut(binding.getRoot());

        MosaicView view = binding.mosaicView;
        float y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, 100, y);
        // Moves 4 px apart from 104 to 900 make 200 events, each step far smaller than the 400 px
        // jumps of the first test.
        for (float x = 104; x <= 900; x += 4) touch(view, MotionEvent.ACTION_MOVE, x, y);
        touch(view, MotionEvent.ACTION_UP, 900, y);

        Set<File> before = GalleryTestKit.savedImages();
        binding.textView.performClick();
        // Only the stroke row is checked here; the first test already covers the untouched area.
        Bitmap saved = decode(GalleryTestKit.awaitSaved(before).get(0));
        int mixedOnStroke = 0;
        for (int x = 200; x < 800; x += 7) {
            if (mixed(saved.getPixel(x, (int) y))) mixedOnStroke++;
        }
        assertTrue("mosaic on the stroke: " + mixedOnStroke, mixedOnStroke > 40);
    }
}
