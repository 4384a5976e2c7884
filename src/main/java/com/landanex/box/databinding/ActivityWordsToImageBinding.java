/*
 * Binds a layout's root, an EditText and a SimpleToolbar to typed fields. inflate builds the tree
 * and calls bind, which requires both children and throws naming the first missing ID.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityWordsToImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText wordInput;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * The constructor stores all three arguments unchanged.
   */
  public ActivityWordsToImageBinding(@NonNull FrameLayout rootView,
      @NonNull EditText wordInput, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.wordInput = wordInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while false defers attaching, so bind always gets the inflated
    // root itself.
    View root = inflater.inflate(2131558552, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsToImageBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block; id still holds its ID, and the code after the block
    // reports it.
    missingId: {
      id = 2131362183;
      EditText wordInput = ViewBindings.findChildViewById(rootView, id);
      if (wordInput == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ActivityWordsToImageBinding((FrameLayout) rootView, wordInput, toolbar);
    }
    // Converts the integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
