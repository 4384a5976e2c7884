package com.landanex.box.function;

import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.util.ClipboardHelper;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import com.landanex.box.MediaTestApp;
import com.landanex.box.databinding.ActivityRandomNumberBinding;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MediaTestApp.class)
public class RandomNumberTest {

    @Test
    public void everyNumberIsWithinTheBoundsAndTheLast24AreKept() {
        ActivityRandomNumberBinding screen = Robolectric.buildActivity(RandomNumberActivity.class).setup().get().getBinding();
        screen.editText2.setText("5");
        screen.editText.setText("9");
        for (int draw = 1; draw <= 30; draw++) {
            tap(screen.btn);
            int number = Integer.parseInt(screen.tvResult.getText().toString());
            assertTrue(number >= 5 && number <= 9);
        }
        // the 25th draw started the list afresh
        @SuppressWarnings("unchecked")
        List<String> drawn = ((BGARecyclerViewAdapter<String>) screen.recyclerView.getAdapter()).getData();
        assertEquals(6, drawn.size());
        assertEquals(screen.tvResult.getText().toString(), drawn.get(5));

        assertEquals(View.VISIBLE, screen.tvCopy.getVisibility());
        tap(screen.tvCopy);
        assertEquals(String.join(" ", drawn), ClipboardHelper.getInstance().getText2());
    }

    @Test
    public void theMaximumMustBeAboveTheMinimum() {
        ActivityRandomNumberBinding screen = Robolectric.buildActivity(RandomNumberActivity.class).setup().get().getBinding();
        screen.editText2.setText("9");
        screen.editText.setText("9");
        tap(screen.btn);
        assertEquals("最大值必须大于最小值！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());
    }
}
