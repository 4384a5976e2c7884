// Stand-in for XPopup's com.lxj.xpopup.photoview.PhotoView (XPopup is not served by the registry).
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view of one page of the image viewer popup. */
public class PhotoView extends AppCompatImageView {
    /**
     * A plain image view here, with no pinch zoom.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
