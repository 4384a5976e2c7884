/*
 * Gives typed access to the views of the activity_image_edit layout. inflate builds the view tree
 * from that resource and hands its root to bind, which looks up ten child views by id in a fixed
 * order and passes them, with the root, to the constructor. bind can also be called directly on a
 * tree that was inflated elsewhere. If any child is absent, bind throws a NullPointerException
 * naming that id, and it needs a FrameLayout root or the cast fails.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;
import com.xuexiang.xui.widget.imageview.edit.PhotoEditorView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

/**
 * Instances come from bind or from the public constructor. The constructor does no lookups of its
 * own and stores whatever views it is given in final fields.
 */
public final class ActivityImageEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Bound to R.id.iv_brush. The next three fields hold iv_filter, iv_clear and iv_camera, in
     * that order.
     */
    @NonNull
    public final ShapeTextView shapeTextView1;

    @NonNull
    public final ShapeTextView shapeTextView2;

    @NonNull
    public final ShapeTextView shapeTextView3;

    @NonNull
    public final ShapeTextView shapeTextView4;

    /**
     * Bound to R.id.iv_undo, while alphaImageView2 is bound to R.id.iv_redo.
     */
    @NonNull
    public final XUIAlphaImageView alphaImageView1;

    @NonNull
    public final XUIAlphaImageView alphaImageView2;

    @NonNull
    public final PhotoEditorView photoEditorView;

    @NonNull
    public final SimpleToolbar toolbar;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FrameLayout frameLayout;

    public ActivityImageEditBinding(@NonNull FrameLayout rootView , @NonNull ShapeTextView shapeTextView1 , @NonNull ShapeTextView shapeTextView2 , @NonNull ShapeTextView shapeTextView3 , @NonNull ShapeTextView shapeTextView4 , @NonNull XUIAlphaImageView alphaImageView1 , @NonNull XUIAlphaImageView alphaImageView2 , @NonNull PhotoEditorView photoEditorView , @NonNull SimpleToolbar toolbar , @NonNull LinearLayout linearLayout , @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.shapeTextView1 = shapeTextView1;
        this.shapeTextView2 = shapeTextView2;
        this.shapeTextView3 = shapeTextView3;
        this.shapeTextView4 = shapeTextView4;
        this.alphaImageView1 = alphaImageView1;
        this.alphaImageView2 = alphaImageView2;
        this.photoEditorView = photoEditorView;
        this.toolbar = toolbar;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
    }

    /**
     * Returns the same root view that bind received, narrowed to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityImageEditBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true, the root is added
     * afterward with addView, so parent must be non-null in that case; otherwise parent only
     * supplies layout params for the root.
     */
    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityImageEditBinding.bind(root);
    }

    /**
     * Checks the children in order and stops at the first one that is absent. For example, with
     * iv_brush present and iv_filter missing, the message names iv_filter and the remaining eight
     * ids are never looked up.
     */
    @NonNull
    public static ActivityImageEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.iv_brush;
            ShapeTextView shapeTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView1 == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView2 == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView3 == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ShapeTextView shapeTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView4 == null) {
                break missingId;
            }

            id = R.id.iv_undo;
            XUIAlphaImageView alphaImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (alphaImageView1 == null) {
                break missingId;
            }

            id = R.id.iv_redo;
            XUIAlphaImageView alphaImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (alphaImageView2 == null) {
                break missingId;
            }

            id = R.id.photoEditorView;
            PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
            if (photoEditorView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. The cast throws ClassCastException
            // if rootView is not a FrameLayout.
            return new ActivityImageEditBinding((FrameLayout) rootView, shapeTextView1, shapeTextView2,
                    shapeTextView3, shapeTextView4, alphaImageView1, alphaImageView2, photoEditorView, toolbar,
                    linearLayout, frameLayout);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into the package:type/name string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
