// Stand-in for XPopup's com.lxj.xpopup.XPopup and its Builder (XPopup is not served by the registry).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    /** Collects popup options; asCustom/asLoading hand them to the popup that is then shown. */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A null value keeps the default. */
        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            if (autoOpenSoftInput != null) popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** Whether the screen behind the popup is dimmed; a null value keeps the default. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            if (hasShadowBg != null) popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The colour that dims the screen behind the popup. */
        public Builder shadowBgColor(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /**
         * Only stored: this stub's BasePopupView never reads the blur, status bar, navigation bar,
         * focus, drag or background-show options, which XPopup's popups act on.
         */
        public Builder hasBlurBg(boolean hasBlurBg) {
            popupInfo.hasBlurBg = hasBlurBg;
            return this;
        }

        public Builder hasStatusBar(boolean hasStatusBar) {
            popupInfo.hasStatusBar = hasStatusBar;
            return this;
        }

        public Builder hasNavigationBar(boolean hasNavigationBar) {
            popupInfo.hasNavigationBar = hasNavigationBar;
            return this;
        }

        public Builder isRequestFocus(boolean isRequestFocus) {
            popupInfo.isRequestFocus = isRequestFocus;
            return this;
        }

        /** A null value keeps the default (dismiss on an outside tap). */
        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            if (dismissOnTouchOutside != null) popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** A null value keeps the default (dismiss on back). */
        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            if (dismissOnBackPressed != null) popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public Builder enableShowWhenAppBackground(boolean enableShowWhenAppBackground) {
            popupInfo.enableShowWhenAppBackground = enableShowWhenAppBackground;
            return this;
        }

        /** The widest the popup's content may be, in pixels; 0 means no limit. */
        public Builder maxWidth(int maxWidth) {
            popupInfo.maxWidth = maxWidth;
            return this;
        }

        /** Gives the popup these options; show() then opens it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** A loading popup showing the given title under a spinner. */
        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popupView = new LoadingPopupView(context, title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
