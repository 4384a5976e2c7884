package app.refresh;

import app.refresh.api.HeaderView;
import app.refresh.api.RefreshEvent;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Must return a non-null header built for the given context and event.
 */
public interface HeaderFactory {
    @NonNull
    HeaderView createHeader(@NonNull Context context, @NonNull RefreshEvent refreshEvent);
}
