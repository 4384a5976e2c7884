/*
 * Gives typed access to the views of the activity_image_enhance layout: a text view, an image
 * view, three seek bars and a toolbar. inflate builds the tree from that resource and passes its
 * root to bind. bind finds each child by id in turn and hands them to the constructor, which
 * stores them in final fields. bind throws a NullPointerException naming the first absent id, and
 * it needs a FrameLayout root.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Holds no logic beyond the lookups in bind. The constructor stores its arguments as given,
 * without checking them.
 */
public final class ActivityImageEnhanceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Bound to R.id.seekBar_1. seekBar2 and seekBar3 take seekBar_2 and seekBar_3.
     */
    @NonNull
    public final SeekBar seekBar1;

    @NonNull
    public final SeekBar seekBar2;

    @NonNull
    public final SeekBar seekBar3;

    @NonNull
    public final SimpleToolbar toolbar;

    public ActivityImageEnhanceBinding(@NonNull FrameLayout rootView , @NonNull AppCompatTextView textView , @NonNull AppCompatImageView imageView , @NonNull SeekBar seekBar1 , @NonNull SeekBar seekBar2 , @NonNull SeekBar seekBar3 , @NonNull SimpleToolbar toolbar) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityImageEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityImageEnhanceBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. When attachToParent is true, the root is added
     * with addView, which needs a non-null parent.
     */
    @NonNull
    public static ActivityImageEnhanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_enhance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityImageEnhanceBinding.bind(root);
    }

    /**
     * Makes six lookups in order: textView, imageView, seekBar_1 to seekBar_3, then toolbar. If
     * seekBar_2 were missing, the error would name it and toolbar would not be searched for.
     */
    @NonNull
    public static ActivityImageEnhanceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.seekBar_1;
            SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar1 == null) {
                break missingId;
            }

            id = R.id.seekBar_2;
            SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar2 == null) {
                break missingId;
            }

            id = R.id.seekBar_3;
            SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Runs only after every lookup found a view. Casting rootView fails if the layout root
            // is not a FrameLayout.
            return new ActivityImageEnhanceBinding((FrameLayout) rootView, textView, imageView, seekBar1, seekBar2,
                    seekBar3, toolbar);
        }
        // When control leaves the labeled block, id holds the id of the lookup that failed, and
        // that id is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
