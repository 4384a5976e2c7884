/*
 * Holds two Glide cross-fade options that are built once and shared by every load that passes
 * them. The private constructor keeps the class from being instantiated.
 */
package app.util;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * The two fade-ins the image lists pass to Glide's RequestBuilder.transition(..).
 */
public final class TransitionOptions {

    /** Plain cross-fade from the placeholder. */
    public static final DrawableTransitionOptions DEFAULT = DrawableTransitionOptions.withCrossFade();

    /** Cross-fade that also fades the placeholder out, for pictures that may be transparent. */
    public static final DrawableTransitionOptions ALTERNATE = DrawableTransitionOptions.withCrossFade(
            new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build());

    private TransitionOptions() {
    }
}
