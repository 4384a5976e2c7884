// Stand-in for BGA adapter's cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewHolder: the served
// bga-adapter 1.2.0 is built on the pre-AndroidX support RecyclerView. This holder is for androidx.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one item view and its helper; passes item clicks to the adapter's listeners. */
public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {
    private final BGAViewHolderHelper viewHolderHelper;

    BGARecyclerViewHolder(final BGARecyclerViewAdapter<?> adapter, final ViewGroup parent, View itemView) {
        super(itemView);
        viewHolderHelper = new BGAViewHolderHelper(parent, itemView, this, adapter);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && adapter.mOnRVItemClickListener != null) {
                adapter.mOnRVItemClickListener.onRVItemClick(parent, v, position);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = getAdapterPosition();
            return position != RecyclerView.NO_POSITION && adapter.mOnRVItemLongClickListener != null
                    && adapter.mOnRVItemLongClickListener.onRVItemLongClick(parent, v, position);
        });
    }

    public BGAViewHolderHelper getViewHolderHelper() {
        return viewHolderHelper;
    }
}
