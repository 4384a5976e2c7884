/*
 * Checks ToolMenu's grouping against two DataStore entries, each a JSON array of tool titles: one
 * for pinned tools and one for hidden tools. tools returns a group's titles in order, or null when
 * no group has that header.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import app.util.DataStore;
import com.landanex.box.entity.ElemeGroupedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** How the Home tab's groups come out of the stored pinned and hidden tool names. */
@RunWith(RobolectricTestRunner.class)
public class ToolMenuTest {

    private static List<String> tools(List<ElemeGroupedItem> groups, String header) {
        for (ElemeGroupedItem group : groups) {
            if (group.header.equals(header)) {
                List<String> titles = new ArrayList<>();
                for (ElemeGroupedItem.ItemInfo info : group.getChildList()) {
                    titles.add(info.getTitle());
                }
                return titles;
            }
        }
        return null;
    }

    @Test
    public void aPinnedToolMovesToCommonToolsUnlessItIsHidden() {
        DataStore.put("common_function_list", "[\"抛硬币\",\"闪光灯\"]");
        DataStore.put("invisible_list", "[\"闪光灯\"]");
        // 抛硬币 and 闪光灯 are pinned and 闪光灯 is also hidden. The hidden list wins, so only 抛硬币 is in
        // 常用工具, and that group comes first.
        List<ElemeGroupedItem> groups = ToolMenu.INSTANCE.buildGroupedItems();

        assertEquals("常用工具", groups.get(0).header);
        assertEquals(Arrays.asList("抛硬币"), tools(groups, "常用工具"));
        assertEquals(Arrays.asList("抖音去水印", "文字转语音"), tools(groups, "最近更新"));
    }

    @Test
    public void withNothingStoredEveryListedToolShowsAndNoEmptyGroupAppears() {
        // Nothing is stored here, so no 常用工具 group appears and the five default groups keep this
        // order.
        List<ElemeGroupedItem> groups = ToolMenu.INSTANCE.buildGroupedItems();

        List<String> headers = new ArrayList<>();
        for (ElemeGroupedItem group : groups) {
            headers.add(group.header);
        }
        assertEquals(Arrays.asList("图片工具", "压缩工具", "文字工具", "其它工具", "最近更新"), headers);
        assertEquals(ToolMenu.INSTANCE.getImageTools(), tools(groups, "图片工具"));
    }
}
