/*
 * Shows a grid of images that pages through the presenter: pull-to-refresh calls loadData(true)
 * and load-more calls loadData(false). Companion.start checks the network and stops with a no_net
 * toast when offline. Otherwise it opens this page for result 101 with the selectImage, title and
 * type extras. initViews reads selectImage into the view model's pick mode, shows the title and
 * adds even item spacing. The static start only forwards to Companion, so every launch goes
 * through the same network check.
 */
package com.landanex.box.function.imagetype;

import com.landanex.lib.base.BasePresenter;

import app.util.ToastUtil;
import app.util.NetworkUtils2;
import app.util.ResourceUtils;
import app.util.UiUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityImageGridBinding;
import com.landanex.box.presenter.vm.ImageGridViewModel;
import com.landanex.lib.widgets.RecyclerItemDecoration;

import kotlin.jvm.JvmStatic;

import app.presenter.ImageGridPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 图片列表页面
 */
public final class ImageGridActivity extends BaseActivity<ActivityImageGridBinding> {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Created lazily by createPresenter. initViews and both refresh callbacks use it without null
     * checks.
     */
    @Nullable
    public ImageGridPresenter presenter;

    @NotNull
    @Override
    public BasePresenter<?, ?> createPresenter() {
        if (presenter==null){
            presenter = new ImageGridPresenter(this, new ImageGridViewModel(getBinding()));
        }
        return presenter;
    }

    @NotNull
    @Override
    public ActivityImageGridBinding getViewBinding() {
        return ActivityImageGridBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

            // A missing extra defaults to false, so a launch that skips start() opens with pick
            // mode off.
            boolean isSelect = getIntent().getBooleanExtra("selectImage", false);
            presenter.getViewModel().setPickMode(isSelect);



        // The title can be null, because start accepts a null title and passes it through
        // unchanged.
        getBinding().toolbar.setMainTitle(getIntent().getStringExtra("title"));
        // 2 dp is converted to pixels for the device density and then used for all four sides of
        // each item.
        int space= UiUtils.dpToPx(getActivity(),2.0F);

        getBinding().recyclerView.addItemDecoration(new RecyclerItemDecoration(space,space,space,space));

        // Load-more calls loadData with false (next page) and pull-to-refresh with true (page 1).
        getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadData(false));
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadData(true));
    }

    @JvmStatic
    public static void start(@NotNull Activity activity, boolean selectImage, @Nullable String title, @Nullable String type) {
        // This only delegates to Companion.start, so both entry points share the network check and
        // the extras.
        Companion.start(activity, selectImage, title,type);
    }

    public static final class Companion {

        public Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Activity activity, boolean selectImage, @Nullable String title, @Nullable String type) {
            // When offline, the caller gets a toast but no activity opens, so no result for
            // request 101 comes back.
            if (!NetworkUtils2.isNetworkConnected()) {
                ToastUtil.showToast(ResourceUtils.getString2(R.string.no_net));
                return;
            }
            Intent intent = new Intent(activity, ImageGridActivity.class);
            intent.putExtra("selectImage", selectImage);
            intent.putExtra("title", title);
            intent.putExtra("type", type);
            // Request code 101 is also the value that ImageTypeActivity.onActivityResult checks
            // for.
            activity.startActivityForResult(intent, 101);
        }
    }
}
