/*
 * Drives the article list fragment. The constructor builds and attaches the adapter, and a tap
 * opens the article detail screen with the tapped item's URL and title. updateArticles applies
 * each loaded page: refresh pages replace the list in reverse order and reset the status view,
 * while later pages append and may end paging.
 */
package com.landanex.box.presenter.vm;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.box.adapter.ArticleAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentArticleBinding;
import com.landanex.box.entity.model.FindBean;
import com.landanex.box.ui.discover.ArticleDetailsActivity;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticleViewModel extends BaseViewModel {

    @NotNull
    public final ArticleAdapter adapter;
    @NotNull
    public final FragmentArticleBinding binding;

    public ArticleViewModel(@NotNull FragmentArticleBinding binding) {
        super();
        this.binding = binding;
        adapter = new ArticleAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onArticleClick(this, baseAdapter, view, position));
    }

    /**
     * Reads the item at the tapped position from the adapter, so that position must still be in
     * range when the click arrives.
     */
    public static final void onArticleClick(ArticleViewModel viewModel, BaseQuickAdapter<?, ?> baseQuickAdapter, View itemView, int position) {
        ArticleDetailsActivity.ArticleLauncher launcher = ArticleDetailsActivity.launcher;
        Context context = viewModel.binding.recyclerView.getContext();
        launcher.start(context, viewModel.adapter.getItem(position).getUrl(), viewModel.adapter.getItem(position).getTitle());
    }

    public static final void onFooterClick(View view) {
    }

    public final void updateArticles(boolean success, boolean isRefresh, @Nullable List<? extends FindBean> list) {
        boolean isEmpty;
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // A null or empty list returns here, before either the refresh or the load-more indicator
        // is finished.
        if (isEmpty) {
            return;
        }
        if (isRefresh) {
            // Reverses the caller's list in place, so items a, b, c are shown as c, b, a, and the
            // caller's list stays reversed.
            Collections.reverse(list);
            binding.refreshLayout.finishRefresh(success);
            adapter.setList(list);
            binding.statusView.showContent();
            // Content is shown first; on failure the error view replaces it while the new list
            // stays in the adapter.
            if (!success) {
                binding.statusView.showError();
                binding.statusView.setOnClickListener(view -> onFooterClick(view));
            }
        } else {
            adapter.addData(list);
            binding.refreshLayout.finishLoadMore(success);
            // A page shorter than 20 items is treated as the last page and marks the end
            // of the list.
            if (list.size() < 20) {
                binding.refreshLayout.setNoMoreData(true);
            }
        }

    }
}
