/*
 * Binds the text-length screen. inflate creates the activity_text_length tree, and bind checks
 * that the text input, toolbar and tv_text children all exist before building the binding. The
 * only field kept is the FrameLayout root, returned by getRoot. A missing child stops binding with
 * a NullPointerException naming its id.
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

public final class ActivityTextLengthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityTextLengthBinding(@NonNull FrameLayout rootView, @NonNull EditText textInput,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextLengthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The three lookups run in a fixed order, and the first one that returns null ends the
      // search.
      id = R.id.textInput;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a FrameLayout, or a ClassCastException is
      // thrown here.
      return new ActivityTextLengthBinding((FrameLayout) rootView, textInput, toolbar, tvText);
    }
    // Reached only through a break, so id names the failed lookup. If tv_text alone is missing, id
    // is R.id.tv_text and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
