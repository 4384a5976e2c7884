/*
 * Tests the Home tab inside a real MainActivity. Before each test the StubServer is reset and the
 * invisible_list is stored, so ToolMenu's pending tools stay out of the groups. Helpers read group
 * headers and tool titles from the HomeFunctionAdapter's data, and find a tool's card on screen by
 * climbing from its shown title to the item_function_layout ancestor. Long presses open tooltips
 * in separate windows, which are found with HubViews.windowText.
 */
package com.landanex.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import app.common.ToolMenu;
import app.util.JsonUtils;
import app.util.DataStore;
import backend.StubServer;
import com.landanex.box.HubViews;
import com.landanex.box.MainActivity;
import com.landanex.box.R;
import com.landanex.box.adapter.HomeFunctionAdapter;
import com.landanex.box.entity.ElemeGroupedItem;
import com.landanex.box.function.ArticleActivity;
import com.landanex.box.function.qrcode.QRCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Home tab: the tool groups of ToolMenu, opening a tool, pinning one to 常用工具, the article marquee. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void firstLaunch() {
        StubServer.shared().reset();
        // What the splash screen stores on the first launch: the pending tools are hidden.
        DataStore.put("invisible_list", JsonUtils.getInstance().toJson(ToolMenu.pendingTools));
    }

    private static HomeFragment home(MainActivity activity) {
        HomeFragment home = HubViews.fragment(activity, HomeFragment.class);
        // A set adapter is taken as the groups having loaded, and every helper below casts it to
        // HomeFunctionAdapter.
        HubViews.waitUntil("the tool groups", () -> home.getBinding().recyclerView.getAdapter() != null);
        return home;
    }

    private static List<String> groups(HomeFragment home) {
        List<String> groups = new ArrayList<>();
        // This reads the adapter's data, not its views, so groups that are off screen count too,
        // in the adapter's order.
        for (ElemeGroupedItem group : ((HomeFunctionAdapter) home.getBinding().recyclerView.getAdapter()).getData()) {
            groups.add(group.header);
        }
        return groups;
    }

    private static List<String> tools(HomeFragment home, String group) {
        List<String> tools = new ArrayList<>();
        // Every group whose header matches adds its child titles, and a missing group gives an
        // empty list.
        for (ElemeGroupedItem item : ((HomeFunctionAdapter) home.getBinding().recyclerView.getAdapter()).getData()) {
            if (item.header.equals(group)) {
                for (ElemeGroupedItem.ItemInfo info : item.getChildList()) {
                    tools.add(info.getTitle());
                }
            }
        }
        return tools;
    }

    private static View card(HomeFragment home, String tool) {
        // Only a title that is shown counts, so the tool's row must be laid out within the list.
        TextView title = HubViews.findText(home.getBinding().recyclerView, tool);
        assertNotNull(tool + " is shown", title);
        View view = title;
        // The loop climbs parents from the title to the card root with id item_function_layout,
        // which is the view the tests click and long-press.
        while (view.getId() != R.id.item_function_layout) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theHomeTabShowsTheToolGroupsAndATapOpensTheTool() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);

        // These are the five groups when nothing is pinned; 常用工具 comes first only once a tool is
        // pinned.
        assertEquals(Arrays.asList("图片工具", "压缩工具", "文字工具", "其它工具", "最近更新"), groups(home));
        assertTrue(tools(home, "图片工具").contains("二维码制作"));
        assertFalse("hidden tools are left out", tools(home, "图片工具").contains("图片Base64"));
        assertFalse(tools(home, "其它工具").contains("微语"));

        card(home, "二维码制作").performClick();
        // The tap only records the started intent; QRCodeActivity itself is never built.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLongPressPinsAToolToCommonToolsAndAgainUnpinsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);

        card(home, "图片旋转").performLongClick();
        // The tooltip lives in its own window over the activity, so it is searched through the
        // window manager rather than through the fragment's views.
        HubViews.waitUntil("the pin tooltip", () -> HubViews.windowText(activity, "添加至常用功能") != null);
        HubViews.windowText(activity, "添加至常用功能").performClick();

        // The stored list is checked right after the tap, before waiting for the groups to
        // rebuild.
        assertEquals("[\"图片旋转\"]", DataStore.get("common_function_list", "[]"));
        HubViews.waitUntil("the 常用工具 group", () -> groups(home).get(0).equals("常用工具"));
        assertEquals(Arrays.asList("图片旋转"), tools(home, "常用工具"));
        // A pinned tool leaves its own group instead of appearing in both.
        assertFalse(tools(home, "图片工具").contains("图片旋转"));

        // A pinned tool's tooltip offers removal instead.
        card(home, "图片旋转").performLongClick();
        HubViews.waitUntil("the remove tooltip", () -> HubViews.windowText(activity, "移除") != null);
        HubViews.windowText(activity, "移除").performClick();
        assertEquals("[]", DataStore.get("common_function_list", "[]"));
        // Unpinning empties the stored list and 常用工具 goes away, so 图片工具 is first again with the
        // tool back in it.
        HubViews.waitUntil("the groups without 常用工具", () -> groups(home).get(0).equals("图片工具"));
        assertTrue(tools(home, "图片工具").contains("图片旋转"));
    }

    @Test
    public void theMarqueeScrollsTheDailyArticleAndATapOpensIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(activity);
        View marquee = home.getBinding().marqueeText;

        HubViews.waitUntil("the article marquee", () -> marquee.getVisibility() == View.VISIBLE);
        // The marquee's text is read from its content description, in the form 《title》作者：….
        String text = marquee.getContentDescription().toString();
        assertTrue(text, text.startsWith("《") && text.contains("》作者："));

        marquee.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        // substring(1, index of 》) drops the opening 《, so 《X》作者：Y gives X. X must then appear in
        // the json extra passed to ArticleActivity.
        String title = text.substring(1, text.indexOf('》'));
        assertTrue(next.getStringExtra("json").contains(title));
    }
}
