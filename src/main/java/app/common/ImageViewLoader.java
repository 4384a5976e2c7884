/*
 * Shows a URL in a Fresco SimpleDraweeView, or the book_placeholder image when the URL is empty.
 */
package app.common;

import com.facebook.drawee.view.SimpleDraweeView;

import app.util.StringUtils;
import com.landanex.box.R;

public class ImageViewLoader {
    public static void loadImage(SimpleDraweeView view, String url) {
        if (StringUtils.isEmpty(url)) {
            view.setActualImageResource(R.mipmap.book_placeholder);
        } else {
            view.setImageURI(url);
        }
    }

}
