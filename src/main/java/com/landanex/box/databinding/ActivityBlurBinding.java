/*
 * Binds the blur screen: inflate builds the layout and bind requires six children, a
 * LinearLayoutCompat, two text views, an image view, a toolbar and an XSeekBar, throwing
 * NullPointerException naming the first id not found. The constructor stores five of them, several
 * under field names that differ from their lookup names, alongside the FrameLayout root.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;
import com.xuexiang.xui.widget.picker.XSeekBar;

public final class ActivityBlurBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat controlsLayout;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final SimpleToolbar toolbar;

    @NonNull
    public final XSeekBar seekBar;

    /**
     * Argument order matters: blurLayout goes to controlsLayout, blurText to textView and xseekbar
     * to seekBar, while imageView and toolbar keep their names.
     */
    public ActivityBlurBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat blurLayout, @NonNull AppCompatTextView blurText,
            @NonNull AppCompatImageView imageView, @NonNull SimpleToolbar toolbar,
            @NonNull AppCompatTextView toolsText, @NonNull XSeekBar xseekbar) {
        this.rootView = rootView;
        this.controlsLayout = blurLayout;
        this.textView = blurText;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.seekBar = xseekbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then calls addView when attachToParent is true, so parent
        // must be non-null in that case; bind always receives the layout's own root.
        View root = inflater.inflate(2131558459, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlurBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the id of the first missing one is reported.
        int id;
        // Six lookups in order; a null breaks out of the labeled block with id still set to that
        // view, so the later ones are skipped.
        missingId: {
            id = 2131361934;
            LinearLayoutCompat blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            id = 2131361975;
            AppCompatTextView blurText = ViewBindings.findChildViewById(rootView, id);
            if (blurText == null) {
                break missingId;
            }

            id = 2131362287;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131363370;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131363620;
            AppCompatTextView toolsText = ViewBindings.findChildViewById(rootView, id);
            if (toolsText == null) {
                break missingId;
            }

            id = 2131363772;
            // The generic lookup is cast to XSeekBar on assignment, so a different view class
            // under this id throws ClassCastException.
            XSeekBar xseekbar = ViewBindings.findChildViewById(rootView, id);
            if (xseekbar == null) {
                break missingId;
            }

            return new ActivityBlurBinding((FrameLayout) rootView, blurLayout, blurText, imageView,
                    toolbar, toolsText, xseekbar);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
