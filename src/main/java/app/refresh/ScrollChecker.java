/*
 * Asks whether a given view can still scroll down or up.
 */
package app.refresh;

import android.view.View;

public interface ScrollChecker {
    boolean canScrollDown(View view);

    boolean canScrollUp(View view);
}
