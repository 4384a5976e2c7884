package app.picker;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * One shared instance serves every picker in ImagePicker.
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * Always returns the same INSTANCE, created on first access to InstanceHolder.
     */
    public static GlideImageEngine getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Skips the request when ActivityCompatHelper rejects the context, so nothing is loaded
        // for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are sized 180 by 180 and go through CircleCrop and RoundedCorners(8), with the
        // picker placeholder shown meanwhile.
        Glide.with(context)
                .OooOoOo000()
                .O00O00(url)
                .o00oo0oO(180, 180)
                .Oo(0.5f)
                .ooOO(new CircleCrop(), new RoundedCorners(8))
                .ooOOO00oo(com.landanex.lib.R.drawable.ps_image_placeholder)
                .o0O0o0(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are requested at 200 by 200 with the same placeholder as album covers.
        Glide.with(context)
                .oOO0(url)
                .o00oo0oO(200, 200)
                .o0000Oo()
                .ooOOO00oo(com.landanex.lib.R.drawable.ps_image_placeholder)
                .o0O0o0(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // maxWidth and maxHeight are passed through unchanged as the requested size.
        Glide.with(context)
                .oOO0(url)
                .o00oo0oO(maxWidth, maxHeight)
                .o0O0o0(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .oOO0(url)
                .o0O0o0(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).o0oOOoOOoooO();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).O0OOOO0O0000();
    }

    /**
     * 延迟创建的单例持有者
     */
    public static final class InstanceHolder {
        /**
         * Class initialisation runs once, so concurrent first calls to getInstance see the same
         * object.
         */
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }
}
