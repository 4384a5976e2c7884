/*
 * Exposes a LinkageRecyclerView as the ViewBinding root; getRoot simply returns the view currently
 * stored in the public rootView field.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landanex.box.widgets.linkage.LinkageRecyclerView;

public final class LayoutLinkageBinding implements ViewBinding {
  @NonNull
  public LinkageRecyclerView rootView;

  @Override
  @NonNull
  public LinkageRecyclerView getRoot() {
    return rootView;
  }
}
