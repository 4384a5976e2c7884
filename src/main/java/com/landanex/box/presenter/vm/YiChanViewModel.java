/*
 * Shows one article on a card. bindArticle sets the title, the content with line breaks removed,
 * and today's date, then makes the card visible. It sizes the main image at 16:10, with a width of
 * the screen width less 44 dp. The image source is the article's photo, or one of seven default
 * images picked by weekday when the photo is empty. Five further image views all load the same
 * fixed image.
 */
package com.landanex.box.presenter.vm;

import app.common.GlideImageLoader;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.UiUtils;

import android.view.View;
import android.view.ViewGroup;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityYiChanBinding;
import com.landanex.box.entity.model.ArticleBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YiChanViewModel extends BaseViewModel {

    public final ActivityYiChanBinding binding;

    public YiChanViewModel(ActivityYiChanBinding binding) {
        this.binding = binding;
    }

    public void loadDefaultImage() {
        // Seven URLs are listed and the one at DateUtils.getWeekdayIndex() is loaded, so that
        // index must fall within 0 to 6.
        List<String> array = new ArrayList<>();

        array.add("https://mmbiz.qpic.cn/mmbiz_jpg/TiaQVlbG9s0vVfGos0Ove5cMflh6ibVTCN9KUoUTvh0EEicDhOkmQQTv9PSlMVdnw28LUKicLmfAG5KSKSbvVSNDrA/640?wx_fmt=jpeg");
        array.add("https://mmbiz.qpic.cn/mmbiz_jpg/ibSAuY465v3IFv7JaY06diacznhr9yqkMhqzecU77qz6dgyseLt5ehhTQQyYnMMRp23fiaeZtCIenb8yMpDpWOqBQ/640?wx_fmt=jpeg");
        array.add("https://mmbiz.qpic.cn/mmbiz_jpg/ibSAuY465v3KudSVSHYeqM7iaQ9k2EfIc3ib2nIxich0Yqt1hGBxqFalooLGxMusCibnQhpL5BAOs1qvaX2iaKzHWPgw/640?wx_fmt=jpeg");
        array.add("https://mmbiz.qpic.cn/mmbiz_jpg/QicDP9fib7QOhMz8cZlGY1YNlDc9LdamWk0fSyZgriaeEuYspyJ0ickO02ibFJpanBYnWy58G3JLNPf0HyKQwNppeicw/640?wx_fmt=jpeg");
        array.add("https://mmbiz.qpic.cn/mmbiz_jpg/DicEYV45H3VRoPF4fg82fOq05NmI9libJqMA20Hzc4XQ1FMDgmj5FGz1DYpoxyDeuuyRtLyyCVBl7AlxjFoYMtYA/640?wx_fmt=jpeg");
        array.add("https://mmbiz.qpic.cn/mmbiz_jpg/FPRIZzcjRInScGC92fjdyibC9FnUz1P8wOfE4RqRAKX1YPeG6mqmZzZsib5H8qAfYsrMnZ0ugPHSCJic9HIibCctTA/640?wx_fmt=jpeg");
        array.add("https://mmbiz.qpic.cn/mmbiz_jpg/pEMUuU4hw8ZxfAL57y9pL7Eg6x9YxxEt3EZZXAK9EedyBjAsALpCv17AuhL7BKAmEGic58kPKL6VlCUU6sKSOTQ/640?wx_fmt=jpeg");

        GlideImageLoader.instance.loadImage(array.get(DateUtils.getWeekdayIndex()), binding.imageViewOne);
    }

    public void bindArticle(ArticleBean article) {
        // The pattern gives year, month and day as digits separated by spaces.
        String subject = DateUtils.formatDate(new Date(), "yyyy MM dd");

        binding.typefaceTextViewTwo.setText(article.getTitle());
        // Newlines are removed, not replaced with spaces, so the lines of text run together.
        binding.typefaceTextViewOne.setText(article.getContent().replace("\n", ""));
        binding.textView.setText(subject);

        binding.relativeLayout.setVisibility(View.VISIBLE);

        // The image width is the screen width less 44 dp, and the height in the next step is
        // derived from it.
        int screenWidth = UiUtils.getScreenWidth(binding.getRoot().getContext()) - UiUtils.dpToPxAppContext(44.0F);

        //图片宽高比 16:10
        int height = (screenWidth * 10) / 16;
        // With a width of 1036 px, the height is 10360 / 16 = 647, and integer division drops the
        // remainder. Both sizes are written to the image's layout params, which are then set back
        // on the view so it is laid out again.
        ViewGroup.LayoutParams pm = binding.imageViewOne.getLayoutParams();
        pm.width = screenWidth;
        pm.height = height;
        binding.imageViewOne.setLayoutParams(pm);

        // An empty photo falls back to the weekday default image.
        if (StringUtils.isEmpty(article.getPhoto())) {
            loadDefaultImage();
        } else {
            GlideImageLoader.instance.loadImage(article.getPhoto(), binding.imageViewOne);
        }

        // The five small image views all load this same URL.
        GlideImageLoader.instance.loadImage("https://mmbiz.qpic.cn/mmbiz_jpg/B6WEu8OH8xT8nyNv7DK9I514FJQ3V5WQHR4H0LicIjsX17QTadfM9piaLgPCQBaibDe9bMvx6sTfjoBNJ17vxlfHQ/640?wx_fmt=jpeg", binding.imageViewTwo);
        GlideImageLoader.instance.loadImage("https://mmbiz.qpic.cn/mmbiz_jpg/B6WEu8OH8xT8nyNv7DK9I514FJQ3V5WQHR4H0LicIjsX17QTadfM9piaLgPCQBaibDe9bMvx6sTfjoBNJ17vxlfHQ/640?wx_fmt=jpeg", binding.imageViewThree);
        GlideImageLoader.instance.loadImage("https://mmbiz.qpic.cn/mmbiz_jpg/B6WEu8OH8xT8nyNv7DK9I514FJQ3V5WQHR4H0LicIjsX17QTadfM9piaLgPCQBaibDe9bMvx6sTfjoBNJ17vxlfHQ/640?wx_fmt=jpeg", binding.imageViewFour);
        GlideImageLoader.instance.loadImage("https://mmbiz.qpic.cn/mmbiz_jpg/B6WEu8OH8xT8nyNv7DK9I514FJQ3V5WQHR4H0LicIjsX17QTadfM9piaLgPCQBaibDe9bMvx6sTfjoBNJ17vxlfHQ/640?wx_fmt=jpeg", binding.imageViewFive);
        GlideImageLoader.instance.loadImage("https://mmbiz.qpic.cn/mmbiz_jpg/B6WEu8OH8xT8nyNv7DK9I514FJQ3V5WQHR4H0LicIjsX17QTadfM9piaLgPCQBaibDe9bMvx6sTfjoBNJ17vxlfHQ/640?wx_fmt=jpeg", binding.imageViewSix);
    }
}
