/*
 * Opens ColorPickerActivity in selection mode through the selectColor extra and drives its colour
 * wheel with raw touches. A touch near the rim picks a red, which appears as a decimal int in the
 * title and as hex in the subtitle. Tapping the subtitle copies the hex, and the toolbar's confirm
 * text returns the colour. Other tests cover white at the centre, a refused confirm before any
 * pick, and the picture mode used when the extra is absent.
 */
package com.landanex.box.function;

import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.util.ClipboardHelper;
import com.landanex.box.databinding.ActivityColorPickerBinding;
import com.landanex.box.function.palette.colorpalette.core.ColorPicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerTest {

    private ColorPickerActivity open() {
        // The boolean extra turns on selection mode, where confirm returns a colour; visible()
        // gives the wheel a size so touch coordinates land on it.
        Intent intent = new Intent().putExtra("selectColor", true);
        return Robolectric.buildActivity(ColorPickerActivity.class, intent).setup().visible().get();
    }

    /** The toolbar's right-hand text, which confirms in selection mode. */
    private View confirm(ActivityColorPickerBinding screen) {
        // Only the toolbar's direct children are searched, matched by the exact text 确定.
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            View child = screen.toolbar.getChildAt(i);
            if (child instanceof TextView && "确定".contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        // Fails with a clear message here instead of failing later on a null view.
        throw new AssertionError("no confirm text");
    }

    @Test
    public void aColourTouchedOnTheWheelIsShownCopiedAndReturned() {
        ColorPickerActivity page = open();
        ActivityColorPickerBinding screen = page.getBinding();
        ColorPicker wheel = screen.colorPalette.colorPicker;
        // right of the centre of the wheel: a red
        float x = wheel.getWidth() / 2f + wheel.radius * 0.9f;
        float y = wheel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));

        // The title shows the colour as a signed decimal int, so parseInt reads it back. An opaque
        // colour is negative: 0xFFFF0000 is −65536.
        int picked = Integer.parseInt(screen.titleTextView.getText().toString());
        assertEquals(255, Color.red(picked));
        // Green and blue within 8 of each other, with green below 255, accept any red tint short
        // of white, allowing for rounding at that point.
        assertTrue(Math.abs(Color.green(picked) - Color.blue(picked)) <= 8);
        assertTrue(Color.green(picked) < 255);
        // The mask drops alpha before formatting, so −65536 prints as #FF0000.
        assertEquals(String.format("#%06X", 0xFFFFFF & picked), screen.subtitleTextView.getText().toString());

        tap(screen.subtitleTextView);
        assertEquals(String.format("#%06X", 0xFFFFFF & picked), ClipboardHelper.getInstance().getText2());

        tap(confirm(screen));
        // Confirm must finish with RESULT_OK and the picked int under the same selectColor key
        // used to open the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(picked, shadowOf(page).getResultIntent().getIntExtra("selectColor", 0));
    }

    @Test
    public void whiteFromTheWheelsCentreCanBeConfirmed() {
        ColorPickerActivity page = open();
        ActivityColorPickerBinding screen = page.getBinding();
        ColorPicker wheel = screen.colorPalette.colorPicker;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() / 2f, 0));
        assertEquals("#FFFFFF", screen.subtitleTextView.getText().toString());

        tap(confirm(screen));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Color.WHITE is −1, so the default of 0 cannot pass by accident.
        assertEquals(Color.WHITE, shadowOf(page).getResultIntent().getIntExtra("selectColor", 0));
    }

    @Test
    public void confirmingBeforeAnyPickIsRefused() {
        ColorPickerActivity page = open();
        tap(confirm(page.getBinding()));
        // With nothing picked, confirm only shows this toast, and the activity keeps running.
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void thePictureEntryPutsAGalleryPictureUnderThePicker() throws Exception {
        GalleryTestKit.readyToPick();
        // as the tile opens it: not in selection mode
        ActivityColorPickerBinding screen = Robolectric.buildActivity(ColorPickerActivity.class).setup().visible().get().getBinding();
        GalleryTestKit.clickText(screen.toolbar, "选择图片");
        GalleryTestKit.choose(GalleryTestKit.picture(120, 120));
        // After a picture is chosen, the wheel panel hides and the picture panel, colorPalette3,
        // shows in its place.
        assertEquals(View.GONE, screen.colorPalette.getVisibility());
        assertEquals(View.VISIBLE, screen.colorPalette3.getVisibility());
    }
}
