/*
 * Binds the activity_news60 layout, whose root is a LinearLayout, to twelve typed child views.
 * These are an image, several text views, nested layouts, a switch, a list, a tap area and a title
 * bar. inflate expands the layout and always routes through bind, which resolves the ids in
 * alphabetical field order. It builds the binding only when every id is found. A single missing id
 * stops the search and raises an exception naming it, so a partly bound instance can never exist.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Binding for R.layout.activity_news60; every view is required and fixed at construction.
 */
public final class ActivityNews60Binding implements ViewBinding {
  /**
   * Unlike the FrameLayout roots of the other activity bindings, this root is a LinearLayout, and
   * getRoot returns it with that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final SwitchCompat newsSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout saveView;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * Declared as FrameLayout, so the view under R.id.tapArea must be one or a subclass. Otherwise
   * the typed assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout tapArea;

  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final TextView weekText;

  public ActivityNews60Binding(@NonNull LinearLayout rootView, @NonNull ImageView backgroundImage, @NonNull TextView dateText, @NonNull TextView hintView, @NonNull TextView lunarText, @NonNull LinearLayout newsLayout, @NonNull SwitchCompat newsSwitch, @NonNull RecyclerView recyclerView, @NonNull LinearLayout saveView, @NonNull LinearLayout settingLayout, @NonNull FrameLayout tapArea, @NonNull SimpleToolbar titleBar, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.dateText = dateText;
    this.hintView = hintView;
    this.lunarText = lunarText;
    this.newsLayout = newsLayout;
    this.newsSwitch = newsSwitch;
    this.recyclerView = recyclerView;
    this.saveView = saveView;
    this.settingLayout = settingLayout;
    this.tapArea = tapArea;
    this.titleBar = titleBar;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNews60Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNews60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. It is added to the parent
    // afterwards only when asked, so bind always gets the right view.
    View root = inflater.inflate(R.layout.activity_news60, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNews60Binding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // The twelve lookups run in order. If only weekText were missing, all eleven earlier searches
    // would succeed and the message would name weekText. A missing backgroundImage stops the
    // search after the first lookup.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.lunarText;
      TextView lunarText = ViewBindings.findChildViewById(rootView, id);
      if (lunarText == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.newsSwitch;
      SwitchCompat newsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveView;
      LinearLayout saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.tapArea;
      FrameLayout tapArea = ViewBindings.findChildViewById(rootView, id);
      if (tapArea == null) {
        break missingId;
      }

      id = R.id.titleBar;
      SimpleToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.weekText;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type throws ClassCastException here,
      // even after all lookups succeed.
      return new ActivityNews60Binding((LinearLayout) rootView, backgroundImage, dateText, hintView, lunarText, newsLayout, newsSwitch, recyclerView, saveView, settingLayout, tapArea, titleBar, weekText);
    }
    // getResourceName resolves the id to its full resource name for the message. The
    // NullPointerException that follows is what callers see for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
