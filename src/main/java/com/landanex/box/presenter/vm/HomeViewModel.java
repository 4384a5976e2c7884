/*
 * Shows a single article teaser in the home screen's scrolling marquee and opens the full article
 * when it is tapped. The processor installed in the constructor returns each entity and list
 * unchanged, so the marquee displays exactly what showArticle passes.
 */
package com.landanex.box.presenter.vm;

import app.util.JsonUtils;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentHomeBinding;
import com.landanex.box.entity.data.ArticleData;
import com.landanex.box.function.ArticleActivity;
import com.landanex.box.widgets.scrolltext.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import com.landanex.box.widgets.scrolltext.DisplayEntity;

public class HomeViewModel extends BaseViewModel {

    public FragmentHomeBinding binding;

    public HomeViewModel(FragmentHomeBinding binding) {
        this.binding = binding;
        binding.marqueeText.setDataProcessor(new MarqueeTextView.DisplayDataProcessor() {
            @Override
            public DisplayEntity process(DisplayEntity entity, int index) {
                return entity;
            }

            @Override
            public List<DisplayEntity> processList(List<DisplayEntity> textList) {
                return textList;
            }
        });
    }

    public void showArticle(ArticleData.Article article) {
        String articleInfo = "《" + article.getTitle() + "》";

        String author = "作者：" + article.getAuthor();

        List weatherDataList = new ArrayList<>();

        // Html.fromHtml parses the digest's tags. Concatenating its result into a String keeps
        // only the plain text, so the line reads 《title》作者：author, then the digest text and an
        // ellipsis.
        weatherDataList.add(articleInfo + author + Html.fromHtml(article.getDigest()) + "...");

        binding.marqueeText.setVisibility(View.VISIBLE);
        binding.marqueeText.setData(weatherDataList);
        binding.marqueeText.setOnClickListener(v -> onArticleClick(article, v));
    }

    public static void onArticleClick(ArticleData.Article article, View v) {
        Intent intent = new Intent(v.getContext(), ArticleActivity.class);
        // The article travels as a JSON string under the "json" extra, so the receiving screen
        // must parse it back into an article.
        intent.putExtra("json", JsonUtils.getInstance().toJson(article));
        v.getContext().startActivity(intent);
    }
}
