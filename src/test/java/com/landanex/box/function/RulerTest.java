/*
 * Draws the ruler's scale view into a white bitmap at xhdpi and checks its ticks against the
 * screen's physical size. Millimetre spacing is ydpi divided by 25.4, since an inch is 25.4 mm.
 * Every tick row is offset by one density unit.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulerTest {

    @Test
    public void theScaleMarksEveryMillimetreOfTheScreen() {
        RulerActivity page = Robolectric.buildActivity(RulerActivity.class).setup().visible().get();
        LinearLayout root = page.getBinding().getRoot();
        RulerActivity.ScaleView scale = (RulerActivity.ScaleView) root.getChildAt(root.getChildCount() - 1);
        DisplayMetrics metrics = page.getResources().getDisplayMetrics();

        Bitmap shot = Bitmap.createBitmap(scale.getWidth(), scale.getHeight(), Bitmap.Config.ARGB_8888);
        // Erasing to white first means any non-white pixel was drawn by the scale.
        shot.eraseColor(Color.WHITE);
        scale.draw(new Canvas(shot));
        float perMm = metrics.ydpi / 25.4f;
        int x = (int) (12 * metrics.density); // past a millimetre tick, within the centimetre's
        // A tick's row is its millimetre count times perMm, plus density. x is 24 px at xhdpi's
        // density of 2, a column only the longer centimetre tick reaches. So at 10 mm that column
        // must be inked and at 10.5 mm blank, while column 2 catches every millimetre tick, here
        // the one at 11 mm.
        int oneCm = Math.round(10 * perMm + metrics.density);
        assertNotEquals(Color.WHITE, shot.getPixel(x, oneCm));
        assertEquals(Color.WHITE, shot.getPixel(x, Math.round(10.5f * perMm + metrics.density)));
        assertNotEquals(Color.WHITE, shot.getPixel(2, Math.round(11 * perMm + metrics.density)));
    }
}
