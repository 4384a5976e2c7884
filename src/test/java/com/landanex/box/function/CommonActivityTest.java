/*
 * Starts the full MainActivity, opens the Common tab and launches its tool chooser for a result.
 * The test ticks two tools, saves, and feeds the result back by hand, so the Common tab and Home
 * reload from the saved list. Before each test the stub server is reset and invisible_list is set
 * to ToolMenu.pendingTools as JSON, so the chooser starts from a known hidden set.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ToolMenu;
import app.util.JsonUtils;
import app.util.DataStore;
import backend.StubServer;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import com.landanex.box.HubViews;
import com.landanex.box.MainActivity;
import com.landanex.box.R;
import com.landanex.box.fragment.CommonFragment;
import com.landanex.box.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The Common tab and its chooser: tick tools, save, and the tab lists them. */
@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {

    @Before
    public void firstLaunch() {
        StubServer.shared().reset();
        DataStore.put("invisible_list", JsonUtils.getInstance().toJson(ToolMenu.pendingTools));
    }

    @SuppressWarnings("unchecked")
    private static List<String> items(RecyclerView list) {
        // The cast relies on the list's adapter being a BGARecyclerViewAdapter of tool names;
        // getData gives the names in display order.
        return ((BGARecyclerViewAdapter<String>) list.getAdapter()).getData();
    }

    /** A finger tap: down and up on the view's centre. */
    private static void tap(View view) {
        // Both events share a down time, and the up comes 50 ms later. The main looper is then
        // idled so click handling posted by the view runs before the caller checks.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView list, String tool) {
        // A RecyclerView only has views for rows near the visible area, so the tool's position is
        // scrolled into view before its text is searched.
        list.scrollToPosition(items(list).indexOf(tool));
        ShadowLooper.idleMainLooper();
        TextView name = HubViews.findText(list, tool);
        assertNotNull(tool + " is shown", name);
        // The row is the name text's parent, which also holds the checkbox the test taps.
        return (View) name.getParent();
    }

    @Test
    public void theChosenToolsAreSavedAndTheCommonTabListsThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 2 is the Common tab; idling lets the tab switch attach CommonFragment before it is
        // looked up.
        main.getBinding().tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        CommonFragment common = HubViews.fragment(main, CommonFragment.class);
        assertEquals("nothing pinned yet", View.VISIBLE, common.getBinding().titleView.getVisibility());

        common.getBinding().rightImage.performClick();
        // The chooser's intent is reused twice: to build the chooser and later to deliver its
        // result back to MainActivity.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        CommonActivity chooser = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        RecyclerView list = chooser.getBinding().recyclerView;
        assertTrue(items(list).contains("闪光灯"));
        assertTrue("hidden tools are not offered", !items(list).contains("图片Base64"));

        tap(row(list, "闪光灯").findViewById(R.id.checkbox));
        tap(row(list, "取色器").findViewById(R.id.checkbox));
        // Save is found by its text in the chooser's toolbar rather than through a binding field.
        HubViews.findText(chooser.getBinding().toolbar, "保存").performClick();

        // The choice is stored as a JSON array of tool names under common_function_list, read with
        // "[]" as the default.
        List<String> saved = JsonUtils.getInstance().fromJsonToList((String) DataStore.get("common_function_list", "[]"), String[].class);
        assertEquals(2, saved.size());
        assertTrue(saved.contains("闪光灯") && saved.contains("取色器"));
        // 10 is the result code the chooser sets on save; it is passed back unchanged below.
        assertEquals(10, shadowOf(chooser).getResultCode());
        assertTrue(chooser.isFinishing());

        // Robolectric does not route one controller's result to another, so the result is handed
        // to MainActivity with the same intent, code 10 and no data.
        shadowOf(main).receiveResult(intent, 10, null);
        // The list reload is polled until both saved tools are counted.
        HubViews.waitUntil("the Common tab's list", () -> common.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, common.getBinding().titleView.getVisibility());
        assertTrue(items(common.getBinding().recyclerView).containsAll(saved));

        // Home reloads too: its grouped layout opens on the 常用工具 group of the two tools
        main.getBinding().tabLayout.getTabAt(0).select();
        HomeFragment home = HubViews.fragment(main, HomeFragment.class);
        // Home's 常用工具 header is awaited first, so the two tool names are searched only once the
        // group is built.
        HubViews.waitUntil("Home's 常用工具 group", () -> HubViews.findText(home.getBinding().linkageRecyclerView, "常用工具") != null);
        assertNotNull(HubViews.findText(home.getBinding().linkageRecyclerView, "闪光灯"));
        assertNotNull(HubViews.findText(home.getBinding().linkageRecyclerView, "取色器"));
    }
}
