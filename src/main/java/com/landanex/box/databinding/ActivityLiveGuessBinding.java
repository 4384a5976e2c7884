/*
 * Binds a screen layout rooted in a FrameLayout to typed references for its text, image and
 * linear-layout children. Both inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind looks up each required child by id in a fixed order and passes them
 * all to the constructor. A missing child ends the lookup with an exception, so no partial binding
 * is ever built.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.font.TypefaceTextView;

public final class ActivityLiveGuessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final TypefaceTextView typefaceTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  /**
   * bind is the usual caller, and it has already checked that every argument is non-null before
   * calling here.
   */
  public ActivityLiveGuessBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout liveRoot,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView thirdTextView,
      @NonNull TypefaceTextView typefaceTextView, @NonNull AppCompatTextView fourthTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.thirdTextView = thirdTextView;
    this.typefaceTextView = typefaceTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false on purpose. With true, inflate would return the parent rather than
    // the layout's own root, and bind would then search and cast the wrong view. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(2131558504, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation. Passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGuessBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that failed,
    // and that id feeds the error path below. Reaching the return means all eight children were
    // found.
    missingId: {
      id = 2131361950;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131361966;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362328;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363013;
      LinearLayout liveRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveRoot == null) {
        break missingId;
      }

      id = 2131363291;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363540;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131363586;
      TypefaceTextView typefaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView == null) {
        break missingId;
      }

      id = 2131363600;
      AppCompatTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLiveGuessBinding((FrameLayout) rootView, firstTextView, secondTextView,
          imageView, liveRoot, linearLayout, thirdTextView, typefaceTextView, fourthTextView);
    }
    // Example: if the two text views are found but the image lookup fails, id is 2131362328 at the
    // break, and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
