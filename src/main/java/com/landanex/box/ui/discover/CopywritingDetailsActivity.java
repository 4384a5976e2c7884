/*
 * Shows a full-screen card for one FindBean passed in the intent: its background image, today's
 * date and weekday typed into one text view, and the bean's title typed into another. The status
 * bar is made translucent, and a divider view is sized to the status bar's height so that content
 * starts below it. Tapping the title text copies the title to the clipboard, and the right image
 * closes the screen.
 */
package com.landanex.box.ui.discover;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.landanex.lib.base.BasePresenter;

import app.util.ClipboardHelper;
import app.util.ViewUtils;
import app.util.UiUtils;
import app.util.DateUtils;

import app.common.GlideImageLoader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityCopywritingDetailsBinding;
import com.landanex.box.entity.model.FindBean;

import java.util.Date;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.view.WindowManager;

public final class CopywritingDetailsActivity
        extends BaseActivity<ActivityCopywritingDetailsBinding>
{
    /**
     * Static launcher through which the start method below, and other callers, open the screen.
     */
    @NotNull
    public static final CopywritingLauncher launcher = new CopywritingLauncher(null);

    /**
     * Copies only the title, not the date text, each time the view is tapped.
     */
    public static final void onCopyClick(FindBean findBean, View view) {
        ClipboardHelper.getInstance().copyToClipboard(findBean.getTitle());
    }

    public static final void onBackClick(CopywritingDetailsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    @NotNull
    public ActivityCopywritingDetailsBinding getViewBinding() {
        ActivityCopywritingDetailsBinding binding = ActivityCopywritingDetailsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(getLayoutInflater())");
        return binding;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // translucent status bar; the divider view takes the status bar's height
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int statusBarHeight = UiUtils.getStatusBarHeight(getActivity());
        ViewBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        ViewUtils.setSize(((ActivityCopywritingDetailsBinding) binding).dividerView, -1, statusBarHeight);
        // The bean must be present: the null check below throws if the screen was opened without a
        // findBean extra.
        FindBean findBean = (FindBean) getIntent().getSerializableExtra("findBean");
        GlideImageLoader.Loader loader = GlideImageLoader.instance;
        Intrinsics.checkNotNull(findBean);
        String background = findBean.getBackground();
        // getBackground must also be non-null, or this check throws before any image loads.
        Intrinsics.checkNotNullExpressionValue(background, "findBean!!.getBackground()");
        AppCompatImageView backgroundImage = ((ActivityCopywritingDetailsBinding) getBinding()).leftImage;
        Intrinsics.checkNotNullExpressionValue(backgroundImage, "binding!!.ivBackground");
        // After the background starts loading, contentText types the date as yyyy.MM.dd followed
        // by a space and the weekday name, and footerText types the title, each through its view's
        // typeText.
        loader.loadImage(background, backgroundImage);
        ((ActivityCopywritingDetailsBinding) getBinding()).contentText
                .typeText(DateUtils.formatDateOrEmpty(new Date(), "yyyy.MM.dd") + " " + DateUtils.getWeekdayName());
        ((ActivityCopywritingDetailsBinding) getBinding()).footerText.typeText(findBean.getTitle());
        ((ActivityCopywritingDetailsBinding) getBinding()).titleText
                .setOnClickListener(view -> onCopyClick(findBean, view));
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        ViewBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // The right image acts as the close button and finishes the activity.
        CopywritingDetailsActivity activity = CopywritingDetailsActivity.this;
        ((ActivityCopywritingDetailsBinding) binding).rightImage.setOnClickListener(view -> onBackClick(activity, view));
    }

    /**
     * Static wrapper for Java callers that forwards its arguments to the launcher unchanged.
     */
    @JvmStatic
    public static final void start(@NotNull Context context, @Nullable FindBean findBean) {
        launcher.start(context, findBean);
    }

    @Override
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        return null;
    }

    public static final class CopywritingLauncher {
        public CopywritingLauncher() {
        }

        @JvmStatic
        public final void start(@NotNull Context context, @Nullable FindBean findBean) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, CopywritingDetailsActivity.class);
            // Stored as a serializable extra under the same key that initViews reads back with
            // getSerializableExtra.
            intent.putExtra("findBean", findBean);
            context.startActivity(intent);
        }

        /**
         * Marker constructor used only by the static field; it simply delegates to the no-argument
         * constructor.
         */
        public CopywritingLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
