// Stand-in for BGA adapter's cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter: the served
// bga-adapter 1.2.0 is built on the pre-AndroidX support RecyclerView (its constructor takes
// android.support.v7.widget.RecyclerView). This one is an androidx RecyclerView.Adapter.
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of M: each item is inflated from the item layout and filled by fillData.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewHolder> {
    private final int mDefaultItemLayoutId;
    protected Context mContext;
    private final RecyclerView mRecyclerView;
    private List<M> mData = new ArrayList<>();
    BGAOnRVItemClickListener mOnRVItemClickListener;
    BGAOnRVItemLongClickListener mOnRVItemLongClickListener;
    BGAOnItemChildClickListener mOnItemChildClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView) {
        this(recyclerView, 0);
    }

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        mRecyclerView = recyclerView;
        if (recyclerView != null) mContext = recyclerView.getContext();
        mDefaultItemLayoutId = defaultItemLayoutId;
    }

    /** Fills one item's views from its model. */
    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Called once per new item view, to register child click listeners on the helper. */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    /** The view type is the item layout; subclasses without one must override this. */
    @Override
    public int getItemViewType(int position) {
        if (mDefaultItemLayoutId == 0) {
            throw new IllegalStateException(getClass().getSimpleName()
                    + " has no item layout: override getItemViewType or pass the layout to the constructor");
        }
        return mDefaultItemLayoutId;
    }

    @NonNull
    @Override
    public BGARecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        BGARecyclerViewHolder holder = new BGARecyclerViewHolder(this, mRecyclerView != null ? mRecyclerView : parent, itemView);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BGARecyclerViewHolder holder, int position) {
        fillData(holder.getViewHolderHelper(), position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public M getItem(int position) {
        return mData.get(position);
    }

    /** The adapter's list itself. */
    public List<M> getData() {
        return mData;
    }

    /** Shows data (this list itself, not a copy); null or empty clears the adapter. */
    public void setData(List<M> data) {
        if (data != null && !data.isEmpty()) {
            mData = data;
        } else {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    /** Puts data in front of the current items. */
    public void addNewData(List<M> data) {
        if (data == null || data.isEmpty()) return;
        mData.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
    }

    /** Appends data after the current items. */
    public void addMoreData(List<M> data) {
        if (data == null || data.isEmpty()) return;
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void addLastItem(M model) {
        mData.add(model);
        notifyItemInserted(mData.size() - 1);
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /** Removes the first item equal to model, if any. */
    public void removeItem(M model) {
        int position = mData.indexOf(model);
        if (position >= 0) removeItem(position);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    public void setOnRVItemLongClickListener(BGAOnRVItemLongClickListener listener) {
        mOnRVItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }
}
