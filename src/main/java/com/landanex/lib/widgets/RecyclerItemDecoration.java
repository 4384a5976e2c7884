/*
 * Gives every item the same four offsets, whatever its position, so gaps between neighbours add
 * up. With bottom 8 and top 8, two rows are 16 px apart, while the list edges get only 8.
 */
package com.landanex.lib.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same margins, in pixels, around every item of a list or grid.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * Adds no spacing at all.
     */
    public RecyclerItemDecoration() {
        this(0, 0, 0, 0);
    }

    public RecyclerItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
