/*
 * Binds the activity_hobby layout, a FrameLayout root with an EditText, an AppCompatTextView and a
 * SimpleToolbar. inflate creates and optionally attaches the tree, then bind finds the three
 * children by id in the order editText, textView, toolbar and builds the binding, or throws naming
 * the first that is missing.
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
import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Binding for R.layout.activity_hobby; every view is required and fixed at construction.
 */
public final class ActivityHobbyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityHobbyBinding(@NonNull FrameLayout rootView, @NonNull EditText editText, @NonNull AppCompatTextView textView, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_hobby, parent, false);
    if (attachToParent) {
      // Only called with attachToParent true, when parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbyBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // AppCompatTextView is checked by assignment, so a plain TextView with this id fails with
      // ClassCastException.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three lookups passed, so every field of the new binding is non-null.
      return new ActivityHobbyBinding((FrameLayout) rootView, editText, textView, toolbar);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
