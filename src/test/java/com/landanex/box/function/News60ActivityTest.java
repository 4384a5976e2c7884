/*
 * Opens the 60-second news screen against the shared StubServer and checks both its content and a
 * hidden settings gesture. The first test waits until the news layout is visible and the date line
 * shows today. It then lays the list out to read the numbered headline rows and the closing quote
 * row. The second test taps the tap area six times and flips the switch, whose state must be
 * written through SpUtils.
 */
package com.landanex.box.function;

import static com.landanex.box.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.SpUtils;
import backend.StubServer;
import com.landanex.box.databinding.ActivityNews60Binding;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 60秒看世界: today's news from the backend, the date line from the 60s news API, the hidden daily-news switch. */
@RunWith(RobolectricTestRunner.class)
public class News60ActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    @Test
    public void todaysNewsAreListedNumberedOnceWithTheDateLine() throws InterruptedException {
        ActivityNews60Binding b = Robolectric.buildActivity(News60Activity.class).setup().get().getBinding();
        // The pattern has no zero padding (M and d), and the wait passes only once the date line
        // reads the current day.
        String today = new SimpleDateFormat("yyyy年M月d日").format(new Date());
        until(() -> b.newsLayout.getVisibility() == View.VISIBLE && today.contentEquals(b.dateText.getText()));

        RecyclerView list = b.recyclerView;
        // 15 headlines and the closing line
        assertEquals(16, list.getAdapter().getItemCount());
        // An exact width with an unspecified height lets the list measure every row. Laying it out
        // at its measured height then creates a child for all 16 items, so index 15 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals("1、多地迎来入冬后首场降雪，气象部门提醒注意出行安全；", ((TextView) list.getChildAt(0)).getText().toString());
        assertTrue(((TextView) list.getChildAt(15)).getText().toString().contains("【微语】"));
        // weekText must be 星期 followed by one of the seven weekday characters; lunarText must be
        // filled in and must not start with the 农历 prefix.
        assertTrue(b.weekText.getText().toString().matches("星期[日一二三四五六]"));
        assertFalse(b.lunarText.getText().toString().isEmpty());
        assertFalse(b.lunarText.getText().toString().startsWith("农历"));
    }

    @Test
    public void tappingSixTimesShowsTheSwitchThatStoresTheDailyNewsChoice() {
        ActivityNews60Binding b = Robolectric.buildActivity(News60Activity.class).setup().get().getBinding();
        // Five taps leave the settings hidden; only the sixth reveals them and hides the hint.
        for (int i = 0; i < 5; i++) {
            b.tapArea.performClick();
        }
        assertEquals(View.GONE, b.settingLayout.getVisibility());

        b.tapArea.performClick();
        assertEquals(View.GONE, b.hintView.getVisibility());
        assertEquals(View.VISIBLE, b.settingLayout.getVisibility());
        // Checking the switch writes true under open_news_day immediately, with no separate save
        // step.
        b.newsSwitch.setChecked(true);
        assertEquals(true, SpUtils.get("open_news_day", false));
    }
}
