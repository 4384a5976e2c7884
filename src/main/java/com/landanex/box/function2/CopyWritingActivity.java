/*
 * Hosts a horizontal ViewPager2 with four tabs whose titles are fixed in setupTabs, and each page
 * is backed by its own CopyWritingFragment. initViews builds the pages, the adapter and the tab
 * mediator. The screen uses no presenter, so createPresenter returns null.
 */
package com.landanex.box.function2;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.landanex.box.adapter.MyFragmentAdapter;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityCopyWritingBinding;
import com.landanex.box.ui.fragment.CopyWritingFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public final class CopyWritingActivity extends BaseActivity<ActivityCopyWritingBinding> {
    @Override // com.landanex.box.core.BaseActivity
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        return null;
    }

    @Override // com.landanex.box.core.BaseActivity
    @NotNull
    public ActivityCopyWritingBinding getViewBinding() {
        ActivityCopyWritingBinding binding = ActivityCopyWritingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Tab configuration callback that labels the tab at each position with the title at the same
     * index; the position stays within titles because one fragment is created per title.
     */
    public static final void configureTab(List titles, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(titles, "$titles");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText((CharSequence) titles.get(position));
    }

    public final void setupTabs() {
        List<CopyWritingFragment> fragments = new ArrayList<>();
        List titles = new ArrayList();
        titles.add("微语大全");
        titles.add("励志英语");
        titles.add("情话大全");
        titles.add("一句一言");
        int size = titles.size();
        // Creating one fragment per title keeps the adapter's page count equal to the title count.
        for (int i = 0; i < size; i++) {
            fragments.add(new CopyWritingFragment());
        }
        MyFragmentAdapter adapter = new MyFragmentAdapter(getActivity(), fragments, titles);
        getBinding().viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        getBinding().viewPager.setAdapter(adapter);
        // The offscreen limit equals the title count (4), so every page is kept alive instead of
        // being recreated when swiped away.
        getBinding().viewPager.setOffscreenPageLimit(titles.size());
        // The two false arguments turn off tab refresh on adapter changes and smooth scrolling on
        // tab clicks. attach() needs the pager's adapter to be set, and the adapter is set above.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, false, false,
                (tab, position) -> CopyWritingActivity.configureTab(titles, tab, position)).attach();
    }

    @Override // com.landanex.box.core.BaseActivity
    public void initViews(Bundle bundle) {
        setupTabs();
    }
}
