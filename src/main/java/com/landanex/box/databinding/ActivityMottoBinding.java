/*
 * Binds a FrameLayout-rooted layout with an EditText, a SimpleToolbar and a text view, and exposes
 * them as final fields. inflate creates the views from the layout resource and delegates to bind.
 * bind looks up the three children in order, constructs the binding when all exist, and otherwise
 * throws with the resource name of the first missing one.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityMottoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final AppCompatTextView textView;

  public ActivityMottoBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMottoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. A true
    // flag adds the root to parent afterwards and fails if parent is null.
    View root = inflater.inflate(2131558508, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMottoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which id is reported: a missing EditText is named even if the toolbar
    // and text view are also absent.
    missingId: {
      id = 2131362183;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363564;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise ClassCastException is thrown here.
      return new ActivityMottoBinding((FrameLayout) rootView, editText, toolbar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
