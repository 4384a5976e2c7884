/*
 * Loads images into ImageViews through Glide, reached via the shared Loader instance. Each load
 * first calls canLoad, so no request is started for a view whose activity is destroyed or
 * finishing. loadGif sends URLs ending in gif to Glide's GIF decoding and everything else to
 * loadImage. loadRoundImage goes through loadRoundedObject, which decodes a centre-cropped bitmap
 * and hands it to RoundedCornerTarget to round its corners. Every request caches on disk through
 * DiskCacheStrategy.ALL.
 */
package app.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;
import com.landanex.box.R;

/**
 * glide工具类
 */
public final class GlideImageLoader {
    @NotNull
    public static final Loader instance;

    public GlideImageLoader() {
    }

    static {
        instance = new Loader((DefaultConstructorMarker) null);
    }

    public static final class Loader {
        /**
         * checkNotNullParameter throws if either argument is null; radius is passed on unchanged
         * to the rounded target.
         */
        public final void loadRoundImage(@NonNull @NotNull ImageView imageView, @NonNull @NotNull String photoUrl, float radius) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
            loadRoundedObject(photoUrl, imageView, radius);
        }

        public final void loadGif(@NotNull String photoUrl, @NotNull ImageView imageView) {
            Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // Only empty strings stop here; a whitespace-only URL passes on and is then dropped by
            // the isBlank check in loadImage.
            if (TextUtils.isEmpty(photoUrl)) {
                return;
            }

            boolean lastGifUrl = this.canLoad(imageView);
            if (!lastGifUrl) {
                return;
            }

            // The match is case-sensitive and tail-only, so "a.GIF" or "a.gif?x=1" are loaded by
            // loadImage as still images.
            boolean isGif = kotlin.text.StringsKt.endsWith(photoUrl, "gif", false);
            if (isGif) {
                ((RequestBuilder)Glide.with(imageView.getContext()).asGif().load(photoUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(imageView);

            }
            else {
                loadImage(photoUrl, imageView);
            }

        }

        public final void loadImage(@NotNull String photoUrl, @NotNull ImageView imageView) {
            Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
            Intrinsics.checkNotNullParameter(imageView, "imageView");

            boolean noUrl = kotlin.text.StringsKt.isBlank(photoUrl);
            if (noUrl) {
                return;
            }

            boolean options = this.canLoad(imageView);
            if (options) {
                BaseRequestOptions baseOptions = (BaseRequestOptions)new RequestOptions();

                // Light grey fills the view while loading, and the no-image mipmap replaces it on
                // failure.
                RequestOptions requestOptions = (RequestOptions)(baseOptions.placeholder(new ColorDrawable(Color.parseColor("#F0F0F0"))).error(R.mipmap.xui_ic_no_img));//空窗空白页
                Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions().placeho\u2026r(R.mipmap.xui_ic_no_img)");

                RequestOptions glideOptions = (RequestOptions)requestOptions;
                ((RequestBuilder)Glide.with(imageView.getContext())
                        .load(photoUrl).apply(glideOptions).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(imageView);
            }

        }

        public final void loadRoundedObject(Object model, @NonNull ImageView view, float radius) {
            boolean loadable = this.canLoad(view);
            if (!loadable) {
                return;
            }
            // Unlike loadImage, the placeholder here is a drawable resource, and the model may be
            // any object Glide can load, not just a URL.
            BaseRequestOptions options = new RequestOptions().placeholder(R.drawable.image_bg).error(R.mipmap.xui_ic_no_img);//图片加载失败展示的内容
            Intrinsics.checkNotNullExpressionValue(options, "RequestOptions().placeho\u2026r(R.mipmap.xui_ic_no_img)");

            RequestOptions glideOptions = (RequestOptions)options;
            // asBitmap matches the bitmap target used below, and centerCrop is applied before the
            // corners are rounded.
            RequestBuilder builder = (RequestBuilder)Glide.with(view.getContext()).asBitmap().centerCrop();
            RequestBuilder request = builder.load(model).apply(glideOptions);
            ((RequestBuilder)request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(new RoundedCornerTarget(view, radius));
        }

        /**
         * Returns false for a null context or for an activity that is destroyed or finishing; any
         * other context, such as an application context, passes.
         */
        public final boolean canLoad(ImageView view) {
            Context context = view.getContext();
            if (context == null) {
                return false;
            } else {
                boolean finishing = false;
                if (context instanceof Activity) {
                    if (((Activity)context).isDestroyed()) {
                        return false;
                    }

                    finishing = ((Activity)context).isFinishing();
                    if (finishing) {
                        return false;
                    }
                }

                return true;
            }
        }

        public Loader() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one
         * for the static instance.
         */
        public Loader(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
