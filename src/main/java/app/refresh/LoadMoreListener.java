package app.refresh;

import app.refresh.api.RefreshEvent;

import androidx.annotation.NonNull;

/**
 * Receives the non-null event on which more data is to be loaded.
 */
public interface LoadMoreListener {
    void onLoadMore(@NonNull RefreshEvent refreshEvent);
}
