package app.refresh;

import app.refresh.api.RefreshEvent;

import androidx.annotation.NonNull;

/**
 * Receives the non-null event on which the refresh is requested.
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshEvent refreshEvent);
}
