// Stand-in for BGA adapter's cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper: the served
// bga-adapter 1.2.0 is built on the pre-AndroidX support RecyclerView.
package cn.bingoogolapple.androidcommon.adapter;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Finds (and keeps) the views of one item by id and sets their content. */
public class BGAViewHolderHelper {
    private final SparseArray<View> views = new SparseArray<>();
    private final ViewGroup adapterView;
    private final View convertView;
    private final BGARecyclerViewHolder holder;
    private final BGARecyclerViewAdapter<?> adapter;

    BGAViewHolderHelper(ViewGroup adapterView, View convertView, BGARecyclerViewHolder holder,
                        BGARecyclerViewAdapter<?> adapter) {
        this.adapterView = adapterView;
        this.convertView = convertView;
        this.holder = holder;
        this.adapter = adapter;
    }

    /** The item's view with the given id (the item view itself for its own id). */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BGAViewHolderHelper setImageBitmap(int viewId, Bitmap bitmap) {
        getImageView(viewId).setImageBitmap(bitmap);
        return this;
    }

    public BGAViewHolderHelper setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(int viewId, int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
        return this;
    }

    /** The view must be Checkable (a CheckBox, a Switch...). */
    public BGAViewHolderHelper setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    /** Clicks on this child go to the adapter's BGAOnItemChildClickListener. */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && adapter.mOnItemChildClickListener != null) {
                adapter.mOnItemChildClickListener.onItemChildClick(adapterView, v, position);
            }
        });
    }

    public BGAViewHolderHelper setTextColor(int viewId, int textColor) {
        getTextView(viewId).setTextColor(textColor);
        return this;
    }
}
