/*
 * Follows the path from the main screen into search. MainActivity must first store the server's
 * hot list in DataStore; then the Home tab's search icon starts SearchActivity, which is built
 * from that intent. The hot list fills resultsList. Typing fills historyList with matching tool
 * names and hides resultsList, a query with no match shows firstText, and clearing the field
 * brings the hot list back. Tapping a match starts that tool and finishes the search screen.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ToolMenu;
import app.util.JsonUtils;
import app.util.DataStore;
import backend.StubServer;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import com.landanex.box.HubViews;
import com.landanex.box.MainActivity;
import com.landanex.box.databinding.ActivitySearchBinding;
import com.landanex.box.fragment.HomeFragment;
import com.landanex.box.function.compress.CompressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The search screen opened from the Home tab: the server's hot tools, matching tool names, opening a match. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void firstLaunch() {
        // The server is reset and invisible_list is set to ToolMenu.pendingTools as JSON, so the
        // searches below must leave those hidden tools out.
        StubServer.shared().reset();
        DataStore.put("invisible_list", JsonUtils.getInstance().toJson(ToolMenu.pendingTools));
    }

    @SuppressWarnings("unchecked")
    private static List<String> items(RecyclerView list) {
        return ((BGARecyclerViewAdapter<String>) list.getAdapter()).getData();
    }

    @Test
    public void searchShowsTheServersHotToolsAndFindsAToolByName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity stores the server's hot list for the search screen.
        HubViews.waitUntil("the hot list", () -> !"[]".equals(DataStore.get("hot_function_list", "[]")));
        HomeFragment home = HubViews.fragment(main, HomeFragment.class);
        home.getBinding().ivSearch.performClick();
        // Building SearchActivity from the intent the icon started opens it exactly as the icon
        // did.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ActivitySearchBinding binding = search.getBinding();

        // The names and their order must match the server's hot list exactly.
        assertEquals(Arrays.asList("看图猜成语", "文字转图片", "JSON格式化", "图片马赛克", "文案馆", "图片编辑",
                "应用管理", "证件拍照", "音频裁剪", "锁屏壁纸", "更多功能"), items(binding.resultsList));

        binding.searchEditText.setText("图片");
        List<String> found = items(binding.historyList);
        assertTrue(found.containsAll(Arrays.asList("图片压缩", "图片旋转", "裁剪图片", "网页提取图片")));
        assertFalse("hidden tools are not found", found.contains("图片Base64"));
        assertEquals(View.GONE, binding.resultsList.getVisibility());

        binding.searchEditText.setText("没有这个工具");
        assertTrue(items(binding.historyList).isEmpty());
        assertEquals(View.VISIBLE, binding.firstText.getVisibility());

        binding.searchEditText.setText("");
        assertEquals("an empty search shows the hot list again", View.VISIBLE, binding.resultsList.getVisibility());
        assertEquals(View.GONE, binding.firstText.getVisibility());

        binding.searchEditText.setText("压缩");
        // Idling the main looper binds the new results into rows before one is looked up. The
        // found text's parent is the view that is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((View) HubViews.findText(binding.historyList, "图片压缩").getParent()).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CompressActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(search.isFinishing());
    }
}
