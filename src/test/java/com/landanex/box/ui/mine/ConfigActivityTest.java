/*
 * Checks the developer switch list. The RecyclerView is laid out by hand so its rows exist as
 * children, their labels are read, and a tapped checkbox must write a boolean to DataStore keyed
 * by that row's label.
 */
package com.landanex.box.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.DataStore;
import com.landanex.box.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The developer switches: each is stored under its own label; the server row names the server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {

    @Test
    public void aSwitchIsStoredUnderItsLabel() {
        ConfigActivity screen = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        RecyclerView list = screen.getBinding().recyclerView;
        // Robolectric does not lay out the list on its own, so it is measured and given a tall
        // 1080 by 4000 box so that at least seven rows are attached.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        assertEquals("接口收集", ((TextView) list.getChildAt(0).findViewById(R.id.text_item_name)).getText().toString());
        // The seventh row is the server row, and its text names the server in use.
        assertEquals("（测试服务器）", ((TextView) list.getChildAt(6).findViewById(R.id.text_item_name)).getText().toString());
        ((CheckBox) list.getChildAt(1).findViewById(R.id.checkbox)).performClick();

        // The key is the label expected on the second row; the default false means an unwritten
        // key fails the assertion.
        assertTrue(DataStore.getBoolean("Bug收集", false));
    }
}
