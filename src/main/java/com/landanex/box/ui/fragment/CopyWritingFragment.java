/*
 * Shows a pull-to-refresh list of copywriting for the keyword passed in the fragment's "titleType"
 * argument, over a background picture. createLoader builds a single CopyWritingPresenter around a
 * model that holds this fragment's binding. initData then sets the keyword, starts a refresh, and
 * routes pull-down to loadData(true) and pull-up to loadData(false). The presenter must exist
 * before initData runs, because initData dereferences it with checkNotNull.
 */
package com.landanex.box.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import app.util.DataStore;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.landanex.box.R;
import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentCopyWritingBinding;
import com.landanex.box.presenter.vm.CopyWritingModel;

import java.io.File;

import app.presenter.CopyWritingPresenter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CopyWritingFragment extends BaseFragment<FragmentCopyWritingBinding> {
   @Nullable
   public CopyWritingPresenter presenter;

   /**
    * Uses the image file whose path is stored under "3d_home_bg". When nothing is stored, the
    * fallback string is tried as a path, and any missing file falls back to the bundled
    * copywriting_bg image.
    */
   public final void loadBackground() {
      String path = (String) DataStore.get("3d_home_bg", "123");
      if ((new File(path)).exists()) {
         // The file is decoded to a Bitmap before Glide sees it, and disk caching is turned off,
         // so Glide writes no disk cache entry for it. checkNotNull throws if the fragment has no
         // context.
         Context context = this.getContext();
         Intrinsics.checkNotNull(context);
         ((RequestBuilder<Drawable>) Glide.with(context).load(BitmapFactory.decodeFile(path)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(this.getBinding().backImage);
      } else {
         this.getBinding().backImage.setImageResource(R.mipmap.copywriting_bg);
      }
   }

   @Override
   @NotNull
   public BasePresenter<?, ?> createLoader() {
      // Created lazily once and reused afterwards. The model keeps the binding it received on the
      // first call, so the binding must already exist then.
      if (this.presenter == null) {
         this.presenter = new CopyWritingPresenter(this, new CopyWritingModel(this.getBinding()));
      }

      CopyWritingPresenter copyWritingPresenter = this.presenter;
      Intrinsics.checkNotNull(copyWritingPresenter);
      return (BasePresenter<?, ?>)copyWritingPresenter;
   }

   @Override
   @NotNull
   public FragmentCopyWritingBinding createBinding() {
      FragmentCopyWritingBinding binding = FragmentCopyWritingBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(getLayoutInflater())");
      return binding;
   }

   @Override
   public void initData(@Nullable Bundle bundle) {
      this.loadBackground();
      Bundle arguments = this.getArguments();
      // Arguments are required; without them checkNotNull throws.
      Intrinsics.checkNotNull(arguments);
      String titleType = arguments.getString("titleType");
      CopyWritingPresenter copyWritingPresenter = this.presenter;
      Intrinsics.checkNotNull(copyWritingPresenter);
      // titleType is null when the argument was not set, and is passed on unchanged.
      copyWritingPresenter.setKeyword(titleType);
      // Starts the first load; the listeners below decide what each later refresh or load-more
      // does.
      this.getBinding().refreshLayout.autoRefresh();
      this.getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
         @Override
         public void onRefresh(@NotNull RefreshLayout refreshLayout) {
            Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
            CopyWritingPresenter currentPresenter = CopyWritingFragment.this.presenter;
            Intrinsics.checkNotNull(currentPresenter);
            // true marks a pull-down refresh, as opposed to the false passed for load-more below.
            currentPresenter.loadData(true);
         }
      });
      this.getBinding().refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
         @Override
         public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
            Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
            CopyWritingPresenter currentPresenter = CopyWritingFragment.this.presenter;
            Intrinsics.checkNotNull(currentPresenter);
            currentPresenter.loadData(false);
         }
      });
   }
}
