/*
 * Classifies keywords by querying a remote service and keeps a growing on-screen list of the
 * answers. initViews wires the button to onSearchClick, creates and attaches the adapter, and sets
 * item clicks to copy a row. queryGarbage shows a loading dialog in onStart and dismisses it in
 * either outcome. Each successful answer is appended to the adapter as one name-and-category line.
 * The adapter field is set in initViews and must exist before any click or callback reads it.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.landanex.lib.base.BasePresenter;

import app.util.ToastUtil;
import app.util.StringUtils;
import app.util.ClipboardHelper;
import app.util.JsonUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityGarbageBinding;
import com.landanex.box.entity.model.GarbageBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GarbageActivity extends BaseActivity<ActivityGarbageBinding> {
    /**
     * Null until initViews runs. Both the item-click handler and the query callback read it.
     */
    @Nullable
    public RvAdapter adapter;

    /**
     * Inner class, so each instance holds its activity. It shows one string per row using
     * item_rv_garbage.
     */
    public final class RvAdapter extends BGARecyclerViewAdapter<String> {

        public RvAdapter(@Nullable RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_rv_garbage);
        }

        @Override
        public void fillData(@NotNull BGAViewHolderHelper helper, int position, @Nullable String text) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            // A null item simply puts null text on the view.
            helper.setText(R.id.tv_classify_item_text, text);
        }
    }

    /**
     * The position comes from the adapter's own click listener, so it indexes the adapter's
     * current list.
     */
    public static final void onItemClick(GarbageActivity activity, ViewGroup parent, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ClipboardHelper instance = ClipboardHelper.getInstance();
        RvAdapter rvAdapter = activity.adapter;
        Intrinsics.checkNotNull(rvAdapter);
        instance.copyToClipboard((String) rvAdapter.getItem(position));
    }

    public static final RvAdapter getAdapter(GarbageActivity activity) {
        return activity.adapter;
    }

    /**
     * Empty input sends nothing. Otherwise the raw text, untrimmed, is sent as the keyword.
     */
    public static final void onSearchClick(GarbageActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityGarbageBinding binding = activity.getBinding();
        Intrinsics.checkNotNull(binding);
        String keyword = String.valueOf(binding.searchInput.getText());
        if (!StringUtils.isEmpty(keyword)) {
            activity.queryGarbage(keyword);
        }
    }

    @Override
    @NotNull
    public ActivityGarbageBinding getViewBinding() {
        ActivityGarbageBinding inflate = ActivityGarbageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        return null;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ActivityGarbageBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // The clearButton view is the control that starts a search on this screen.
        binding.clearButton.setOnClickListener(view -> onSearchClick(this, view));
        // The adapter is created and attached before its click listener is set, because
        // onItemClick dereferences the field.
        this.adapter = new RvAdapter(getBinding().recyclerView);
        getBinding().recyclerView.setAdapter(this.adapter);
        RvAdapter rvAdapter = this.adapter;
        Intrinsics.checkNotNull(rvAdapter);
        rvAdapter.setOnRVItemClickListener((parent, view, position) -> onItemClick(this, parent, view, position));
    }

    /**
     * Sends the keyword as the lj parameter, using the same activity tag and no-cache settings as
     * the other screens.
     */
    public final void queryGarbage(String keyword) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get("https://api.vvhan.com/api/la.ji").tag(this))
                .params("lj", keyword, new boolean[0])).cacheKey("cachekey")).cacheMode(CacheMode.NO_CACHE))
                .execute(new StringCallback() {
            @Override
            public void onError(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                GarbageActivity.this.dismissLoadingDialog();
                ToastUtil.showError("\u6570\u636e\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            }

            @Override
            public void onStart(@Nullable Request<String, ? extends Request> request) {
                // Calls super first for the base start handling, then shows the dialog. onError
                // and onSuccess each dismiss it.
                super.onStart(request);
                GarbageActivity.this.showLoadingDialog();
            }

            @Override
            public void onSuccess(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The dialog is dismissed before the success check, so a non-successful response
                // still closes it.
                GarbageActivity.this.dismissLoadingDialog();
                if (response.isSuccessful()) {
                    String body = response.body();
                    GarbageBean bean = JsonUtils.getInstance().fromJson(body, GarbageBean.class);
                    // A lookup the service marks as unsuccessful adds nothing and shows no
                    // message.
                    if (bean.isSuccess()) {
                        RvAdapter rvAdapter = GarbageActivity.getAdapter(GarbageActivity.this);
                        Intrinsics.checkNotNull(rvAdapter);
                        // Rows are appended at the end, so repeated searches pile up, duplicates
                        // included.
                        rvAdapter.addLastItem(bean.getName() + "\uff1a" + bean.getSort());
                    }
                }
            }
        });
    }
}
