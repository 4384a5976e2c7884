/*
 * Adds GameWebFragment alone to a plain FragmentActivity with one coin saved, then waits for its
 * list to load. It taps a game row and checks the title, the web view's last loaded URL, and that
 * the coin was spent. The user-visible hint is set before the fragment is added.
 */
package com.landanex.box.fragment;

import static com.landanex.box.MediaTests.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppSettings;
import backend.StubServer;
import com.landanex.box.testing.Waits;
import com.landanex.box.utils.CoinHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameWebFragmentTest {

    @Test
    public void theShippedGamesAreListedAndATapSpendsACoinToOpenOne() throws InterruptedException {
        StubServer.shared();
        // one coin saved, read back as the app loads its coins
        AppSettings.instance.setUserCoin(1);
        // loadState reads the stored coin back into CoinHelper, so setUserCoin must come before
        // it.
        CoinHelper.INSTANCE.loadState();
        GameWebFragment page = GameWebFragment.Companion.newInstance();
        page.setUserVisibleHint(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecyclerView list = page.getBinding().itemList;
        // the header, then the games of the five files that the note names
        Waits.until(() -> list.getAdapter().getItemCount() == 16);
        row(list, 2).performClick();
        assertEquals("贪吃蛇", page.getBinding().centerTitle.getText().toString());
        assertEquals(View.VISIBLE, page.getBinding().gameWebView.getVisibility());
        assertEquals("https://www.wesane.com/game/102", shadowOf(page.getBinding().gameWebView).getLastLoadedUrl());
        // The count goes from 1 coin before the tap to 0 after it, so opening a game costs exactly
        // one.
        assertEquals(0, CoinHelper.INSTANCE.getCoinCount());
    }
}
