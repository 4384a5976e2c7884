/*
 * Holds typed references to the views of activity_audio_list: a FrameLayout root, a RecyclerView
 * and the createFolderButton TextView. Both inflate overloads end in bind, which checks
 * recyclerView first and then createFolderButton. The first missing view stops binding with a
 * NullPointerException naming its id.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;

/**
 * Binding for R.layout.activity_audio_list; every view is required and fixed at construction.
 */
public final class ActivityAudioListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView createFolderButton;

  public ActivityAudioListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView createFolderButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.createFolderButton = createFolderButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get LayoutParams from it. addView below attaches
    // the root exactly once, and only when asked to.
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // Lookups run in field order. When both views are missing, the error names recyclerView,
    // because the block is left at the first null.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.createFolderButton;
      // findChildViewById also needs the found view to be a TextView; a view of another type under
      // this id fails the cast.
      TextView createFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (createFolderButton == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all three constructor arguments are
      // non-null here.
      return new ActivityAudioListBinding((FrameLayout) rootView, recyclerView, createFolderButton);
    }
    // Turns the failing id into its resource name, ending in id/recyclerView or
    // id/createFolderButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
