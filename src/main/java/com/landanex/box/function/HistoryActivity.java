/*
 * Fetches a list of entries from a remote service as soon as the screen is set up and shows them.
 * initViews creates and attaches the adapter, sets a click listener that copies an entry, and then
 * calls loadHistory. The loadHistory callback parses the body into HistoryData, puts its day with
 * spaces removed into the toolbar title, and hands its result list to the adapter. A loading
 * dialog covers the request from onStart until onSuccess or onError. The adapter field and the
 * static accessors connect the anonymous callbacks to the activity's state.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import kotlin.text.StringsKt;

import com.landanex.lib.base.BasePresenter;

import kotlin.Unit;

import app.util.ToastUtil;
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
import com.landanex.box.databinding.ActivityHistoryBinding;
import com.landanex.box.entity.data.HistoryData;
import com.landanex.box.entity.model.HistoryBean;
import com.landanex.lib.widgets.SimpleToolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {
    /**
     * Set in initViews before loadHistory runs, so the response callback finds it non-null.
     */
    @Nullable
    public RvAdapter adapter;

    /**
     * Row binding for item_rv_history: the title is shown as is and the date with its line breaks
     * removed.
     */
    public final class RvAdapter extends BGARecyclerViewAdapter<HistoryBean> {

        public RvAdapter(@Nullable RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_rv_history);
        }

        @Override
        public void fillData(@NotNull BGAViewHolderHelper helper, int position, @Nullable HistoryBean item) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            String str = null;
            // A null item leaves both text views with null text.
            helper.setText(R.id.tv_classify_item_title, item != null ? item.getTitle() : null);
            if (item != null) {
                String date = item.getDate();
                if (date != null) {
                    // Only "\n" is removed, case-sensitively, so "A\nB" becomes "AB". A lone "\r"
                    // would stay.
                    str = StringsKt.replace(date, "\n", "", false);
                }
            }
            helper.setText(R.id.tv_classify_item_date, str);
        }
    }

    public static final ActivityHistoryBinding getBindingOf(HistoryActivity activity) {
        return activity.getBinding();
    }

    public static final RvAdapter getAdapter(HistoryActivity activity) {
        return activity.adapter;
    }

    @Override
    @NotNull
    public ActivityHistoryBinding getViewBinding() {
        ActivityHistoryBinding inflate = ActivityHistoryBinding.inflate(getLayoutInflater());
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
        ActivityHistoryBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        this.adapter = new RvAdapter(binding.recyclerView);
        getBinding().recyclerView.setAdapter(this.adapter);
        RvAdapter rvAdapter = this.adapter;
        Intrinsics.checkNotNull(rvAdapter);
        // The listener fetches the adapter through getAdapter at click time rather than capturing
        // it.
        rvAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(@NotNull ViewGroup parent, @NotNull View itemView, int position) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                RvAdapter listAdapter = HistoryActivity.getAdapter(HistoryActivity.this);
                Intrinsics.checkNotNull(listAdapter);
                HistoryBean item = (HistoryBean) listAdapter.getItem(position);
                ClipboardHelper instance = ClipboardHelper.getInstance();
                Intrinsics.checkNotNull(item);
                // Copies the raw date, line breaks kept unlike the row, directly followed by the
                // title with no separator. A null item makes checkNotNull throw first.
                instance.copyToClipboard(item.getDate() + item.getTitle());
            }
        });
        // Called last, so the adapter and its listener exist before any response can arrive.
        loadHistory();
    }

    /**
     * Requests once per activity start without parameters and never cached. Unit.INSTANCE is
     * returned as soon as the request is queued, not when it completes.
     */
    public final Unit loadHistory() {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get("https://api.oick.cn/lishi/api.php#").tag(this))
                .cacheKey("cachekey")).cacheMode(CacheMode.NO_CACHE)).execute(new StringCallback() {
            @Override
            public void onError(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The error path also dismisses the dialog opened in onStart.
                HistoryActivity.this.dismissLoadingDialog();
                ToastUtil.showError("\u6570\u636e\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            }

            @Override
            public void onStart(@Nullable Request<String, ? extends Request> request) {
                super.onStart(request);
                HistoryActivity.this.showLoadingDialog();
            }

            @Override
            public void onSuccess(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The dialog is dismissed before the isSuccessful check, so it closes whatever the
                // status.
                HistoryActivity.this.dismissLoadingDialog();
                if (response.isSuccessful()) {
                    String body = response.body();
                    // Throws if the body is null, before any parsing is attempted.
                    Intrinsics.checkNotNullExpressionValue(body, "response.body()");
                    Object parsed = JsonUtils.getInstance().parseObject(body, HistoryData.class);
                    Intrinsics.checkNotNullExpressionValue(parsed, "getInstance()\n          \u2026 HistoryData::class.java)");
                    HistoryData data = (HistoryData) parsed;
                    ActivityHistoryBinding binding = HistoryActivity.getBindingOf(HistoryActivity.this);
                    Intrinsics.checkNotNull(binding);
                    SimpleToolbar toolbar = binding.toolbar;
                    String day = data.getDay();
                    Intrinsics.checkNotNullExpressionValue(day, "historyData.getDay()");
                    // Every space is removed, so "a b c" becomes "abc". A null day has already
                    // thrown one line above.
                    toolbar.setMainTitle(StringsKt.replace(day, " ", "", false));
                    RvAdapter listAdapter = HistoryActivity.getAdapter(HistoryActivity.this);
                    Intrinsics.checkNotNull(listAdapter);
                    // The whole parsed result list is passed to the adapter in one call, after the
                    // toolbar title is set.
                    listAdapter.addNewData(data.getResult());
                }
            }
        });
        return Unit.INSTANCE;
    }
}
