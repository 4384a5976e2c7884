/*
 * Holds typed references to the six views of activity_convert_money: a LinearLayout root, an
 * amount input, result and copy texts, and two plain Views named viewLine1 and viewLine2. inflate
 * creates the tree and passes it to bind. bind checks each required id in field order and throws a
 * NullPointerException naming the first missing one, so no field can be null.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;

/**
 * Binding for R.layout.activity_convert_money; every view is required and fixed at construction.
 */
public final class ActivityConvertMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * All six arguments are stored as given. The fields are final, so a binding keeps these exact
   * views for its whole life.
   */
  public ActivityConvertMoneyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText amountInput, @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvCopy, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.tvResult = tvResult;
    this.tvCopy = tvCopy;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutParams come from that parent. The
    // addView call then attaches the root by hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_convert_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertMoneyBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.amountInput;
      // findChildViewById searches the whole subtree under rootView, not only its direct children,
      // so these views may sit inside nested layouts.
      AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // Typed as plain View, so any view with the id viewLine1 passes; only a missing id fails.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityConvertMoneyBinding((LinearLayout) rootView, amountInput, tvResult, tvCopy, viewLine1, viewLine2);
    }
    // Reached only through a break. getResourceName gives the full name of the missing id, ending
    // for example in id/tvCopy.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once with a NullPointerException rather than handing back a binding with a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
