/*
 * Builds QRCodeActivity, with or without a "codeContent" extra, and presses the generate button.
 * The output is judged by decoding the bitmap in imageView6 with ZXing, so rotation and
 * recolouring pass only if the code still reads. Other checks look for exact pixel colours, the
 * indicator colour beside each row label, a colour-picker result delivered with receiveResult, and
 * the file the save button adds to the gallery directory. NATIVE graphics mode gives bitmaps real
 * pixels, which decoding and pixel checks both need.
 */
package com.landanex.box.function.qrcode;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.landanex.box.HubViews;
import com.landanex.box.R;
import com.landanex.box.databinding.ActivityQrcodeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 二维码制作: the text becomes a code that reads back as the text; the code is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeActivityTest {

    /**
     * Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, into a
     * luminance source. It binarises them with HybridBinarizer and decodes. If no code is found,
     * ZXing throws NotFoundException and the test fails.
     */
    private static String read(Bitmap code) throws Exception {
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }

    @Test
    public void makesACodeOfTheGivenTextThatReadsBackAndSavesIt() throws Exception {
        // The gallery kit is prepared first because savedImages and newImage read the directory it
        // sets up.
        readyToPick();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)
                .putExtra("codeContent", "https://example.com/二维码?id=42");
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        ActivityQrcodeBinding binding = activity.getBinding();
        assertEquals("https://example.com/二维码?id=42", binding.editText.getText().toString());

        binding.btn.performClick();
        Bitmap code = ((BitmapDrawable) binding.imageView6.getDrawable()).getBitmap();
        // the default size and the default angle of 12 degrees: the turned code still reads
        assertEquals(400, code.getWidth());
        assertEquals("https://example.com/二维码?id=42", read(code));
        // The panel in linearLayout becomes visible only once a code has been made. The empty-text
        // test expects linearLayout2 to stay GONE.
        assertEquals(View.VISIBLE, binding.linearLayout.getVisibility());

        // a colour swatch of the code: red modules
        layOut(binding.getRoot());
        binding.recyclerView2.findViewHolderForAdapterPosition(2).itemView.performClick();
        code = ((BitmapDrawable) binding.imageView6.getDrawable()).getBitmap();
        assertEquals("https://example.com/二维码?id=42", read(code));

        // The saved-image count is taken before saving, so newImage(before) can pick out the file
        // that the save adds.
        int before = savedImages().size();
        layOut(binding.getRoot());
        binding.btnSave.performClick();
        assertEquals("https://example.com/二维码?id=42", read(newImage(before)));
    }

    @Test
    public void emptyTextMakesNoCode() throws Exception {
        readyToPick();
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        activity.getBinding().btn.performClick();
        // Empty input gives a toast and no code: the image stays without a drawable.
        assertEquals("请输入二维码内容", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getBinding().imageView6.getDrawable());
        assertEquals(View.GONE, activity.getBinding().linearLayout2.getVisibility());
    }

    /**
     * Compares every pixel with the exact ARGB value, so this only proves that at least one pixel
     * has exactly that colour. Blended edge pixels never match.
     */
    private static boolean hasPixel(Bitmap code, int colour) {
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        for (int pixel : pixels) {
            if (pixel == colour) return true;
        }
        return false;
    }

    /** The generator showing the code of "colours". */
    private static QRCodeActivity withACode() throws Exception {
        readyToPick();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)
                .putExtra("codeContent", "colours");
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        // Generating here means every caller starts with a code already shown in imageView6.
        activity.getBinding().btn.performClick();
        return activity;
    }

    /** The swatch row under each label changes what the label names, and its indicator shows it. */
    @Test
    public void eachColourRowChangesWhatItsLabelNames() throws Exception {
        QRCodeActivity activity = withACode();
        ActivityQrcodeBinding binding = activity.getBinding();
        // Each row holds the label string, the swatch position to tap and the colour expected.
        // Foreground position 2 gives red_da1d30, and background position 1 gives blue_2eaaf1.
        int[][] rows = {{R.string.qrcode_foreground, 2, R.color.red_da1d30}, {R.string.qrcode_background, 1, R.color.blue_2eaaf1}};
        for (int[] row : rows) {
            // Laid out at the start of each pass so that the row's swatch list has bound holders
            // before one is tapped.
            layOut(binding.getRoot());
            // Finds the label by its text inside linearLayout and takes its parent as the label
            // row. The swatch list is taken to be the very next child, so this depends on each
            // label row being followed directly by its own RecyclerView.
            ViewGroup labelRow = (ViewGroup) HubViews.findText(binding.linearLayout, activity.getString(row[0])).getParent();
            RecyclerView list = (RecyclerView) binding.linearLayout.getChildAt(binding.linearLayout.indexOfChild(labelRow) + 1);
            list.findViewHolderForAdapterPosition(row[1]).itemView.performClick();
            int colour = activity.getColor(row[2]);
            // Child 1 of the label row is the indicator whose ColorDrawable must now carry the
            // picked colour. The label text is the assertion message, so a failure names the row.
            assertEquals(activity.getString(row[0]), colour, ((ColorDrawable) labelRow.getChildAt(1).getBackground()).getColor());
            assertTrue(activity.getString(row[0]), hasPixel(((BitmapDrawable) binding.imageView6.getDrawable()).getBitmap(), colour));
        }
    }

    /** The "more colours" action of the background row colours the background, that of the panel the panel and caption. */
    @Test
    public void morePickedColoursGoWhereTheirRowSays() throws Exception {
        QRCodeActivity activity = withACode();
        ActivityQrcodeBinding binding = activity.getBinding();
        // each action ignores taps in the clock's first 450 ms; this only moves Robolectric's clock
        SystemClock.sleep(500);
        // tvMoreCole2 belongs to the background row. The picker activity it starts is answered
        // with a "selectColor" extra of blue, as if the user had picked that colour.
        binding.tvMoreCole2.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("selectColor", Color.BLUE));
        Bitmap code = ((BitmapDrawable) binding.imageView6.getDrawable()).getBitmap();
        assertTrue("blue background", hasPixel(code, Color.BLUE));
        // The modules stay black, so the background pick must not have recoloured them.
        assertTrue("black modules", hasPixel(code, Color.BLACK));

        binding.tvMoreCole3.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("selectColor", Color.RED));
        // The panel's pick colours both the background of imageView4 and the text colour of
        // textView4.
        assertEquals(Color.RED, ((ColorDrawable) binding.imageView4.getBackground()).getColor());
        assertEquals(Color.RED, binding.textView4.getCurrentTextColor());
    }
}
