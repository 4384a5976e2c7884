/*
 * Fills a recommendation screen with card sections (music, article, English, video, copywriting)
 * from a FindBean. Each bind method switches the status view to content and reveals its own
 * section. It then loads the bean's background image, sets the texts and queues a delayed scroll
 * back to the top. It also wires a tap handler, which opens a details screen for every card but
 * video. Only bindMusic stores the bean in the bean field. updatePlayerState compares that field
 * with the audio manager's current track to show or hide the playing controls.
 */
package com.landanex.box.presenter.vm;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import app.common.GlideImageLoader;

import app.audioplayer.AudioPlayManager;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentRecommendBinding;
import com.landanex.box.entity.model.FindBean;
import com.landanex.box.function2.MusicPlayerActivity;
import com.landanex.box.ui.discover.ArticleDetailsActivity;
import com.landanex.box.ui.discover.CopywritingDetailsActivity;
import com.landanex.box.ui.discover.EnglishDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindRecomdViewModel extends BaseViewModel {
    @NotNull
    public final FragmentRecommendBinding binding;
    @Nullable
    public FindBean bean;

    public FindRecomdViewModel(@NotNull FragmentRecommendBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * The background getter must return non-null, or the check after it throws. By that point the
     * status view already shows content and the music section is visible. updatePlayerState runs
     * after bean is stored, so the controls reflect this track right away.
     */
    public final void bindMusic(@NotNull final FindBean findBean) {
        Intrinsics.checkNotNullParameter(findBean, "findBean");
        this.bean = findBean;
        this.binding.statusView.showContent();
        // Sections are only ever made visible by these bind methods, never hidden, so binding two
        // different beans leaves both cards showing.
        this.binding.musicBinding.getRoot().setVisibility(View.VISIBLE);
        GlideImageLoader.Loader loader = GlideImageLoader.instance;
        String background = findBean.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "findBean.background");
        CircleImageView it = this.binding.musicBinding.mImageView;
        Intrinsics.checkNotNullExpressionValue(it, "binding.recommendMusic.mImageView");
        loader.loadImage(background, it);
        this.binding.musicBinding.titleText.setText(findBean.getTitle() + " - " + findBean.getAuthor());
        this.binding.musicBinding.getRoot().setOnClickListener(view -> onMusicClick(findBean, view));
        updatePlayerState();
        scheduleScrollToTop();
    }

    /**
     * 延迟 1000ms 后滚动到顶部
     */
    public final void scheduleScrollToTop() {
        // Each call posts a new runnable, so several bind calls in a row queue several scrolls.
        // The lambda keeps a reference to this view model until it runs.
        this.binding.scrollView.postDelayed(() -> scrollToTop(this), 1000L);
    }

    public final void bindArticle(@NotNull final FindBean findBean) {
        Intrinsics.checkNotNullParameter(findBean, "findBean");
        this.binding.statusView.showContent();
        this.binding.articleBinding.getRoot().setVisibility(View.VISIBLE);
        GlideImageLoader.Loader loader = GlideImageLoader.instance;
        AppCompatImageView appCompatImageView = this.binding.articleBinding.mImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.recommendArticle.mImageView");
        String background = findBean.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "findBean.background");
        // The non-music cards load their images with rounded corners of radius 10. Only the music
        // cover uses the plain loader, into a circular image view.
        loader.loadRoundImage(appCompatImageView, background, 10.0f);
        this.binding.articleBinding.titleText.setText(findBean.getTitle());
        // Empty content hides the text view. Non-empty content sets the text but leaves the
        // visibility as it already was.
        if (StringUtils.isEmpty(findBean.getContent())) {
            this.binding.articleBinding.contentText.setVisibility(View.GONE);
        } else {
            this.binding.articleBinding.contentText.setText(findBean.getContent());
        }
        this.binding.articleBinding.getRoot().setOnClickListener(view -> onArticleClick(findBean, view));
        scheduleScrollToTop();
    }

    public final void bindEnglish(@NotNull final FindBean findBean) {
        Intrinsics.checkNotNullParameter(findBean, "findBean");
        this.binding.statusView.showContent();
        this.binding.englishBinding.getRoot().setVisibility(View.VISIBLE);
        GlideImageLoader.Loader loader = GlideImageLoader.instance;
        AppCompatImageView appCompatImageView = this.binding.englishBinding.mImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.recommendEnglish.mImageView");
        String background = findBean.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "findBean.background");
        loader.loadRoundImage(appCompatImageView, background, 10.0f);
        this.binding.englishBinding.titleText.setText(findBean.getTitle());
        this.binding.englishBinding.contentText.setText(findBean.getContent());
        this.binding.englishBinding.getRoot().setOnClickListener(view -> onEnglishClick(findBean, view));
        scheduleScrollToTop();
    }

    public final void bindVideo(@NotNull final FindBean findBean) {
        Intrinsics.checkNotNullParameter(findBean, "findBean");
        this.binding.statusView.showContent();
        this.binding.videoBinding.getRoot().setVisibility(View.VISIBLE);
        GlideImageLoader.Loader loader = GlideImageLoader.instance;
        AppCompatImageView appCompatImageView = this.binding.videoBinding.mImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.recommendVideo.mImageView");
        String background = findBean.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "findBean.background");
        loader.loadRoundImage(appCompatImageView, background, 10.0f);
        this.binding.videoBinding.titleText.setText(findBean.getTitle());
        this.binding.videoBinding.contentText.setText(findBean.getContent());
        // Unlike the other cards, the handler receives only the view, not the bean.
        this.binding.videoBinding.getRoot().setOnClickListener(view -> onVideoClick(view));
        scheduleScrollToTop();
    }

    public final void bindCopywriting(@NotNull final FindBean findBean) {
        Intrinsics.checkNotNullParameter(findBean, "findBean");
        this.binding.statusView.showContent();
        this.binding.copywritingBinding.getRoot().setVisibility(View.VISIBLE);
        GlideImageLoader.Loader loader = GlideImageLoader.instance;
        AppCompatImageView appCompatImageView = this.binding.copywritingBinding.ivBackground;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.recommendCopyWriting.ivBackground");
        String background = findBean.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "findBean.background");
        loader.loadRoundImage(appCompatImageView, background, 10.0f);
        this.binding.copywritingBinding.titleText.setText(findBean.getTitle());
        this.binding.copywritingBinding.getRoot().setOnClickListener(view -> onCopywritingClick(findBean, view));
        scheduleScrollToTop();
    }

    /**
     * 根据当前播放状态更新播放器控件显示
     */
    public final void updatePlayerState() {
        // The controls show only when three things hold: the manager has a playing bean, this view
        // model has a bean from bindMusic, and both URLs are equal while the manager reports
        // playback. areEqual treats two null URLs as equal. For example, a stored bean with the
        // same URL but paused playback hides the controls.
        AudioPlayManager audioPlayManager = AudioPlayManager.INSTANCE;
        FindBean playingBean = audioPlayManager.getPlayingBean();
        boolean isSameSrc = false;
        if (playingBean != null) {
            FindBean bean = this.bean;
            if (bean != null) {
                Intrinsics.checkNotNull(bean);
                if (Intrinsics.areEqual(bean.getUrl(), playingBean.getUrl()) && audioPlayManager.isPlaying()) {
                    isSameSrc = true;
                }
            }
        }
        boolean visible = isSameSrc;
        if (visible) {
            this.binding.musicBinding.playerControl.start();
            this.binding.musicBinding.playerControl.setVisibility(View.VISIBLE);
            this.binding.musicBinding.playerContainer.setVisibility(View.VISIBLE);
        } else {
            this.binding.musicBinding.playerControl.stop();
            this.binding.musicBinding.playerControl.setVisibility(View.GONE);
            this.binding.musicBinding.playerContainer.setVisibility(View.GONE);
        }
    }

    public static final void onVideoClick(final View view) {
    }

    /**
     * Each static click helper checks both arguments for null and takes its Context from the
     * tapped view, so the launched screen starts from that view's host.
     */
    public static final void onCopywritingClick(final FindBean $this_bindCopywriting, final View view) {
        Intrinsics.checkNotNullParameter($this_bindCopywriting, "$findBean");
        Intrinsics.checkNotNullParameter(view, "view");
        CopywritingDetailsActivity.CopywritingLauncher launcher = CopywritingDetailsActivity.launcher;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        launcher.start(context, $this_bindCopywriting);
    }

    public static final void scrollToTop(final FindRecomdViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // fullScroll is followed by an absolute scrollTo(0, 0), so the view ends at the origin
        // wherever fullScroll leaves it.
        this$0.binding.scrollView.fullScroll(33);
        this$0.binding.scrollView.scrollTo(0, 0);
    }

    public static final void onEnglishClick(final FindBean $this_bindEnglish, final View view) {
        Intrinsics.checkNotNullParameter($this_bindEnglish, "$findBean");
        Intrinsics.checkNotNullParameter(view, "view");
        EnglishDetailsActivity.Companion companion = EnglishDetailsActivity.Companion;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        companion.start(context, $this_bindEnglish);
    }

    /**
     * The music player gets the whole bean plus a fixed true argument.
     */
    public static final void onMusicClick(final FindBean $this_bindMusic, final View view) {
        Intrinsics.checkNotNullParameter($this_bindMusic, "$findBean");
        Intrinsics.checkNotNullParameter(view, "view");
        MusicPlayerActivity.Companion companion = MusicPlayerActivity.Companion;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        companion.start(context, $this_bindMusic, true);
    }

    /**
     * The article screen receives only the bean's URL and title, unlike the copywriting and
     * English handlers, which pass the whole bean.
     */
    public static final void onArticleClick(final FindBean $this_bindArticle, final View view) {
        Intrinsics.checkNotNullParameter($this_bindArticle, "$findBean");
        Intrinsics.checkNotNullParameter(view, "view");
        ArticleDetailsActivity.ArticleLauncher launcher = ArticleDetailsActivity.launcher;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        launcher.start(context, $this_bindArticle.getUrl(), $this_bindArticle.getTitle());
    }
}
