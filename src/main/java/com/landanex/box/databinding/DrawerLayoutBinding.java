/*
 * Resolves a FrameLayout view tree that contains a LinearLayout and eight AppCompatTextView
 * children, and keeps the text views in final fields. bind looks each child up by id in a fixed
 * order and stops at the first one it cannot find, reporting that view by resource name in a
 * NullPointerException. When all the lookups succeed, bind passes the views to the constructor.
 * Callers then reach the text views through the public fields and the root through getRoot.
 */
package com.landanex.box.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;

public final class DrawerLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView previewItem;

    @NonNull
    public final AppCompatTextView settingsItem;

    @NonNull
    public final AppCompatTextView feedbackItem;

    @NonNull
    public final AppCompatTextView privacyItem;

    @NonNull
    public final AppCompatTextView aboutItem;

    @NonNull
    public final AppCompatTextView permissionItem;

    @NonNull
    public final AppCompatTextView logoutItem;

    @NonNull
    public final AppCompatTextView userAgreementItem;

    /**
     * The text views are stored by position, not by name: textView1 becomes previewItem and so on
     * in order, through textView8 as userAgreementItem. bind must therefore pass them in the same
     * order as its lookups.
     */
    public DrawerLayoutBinding( @NonNull FrameLayout rootView, @NonNull LinearLayout root, @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7, @NonNull AppCompatTextView textView8 ) {
        this.rootView = rootView;
        this.previewItem = textView1;
        this.settingsItem = textView2;
        this.feedbackItem = textView3;
        this.privacyItem = textView4;
        this.aboutItem = textView5;
        this.permissionItem = textView6;
        this.logoutItem = textView7;
        this.userAgreementItem = textView8;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Expects an already inflated tree. rootView must be a FrameLayout for the final cast to
     * succeed, and it must contain every child looked up below.
     */
    @NonNull
    public static DrawerLayoutBinding bind( @NonNull View rootView ) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // A break out of this labelled block skips the return and falls through to the throw
        // below. At that point id still holds the child that was not found.
        missingId: {
            // The LinearLayout is checked first. If it and a later text view are both absent, the
            // error names R.id.root and the later ids are never tried.
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = 2131363513;
            AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131363553;
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131363581;
            AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131363592;
            AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131363593;
            AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131363605;
            AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = 2131363607;
            AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = 2131363615;
            AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. If rootView is not a
            // FrameLayout, the cast throws ClassCastException.
            return new DrawerLayoutBinding((FrameLayout) rootView, root, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
