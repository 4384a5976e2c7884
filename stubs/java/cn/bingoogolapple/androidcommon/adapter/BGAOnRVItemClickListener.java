// Stand-in for BGA adapter's cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener: the served
// bga-adapter 1.2.0 is built on the pre-AndroidX support RecyclerView.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

/** Told when an item view is clicked; parent is the RecyclerView. */
public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
