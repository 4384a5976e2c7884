/*
 * Callback telling which position an image viewer popup has moved to.
 */
package app.popup.listener;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface PageChangeListener {
    void onPageChanged(@NonNull ImageViewerPopupView popup, int selectedPosition);
}
