/*
 * Binds a layout made of a status view, a scroll view and five included sections, and wraps each
 * section in its own binding object. inflate creates the layout and passes it to bind. bind looks
 * up each container by ID in a fixed order and hands each found view to that section binding's
 * bind, so the nested views are resolved at the same time. The constructor runs only after all
 * seven lookups succeed. The first absent ID leaves the block and is turned into the exception
 * message.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.landanex.box.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final FindItemRecomendArticleBinding articleBinding;

  @NonNull
  public final FindItemRecomendCopywritingBinding copywritingBinding;

  @NonNull
  public final FindItemRecomendEnglishBinding englishBinding;

  @NonNull
  public final FindItemRecomendMusicBinding musicBinding;

  @NonNull
  public final FindItemRecomendVideoBinding videoBinding;

  @NonNull
  public final ScrollView scrollView;

  public FragmentRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull MultipleStatusView statusView, @NonNull FindItemRecomendArticleBinding articleBinding,
      @NonNull FindItemRecomendCopywritingBinding copywritingBinding,
      @NonNull FindItemRecomendEnglishBinding englishBinding,
      @NonNull FindItemRecomendMusicBinding musicBinding,
      @NonNull FindItemRecomendVideoBinding videoBinding, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.articleBinding = articleBinding;
    this.copywritingBinding = copywritingBinding;
    this.englishBinding = englishBinding;
    this.musicBinding = musicBinding;
    this.videoBinding = videoBinding;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here rather than inside the inflater, so passing true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(2131558641, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131363134;
      // Lookups run in this order, so when several views are absent the one reported is the
      // earliest in this sequence.
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = 2131363277;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children; if one of them is missing,
      // that bind throws its own exception, which does not go through the missing-ID handling
      // below.
      FindItemRecomendArticleBinding articleBinding = FindItemRecomendArticleBinding.bind(view1);

      id = 2131363278;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      FindItemRecomendCopywritingBinding copywritingBinding = FindItemRecomendCopywritingBinding.bind(view2);

      id = 2131363279;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }
      FindItemRecomendEnglishBinding englishBinding = FindItemRecomendEnglishBinding.bind(view3);

      id = 2131363280;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }
      FindItemRecomendMusicBinding musicBinding = FindItemRecomendMusicBinding.bind(view4);

      id = 2131363281;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }
      FindItemRecomendVideoBinding videoBinding = FindItemRecomendVideoBinding.bind(view5);

      // This ID comes from the generated R class instead of a literal, but the lookup and failure
      // handling are the same as for the others.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException before any binding
      // is returned.
      return new FragmentRecommendBinding((FrameLayout) rootView, statusView, articleBinding,
          copywritingBinding, englishBinding, musicBinding, videoBinding, scrollView);
    }
    // Reached only by a break, so id is the ID of the view that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
