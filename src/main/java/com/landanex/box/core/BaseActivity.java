/*
 * Base for view-binding activities. onCreate applies an API 26 orientation workaround, registers
 * with EventBus when isEventBusEnabled returns true, adds the activity to ActivityStack and then
 * calls the onAfterCreate hook. onDestroy cancels OkGo requests tagged with the activity,
 * dismisses the loading dialog, unregisters from EventBus and ActivityStack. One static loading
 * dialog serves every subclass: showLoadingDialog builds it only when none is showing, and
 * dismissLoadingDialog closes and clears it.
 */
package com.landanex.box.core;

import app.util.ActivityStack;
import app.util.StringUtils;


import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.OkGo;
import com.landanex.box.R;
import com.landanex.lib.base.RBaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity<DB extends ViewBinding> extends RBaseActivity<DB> {
    /**
     * Static, so all activities built on this class share one dialog, and a show call from any of
     * them is ignored while it is visible.
     */
    @Nullable
    public static AlertDialog loadingDialog;
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String[] indicatorNames = {"BallPulseIndicator", "BallGridPulseIndicator", "BallClipRotateIndicator", "BallClipRotatePulseIndicator", "SquareSpinIndicator", "BallClipRotateMultipleIndicator", "BallPulseRiseIndicator", "BallRotateIndicator", "CubeTransitionIndicator", "BallZigZagIndicator", "BallZigZagDeflectIndicator", "BallTrianglePathIndicator", "BallScaleIndicator", "LineScaleIndicator", "LineScalePartyIndicator", "BallScaleMultipleIndicator", "BallPulseSyncIndicator", "BallBeatIndicator", "LineScalePulseOutIndicator", "LineScalePulseOutRapidIndicator", "BallScaleRippleIndicator", "BallScaleRippleMultipleIndicator", "BallSpinFadeLoaderIndicator", "LineSpinFadeLoaderIndicator", "TriangleSkewSpinIndicator", "PacmanIndicator", "BallGridBeatIndicator", "SemiCircleSpinIndicator"};
    public final int indicatorCount = indicatorNames.length;
    /**
     * Lowest indicatorNames index that showLoadingDialog may pick; with 0, any of the 28 names can
     * be chosen.
     */
    public int indicatorStart = 0;

    public void onAfterCreate() {
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public final void dismissLoadingDialog() {
        AlertDialog alertDialog = loadingDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when it was not showing, so the next showLoadingDialog always builds a
        // fresh dialog.
        loadingDialog = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 26 only, and only when ListCopier.needsOrientationFix holds, the fix runs before
        // super.onCreate.
        if (Build.VERSION.SDK_INT == 26 && ListCopier.needsOrientationFix(this)) {
            ListCopier.applyOrientationFix(this);
        }
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        ActivityStack.getInstance().register(this);
        onAfterCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity, so none of them completes after it is
        // destroyed.
        OkGo.getInstance().cancelTag(this);
        dismissLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.getInstance().unregister(this);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Under the same API 26 condition as onCreate, the orientation request is dropped instead
        // of passed on.
        if (Build.VERSION.SDK_INT != 26 || !ListCopier.needsOrientationFix(this)) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public final void showLoadingDialog() {
        AlertDialog alertDialog = loadingDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        AlertDialog create = new AlertDialog.Builder(getActivity()).create();
        loadingDialog = create;
        // A ColorDrawable built with no argument is transparent, so only the inflated layout
        // shows.
        Objects.requireNonNull(create.getWindow()).setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace content set earlier.
        loadingDialog.show();
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_loading_indeterminate, (ViewGroup) null);
        AVLoadingIndicatorView loadingIndicatorView = (AVLoadingIndicatorView) inflate.findViewById(R.id.loading_indicator);
        // The index is nextInt(count) % (count - start + 1) + start. With count 28 and start 0,
        // nextInt gives 0 to 27, the modulus by 29 leaves that value unchanged, and any name can
        // be used.
        loadingIndicatorView.setIndicator(indicatorNames[(new Random().nextInt(this.indicatorCount) % ((this.indicatorCount - this.indicatorStart) + 1)) + this.indicatorStart]);
        // -1 is the ARGB value 0xFFFFFFFF, opaque white.
        loadingIndicatorView.setIndicatorColor(-1);
        loadingDialog.setContentView(inflate);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    public final void showLoadingDialog(@Nullable String msg) {
        AlertDialog alertDialog = loadingDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        AlertDialog create = new AlertDialog.Builder(getActivity()).create();
        loadingDialog = create;
        Objects.requireNonNull(create.getWindow()).setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_loading_indeterminate, (ViewGroup) null);
        TextView loadingMessage = (AppCompatTextView) inflate.findViewById(R.id.tv_loading_message);
        // A null or empty msg keeps the layout's default text. This variant sets no indicator
        // name, so the layout's own indicator shows.
        if (!StringUtils.isEmpty(msg)) {
            loadingMessage.setText(msg);
        }
        loadingDialog.setContentView(inflate);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
