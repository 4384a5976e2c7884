/*
 * Drives the reading screen: a date header, a list of string-array rows and an article banner. The
 * constructor fills the header with "今天" plus the current year and month, and the weekday name.
 * setupList attaches a fresh RecommendAdapter; addItem then appends to items and hands the whole
 * list to that adapter. setBanner ties the banner to the activity's lifecycle, feeds it the
 * articles with a circle indicator, and opens the tapped article's link in WebViewCropActivity.
 */
package com.landanex.box.presenter.vm;

import app.util.DateUtils;
import app.util.UiUtils;

import android.content.Context;

import com.landanex.box.adapter.ImageAdapter;
import com.landanex.box.adapter.RecommendAdapter;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityReadingBinding;
import com.landanex.box.entity.model.ArticleBean;
import com.landanex.box.function.webview.WebViewCropActivity;
import com.landanex.lib.widgets.RecyclerItemDecoration;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecommendViewModel extends BaseViewModel {


    public ActivityReadingBinding binding;
    /**
     * The list is kept across setupList calls and never cleared here, so a new adapter shows the
     * earlier rows again on the next addItem.
     */
    public List<String[]> items = new ArrayList<>();
    public RecommendAdapter adapter;

    public RecommendViewModel(Context context, ActivityReadingBinding binding) {
        this.binding = binding;
        binding.textView.setText("今天  " + DateUtils.yearMonthFormat.format(new Date()));
        binding.textView2.setText(DateUtils.getWeekdayName());
    }

    /**
     * setupList must have run first or adapter is null; the adapter shows the items list itself,
     * so each added pair appears.
     */
    public void addItem(String[] item) {
        items.add(item);

        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    public void setupList(Context context) {
        // The decoration and nested-scroll settings apply only while no adapter is attached, so
        // repeated calls don't stack decorations.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.addItemDecoration(new RecyclerItemDecoration(0, UiUtils.dpToPx(context, 5.0F), 0, UiUtils.dpToPx(context, 5.0F)));
            binding.recyclerView.setNestedScrollingEnabled(false);
        }

        // A new adapter replaces any earlier one on every call, and it stays empty until the next
        // addItem.
        adapter = new RecommendAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }


    public void setBanner(BaseActivity activity, List<ArticleBean> beans) {
        binding.banner.addBannerLifecycleObserver(activity)//添加生命周期观察者
                .setAdapter(new ImageAdapter(beans, activity.getApplicationContext()))
                .setIndicator(new CircleIndicator(activity));
        binding.banner.setOnBannerListener(new OnBannerListener<ArticleBean>() {
            @Override
            public void OnBannerClick(ArticleBean data, int position) {
                WebViewCropActivity.launch(activity, 2, data.getLink());
            }
        });
    }
}
