/*
 * Resolves an item view whose FrameLayout root holds six children: a LottieAnimationView, a
 * CircleImageView, a WaveView, two AppCompatTextView children and a plain View. bind finds them by
 * id in a fixed order and throws a NullPointerException naming the first child it cannot find. On
 * success the constructor stores the animation, cover image, wave view and the fifth lookup in
 * final fields, which callers read directly.
 */
package com.landanex.box.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.landanex.box.widgets.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FindItemRecomendMusicBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView playerContainer;

    @NonNull
    public final CircleImageView mImageView;

    @NonNull
    public final WaveView playerControl;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Positional mapping: animationView goes to playerContainer, coverImage to mImageView,
     * waveView to playerControl, and titleText to titleText.
     */
    public FindItemRecomendMusicBinding( @NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView, @NonNull CircleImageView coverImage, @NonNull WaveView waveView, @NonNull AppCompatTextView singerText, @NonNull AppCompatTextView titleText, @NonNull View bg ) {
        this.rootView = rootView;
        this.playerContainer = animationView;
        this.mImageView = coverImage;
        this.playerControl = waveView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindItemRecomendMusicBinding bind( @NonNull View rootView ) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // Any null lookup breaks out of this block to the throw below. The order here decides
        // which missing child is reported.
        missingId: {
            id = 2131361888;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131363058;
            CircleImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131363066;
            WaveView waveView = ViewBindings.findChildViewById(rootView, id);
            if (waveView == null) {
                break missingId;
            }

            id = 2131363508;
            AppCompatTextView singerText = ViewBindings.findChildViewById(rootView, id);
            if (singerText == null) {
                break missingId;
            }

            id = 2131363602;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The plain View is looked up last. If it is the only one absent, the five views
            // before it are found and then discarded by the throw.
            id = 2131363732;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // Reached only when all six children exist. rootView must be a FrameLayout for the
            // cast.
            return new FindItemRecomendMusicBinding((FrameLayout) rootView, animationView, coverImage, waveView, singerText, titleText, bg);
        }
        // Reports the missing child by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
