/*
 * Loads a remote image into an ImageView with Glide, using the application context and a
 * placeholder image.
 */
package app.common;

import android.widget.ImageView;

import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.landanex.lib.BaseApp;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.landanex.box.R;

public class ImageLoader {
   public static void loadImage(ImageView imageView, String url) {
      // An empty URL starts no request, so the view keeps its current image.
      if (!StringUtils.isEmpty(url)) {
         // The placeholder shows both while loading and on failure.
         RequestOptions options = (new RequestOptions()).placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
         Glide.with(BaseApp.getContext()).load(url).apply(options).into(imageView);
      }

   }
}
