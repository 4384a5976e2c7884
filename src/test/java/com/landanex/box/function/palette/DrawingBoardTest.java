/*
 * Tests the two drawing pages under native graphics so the pixels drawn can be read back. stroke
 * sends a real touch sequence across the middle of a view, savedPictures counts the files in the
 * images folder, and savedNote watches for the saved dialog. The blackboard test strokes, undoes,
 * redoes and saves, then checks the saved file's size and colours. The signature test picks red
 * from the swatch dialog, strokes, then erases back to white.
 */
package com.landanex.box.function.palette;

import static com.landanex.box.MediaTests.await;
import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.util.FileUtils;
import com.landanex.box.R;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingBoardTest {

    @Before
    public void allowStorage() {
        // Writing storage permission is granted before each test so saving the picture can go
        // ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A finger stroke across the middle of the board. */
    private static void stroke(View board) {
        // All events share one down time, and each event time is offset by its x in ms, so the
        // gesture stays in order.
        long t = SystemClock.uptimeMillis();
        // The view must already be laid out, or its height is 0 and the stroke runs along the top
        // edge; the tests use visible() for this.
        float y = board.getHeight() / 2f;
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        // Moves from x 40 to 200 in steps of 20, nine moves in all, between a down at x 20 and an
        // up at x 200.
        for (int x = 40; x <= 200; x += 20) {
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 200, y, 0));
    }

    private static int savedPictures() {
        File[] files = new File(FileUtils.getImagesDir()).listFiles();
        // listFiles returns null when the folder does not exist, which counts as no pictures.
        return files == null ? 0 : files.length;
    }

    /** The note "已保存至：…" shown once the picture is written (the file exists, empty, before that). */
    private static boolean savedNote() {
        Dialog note = ShadowDialog.getLatestDialog();
        // Each part is checked for null, so this can be polled before any dialog exists.
        TextView message = note == null ? null : note.findViewById(android.R.id.message);
        return note != null && note.isShowing() && message != null
                && message.getText().toString().startsWith("已保存至");
    }

    @Test
    public void theBlackboardDrawsUndoesRedoesAndSavesThePicture() {
        Activity page = Robolectric.buildActivity(PaletteActivity.class).setup().visible().get();
        PaletteView board = page.findViewById(R.id.canvas);
        View undo = page.findViewById(R.id.undoButton);
        View redo = page.findViewById(R.id.redoButton);

        stroke(board);
        // After one stroke there is something to undo, and the undo button is enabled to match.
        assertTrue(board.canUndo() && undo.isEnabled());
        tap(undo);
        // Undoing the only stroke leaves nothing to undo and enables redo.
        assertFalse(board.canUndo());
        assertTrue(redo.isEnabled());
        tap(redo);
        assertTrue(board.canUndo());
        // Redoing brings the stroke back and disables redo, since nothing is left to redo.
        assertFalse(redo.isEnabled());

        int before = savedPictures();
        tap(page.findViewById(R.id.saveButton));
        // The file appears before its contents are written, so the count alone is not enough; the
        // note confirms the write finished.
        await(() -> savedPictures() == before + 1 && savedNote());
        File[] files = new File(FileUtils.getImagesDir()).listFiles();
        // The newest file by modification time is taken as the one just saved.
        File newest = files[0];
        for (File file : files) {
            if (file.lastModified() > newest.lastModified()) newest = file;
        }
        Bitmap saved = BitmapFactory.decodeFile(newest.getPath());
        // The saved picture is as wide as the board on screen.
        assertEquals(board.getWidth(), saved.getWidth());
        // the board's dark background, and the (thin, white) stroke across the middle
        assertEquals(Color.parseColor("#263238"), saved.getPixel(5, 5));
        // x 100 at the board's middle height lies on the stroke, which ran from x 20 to 200.
        assertNotEquals(Color.parseColor("#263238"), saved.getPixel(100, board.getHeight() / 2));
    }

    @Test
    public void theSignaturePadWritesInTheChosenColourAndErases() {
        Activity page = Robolectric.buildActivity(SignatureActivity.class).setup().visible().get();
        PaletteView pad = page.findViewById(R.id.palette);

        // The brush button opens a dialog whose custom view holds a grid of colour swatches.
        tap(page.findViewById(R.id.btn_brush));
        AlertDialog swatches = (AlertDialog) ShadowDialog.getLatestDialog();
        // The grid sits inside the AppCompat dialog's custom container, as its first child.
        ViewGroup custom = swatches.findViewById(androidx.appcompat.R.id.custom);
        GridLayout grid = (GridLayout) custom.getChildAt(0);
        // red is the fourth swatch
        grid.getChildAt(3).performClick();
        // Picking a swatch also closes the dialog.
        assertFalse(swatches.isShowing());

        stroke(pad);
        // The pad's bitmap is read directly, so the stroke is checked without saving anything.
        assertEquals(Color.RED, pad.getBitmap().getPixel(100, pad.getHeight() / 2));

        tap(page.findViewById(R.id.btn_erase));
        // The erase button stays selected, so later strokes erase until it is changed.
        assertTrue(page.findViewById(R.id.btn_erase).isSelected());
        stroke(pad);
        assertNotEquals(Color.RED, pad.getBitmap().getPixel(100, pad.getHeight() / 2));
        // Erasing over the red stroke leaves the pad's white background.
        assertEquals(Color.WHITE, pad.getBitmap().getPixel(100, pad.getHeight() / 2));
    }
}
