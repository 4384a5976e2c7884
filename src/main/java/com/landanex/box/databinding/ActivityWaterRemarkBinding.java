/*
 * Binds a FrameLayout-rooted view tree to seven typed children: two text views, a
 * ConstraintLayout, a ClearEditText, an image view, a RecyclerView and a SimpleToolbar. The
 * inflate overloads inflate one fixed layout resource and hand the root to bind. bind checks each
 * child id in a set order. It either builds the binding from all seven or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.ClearEditText;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityWaterRemarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Parameter names differ from field names. developText is stored as textView, itemLayoutParser
   * as layout, and tvMagnetCopy as footerText. bind passes arguments in exactly this order, so
   * reordering parameters here must be matched there.
   */
  public ActivityWaterRemarkBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView developText, @NonNull ConstraintLayout itemLayoutParser,
      @NonNull ClearEditText editText, @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull SimpleToolbar toolbar,
      @NonNull AppCompatTextView tvMagnetCopy) {
    this.rootView = rootView;
    this.textView = developText;
    this.layout = itemLayoutParser;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.footerText = tvMagnetCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added in the next step. That step needs
    // parent to be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(2131558544, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws for a missing child, parent
    // still holds it.
    return bind(root);
  }

  @NonNull
  public static ActivityWaterRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, so a break leaves it at the failing child. For
    // example, if the two text-related views and the edit text are found but the image view is
    // not, the message names the image view's id.
    missingId: {
      id = 2131361975;
      AppCompatTextView developText = ViewBindings.findChildViewById(rootView, id);
      if (developText == null) {
        break missingId;
      }

      id = 2131362077;
      ConstraintLayout itemLayoutParser = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutParser == null) {
        break missingId;
      }

      id = 2131362183;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362343;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363060;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363599;
      AppCompatTextView tvMagnetCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMagnetCopy == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityWaterRemarkBinding((FrameLayout) rootView, developText, itemLayoutParser,
          editText, imageView, recyclerView, toolbar, tvMagnetCopy);
    }
    // The resource name has the form package:type/entry. getResourceName throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
