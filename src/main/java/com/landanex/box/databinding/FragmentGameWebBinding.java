/*
 * Inflates or binds the fragment_game_web layout and exposes its title, web view, item list,
 * bottom bar and an icon view. inflate builds the tree unattached, adds it to the parent only on
 * request, and hands it to bind. bind looks up five child IDs in order and throws a
 * NullPointerException naming the first one absent. Field names differ from the layout IDs:
 * title_text goes to centerTitle, webView to gameWebView, and back_image to rightIconView.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;

public final class FragmentGameWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView centerTitle;

  @NonNull
  public final WebView gameWebView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final AppCompatImageView rightIconView;

  /**
   * constraintLayout is the same root object again, cast a second time in bind, and it is not
   * stored.
   */
  public FragmentGameWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull WebView webView,
      @NonNull RecyclerView itemList, @NonNull LinearLayoutCompat bottomBar,
      @NonNull AppCompatImageView backImage, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.centerTitle = titleText;
    this.gameWebView = webView;
    this.itemList = itemList;
    this.bottomBar = bottomBar;
    this.rightIconView = backImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params; the addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id follows the view being looked up, so the error names the missing one. For example, if
    // item_list is absent, id stays R.id.item_list and the lookups for bottom_bar and back_image
    // never run.
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayoutCompat bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Both casts need the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new FragmentGameWebBinding((ConstraintLayout) rootView, titleText, webView, itemList,
          bottomBar, backImage, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
