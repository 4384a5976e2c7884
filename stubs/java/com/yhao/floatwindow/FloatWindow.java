// Stand-in for FloatWindow's com.yhao.floatwindow.FloatWindow (not served by the registry): views
// shown in an overlay window over other apps, kept by tag, which the user can drag.
package com.yhao.floatwindow;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, Window> windows = new HashMap<>();

    private FloatWindow() {
    }

    public static B builder(Context applicationContext) {
        return new B(applicationContext);
    }

    /** The window built under tag, or null. */
    public static IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    /** Removes the window built under tag from the screen and forgets it. */
    public static void destroy(String tag) {
        Window window = windows.remove(tag);
        if (window != null) window.dismiss();
    }

    /** Collects a float window's settings. */
    public static class B {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private int moveType;
        /**
         * Here desktopShow only decides whether show() checks the overlay permission, and the
         * window is never hidden when the app goes to the background. In the library, a window
         * with desktopShow false is hidden outside the app.
         */
        private boolean desktopShow;
        private String tag = DEFAULT_TAG;
        private ViewStateListener viewStateListener;
        private PermissionListener permissionListener;

        private B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        /** x as a ratio of the screen width (screenType 0) or height (screenType 1). */
        public B setX(int screenType, float ratio) {
            android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            x = (int) ((screenType == 0 ? metrics.widthPixels : metrics.heightPixels) * ratio);
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * 0 fixed and 1 inactive: the user cannot move it; 2 active: it stays where dropped;
         * 3 slide: it slides to the nearer side edge; 4 back: it slides back to where it was.
         */
        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** Whether the window also shows outside the app. */
        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            this.viewStateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Creates the window under its tag; it appears on show(). A tag may hold one window. */
        public void build() {
            if (view == null) throw new IllegalArgumentException("View has not been set!");
            if (windows.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            windows.put(tag, new Window(this));
        }
    }

    private static final class Window implements IFloatWindow {
        private final B b;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private boolean added;
        private ValueAnimator animator;

        Window(B b) {
            this.b = b;
            windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = b.width;
            params.height = b.height;
            params.x = b.x;
            params.y = b.y;
            if (b.moveType >= 2) b.view.setOnTouchListener(new DragListener());
        }

        /** Shows the window once the app may draw over other apps; the permission listener is told. */
        @Override
        public void show() {
            if (added) return;
            if (b.desktopShow && !Settings.canDrawOverlays(b.context)) {
                if (b.permissionListener != null) b.permissionListener.onFail();
                return;
            }
            if (b.permissionListener != null) b.permissionListener.onSuccess();
            windowManager.addView(b.view, params);
            added = true;
            if (b.viewStateListener != null) b.viewStateListener.onShow();
        }

        @Override
        public boolean isShowing() {
            return added && b.view.getVisibility() == View.VISIBLE;
        }

        @Override
        public void updateY(int y) {
            params.y = y;
            update();
        }

        private void update() {
            if (added) windowManager.updateViewLayout(b.view, params);
            if (b.viewStateListener != null) b.viewStateListener.onPositionUpdate(params.x, params.y);
        }

        void dismiss() {
            if (animator != null) animator.cancel();
            if (added) windowManager.removeView(b.view);
            added = false;
            if (b.viewStateListener != null) b.viewStateListener.onDismiss();
        }

        private void slideTo(int targetX) {
            animator = ValueAnimator.ofInt(params.x, targetX);
            animator.setDuration(300);
            animator.addUpdateListener(a -> {
                params.x = (int) a.getAnimatedValue();
                update();
            });
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (b.viewStateListener != null) b.viewStateListener.onMoveAnimEnd();
                }
            });
            if (b.viewStateListener != null) b.viewStateListener.onMoveAnimStart();
            animator.start();
        }

        /** Drags the window; a touch that does not move stays a click on the view. */
        private final class DragListener implements View.OnTouchListener {
            private float downRawX;
            private float downRawY;
            private int startX;
            private int startY;
            private boolean dragging;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        dragging = false;
                        if (animator != null) animator.cancel();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downRawX;
                        float dy = event.getRawY() - downRawY;
                        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                        if (!dragging && Math.hypot(dx, dy) > slop) dragging = true;
                        if (dragging) {
                            params.x = startX + (int) dx;
                            params.y = startY + (int) dy;
                            update();
                        }
                        return dragging;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!dragging) return false;
                        dragging = false;
                        if (b.moveType == 3) {
                            int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
                            int center = params.x + v.getWidth() / 2;
                            slideTo(center < screenWidth / 2 ? 0 : screenWidth - v.getWidth());
                        } else if (b.moveType == 4) {
                            params.y = startY;
                            slideTo(startX);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        }
    }
}
