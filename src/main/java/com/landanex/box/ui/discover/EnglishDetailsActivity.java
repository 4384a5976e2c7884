/*
 * Shows one FindBean as a full-screen detail page. Companion.start packs the bean into an Intent
 * extra keyed "findBean", and initViews reads it back, loads its background image, and fills the
 * title, content and a date line. Tapping the example text copies the content and title to the
 * clipboard, and tapping the right icon closes the screen. The activity has no presenter, so all
 * work happens in the view callbacks.
 */
package com.landanex.box.ui.discover;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import app.common.GlideImageLoader;
import app.util.ClipboardHelper;
import app.util.DateUtils;
import app.util.UiUtils;
import app.util.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityEnglishDetailsBinding;
import com.landanex.box.entity.model.FindBean;

import java.util.Date;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.view.WindowManager;

public final class EnglishDetailsActivity extends BaseActivity<ActivityEnglishDetailsBinding> {

    /**
     * Builds the clipboard text as content, a newline, then title; a bean with content "A" and
     * title "B" copies "A\nB". Called from the exampleText listener with the bean captured in
     * initViews.
     */
    public static final void copyContent(FindBean this_apply, View view) {
        ClipboardHelper.getInstance().copyToClipboard(this_apply.getContent() + "\n" + this_apply.getTitle());
    }

    /**
     * Static so the anonymous listener can pass the enclosing instance; checkNotNullParameter
     * throws on null before finish closes the screen.
     */
    public static final void onBackClick(EnglishDetailsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Static entry point that forwards to the companion, so every caller goes through the same
     * Intent-building path.
     */
    @JvmStatic
    public static final void start(@NotNull Context context, @Nullable FindBean findBean) {
        Companion.start(context, findBean);
    }

    @Override // com.landanex.box.core.BaseActivity
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        // This screen creates no presenter, so BaseActivity receives null.
        return null;
    }

    @Override // com.landanex.box.core.BaseActivity
    @NotNull
    public ActivityEnglishDetailsBinding getViewBinding() {
        ActivityEnglishDetailsBinding inflate = ActivityEnglishDetailsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(getLayoutInflater())");
        return inflate;
    }

    @Override // com.landanex.box.core.BaseActivity
    public void initViews(@Nullable Bundle bundle) {
        // The translucent status flag lets the layout draw under the status bar. The divider sized
        // on the next line takes that strip's height, so the content starts below it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewUtils.setLayoutSize(getBinding().divider, -1, UiUtils.getStatusBarHeight(getActivity()));
        // Reads the bean stored by Companion.start under the same key. If the screen was opened
        // without it, checkNotNull below throws.
        final FindBean findBean = (FindBean) getIntent().getSerializableExtra("findBean");
        GlideImageLoader.Loader loader = GlideImageLoader.instance;
        Intrinsics.checkNotNull(findBean);
        String background = findBean.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "findBean!!.getBackground()");
        AppCompatImageView appCompatImageView = getBinding().ivBackground;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding!!.ivBackground");
        loader.loadImage(background, appCompatImageView);
        getBinding().meaningText.setText(findBean.getContent());
        getBinding().titleView.setText(findBean.getTitle());
        // Shows today's date as year.month.day followed by the weekday name from DateUtils, not a
        // field of the bean.
        getBinding().phoneticText.setText(DateUtils.formatDateOrEmpty(new Date(), "yyyy.MM.dd") + " " + DateUtils.getWeekdayName());
        // The listener captures the final findBean, so the copy always uses the bean shown on
        // screen.
        getBinding().exampleText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EnglishDetailsActivity.copyContent(findBean, view);
            }
        });
    }

    @Override // com.landanex.box.core.BaseActivity
    public void onAfterCreate() {
        super.onAfterCreate();
        // rightIcon acts as the back control: tapping it finishes the activity through
        // onBackClick.
        getBinding().rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EnglishDetailsActivity.onBackClick(EnglishDetailsActivity.this, view);
            }
        });
    }

    /**
     * Holds the launch helper; one shared instance lives in the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; it only selects this constructor, which the static
         * Companion field uses.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final void start(@NotNull Context context, @Nullable FindBean findBean) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, EnglishDetailsActivity.class);
            // A null bean is accepted here but makes initViews throw when the activity opens.
            intent.putExtra("findBean", findBean);
            context.startActivity(intent);
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);
}
