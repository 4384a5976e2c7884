/*
 * Binds the activity_idiom layout: a LinearLayout root with a divider View, two
 * AppCompatImageViews, a ClearEditText, an AppCompatTextView and a RecyclerView. The inflate
 * overloads create the tree and forward its root to bind, which resolves the six children by id
 * from divider to recyclerView and builds the binding only if none is missing, otherwise throwing
 * with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;
import com.landanex.lib.widgets.ClearEditText;

/**
 * Binding for R.layout.activity_idiom; every view is required and fixed at construction.
 */
public final class ActivityIdiomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so the divider lookup accepts any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView trailingImageView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views in the same order bind finds them; no argument is checked for null.
   */
  public ActivityIdiomBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull AppCompatImageView trailingImageView, @NonNull ClearEditText editText, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.trailingImageView = trailingImageView;
    this.editText = editText;
    this.imageView = imageView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params; the root is attached separately so this
    // always yields the layout root.
    View root = inflater.inflate(R.layout.activity_idiom, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null, which the Nullable parameter does not enforce.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.trailingImageView;
      AppCompatImageView trailingImageView = ViewBindings.findChildViewById(rootView, id);
      if (trailingImageView == null) {
        break missingId;
      }

      id = R.id.editText;
      // A ClearEditText is required here; an ordinary EditText carrying this id fails the implicit
      // cast with ClassCastException.
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast to LinearLayout can still
      // throw.
      return new ActivityIdiomBinding((LinearLayout) rootView, divider, trailingImageView, editText, imageView, textView, recyclerView);
    }
    // With divider and recyclerView both missing, the break happens at divider, so the message
    // names divider alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
