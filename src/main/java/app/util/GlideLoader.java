/*
 * Loads remote images into an ImageView through Glide, with a shared placeholder, an error image
 * and full disk caching. getInstance hands out an instance created by a holder class, though
 * loadImage itself is static.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landanex.lib.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * glide加载工具
 */
public class GlideLoader {

    public static GlideLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The instance is created when this nested class is first initialized, that is, on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static final GlideLoader instance = new GlideLoader();

        public static GlideLoader getInstance() {
            return instance;
        }
    }

    public static void loadImage(final Context context, final ImageView iv, final String url) {
        // An empty url returns before Glide is touched, so the view keeps whatever it already
        // showed.
        if (StringUtils.isEmpty(url)) return;

        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.empty_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(context).load(url).apply(options).into(iv);
        } else {
            LogUtils.logError("----------GlideLoadUtils", "Picture loading failed,Activity or Fragment is null or destroyed");
        }
    }
}
