/*
 * Picks a generated 60 × 40 picture in Base64Activity and decodes the shown text back into a
 * bitmap, to confirm the size survives the round trip. It then taps the text and checks the
 * clipboard. Native graphics mode lets BitmapFactory really decode the bytes.
 */
package com.landanex.box.function;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.landanex.box.databinding.ActivityBase64Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** 图片Base64: the picked picture is shown as Base64 text, which a tap copies; it decodes back to the picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Base64ActivityTest {

    @Test
    public void showsThePictureAsBase64AndCopiesIt() throws Exception {
        readyToPick();
        Base64Activity activity = Robolectric.buildActivity(Base64Activity.class).setup().get();
        ActivityBase64Binding binding = activity.getBinding();
        clickText(binding.toolbar, "选择图片");
        choose(picture(60, 40));
        // Waiting for the text view to appear means the encoded text is in place before it is
        // read.
        waitFor(() -> binding.textView.getVisibility() == View.VISIBLE);

        String text = binding.textView.getText().toString();
        // DEFAULT accepts the line breaks that wrapped Base64 text can contain.
        byte[] bytes = Base64.decode(text, Base64.DEFAULT);
        Bitmap back = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(60, back.getWidth());
        assertEquals(40, back.getHeight());

        // The clipboard must hold exactly the shown text, not a shortened or reformatted copy.
        binding.textView.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
