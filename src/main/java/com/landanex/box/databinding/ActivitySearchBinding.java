/*
 * Binds the search screen's layout, which has a clear icon, a ClearEditText, two RecyclerViews, a
 * plain View and three text views, to a FrameLayout-rooted binding. bind requires eight children,
 * tried in order, and throws NullPointerException naming the first one missing. The final fields
 * are set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.FlashingTextView;
import com.landanex.lib.widgets.ClearEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final View divider;

  @NonNull
  public final FlashingTextView flashingText;

  /**
   * The parameter order differs from the field declaration order. The image, edit text, lists,
   * plain view and flashing text come first, and the two AppCompatTextView come last. Callers must
   * follow this parameter order, not the field order.
   */
  public ActivitySearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull ClearEditText searchEditText,
      @NonNull RecyclerView resultsList, @NonNull RecyclerView historyList, @NonNull View divider,
      @NonNull FlashingTextView flashingText, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.iconView = iconView;
    this.searchEditText = searchEditText;
    this.resultsList = resultsList;
    this.historyList = historyList;
    this.divider = divider;
    this.flashingText = flashingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only on request. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(2131558530, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so on a break the message names that
    // child.
    missingId: {
      id = 2131361919;
      AppCompatImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = 2131362183;
      ClearEditText nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = 2131363057;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = 2131363062;
      RecyclerView rvSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecords == null) {
        break missingId;
      }

      id = 2131363413;
      // Because this local is typed View, a child of any class satisfies the lookup. The typed
      // lookups around it throw ClassCastException instead if the view found has another class.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363562;
      FlashingTextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      id = 2131363577;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = 2131363587;
      AppCompatTextView appCompatTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView15 == null) {
        break missingId;
      }

      // Traced to fields: ivClearHistory becomes iconView, nameTitle becomes searchEditText,
      // rvSearch becomes resultsList and rvSearchRecords becomes historyList. title becomes
      // divider, tvNoSearch becomes flashingText, and the two trailing text views become firstText
      // and secondText.
      return new ActivitySearchBinding((FrameLayout) rootView, ivClearHistory, nameTitle,
          rvSearch, rvSearchRecords, title, tvNoSearch, appCompatTextView14,
          appCompatTextView15);
    }
    // getResourceName throws Resources.NotFoundException if the id carries no resource name.
    // Otherwise the name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
