/*
 * Runs two coin effects on views the caller supplies. playTextAnimation sets the text and, over
 * 800 ms with a bounce, grows it from 10 percent scale while moving its translationY from the
 * view's current Y to zero. playFlyAnimation adds count coin ImageViews to the activity's content
 * view around a start point, flies each to endView's on-screen position with staggered starts, and
 * removes each coin when its animation ends. The caller's callback runs once, after the last coin
 * finishes, and only while the activity is alive.
 */
package ui.animation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.PopupUtilsKt;

import kotlin.random.Random;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Animates coin-related effects including scaling text and coin flight.
 *
 * <p>This singleton class handles two main animation types: text scaling for earned coins
 * and coin flight animations from source to target UI elements.
 */
public final class CoinAnimator {
    /**
     * Shared stateless instance; each call builds its own views, animators and listeners, so calls
     * do not share state.
     */
    @NotNull
    public static final CoinAnimator instance;

    /**
     * Plays text scaling animation for earned coins display.
     */
    public final void playTextAnimation(@NotNull TextView textView, @NotNull String num) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(num, "num");

        textView.setText(num);
        // getY includes any current translation, so for a view at Y 300 the text moves from
        // translationY 300 down to 0, settling at its layout position.
        final float baseY = textView.getY();
        float startY = baseY;
        float endY = 0.0f;

        ObjectAnimator translateY = ObjectAnimator.ofFloat(textView, "translationY", startY, endY);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 0.1f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 0.1f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateY, scaleX, scaleY);
        animatorSet.setDuration(800L);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.addListener(new BounceEndListener());
        animatorSet.start();
    }

    /**
     * Plays coin flight animation from source to target position.
     */
    public final void playFlyAnimation(
            @NotNull Activity activity,
            int count,
            @Nullable PointF startPoint,
            @NotNull View endView,
            @NotNull Bitmap icon,
            @NotNull Function0<Unit> mListener
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(endView, "endView");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(mListener, "mListener");

        // Coins are added to the activity's content frame so they draw over the page; its size
        // also gives the default start point.
        final ViewGroup group = activity.findViewById(android.R.id.content);

        // A null startPoint starts the coins from the centre of the content view, for example 540,
        // 960 for a 1080 by 1920 group.
        float startX = startPoint != null
                ? startPoint.x
                : group.getWidth() / 2.0f;
        float startY = startPoint != null
                ? startPoint.y
                : group.getHeight() / 2.0f;

        int i = 0;
        while (i < count) {
            // 创建金币视图
            ImageView img = new ImageView(group.getContext());
            img.setImageBitmap(icon);
            img.setAdjustViewBounds(true);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each coin is a square as tall as endView.
            img.setLayoutParams(
                    new FrameLayout.LayoutParams(endView.getHeight(), endView.getHeight())
            );

            // nextInt excludes its upper bound, so for an endView 200 wide and 60 tall, X is
            // startX plus a value in -200..99 and Y is startY plus -60..59, scattering coins
            // around the start.
            final float initX = (float) Random.Default.nextInt(
                    -endView.getWidth(),
                    endView.getWidth() / 2
            ) + startX;
            final float initY = (float) Random.Default.nextInt(
                    -endView.getHeight(),
                    endView.getHeight()
            ) + startY;

            // 设置当前位置
            img.setTranslationX(initX);
            img.setTranslationY(initY);

            // 添加到父视图中
            group.addView(img);

            // 获取目标视图的坐标
            int[] location = new int[2];
            // Read per coin, so each animation targets endView's screen position at the moment it
            // is built, used directly as the final translation.
            endView.getLocationOnScreen(location);

            // 创建动画
            ObjectAnimator translateX = ObjectAnimator.ofFloat(img, "translationX", initX, location[0]);
            ObjectAnimator translateY = ObjectAnimator.ofFloat(img, "translationY", initY, location[1]);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(img, "scaleX", 0.65f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(img, "scaleY", 0.65f, 1.0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(translateX, translateY, scaleX, scaleY);
            animatorSet.setDuration(800L);
            // Each coin starts 80 ms after the previous one: with count 5 the delays run 0 to 320
            // ms, and since all share the 800 ms duration, the last coin ends at 1120 ms, after
            // every other.
            animatorSet.setStartDelay(i * 80);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.addListener(new FlyEndListener(activity, group, img, i, count, mListener));
            animatorSet.start();

            i++;
        }
    }

    /**
     * Per-coin end handler that removes its own coin and, for the highest index, fires the
     * caller's callback.
     */
    public static final class FlyEndListener extends AnimatorListenerAdapter {
        private final Activity activity;
        @NotNull
        private final ViewGroup group;
        @NotNull
        private final ImageView view;
        private final int index;
        private final int count;
        @NotNull
        private final Function0<Unit> listener;

        public FlyEndListener(
                @NotNull Activity activity,
                @NotNull ViewGroup group,
                @NotNull ImageView view,
                int index,
                int count,
                @NotNull Function0<Unit> listener
        ) {
            this.activity = activity;
            this.group = group;
            this.view = view;
            this.index = index;
            this.count = count;
            this.listener = listener;
        }

        @Override
        public void onAnimationEnd(@NotNull Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            super.onAnimationEnd(animation);

            // 如果页面已经销毁，则不处理
            if (!PopupUtilsKt.isActivityAlive(activity)) {
                // If the activity is gone, the coin is left in place and the callback is skipped,
                // even for the last coin.
                return;
            }

            group.removeView(view);

            // 最后一次动画结束，触发回调
            if (index == count - 1) {
                // Only index count-1 calls back; with count 0 no coin is made and the callback
                // never runs.
                listener.invoke();
            }
        }
    }

    public static final class BounceEndListener extends AnimatorListenerAdapter {
        BounceEndListener() {
        }
    }

    static {
        // Created once at class initialization.
        instance = new CoinAnimator();
    }
}
