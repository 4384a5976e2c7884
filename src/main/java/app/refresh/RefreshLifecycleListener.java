package app.refresh;

import app.refresh.api.FooterView;
import app.refresh.api.HeaderView;

/**
 * Implementers must also supply the refresh, load-more and state-change callbacks inherited from
 * the three parent interfaces.
 */
public interface RefreshLifecycleListener extends OnRefreshListener, LoadMoreListener, RefreshStateListener {
    void onFooterFinished(FooterView footer, boolean success);

    /**
     * Footer callbacks take the same parameters as the matching header callbacks below.
     */
    void onFooterMoving(FooterView footer, boolean isDragging, float percent, int offset, int height, int maxHeight);

    void onFooterReleased(FooterView footer, int height, int maxHeight);

    void onFooterStartAnimator(FooterView footer, int height, int maxHeight);

    void onHeaderFinished(HeaderView header, boolean success);

    void onHeaderMoving(HeaderView header, boolean isDragging, float percent, int offset, int height, int maxHeight);

    void onHeaderReleased(HeaderView header, int height, int maxHeight);

    void onHeaderStartAnimator(HeaderView header, int height, int maxHeight);
}
