/*
 * Shows images of one type in a bridge-enabled WebView and, in edit mode, a checkable list, then
 * saves every listed image to the images directory one after another. The presenter and its view
 * model, built lazily in createPresenter, supply the adapter whose result list drives both the
 * download chain and the hidden cover shortcut. Each download loads a bitmap with Glide, saves it
 * on a worker thread and reports back through the main-thread handler, which bumps savedCount and
 * starts the next index. The chain therefore runs strictly in order, one image at a time, until
 * savedCount reaches the list size.
 */
package com.landanex.box.function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.landanex.box.widgets.jsbridge.BridgeWebViewClient;
import com.landanex.box.widgets.jsbridge.DefaultHandler;

import com.landanex.lib.base.BasePresenter;

import app.util.FileUtils;
import app.util.ScreenshotUtils;

import app.common.DialogUtils;
import app.common.ImageUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityImageDownloadBinding;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.presenter.vm.ImageDownloadViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

import app.presenter.ImageDownloadPresenter;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageDownloadActivity extends BaseActivity<ActivityImageDownloadBinding> {
    /**
     * Created once by createPresenter; initViews and the retry click dereference it and throw
     * NullPointerException if it is still null.
     */
    @Nullable
    public ImageDownloadPresenter presenter;
    /**
     * True while the checkable list is shown instead of the WebView; flipped by toggleEditMode.
     */
    public boolean editMode;
    /**
     * Counts title long clicks and is not reset, so every long click from the third on repeats the
     * shortcut.
     */
    public int longClickCount;
    @Nullable
    public ImageDownloadViewModel.RvAdapter adapter;
    /**
     * Index of the next image to download and, once it equals the list size, the sign that the
     * chain is finished; it starts at 0 and only grows.
     */
    public int savedCount;
    @NotNull
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NotNull Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            // Messages may still arrive after the activity is gone; returning here keeps them from
            // touching views or starting new loads.
            if (ImageDownloadActivity.this.isDestroyed()) {
                return;
            }
            if (msg.what == 2) {
                Toast.makeText(ImageDownloadActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
            // 1: the last image was saved, 2: it failed; either way go on with the next one
            if (msg.what == 1 || msg.what == 2) {
                ImageDownloadActivity imageDownloadActivity = ImageDownloadActivity.this;
                // Example with three images: results for indices 0, 1 and 2 raise savedCount to 1,
                // 2 and 3; the call for index 3 returns at once in downloadImage, and the path
                // dialog appears because 3 equals the list size.
                imageDownloadActivity.setSavedCount(imageDownloadActivity.getSavedCount() + 1);
                ImageDownloadActivity.downloadAt(imageDownloadActivity, imageDownloadActivity.getSavedCount());
                int savedCount = ImageDownloadActivity.this.getSavedCount();
                ImageDownloadViewModel.RvAdapter rvAdapter = ImageDownloadActivity.getAdapter(ImageDownloadActivity.this);
                Intrinsics.checkNotNull(rvAdapter);
                // The adapter must be non-null here; a failed last image still counts, so the
                // dialog appears even when some saves failed.
                if (savedCount == rvAdapter.getResultList().size()) {
                    DialogUtils.showPathDialog(ImageDownloadActivity.this.getActivity(), "已保存至：" + FileUtils.getImagesDir());
                }
            }
        }
    };
    @NotNull
    public static final Launcher launcher = new Launcher(null);

    /**
     * Disabling the button keeps a second tap from starting another chain; the chain always starts
     * at index 0.
     */
    public static final void onDownloadClick(ImageDownloadActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view1");
        view.setClickable(false);
        view.setEnabled(false);
        activity.downloadImage(0);
    }

    /**
     * Besides flipping the flag, rebinds every item so checkboxes appear or disappear, shows the
     * download text only in edit mode, and swaps the right title label between cancel and
     * download.
     */
    public static final void toggleEditMode(ImageDownloadActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.editMode = !activity.editMode;
        ImageDownloadViewModel.RvAdapter rvAdapter = activity.adapter;
        if (rvAdapter != null) {
            rvAdapter.setShowCheckBox(activity.editMode);
        }
        if (activity.adapter != null) {
            ImageDownloadViewModel.RvAdapter rvAdapter2 = activity.adapter;
            // The range covers the whole list so every row picks up the new checkbox state.
            Integer itemCount = rvAdapter2 == null ? null : Integer.valueOf(rvAdapter2.getItemCount());
            Intrinsics.checkNotNull(itemCount);
            rvAdapter2.notifyItemRangeChanged(0, itemCount.intValue());
        }
        ActivityImageDownloadBinding binding = activity.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.textView.setVisibility(activity.editMode ? View.VISIBLE : View.GONE);
        if (activity.editMode) {
            activity.getBinding().toolbar.setRightTitleText("取消");
            activity.getBinding().recyclerView.setVisibility(View.VISIBLE);
            activity.getBinding().webView.setVisibility(View.GONE);
            return;
        }
        activity.getBinding().toolbar.setRightTitleText("下载");
        activity.getBinding().recyclerView.setVisibility(View.GONE);
        activity.getBinding().webView.setVisibility(View.VISIBLE);
    }

    /**
     * Returning false for the first two long clicks leaves the event unconsumed.
     */
    public static final boolean onMainTitleLongClick(ImageDownloadActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The hidden button shows up on the third long click of the title
        activity.longClickCount++;
        if (activity.longClickCount < 3) {
            return false;
        }
        ActivityImageDownloadBinding binding = activity.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.button.setVisibility(View.VISIBLE);
        List<String> arrayList = new ArrayList<>();
        ImageDownloadViewModel.RvAdapter rvAdapter = activity.adapter;
        List<ImageTypeBean> resultList = rvAdapter == null ? null : rvAdapter.getResultList();
        Intrinsics.checkNotNull(resultList);
        for (ImageTypeBean imageTypeBean : resultList) {
            String url = imageTypeBean.getUrl();
            Intrinsics.checkNotNullExpressionValue(url, "item.url");
            arrayList.add(url);
        }
        // The cover screen opens only when at least nine URLs exist and receives exactly the first
        // nine; with eight or fewer only the button becomes visible.
        if (arrayList.size() > 8) {
            CoverActivity.Companion.start(activity.getActivity(), arrayList.subList(0, 9));
        }
        return true;
    }

    /**
     * Lets the Glide callback in downloadImage reach the binding.
     */
    public static final ActivityImageDownloadBinding requireBinding(ImageDownloadActivity activity) {
        return activity.getBinding();
    }

    @Override
    @NotNull
    public ActivityImageDownloadBinding getViewBinding() {
        ActivityImageDownloadBinding inflate = ActivityImageDownloadBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    @NotNull
    public BasePresenter<?, ?> createPresenter() {
        // The view model wraps the current binding, so the binding must already exist; later calls
        // return the same presenter.
        if (this.presenter == null) {
            this.presenter = new ImageDownloadPresenter(this, new ImageDownloadViewModel(getBinding()));
            // The view model reads its page templates from the assets through this activity.
            this.presenter.getViewModel().setActivity(this);
        }
        ImageDownloadPresenter imageDownloadPresenter = this.presenter;
        Intrinsics.checkNotNull(imageDownloadPresenter);
        return imageDownloadPresenter;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        setupWebView();
        // The "type" extra becomes the presenter's image id and "title" the view model's keyword;
        // both are null when the launching intent lacks them.
        String stringExtra = getIntent().getStringExtra("type");
        ImageDownloadPresenter viewModelOwner = this.presenter;
        Intrinsics.checkNotNull(viewModelOwner);
        ((ImageDownloadViewModel) viewModelOwner.getViewModel()).setKeyword(getIntent().getStringExtra("title"));
        ImageDownloadPresenter imageDownloadPresenter = this.presenter;
        Intrinsics.checkNotNull(imageDownloadPresenter);
        imageDownloadPresenter.setImageId(stringExtra);
        ImageDownloadPresenter adapterOwner = this.presenter;
        Intrinsics.checkNotNull(adapterOwner);
        // Taken from the view model, so the activity, the RecyclerView and the download chain all
        // share one result list.
        this.adapter = ((ImageDownloadViewModel) adapterOwner.getViewModel()).getAdapter();
        ActivityImageDownloadBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setAdapter(this.adapter);
        ImageDownloadPresenter imageDownloadPresenter2 = this.presenter;
        Intrinsics.checkNotNull(imageDownloadPresenter2);
        imageDownloadPresenter2.loadData(true);
        ImageDownloadActivity activity = this;
        getBinding().toolbar.setRightTitleClickListener(view -> ImageDownloadActivity.toggleEditMode(activity, view));
        getBinding().textView.setOnClickListener(it -> ImageDownloadActivity.onDownloadClick(activity, it));
        getBinding().toolbar.setMainTitleLongClickListener(view -> ImageDownloadActivity.onMainTitleLongClick(activity, view));
        getBinding().button.setOnClickListener(view -> ImageDownloadActivity.onRetryClick(activity, view));
    }

    /**
     * Wired to the hidden button revealed by the long-click shortcut; it hands off to the
     * presenter's own downloadImage rather than this activity's sequential chain.
     */
    public static final void onRetryClick(ImageDownloadActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageDownloadPresenter imageDownloadPresenter = activity.presenter;
        Intrinsics.checkNotNull(imageDownloadPresenter);
        imageDownloadPresenter.downloadImage();
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    public final int getSavedCount() {
        return this.savedCount;
    }

    public final void setSavedCount(int i) {
        this.savedCount = i;
    }

    /**
     * Installs the bridge default handler and client, the chrome listener and the WebView's
     * long-click image behavior; initViews calls it before anything else.
     */
    public final void setupWebView() {
        ActivityImageDownloadBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        binding.webView.setDefaultHandler(new DefaultHandler());
        getBinding().webView.setWebViewClient(new BridgeWebViewClient(getBinding().webView));
        getBinding().webView.setWebChromeClient(new ImageDownloadActivity$WebViewChromeListener());
        getBinding().webView.setLongClickImage();
    }

    @Override
    public void onDestroy() {
        // Dropping pending messages stops queued results from triggering further downloads after
        // destruction.
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Requires a non-null adapter; returns without doing anything when the list is empty or i is
     * past its end, which is how the chain stops.
     */
    public final void downloadImage(final int i) {
        ImageDownloadViewModel.RvAdapter rvAdapter = this.adapter;
        Intrinsics.checkNotNull(rvAdapter);
        final List<ImageTypeBean> resultList = rvAdapter.getResultList();
        Intrinsics.checkNotNullExpressionValue(resultList, "rvAdapter!!.resultList");
        if (resultList.isEmpty() || i >= resultList.size()) {
            return;
        }
        String str = resultList.get(i).getUrl();
        Intrinsics.checkNotNullExpressionValue(str, "dataList[pos].url");
        Glide.with(this).asBitmap().load(str).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NotNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                Intrinsics.checkNotNullParameter(bitmap, "bmp");
                ActivityImageDownloadBinding binding = ImageDownloadActivity.requireBinding(ImageDownloadActivity.this);
                Intrinsics.checkNotNull(binding);
                // Progress counts images whose bitmap has loaded, not saved: with i = 0 and three
                // images it shows 33, since (1 / 3) * 100 is truncated to int.
                binding.textView.setText("下载中：" + (int) ((float) (i + 1) / resultList.size() * 100) + '%');
                final ImageDownloadActivity imageDownloadActivity = ImageDownloadActivity.this;
                // Saving runs off the main thread; its result comes back only through the handler.
                new Thread(() -> {
                    saveBitmap(bitmap, imageDownloadActivity);
                }).start();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                // A failed load is reported like a failed save, so the chain still moves on to the
                // next image.
                ImageDownloadActivity.this.getHandler().sendEmptyMessage(2);
            }

            // Applies the default filter, writes a JPEG named by the current time in milliseconds
            // into the images directory, and posts 1 on success or 2 on failure.
            public static final void saveBitmap(Bitmap bmp, ImageDownloadActivity this$0) {
                Intrinsics.checkNotNullParameter(bmp, "$bmp");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean saveBitmap$default = ScreenshotUtils.saveBitmapWithDefaults(ImageUtils.applyDefaultFilter(bmp), FileUtils.getImagesDir() + System.currentTimeMillis() + ".jpg", 0, null, 12, null);
                this$0.getHandler().sendEmptyMessage(saveBitmap$default ? 1 : 2);
            }
        });
    }

    /**
     * Static helpers such as this and getAdapter let the handler reach the activity's members.
     */
    public static final void downloadAt(ImageDownloadActivity activity, int i) {
        activity.downloadImage(i);
    }

    public static final ImageDownloadViewModel.RvAdapter getAdapter(ImageDownloadActivity activity) {
        return activity.adapter;
    }

    /**
     * Entry point for callers: str goes into the "type" extra and str2 into "title".
     */
    @JvmStatic
    public static final void start(@NotNull Context context, @Nullable String str, @Nullable String str2) {
        launcher.start(context, str, str2);
    }

    /**
     * Builds and fires the launch intent behind the static start; the marker constructor only
     * delegates to the no-argument one.
     */
    public static final class Launcher {
        public Launcher() {
        }

        @JvmStatic
        public final void start(@NotNull Context context, @Nullable String str, @Nullable String str2) {
            Intrinsics.checkNotNullParameter(context, "c");
            Intent intent = new Intent(context, ImageDownloadActivity.class);
            intent.putExtra("type", str);
            intent.putExtra("title", str2);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
