/*
 * Callbacks for stages of a popup's life, each passed the popup itself; of the nine methods,
 * onBackPressed is the only one that returns a value, a boolean.
 */
package app.popup.listener;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupLifecycleListener {
    void onCreated(BasePopupView basePopupView);

    void onShow(BasePopupView basePopupView);

    void onShowing(BasePopupView basePopupView);

    void onDismissed(BasePopupView basePopupView);

    void onDrag(BasePopupView basePopupView);

    boolean onBackPressed(BasePopupView basePopupView);

    void onScrolled(BasePopupView basePopupView, int type, float d, boolean fromShowDirection);

    void onPageChanged(BasePopupView basePopupView, int position);

    void onHide(BasePopupView basePopupView);
}
