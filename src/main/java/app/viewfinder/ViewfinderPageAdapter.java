package app.viewfinder;

import com.uuzuche.lib_zxing.view.ViewfinderView;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.ResultPoint;

/**
 * Adapts a ViewfinderView to ResultPointCallback by passing each callback straight to it, keeping
 * no state.
 */
public final class ViewfinderPageAdapter implements ResultPointCallback {

    public final ViewfinderView viewfinder;

    public ViewfinderPageAdapter(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint callback) {
        viewfinder.addPossibleResultPoint(callback);
    }
}
