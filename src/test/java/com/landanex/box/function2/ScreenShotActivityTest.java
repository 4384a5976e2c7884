package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;

import com.landanex.box.databinding.ActivityScreenshotBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store screenshot maker: the typed title and subtitle show on the picture being made. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShotActivityTest {

    @Test
    public void theTypedTextsShowOnThePreview() {
        ActivityScreenshotBinding b = Robolectric.buildActivity(ScreenShotActivity.class).setup().get().getBinding();

        b.etTitle.setText("文字工具");
        b.etContent.setText("一键转换");

        assertEquals("文字工具", b.tvTitle.getText().toString());
        assertEquals("一键转换", b.tvContent.getText().toString());
    }
}
