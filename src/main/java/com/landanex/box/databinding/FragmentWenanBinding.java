/*
 * Binds the fragment_wenan layout to typed references for a web view, a text view, a progress bar,
 * two recycler lists, a status view and a refresh layout. inflate builds the tree without
 * attaching it, adds it to the parent only when attachToParent is true, and hands it to bind. bind
 * checks eight IDs in a fixed order, including the divider, and builds the binding only when all
 * of them are found. Otherwise it throws a NullPointerException that names the first ID it could
 * not find. All fields are final, so one binding stays tied to one inflated tree.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landanex.box.R;
import com.landanex.box.widgets.webview.BaseWebView;

public final class FragmentWenanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * bind calls this constructor only after all eight lookups have succeeded, so every argument is
   * a view found in the same tree.
   */
  public FragmentWenanBinding(@NonNull FrameLayout rootView, @NonNull BaseWebView webView,
      @NonNull View dividerView, @NonNull AppCompatTextView textView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull MultipleStatusView statusView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.webView = webView;
    this.textView = textView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWenanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params. A true
    // attachToParent therefore needs a non-null parent for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_wenan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWenanBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it searches, so a break leaves id at the first missing view. For
    // example, a missing R.id.rcv_list stops the chain before second_recyclerView, status_view or
    // refreshLayout is checked.
    missingId: {
      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The recyclerView field is filled from the rcv_list ID, so the layout must keep that ID for
      // this field to bind.
      id = R.id.rcv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_recyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException.
      return new FragmentWenanBinding((FrameLayout) rootView, webView, dividerView, textView,
          progressBar, recyclerView, secondRecyclerView, statusView, refreshLayout);
    }
    // getResourceName turns the numeric ID left by the break into its package:type/name form for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
