// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (XPopup is not served by the registry):
// the popup is a full-window view shown in its own android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private Dialog dialog;
    private PopupAnimator popupAnimator;
    private boolean created;
    private boolean showing;
    private boolean dismissing;
    private Runnable dismissWithRunnable;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(getInnerLayoutId(), this, false);
        addView(contentView);
    }

    /** The layout whose root becomes the popup's content view. */
    protected abstract int getInnerLayoutId();

    /** Runs before each show; sets up the content. */
    protected void initPopupContent() {
    }

    /** Runs once, on the first show, after the content is set up. */
    protected void onCreate() {
    }

    /** Runs when the show animation has ended. */
    protected void onShow() {
    }

    /** Runs when the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Re-applies size rules after the window is shown. */
    protected void doMeasure() {
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    public int getAnimationDuration() {
        return popupInfo == null ? 300 : popupInfo.animationDuration;
    }

    /** The activity this popup's context belongs to, or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows the popup in a window of its own. A popup that is already showing, or whose activity
     * is finishing, stays as it is.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || dismissing || (activity != null && (activity.isFinishing() || activity.isDestroyed()))) {
            return this;
        }
        if (popupInfo == null) popupInfo = new PopupInfo();
        showing = true;
        initPopupContent();
        if (!created) {
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
            if (!handled && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
            return true;
        });
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : popupInfo.shadowBgColor);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        // This stub's getPopupAnimator returns null unless a subclass overrides it, so the popup
        // then opens and closes with no animation and the shadow appears at once; XPopup picks a
        // default animator from the popup type and fades the shadow in.
        popupAnimator = getPopupAnimator();
        if (popupAnimator != null) popupAnimator.initAnimator();
        dialog.show();
        doMeasure();
        if (popupAnimator != null) popupAnimator.animateShow();
        postDelayed(() -> {
            if (!showing) return;
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
            if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) openSoftInput();
        }, popupAnimator != null ? getAnimationDuration() : 0);
        return this;
    }

    /** Plays the dismiss animation, then closes the window and runs the dismiss callbacks. */
    public void dismiss() {
        removeCallbacks(dismissTask);
        if (!showing || dismissing) return;
        dismissing = true;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (popupAnimator != null) popupAnimator.animateDismiss();
        postDelayed(this::afterDismiss, popupAnimator != null ? getAnimationDuration() : 0);
    }

    /** Dismisses, then runs the given action once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    /** Dismisses after the given number of milliseconds. */
    public void dismissDelay(long delay) {
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, Math.max(0, delay));
    }

    private void afterDismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
        showing = false;
        dismissing = false;
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) after.run();
    }

    private void openSoftInput() {
        EditText editText = findEditText(this);
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap outside the content dismisses the popup when the options allow it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null) {
            Rect rect = new Rect();
            View content = getPopupContentView();
            if (content != null) content.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())
                    && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }

    /** Dismisses after the given number of milliseconds, then runs the given action once the popup is gone. */
    public void delayDismissWith(long delay, Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismissDelay(delay);
    }
}
