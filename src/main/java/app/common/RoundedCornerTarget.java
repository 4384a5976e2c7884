/*
 * Glide bitmap target that shows the loaded bitmap with rounded corners: the parent first sets the
 * raw bitmap, then setResource wraps it in a RoundedBitmapDrawable and replaces the view's
 * drawable with it.
 */
package app.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * 圆角图片
 */
public final class RoundedCornerTarget extends BitmapImageViewTarget {
    public final float radius;
    public final ImageView imageView;

    public RoundedCornerTarget(ImageView imageView, float radius) {
        super(imageView);
        this.imageView = imageView;
        this.radius = radius;
    }

    @Override
    public void setResource(@Nullable Bitmap resource) {
        // Calling super first keeps the parent's handling; the rounded drawable then overwrites
        // what it set.
        super.setResource(resource);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.imageView.getContext().getResources(), resource);
        Intrinsics.checkNotNullExpressionValue(drawable, "create(imageView.context.resources, resource)");
        RoundedBitmapDrawable roundedBitmapDrawable = drawable;
        // The radius is in pixels; GlideImageLoader passes its caller's radius through unchanged.
        roundedBitmapDrawable.setCornerRadius(this.radius);
        this.imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
