/*
 * Inflates the audio list layout and fills a back icon and a RecyclerView straight from the
 * inflated FrameLayout root. There is no separate bind step. All three fields are mutable and are
 * set only by inflate.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanex.box.R;

public final class ActivityScrollAudioBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public ImageView ivBack;

  @NonNull
  public RecyclerView rvAudio;

  /** Inflates shop_activity_scroll_audio, the layout ScrollAudioActivity names, and finds its views. */
  @NonNull
  public static ActivityScrollAudioBinding inflate(@NonNull LayoutInflater inflater) {
    ActivityScrollAudioBinding binding = new ActivityScrollAudioBinding();
    // The layout is inflated without a parent, so XML layout params on the root are not applied.
    // The cast requires the root to be a FrameLayout.
    binding.rootView = (FrameLayout) inflater.inflate(R.layout.shop_activity_scroll_audio, null, false);
    // findViewById searches the whole inflated tree, so these assignments must come after rootView
    // is set.
    binding.ivBack = binding.rootView.findViewById(R.id.ivBack);
    binding.rvAudio = binding.rootView.findViewById(R.id.rvAudio);
    return binding;
  }
}
