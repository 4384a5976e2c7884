/*
 * Gives typed access to the fragment_home layout: a LinearLayout root with a text view, a search
 * icon, a LinkageRecyclerView, a MarqueeTextView, a RecyclerView and a nested LinearLayout. The
 * inflate overloads build the tree detached and attach it only on request. Both then delegate to
 * bind, which resolves the six children by id in a fixed order. Either every field is set and
 * final, or the binding is never created.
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
import com.landanex.box.widgets.linkage.LinkageRecyclerView;
import com.landanex.box.widgets.scrolltext.MarqueeTextView;

/**
 * Binding for R.layout.fragment_home; every view is required and fixed at construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView flashingTextView;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Kept in its own field, separate from recyclerView; each is found by its own id, so the two
   * lists never share a reference.
   */
  @NonNull
  public final LinkageRecyclerView linkageRecyclerView;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested LinearLayout found by id. It is separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout topLayout;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView flashingTextView, @NonNull AppCompatImageView ivSearch, @NonNull LinkageRecyclerView linkageRecyclerView, @NonNull MarqueeTextView marqueeText, @NonNull RecyclerView recyclerView, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.flashingTextView = flashingTextView;
    this.ivSearch = ivSearch;
    this.linkageRecyclerView = linkageRecyclerView;
    this.marqueeText = marqueeText;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent. The explicit addView
    // then attaches it, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // The six lookups run in field order, and each sets id first. The block breaks at the first
    // null, and the lookups after it never run. For example, if both marqueeText and recyclerView
    // were absent, the break comes at marqueeText. The message would then name only marqueeText,
    // and recyclerView's absence would show only after the first is fixed.
    missingId: {
      id = R.id.flashingTextView;
      AppCompatTextView flashingTextView = ViewBindings.findChildViewById(rootView, id);
      if (flashingTextView == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linkageRecyclerView;
      LinkageRecyclerView linkageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkageRecyclerView == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; anything else throws
      // ClassCastException instead of returning a binding.
      return new FragmentHomeBinding((LinearLayout) rootView, flashingTextView, ivSearch, linkageRecyclerView, marqueeText, recyclerView, topLayout);
    }
    // getResourceName turns the numeric id into package:id/entry text, such as id/marqueeText, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
