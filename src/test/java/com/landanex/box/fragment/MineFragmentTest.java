/*
 * Robolectric test that adds the Mine fragment to a bare activity while a user is saved in the
 * session. It checks that the drawer's about item starts AboutActivity, then that logout stores
 * the login flag as false and shows a toast. StubServer.shared() is called before the session and
 * fragment are set up.
 */
package com.landanex.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import app.common.UserSession;
import app.util.SpUtils;
import com.landanex.box.entity.model.UserBean;
import com.landanex.box.ui.mine.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

/** The Mine variant of the Me page: its drawer's items open their screens, and logout signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void theDrawersItemsOpenTheirScreensAndLogoutSignsTheUserOut() {
        StubServer.shared();
        // The session holds a user before the fragment exists, so the page is created with a user
        // present.
        UserSession.saveUser(new UserBean());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment synchronously, so getBinding() already has views when
        // the clicks below run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        mine.getBinding().drawerBinding.aboutItem.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        mine.getBinding().drawerBinding.logoutItem.performClick();
        // The default passed here is true, which is what a missing key would return. Reading false
        // therefore shows that logout wrote the flag as false, not merely removed it.
        assertEquals(false, SpUtils.getValue("isLogin", true));
        assertEquals("已退出登录！", ShadowToast.getTextOfLatestToast());
    }
}
