/*
 * Shows a list of image categories. start opens it for result 101 only when the network is
 * connected, passing "selectImage". initViews adds 3 dp spacing on every side of each item. When a
 * child started with request 101 finishes with result 101, this page sets 101 as its own result
 * and closes, passing the outcome one level up to its caller.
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

import androidx.annotation.Nullable;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityImageTypeBinding;
import com.landanex.box.presenter.vm.ImageTypeViewModel;
import com.landanex.lib.widgets.RecyclerItemDecoration;

import app.presenter.ImageTypePresenter;

/**
 * 图片类型列表页面
 */
public class ImageTypeActivity extends BaseActivity<ActivityImageTypeBinding> {

    /**
     * Created lazily by createPresenter.
     */
    public ImageTypePresenter presenter;

    public static void start(Activity activity, boolean isSelect) {
        // When offline, the caller gets only a toast, and no result for request 101 comes back.
        if (!NetworkUtils2.isNetworkConnected()) {
            ToastUtil.showToast(ResourceUtils.getString2(R.string.no_net));
            return;
        }
        Intent intent = new Intent(activity, ImageTypeActivity.class);
        intent.putExtra("selectImage", isSelect);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public BasePresenter<?,?> createPresenter() {
        if (presenter==null){
            presenter = new ImageTypePresenter(this, new ImageTypeViewModel(getBinding()));
        }
        return presenter;
    }

    @Override
    public ActivityImageTypeBinding getViewBinding() {
        return ActivityImageTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        int space= UiUtils.dpToPx(getActivity(),3.0F);
        getBinding().recyclerView.addItemDecoration(new RecyclerItemDecoration(
            space,
            space,
            space,
            space
        ));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result, such as RESULT_CANCELED (0) from pressing back,
        // leaves this page open.
        if (requestCode == 101 && resultCode == 101) {
            // No Intent is passed here, so any data the child returned is not forwarded to this
            // page's caller.
            setResult(101);
            finish();
        }
    }
}
