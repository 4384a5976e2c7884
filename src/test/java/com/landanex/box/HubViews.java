/*
 * Helpers for Robolectric UI tests that pump the main looper while polling a condition and search
 * a view tree, the activity's windows or a fragment tree for a target. waitUntil mixes looper
 * idling with real sleeps, so work on other threads can finish and post its results back. findText
 * walks views depth first, and windowText applies it to every root view the shadow window manager
 * records. fragment recurses through child fragment managers. The methods share no state and need
 * no call order.
 */
package com.landanex.box;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.function.BooleanSupplier;

/** Waiting for the app's background work and finding what a screen shows, for the tool hub and Find tab tests. */
public final class HubViews {
    private HubViews() {
    }

    /** Runs the main looper until the condition holds (at most 20 s of real time for threads and the stand-in server). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The limit is wall-clock time, not looper time. Each pass idles the paused main looper
        // once, checks the condition, then sleeps 20 ms, so roughly a thousand passes fit before
        // the failure.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on; the deadline still bounds
                // the loop.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The first shown text view under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        // The search is depth first with children in index order. isShown is checked last, so a
        // hidden match falls through and the search continues with its siblings.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A shown text in the windows over the activity (its popups and tooltips included), or null. */
    public static TextView windowText(Activity activity, String text) {
        // Each root view added to the window manager is searched in the order the shadow lists it,
        // including popup and tooltip windows, and the first hit wins.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View window : windows.getViews()) {
            TextView found = findText(window, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first fragment of this type the activity holds, searching child fragment managers too. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Children are searched right after their parent and before the parent's later
            // siblings. Only added fragments are descended into, since asking an unattached
            // fragment for its child manager throws.
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
