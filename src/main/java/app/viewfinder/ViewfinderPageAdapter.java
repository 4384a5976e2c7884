package app.viewfinder;

import com.uuzuche.lib_zxing.view.ViewfinderView;

import scanner.PageChangeObserver;
import scanner.PageChangeCallback;

/**
 * Adapts a ViewfinderView to PageChangeObserver by passing each callback straight to it, keeping
 * no state.
 */
public final class ViewfinderPageAdapter implements PageChangeObserver {

    public final ViewfinderView viewfinder;

    public ViewfinderPageAdapter(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void onPageChange(PageChangeCallback callback) {
        viewfinder.oo00OoOOoo0(callback);
    }
}
