/*
 * Hooks an image viewer popup uses to show images by an arbitrary url object. createView builds
 * the page view for a position from the popup, a PhotoView and a ProgressBar. loadImage fills a
 * PhotoView, optionally alongside a thumbnail view, and cacheFile gives a File for a url.
 */
package app.popup.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageViewerLoader {

    View createView(int position, @NonNull Object url, @NonNull ImageViewerPopupView context, @NonNull PhotoView photoView, @NonNull ProgressBar progressView);

    void loadImage(@NonNull Object url, @NonNull PhotoView photoView, @Nullable ImageView thumbPhotoView);

    File cacheFile(@NonNull Context context, @NonNull Object url);
}
