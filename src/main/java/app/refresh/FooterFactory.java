package app.refresh;

import app.refresh.api.FooterView;
import app.refresh.api.RefreshEvent;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Must return a non-null footer built for the given context and event.
 */
public interface FooterFactory {
    @NonNull
    FooterView createFooter(@NonNull Context context, @NonNull RefreshEvent refreshEvent);
}
