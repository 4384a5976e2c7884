package app.refresh;

import app.refresh.api.RefreshEvent;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Receives the context and refresh event to configure; both are declared non-null.
 */
public interface RefreshInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshEvent refreshEvent);
}
