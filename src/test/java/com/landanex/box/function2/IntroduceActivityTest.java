/*
 * Checks that IntroduceActivity fills its list from the server. The test starts the shared stub
 * server and builds the activity through its full setup. It then waits until the adapter holds
 * three sections and at least one row is laid out, compares the presenter's titles in order, and
 * reads the first row's visible title.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import backend.StubServer;
import com.landanex.box.HubViews;
import com.landanex.box.R;
import com.landanex.box.entity.model.IntroduceBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The software introduction (nothing opens it): the server's sections listed in their sort order. */
@RunWith(RobolectricTestRunner.class)
public class IntroduceActivityTest {

    @Before
    public void setUp() {
        // Called before the activity is built, so the server exists when the activity's first
        // request goes out.
        StubServer.shared();
    }

    @Test
    public void theSectionsComeFromTheServerInSortOrder() {
        IntroduceActivity page = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        RecyclerView list = page.getBinding().recyclerView;

        // Both parts are needed: three items shows the data arrived, while a child count above
        // zero shows a row view exists for getChildAt(0) to read below.
        HubViews.waitUntil("the sections", () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        for (IntroduceBean section : page.presenter.getModel().getAdapter().getData()) {
            titles.add(section.getTitle());
        }
        assertEquals(List.of("智汇盒子：一个盒子装下常用小工具",
                "图片工具：裁剪、旋转、圆角、九宫格切割、加水印",
                "文字工具：成语查询、成语接龙、汉字转拼音、金额转大写"), titles);
        assertEquals("智汇盒子：一个盒子装下常用小工具", ((android.widget.TextView)
                list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
