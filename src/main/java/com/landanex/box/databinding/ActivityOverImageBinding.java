/*
 * Gives typed access to the views of the activity_over_image layout: six labels, a save text, a
 * search field, an icon and a toolbar. Both inflate overloads end in bind, which checks the
 * required children one by one in a fixed order and fails fast on the first missing id. Only after
 * every lookup passes does it call the positional constructor. The constructor copies the found
 * views into final fields, so callers read them directly without calling findViewById again.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.ClearEditText;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityOverImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final AppCompatTextView label5;

  @NonNull
  public final AppCompatTextView label6;

  /**
   * btnSave holds the text view found under the id backText, which reaches the constructor as
   * label7. The field name and the layout id differ.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * Arguments are matched by position, so bind must pass them in exactly this order. Reordering
   * either side silently puts the wrong view into a field of the same type.
   */
  public ActivityOverImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4,
      @NonNull AppCompatTextView label5, @NonNull AppCompatTextView label6,
      @NonNull AppCompatTextView label7, @NonNull ClearEditText searchInput,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout firstGroup,
      @NonNull LinearLayout secondGroup, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.btnSave = label7;
    this.searchInput = searchInput;
    this.icon = icon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against the parent but not attached, and addView then attaches it only
    // on request. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_over_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the id reported is the
      // earliest in the sequence. For example, with both label3 and icon absent, the exception
      // names label3.
      id = R.id.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      // The seventh text view is looked up under backText rather than a label id, and it ends up
      // in btnSave.
      id = R.id.backText;
      AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.searchInput;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Both group layouts are required. If either is missing, bind throws even when every labeled
      // view exists.
      id = R.id.firstGroup;
      LinearLayout firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      LinearLayout secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityOverImageBinding((LinearLayout) rootView, label1, label2, label3, label4,
          label5, label6, label7, searchInput, icon, firstGroup, secondGroup, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
