/*
 * A pull-to-refresh header for SmartRefreshLayout that inflates a layout holding a Lottie
 * animation and drives it from the refresh callbacks. The constructor starts and immediately
 * pauses the animation. onMoving starts playback when a pull leaves offset zero, and
 * onStartAnimator makes sure it is running on release. onFinish cancels it on the main looper 100
 * ms later while reporting zero finish time. The header stays fixed behind the content, declines
 * horizontal drag and auto-open, and leaves the remaining callbacks empty.
 */
package com.landanex.box.widgets;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.landanex.box.R;

/**
 * Description : Recyclerview 下拉刷新 header
 */
public final class RecyclerViewRefreshHeader2 extends FrameLayout implements RefreshHeader {

    /**
     * Offset passed to the previous onMoving call; zero means the header was fully hidden at that
     * point.
     */
    public int offset;
    public @NotNull View rootView;
    public @NotNull LottieAnimationView animationView;

    public RecyclerViewRefreshHeader2(@NotNull Context context) {
        this(context,null);
    }

    public RecyclerViewRefreshHeader2(@NotNull Context context, @Nullable AttributeSet attr) {
        this(context,attr,0);
    }

    public RecyclerViewRefreshHeader2(@NotNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // 加载头部布局
        rootView = LayoutInflater.from(context).inflate(R.layout.rv_refresh_refresh_header2, this);
        // R.id.animation_view
        animationView = rootView.findViewById(R.id.animation_view);
        // Playing and then pausing leaves the animation stopped, so isAnimating is false and the
        // first pull starts it.
        animationView.playAnimation();
        animationView.pauseAnimation();
    }

    /**
     * 下拉的百分比（0--1.0 是过渡区域，>1 是完成区域）
     * @param isDragging 是否在拖动 （手指是否在屏幕上）
     * @param percent 下拉的百分比（0--1.0 是过渡区域，>1 是完成区域）
     * @param offset 下拉的像素偏移量 0--HeaderHeight是过渡区域，>HeaderHeight 是完成区域 == Header 高度
     * @param height Header的高度 == Header 高度
     * @param maxDragHeight 最大拉动高度 == Header 高度
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only a move out of offset zero starts playback, so repeated move callbacks during one
        // pull do not restart it. For example, offsets 0, 30 and 60 start it once, on the step
        // from 0 to 30.
        if(this.offset == 0 && !animationView.isAnimating()){
            animationView.playAnimation();
        }
        this.offset = offset;
    }

    /**
     * 释放动画开始
     * @param refreshLayout 刷新组件
     * @param height Header高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NotNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if(!animationView.isAnimating()) // 开始执行动画
            animationView.playAnimation();
    }

    /**
     * 结束的时候，延迟 100ms 处理动画
     * @param refreshLayout 刷新组件
     * @param success 数据是否成功刷新或加载
     * @return 完成动画所需要的时间
     */
    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(@NotNull RefreshLayout refreshLayout, boolean success) {
        // The cancel runs 100 ms later on the main thread. Returning 0 tells the layout the finish
        // needs no extra time, so the header may begin closing while the animation still plays.
        new Handler(Looper.getMainLooper()).postDelayed(()->playLottieAnimation(RecyclerViewRefreshHeader2.this),100);
        return 0;
    }
    /**
     * This static helper takes the header explicitly. cancelAnimation stops playback, so
     * isAnimating is false again for the next pull.
     */
    public static final void playLottieAnimation(RecyclerViewRefreshHeader2 $this) {
        $this.animationView.cancelAnimation();
    }
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * 获取变换模式
     * @return SpinnerStyle.FixedBehind
     */
    @Override
    public @NotNull SpinnerStyle getSpinnerStyle() {
        // With FixedBehind, the header stays still behind the content while the content slides
        // over it.
        return SpinnerStyle.FixedBehind; //获取变换模式,清先看SpinnerStyle的详细注释
    }
    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NotNull RefreshLayout refreshLayout, @NotNull RefreshState oldState, @NotNull RefreshState newState) {

    }
    @Override
    @SuppressLint("RestrictedApi")
    public void onInitialized(@NotNull RefreshKernel kernel, int height, int maxDragHeight) {

    }
    @Override
    @SuppressLint("RestrictedApi")
    public void onReleased(@NotNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }
    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(@NotNull int... colors) {

    }
    @Override
    public @NotNull View getView() {
        // The header itself is the view the refresh layout places.
        return this;
    }


    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Returning false declines the automatic open request.
        return false;
    }
}
