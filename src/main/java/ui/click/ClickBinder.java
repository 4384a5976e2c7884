package ui.click;

import app.picker.ImagePicker;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

/**
 * Click binder.
 */
public class ClickBinder{
    public ResultCallback callback;
    /**
     * Held for the binder's lifetime and passed to the picker on every click.
     */
    public FragmentActivity activity;

    /**
     * Instantiates a new Click binder.
     *
     * @param activity the activity
     */
    public ClickBinder(FragmentActivity activity) {
        this.activity = activity;

    }

    /**
     * Instantiates a new Click binder; the flag is not used.
     *
     * @param activity the activity
     * @param flag     the flag
     */
    public ClickBinder(FragmentActivity activity, boolean flag) {
        this.activity = activity;
    }

    /**
     * Sets callback.
     *
     * @param callback the callback
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }



    /**
     * On first click.
     *
     * @param v the v
     */
    public void onFirstClick(View v) {
        // Both clicks open the same picker and pass the result to the same callback, so the
        // receiver cannot tell which click produced it.
        ImagePicker.selectImage(activity,this::reportFirst);
    }

    /**
     * On second click.
     */
    public void onSecondClick(){
        ImagePicker.selectImage(activity,this::reportSecond);
    }

    /**
     * Always returns null; when no callback is set, the picked result is dropped.
     */
    private Unit reportFirst(String info){
        if (callback != null){
            callback.onResult(info);
        }
        return null;
    }

    private Unit reportSecond(String info){
        if (callback != null){
            callback.onResult(info);
        }
        return null;
    }
    /**
     * The interface Result callback.
     */
    public interface ResultCallback{
        /**
         * On result.
         *
         * @param uri the uri
         */
        void onResult(String uri);
    }
}
