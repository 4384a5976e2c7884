/*
 * Binds the scrolling-text screen's layout to four child views and its FrameLayout root. inflate
 * produces the view tree and bind looks up the children in a fixed order. If one is missing, bind
 * throws with that child's resource name, so a built binding never holds a null view. The fields
 * are final and are set once in the constructor.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.scrolltext.MarqueeTextView;
import com.landanex.lib.widgets.ClearEditText;

public final class ActivityScrollTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final MarqueeTextView marqueeText;

  /**
   * Parameters map one-to-one onto the fields, in the order bind passes them. The two
   * AppCompatTextView parameters share a type, so swapping them would compile and bind the wrong
   * text.
   */
  public ActivityScrollTextBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull ClearEditText editText, @NonNull MarqueeTextView marqueeText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.editText = editText;
    this.marqueeText = marqueeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned for binding. It is added to the parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(2131558529, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrollTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the block with id still set to the child just tried, and that id is what
    // the thrown message names.
    missingId: {
      id = 2131361962;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = 2131361982;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = 2131362183;
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = 2131363567;
      MarqueeTextView marqueeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView2 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed. Another root class fails
      // here with ClassCastException.
      return new ActivityScrollTextBinding((FrameLayout) rootView, appCompatTextView,
          appCompatTextView2, et, marqueeTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
