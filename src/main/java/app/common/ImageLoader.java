package app.common;

import android.widget.ImageView;

import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.landanex.lib.BaseApp;

import imagecache.CacheStrategy;
import imageload.ImageOptions;

public class ImageLoader {
   public static void loadImage(ImageView imageView, String url) {
      // Null or empty URLs are skipped and leave the view's current image in place.
      if (!StringUtils.isEmpty(url)) {
         // The same resource is used for the placeholder and the error image. All cache strategies
         // are kept on disk.
         ImageOptions options = (new ImageOptions()).placeholder(2131689530).error(2131689530).diskCacheStrategy(CacheStrategy.ALL);
         Glide.with(BaseApp.getContext()).load(url).apply(options).into(imageView);
      }

   }
}
