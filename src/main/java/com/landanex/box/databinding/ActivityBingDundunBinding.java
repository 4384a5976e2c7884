/*
 * Binds the web-page screen: inflate builds the layout and bind checks five children, a
 * BaseWebView, two image views, a progress bar and a Toolbar, failing with a NullPointerException
 * that names the first missing id. The binding keeps the root, the web view, the progress bar and
 * both image views as fields for callers to use.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.webview.BaseWebView;

public final class ActivityBingDundunBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BaseWebView webView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView overlayImageView;

    /**
     * imageBackground becomes imageView and imageBackground2 becomes overlayImageView; swapping
     * these two arguments would swap which view each field points to.
     */
    public ActivityBingDundunBinding(@NonNull FrameLayout rootView, @NonNull BaseWebView webView,
            @NonNull AppCompatImageView imageBackground, @NonNull ProgressBar progressBar,
            @NonNull Toolbar webViewToolbar, @NonNull AppCompatImageView imageBackground2) {
        this.rootView = rootView;
        this.webView = webView;
        this.imageView = imageBackground;
        this.progressBar = progressBar;
        this.overlayImageView = imageBackground2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBingDundunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBingDundunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation rather than by the inflater, so the
        // returned root is the layout's own FrameLayout; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(2131558456, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBingDundunBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the id of the first missing one is reported.
        int id;
        // Five lookups in declaration order; on a null result control breaks out of the block with
        // id naming that view, skipping construction.
        missingId: {
            id = 2131361941;
            BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = 2131362344;
            AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = 2131363220;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131363370;
            // The generic result of findChildViewById is cast to the androidx Toolbar on
            // assignment, so a view of an unrelated class under this id throws ClassCastException.
            Toolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (webViewToolbar == null) {
                break missingId;
            }

            id = 2131363571;
            AppCompatImageView imageBackground2 = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground2 == null) {
                break missingId;
            }

            // The cast of the root to FrameLayout throws if the layout's top view is any other
            // type.
            return new ActivityBingDundunBinding((FrameLayout) rootView, webView, imageBackground,
                    progressBar, webViewToolbar, imageBackground2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
