/*
 * Binds a color-picker layout with a FrameLayout root that holds two palette views, a toolbar and
 * two text views. bind looks them up in a fixed order and throws on the first absent id. Otherwise
 * the constructor stores them all, and it exposes the toolbar and the hex-color text view each
 * under two field names.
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

import com.landanex.box.function.palette.colorpalette.core.ColorPalette;
import com.landanex.box.function.palette.colorpalette.core.ColorPalette3;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityColorPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ColorPalette colorPalette;

  @NonNull
  public final ColorPalette3 colorPalette3;

  @NonNull
  public final SimpleToolbar simpleToolbar;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvHexColor;

  /**
   * Alias of simpleToolbar: the constructor assigns the same SimpleToolbar object to both fields,
   * so either one reaches a single view.
   */
  @NonNull
  public final SimpleToolbar toolbar;
  /**
   * Alias of tvHexColor: both fields point at the same text view, and bind looks up no separate
   * view for it.
   */
  @NonNull
  public final AppCompatTextView subtitleTextView;

  public ActivityColorPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ColorPalette colorPalette, @NonNull ColorPalette3 colorPalette3,
      @NonNull SimpleToolbar simpleToolbar, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView tvHexColor) {
    this.rootView = rootView;
    this.colorPalette = colorPalette;
    this.colorPalette3 = colorPalette3;
    this.simpleToolbar = simpleToolbar;
    this.titleTextView = titleTextView;
    this.tvHexColor = tvHexColor;
    this.toolbar = simpleToolbar;
    this.subtitleTextView = tvHexColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(2131558464, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131362068;
      ColorPalette colorPalette = ViewBindings.findChildViewById(rootView, id);
      if (colorPalette == null) {
        break missingId;
      }

      id = 2131362069;
      ColorPalette3 colorPalette3 = ViewBindings.findChildViewById(rootView, id);
      if (colorPalette3 == null) {
        break missingId;
      }

      // The sibling bindings use this same id for their SimpleToolbar lookup.
      id = 2131363370;
      SimpleToolbar simpleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbar == null) {
        break missingId;
      }

      id = 2131363536;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131363537;
      AppCompatTextView tvHexColor = ViewBindings.findChildViewById(rootView, id);
      if (tvHexColor == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all five lookups succeed. A root of another
      // type then throws ClassCastException instead of the missing-view exception.
      return new ActivityColorPickerBinding((FrameLayout) rootView, colorPalette, colorPalette3,
          simpleToolbar, titleTextView, tvHexColor);
    }
    // If the palettes and the toolbar are found but the title text view is not, id still holds the
    // title view's id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
