/*
 * Checks the Me tab end to end inside the real MainActivity: a nickname stored beforehand must
 * show in the header, and every menu label must start its own screen. Each item goes through
 * assertOpens, which reads the label, clicks the item and pops the one intent the click started.
 * It returns that intent so the web items can also be checked for the URL they load.
 */
package com.landanex.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.network.ApiConfig;
import app.util.SpUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.landanex.box.HubViews;
import com.landanex.box.MainActivity;
import com.landanex.box.databinding.FragmentMeBinding;
import com.landanex.box.function.webview.WebActivity;
import com.landanex.box.ui.mine.AboutActivity;
import com.landanex.box.ui.mine.FeedBackActivity;
import com.landanex.box.ui.mine.PreviewQrCodeActivity;
import com.landanex.box.ui.mine.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Me tab, the main screen's fourth: its header shows the stored nickname and each menu item opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void theMenuShowsItsItemsAndEachOpensItsScreen() {
        // Stored before the activity is built so the fragment finds it when it first fills its
        // header.
        SpUtils.putValue("nickName", "小智");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.getBinding().tabLayout.getTabAt(3).select();
        // Runs the tab switch and the fragment work it queues on the main looper, so the Me
        // fragment and its binding exist before they are looked up.
        ShadowLooper.idleMainLooper();
        MeFragment me = HubViews.fragment(host, MeFragment.class);
        FragmentMeBinding b = me.getBinding();

        // The header prefixes the stored nickname with @, so 小智 shows as @小智.
        assertEquals("@小智", b.nameText.getText().toString());
        assertEquals(ApiConfig.PRIVACY_POLICY_URL,
                assertOpens(host, b.idText, "隐私政策", WebActivity.class).getStringExtra("web_url_path"));
        assertEquals(ApiConfig.USER_AGREEMENT_URL,
                assertOpens(host, b.signText, "用户协议", WebActivity.class).getStringExtra("web_url_path"));
        assertOpens(host, b.levelText, "关于", AboutActivity.class);
        assertOpens(host, b.bioText, "二维码", PreviewQrCodeActivity.class);
        assertOpens(host, b.fansText, "设置", SettingsActivity.class);
        assertOpens(host, b.titleText, "意见反馈", FeedBackActivity.class);

        // the storage permission item asks for the permission (utilcode's request screen)
        assertOpens(host, b.likeText, "存储权限", UtilsTransActivity.class);
    }

    private static Intent assertOpens(AppCompatActivity host, TextView item, String label, Class<?> screen) {
        assertEquals(label, item.getText().toString());
        item.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started. A click that starts nothing gives null, and the next line then fails.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
