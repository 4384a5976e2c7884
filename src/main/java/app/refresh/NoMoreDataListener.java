/*
 * Callback told when the no-more-data flag changes, and whether to animate the change.
 */
package app.refresh;

public interface NoMoreDataListener {
    void onNoMoreDataChanged(boolean noMoreData, boolean animated);
}
