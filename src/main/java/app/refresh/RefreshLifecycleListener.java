/*
 * Single listener type for everything a refresh layout reports. It inherits the refresh, load-more
 * and state-change callbacks, and adds header and footer callbacks for each phase of a gesture:
 * moving with drag progress and offsets, release, start of the settle animation, and finish with a
 * success flag.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshLifecycleListener extends OnRefreshListener, LoadMoreListener, RefreshStateListener {
    void onFooterFinished(RefreshFooter footer, boolean success);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int height, int maxHeight);

    void onFooterReleased(RefreshFooter footer, int height, int maxHeight);

    void onFooterStartAnimator(RefreshFooter footer, int height, int maxHeight);

    void onHeaderFinished(RefreshHeader header, boolean success);

    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int height, int maxHeight);

    void onHeaderReleased(RefreshHeader header, int height, int maxHeight);

    void onHeaderStartAnimator(RefreshHeader header, int height, int maxHeight);
}
