// Stand-in for BGA adapter's cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemLongClickListener: the served
// bga-adapter 1.2.0 is built on the pre-AndroidX support RecyclerView.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

/** Told when an item view is long-pressed; returns true when the press is consumed. */
public interface BGAOnRVItemLongClickListener {
    boolean onRVItemLongClick(ViewGroup parent, View itemView, int position);
}
