/*
 * Turns the activity_settings layout into a typed binding object. The inflate overloads build the
 * view tree, and bind looks up six required children by id. The label and the two checkboxes are
 * kept as public fields, and the root is returned by getRoot. If a required child is absent, bind
 * throws a NullPointerException naming that id, so a caller never receives a partly filled
 * binding.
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

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final SmoothCheckBox firstCheckBox;

  @NonNull
  public final SmoothCheckBox secondCheckBox;

  /**
   * bind passes views that all come from the same root, in the same order as this parameter list.
   */
  public ActivitySettingsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView label,
      @NonNull SmoothCheckBox firstCheckBox, @NonNull SmoothCheckBox secondCheckBox,
      @NonNull AppCompatTextView s, @NonNull SimpleToolbar toolbar,
      @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.label = label;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a given parent only supplies layout params
    // to the root. The root is then added by hand. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.first_checkBox;
      SmoothCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.second_checkBox;
      SmoothCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatTextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Any other root type fails
      // here with a ClassCastException rather than a missing-view error.
      return new ActivitySettingsBinding((FrameLayout) rootView, label, firstCheckBox,
          secondCheckBox, s, toolbar, tv1);
    }
    // Control reaches this line only through a break, so id still holds the lookup that failed.
    // For example, if first_checkBox and tv1 are both absent, id equals R.id.first_checkBox,
    // because lookups stop at the first miss. getResourceName turns that number into a full
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
