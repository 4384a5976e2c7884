/*
 * Searches idioms in one of two modes, chosen by the "type" extra that Companion.start puts in the
 * intent. createPresenter builds the IdiomPresenter with a view model over the binding. initViews
 * requires that presenter to exist: it reads type, builds the list adapter, and hands that adapter
 * to the view model. The search button trims the input. Type 0 calls searchIdioms and highlights
 * the keyword in the adapter; any other type calls loadIdioms and clears the keyword. Tapping a
 * list item opens a dialog with the explanation plus copy and cancel buttons.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.landanex.lib.base.BasePresenter;

import app.util.ViewUtils;
import app.util.UiUtils;
import app.util.UiUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.adapter.IdiomListAdapter;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityIdiomBinding;
import com.landanex.box.entity.model.IdiomBean;
import com.landanex.box.presenter.vm.IdiomViewModel;

import kotlin.jvm.JvmStatic;

import app.presenter.IdiomPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.view.WindowManager;

public final class IdiomActivity extends BaseActivity<ActivityIdiomBinding> {
    /**
     * Created in setupRecyclerView and null before that; the click handlers assert that it is set.
     */
    public @Nullable IdiomListAdapter adapter;

    /**
     * Built on the first call to createPresenter and reused afterwards; initViews and the search
     * handler assert that it is set.
     */
    public @Nullable IdiomPresenter idiomPresenter;
    /**
     * Defaults to 0 when the extra is missing. 0 selects searchIdioms, and any other value selects
     * loadIdioms; 1 also installs a LinearLayoutManager.
     */
    public int type;
    public static final @NotNull Companion Companion = new Companion(null);
    /**
     * The last non-empty trimmed search text.
     */
    public @Nullable String keyword;

    public IdiomActivity() {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // With a translucent status bar, the divider is given the status bar's height so the
        // content below it is not drawn under the bar.
        this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewUtils.setHeight(this.getBinding().divider, -1, UiUtils.getStatusBarHeight(this.getActivity()));
        // type must be read before setupRecyclerView, which uses it for the layout manager and the
        // adapter.
        this.type = this.getIntent().getIntExtra("type", 0);
        this.setupRecyclerView();
        // Throws if createPresenter has not run before initViews, since the adapter is handed to
        // that presenter's view model.
        BasePresenter<?, ?> basePresenter = this.idiomPresenter;
        Intrinsics.checkNotNull(basePresenter);
        ((IdiomViewModel) basePresenter.getViewModel()).setAdapter(this.adapter);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        this.getBinding().trailingImageView.setOnClickListener((View oView) -> {
            this.onBackPressed();
        });
        this.getBinding().imageView.setOnClickListener((View oView) -> {
            CharSequence text = String.valueOf(this.getBinding().editText.getText());
            // trim characters <= ' ' from both ends
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // The same two-phase trim as the ID lookup: leading chars with code <= 32 go first,
            // then trailing ones, and an all-blank input ends up empty.
            while (start <= end) {
                boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                end--;
            }
            String text1 = text.subSequence(start, end + 1).toString();
            if(text1.length() > 0) {
                this.keyword = text1;
                // Type 0 highlights the keyword in list items and searches with it.
                if(this.type == 0) {
                    IdiomListAdapter idiomListAdapter0 = this.adapter;
                    Intrinsics.checkNotNull(idiomListAdapter0);
                    idiomListAdapter0.setKeyword(this.keyword);
                    IdiomPresenter idiomPresenter0 = this.idiomPresenter;
                    Intrinsics.checkNotNull(idiomPresenter0);
                    idiomPresenter0.searchIdioms(this.keyword, true);
                }
                else {
                    // Other types clear the highlight and load by keyword instead.
                    IdiomListAdapter idiomListAdapter1 = this.adapter;
                    Intrinsics.checkNotNull(idiomListAdapter1);
                    idiomListAdapter1.setKeyword("");
                    IdiomPresenter idiomPresenter1 = this.idiomPresenter;
                    Intrinsics.checkNotNull(idiomPresenter1);
                    idiomPresenter1.loadIdioms(this.keyword, true);
                }

                UiUtils.hideKeyboard(this);
                return;
            }

            // Submitting an empty search clears the list and makes textView visible.
            BGARecyclerViewAdapter rVAdapter0 = this.adapter;
            Intrinsics.checkNotNull(rVAdapter0);
            rVAdapter0.clear();
            this.getBinding().textView.setVisibility(0);
        });
    }

    public final void setupRecyclerView() {
        // Only type 1 gets a layout manager here; for other types the RecyclerView keeps the one
        // it already has.
        if(this.type == 1) {
            this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        this.adapter = new IdiomListAdapter(this.getBinding().recyclerView, this.type);
        this.getBinding().recyclerView.setAdapter(this.adapter);
        BGARecyclerViewAdapter rVAdapter0 = this.adapter;
        Intrinsics.checkNotNull(rVAdapter0);
        // The clicked position is resolved to its IdiomBean through the adapter, and that bean
        // feeds the detail dialog.
        rVAdapter0.setOnRVItemClickListener((ViewGroup oGroup, View oView, int position) -> {
            BGARecyclerViewAdapter clickedAdapter = this.adapter;
            Intrinsics.checkNotNull(clickedAdapter);
            Object object0 = clickedAdapter.getItem(position);
            Intrinsics.checkNotNullExpressionValue(object0, "functionAdapter!!.getItem(position)");
            this.showIdiomDialog(((IdiomBean)object0));
        });
    }

    /**
     * Title is the idiom, message is the explanation label plus paraphrase; copy hands the bean to
     * IdiomActivity$IdiomCopyListener.
     */
    public final void showIdiomDialog(IdiomBean bean) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(bean.getValue());
        dialog.setMessage("【解释】：" + bean.getParaphrase());
        dialog.setNegativeButton("取消", new IdiomActivity$IdiomCancelListener());
        dialog.setPositiveButton("复制", new IdiomActivity$IdiomCopyListener(bean));
        dialog.show();
    }

    @Override
    @NotNull
    public BasePresenter<?, ?> createPresenter() {
        // Lazy creation keeps one presenter and one view model for the activity even if this
        // method is called more than once.
        if(this.idiomPresenter == null) {
            this.idiomPresenter = new IdiomPresenter(this, new IdiomViewModel(this.getBinding()));
        }

        IdiomPresenter idiomPresenter0 = this.idiomPresenter;
        Intrinsics.checkNotNull(idiomPresenter0);
        return idiomPresenter0;
    }

    @Override
    @NotNull
    public ActivityIdiomBinding getViewBinding() {
        ActivityIdiomBinding inflate = ActivityIdiomBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context c, int type) {
            Intrinsics.checkNotNullParameter(c, "c");
            Intent intent = new Intent(c, IdiomActivity.class);
            intent.putExtra("type", type);
            c.startActivity(intent);
        }

        /**
         * Used by the static Companion field initializer; it just delegates to the no-arg
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
