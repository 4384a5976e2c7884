/*
 * Gives typed access to the views of the activity_image_grid layout. inflate builds the tree and
 * passes its root to bind. bind looks up six children by id in a fixed order and passes them, with
 * the root, to the constructor. The fields hold the includeMask view, an image view, a
 * RecyclerView, a SmartRefreshLayout and the toolbar. bind stops at the first absent id with a
 * NullPointerException that names it.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Built by bind or by the public constructor. Every field is final and is set once, from the
 * constructor arguments.
 */
public final class ActivityImageGridBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Bound to R.id.includeMask and typed only as View, so only View methods are available without
     * a cast.
     */
    @NonNull
    public final View view;

    /**
     * Bound to R.id.gridImageView.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SimpleToolbar toolbar;

    /**
     * The argument order matches the lookup order in bind, with the rl_empty RelativeLayout passed
     * between refreshLayout and toolbar.
     */
    public ActivityImageGridBinding(@NonNull FrameLayout rootView , @NonNull View view , @NonNull AppCompatImageView imageView , @NonNull RecyclerView recyclerView , @NonNull SmartRefreshLayout refreshLayout , @NonNull RelativeLayout relativeLayout , @NonNull SimpleToolbar toolbar) {
        this.rootView = rootView;
        this.view = view;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityImageGridBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root with addView only when attachToParent is
     * true. A null parent with true would fail at that call.
     */
    @NonNull
    public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityImageGridBinding.bind(root);
    }

    /**
     * Checks includeMask, gridImageView, recyclerView, refreshLayout, rl_empty and toolbar, in
     * that order. rl_empty must be present for bind to return, so a layout without it fails with
     * its id in the message even if every other view exists.
     */
    @NonNull
    public static ActivityImageGridBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.includeMask;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.gridImageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only once all six lookups succeed. The cast fails if the root is not a
            // FrameLayout.
            return new ActivityImageGridBinding((FrameLayout) rootView, view, imageView, recyclerView, refreshLayout,
                    relativeLayout, toolbar);
        }
        // id names the lookup that broke out of the block, and its resource name becomes part of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
