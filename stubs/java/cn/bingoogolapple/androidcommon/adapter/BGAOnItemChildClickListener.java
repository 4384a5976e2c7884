// Stand-in for BGA adapter's cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener: the served
// bga-adapter 1.2.0 is built on the pre-AndroidX support RecyclerView.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Told when a child view of an item is clicked, for the children registered with
 * BGAViewHolderHelper.setItemChildClickListener.
 */
public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
