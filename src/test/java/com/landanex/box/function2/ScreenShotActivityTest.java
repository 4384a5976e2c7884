package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;

import com.landanex.box.databinding.ActivityScreenshotBinding;
import com.landanex.box.testing.RobolectricApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store screenshot maker: the typed title and subtitle show on the picture being made. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RobolectricApp.class)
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
