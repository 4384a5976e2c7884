/*
 * Binds a FrameLayout layout combining a web view, a status view, a progress bar, an image and two
 * text views. inflate builds the tree from a layout resource and passes it to bind. bind checks
 * eight children in order and throws with the first missing id. The constructor keeps six of them
 * as fields for callers, and getRoot returns the outer FrameLayout.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.landanex.box.widgets.webview.BaseWebView;

public final class ActivityArticleDetailsBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final BaseWebView webView;

    /**
     * The first text view argument becomes emptyText and the second becomes titleText, so their
     * order here and in bind decides which field is which. The plain view and the RelativeLayout
     * are checked by bind but not stored.
     */
    public ActivityArticleDetailsBinding(@NonNull FrameLayout frameLayout, @NonNull BaseWebView baseWebView, @NonNull View view, @NonNull AppCompatTextView textView, @NonNull AppCompatImageView imageView2, @NonNull MultipleStatusView multipleStatusView, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView textView2) {
        this.rootView = frameLayout;
        this.webView = baseWebView;
        this.emptyText = textView;
        this.imageView = imageView2;
        this.statusView = multipleStatusView;
        this.progressBar = progressBar;
        this.titleText = textView2;
    }

    @NonNull
    public static ActivityArticleDetailsBinding bind(@NonNull View view) {
        // The web view is looked up first; i always holds the id being checked, so a failure names
        // the right child.
        int i = 2131361941;
        BaseWebView baseWebView = (BaseWebView) ViewBindings.findChildViewById(view, 2131361941);
        if (baseWebView != null) {
            i = 2131362030;
            // Not cast, so any view with this id satisfies the check; only its presence matters.
            View findChildViewById = ViewBindings.findChildViewById(view, 2131362030);
            if (findChildViewById != null) {
                i = 2131362336;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362336);
                if (textView != null) {
                    i = 2131362344;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362344);
                    if (imageView != null) {
                        i = 2131363134;
                        MultipleStatusView multipleStatusView = (MultipleStatusView) ViewBindings.findChildViewById(view, 2131363134);
                        if (multipleStatusView != null) {
                            i = 2131363220;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363220);
                            if (progressBar != null) {
                                i = 2131363292;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363292);
                                if (relativeLayout != null) {
                                    i = 2131363709;
                                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363709);
                                    if (textView2 != null) {
                                        // All eight children were found; the root is cast to
                                        // FrameLayout, so the outer view must be one.
                                        return new ActivityArticleDetailsBinding((FrameLayout) view, baseWebView, findChildViewById, textView, imageView, multipleStatusView, progressBar, relativeLayout, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first six lookups succeed and the RelativeLayout is missing, i holds its
        // id and getResourceName gives the readable name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout's own root for bind, while a given
        // parent still shapes its layout params.
        View inflate = layoutInflater.inflate(2131558453, viewGroup, false);
        // z true with a null viewGroup fails here, because addView is called on it without a
        // check.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
