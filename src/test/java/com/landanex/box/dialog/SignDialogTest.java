/*
 * Shows SignDialog twice on a bare activity through PopupExt.showPopup, clicking the big option
 * view once and the small text once, and records what the select callback receives. The callback
 * is a Kotlin function type, so the Java lambda returns Unit.INSTANCE. A fresh dialog and callback
 * are made on each pass, and each dialog must close after its click.
 */
package com.landanex.box.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import app.ui.PopupExt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The daily sign-in dialog (no caller): the big option reports 10 and the small one 1, then it closes. */
@RunWith(RobolectricTestRunner.class)
public class SignDialogTest {

    @Test
    public void eachOptionReportsItsRewardAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        for (boolean big : new boolean[]{true, false}) {
            SignDialog sign = new SignDialog(host);
            sign.setSelectCallback(reward -> {
                chosen.add(reward);
                return kotlin.Unit.INSTANCE;
            });
            PopupExt.showPopup(host, sign, false);
            ShadowLooper.idleMainLooper();
            Dialog window = ShadowDialog.getLatestDialog();
            assertTrue(window.isShowing());

            // The clock moves a second forward so the click does not land at the same instant the
            // dialog opened.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            (big ? sign.getVb().llSignView : sign.getVb().tvSign).performClick();
            // One second of looper time runs any posted or delayed close before isShowing is
            // checked.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            assertFalse(window.isShowing());
        }
        // The order follows the loop: big first gives 10, then small gives 1.
        assertEquals(List.of(10, 1), chosen);
    }
}
