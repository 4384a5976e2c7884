/*
 * Two RecyclerViews kept in step. setData flattens the rows into index tables: group titles, each
 * title's row, and each row's group. The left adapter binds group names and the right one binds
 * header, grid or list rows through the two configs. Scrolling the right list calls selectGroup
 * with the group of its first visible row, which rebinds the old and new left rows. A tap on the
 * left goes through onGroupClick, which pauses that following and jumps the right list. Nothing
 * shows until setData supplies the configs, since both adapters report zero rows before that.
 */
package com.landanex.box.widgets.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landanex.box.databinding.DefaultAdapterLinkagePrimaryBinding;
import com.landanex.box.databinding.DefaultAdapterLinkageSecondaryGridBinding;
import com.landanex.box.databinding.DefaultAdapterLinkageSecondaryHeaderBinding;
import com.landanex.box.databinding.DefaultAdapterLinkageSecondaryLinearBinding;
import com.landanex.box.databinding.LayoutLinkageViewBinding;
import com.landanex.box.widgets.linkage.bean.BaseGroupedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动列表：左边是分组名（primary），右边是所有分组的标题和条目（secondary）。
 * Scrolling the right list selects the group of its first visible row on the left; a tap on a
 * group scrolls the right list to that group's title.
 */
public class LinkageRecyclerView extends FrameLayout {

    /**
     * View types of the right list; a header stays TYPE_HEADER in both modes.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GRID = 1;
    private static final int TYPE_LINEAR = 2;

    private final LayoutLinkageViewBinding binding;
    private final PrimaryAdapter primaryAdapter = new PrimaryAdapter();
    private final SecondaryAdapter secondaryAdapter = new SecondaryAdapter();

    /**
     * Rows of the right list in order, copied from setData, so later changes to the caller's list
     * do not reach the adapters.
     */
    private final List<BaseGroupedItem<?>> items = new ArrayList<>();
    /**
     * One name per header row, in row order; an index here is also a left-list position.
     */
    private final List<String> groupTitles = new ArrayList<>();
    /** Position of each group's title row in the right list. */
    private final List<Integer> groupPositions = new ArrayList<>();
    /** Group of each row of the right list (rows before the first title count as the first group). */
    private final List<Integer> groupOfRow = new ArrayList<>();

    /**
     * Null until setData; the adapters report no rows while they are null.
     */
    private ILinkagePrimaryAdapterConfig primaryConfig;
    private ILinkageSecondaryAdapterConfig secondaryConfig;
    private boolean gridMode;
    /**
     * Index into groupTitles of the highlighted left row.
     */
    private int selectedGroup;
    /**
     * False after a tap on a group, while the right list is moved there: the tapped group stays
     * selected even if the list cannot bring its title to the top (the last groups). The user's
     * next drag makes the selection follow the scroll again.
     */
    private boolean followScroll = true;

    public LinkageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this FrameLayout with attach set to true, so the layout's root becomes its
        // child.
        binding = LayoutLinkageViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvPrimary.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPrimary.setAdapter(primaryAdapter);
        // Always linear here because secondaryConfig is still null; grid mode can only take effect
        // once setData or setGridMode rebuilds the manager.
        binding.rvSecondary.setLayoutManager(createSecondaryLayoutManager());
        binding.rvSecondary.setAdapter(secondaryAdapter);
        binding.rvSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A finger drag is the only event that turns following back on; the settling of
                // onGroupClick's jump does not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    followScroll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!followScroll) {
                    return;
                }
                // The cast holds in both modes because GridLayoutManager extends
                // LinearLayoutManager. An empty list gives NO_POSITION (-1), which fails the
                // bounds check below.
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (first >= 0 && first < groupOfRow.size()) {
                    selectGroup(groupOfRow.get(first));
                }
            }
        });
    }

    /**
     * Shows the rows (group titles with isHeader, then the items of that group) with the given
     * configs; the first group is selected and both lists start at the top.
     */
    public void setData(List<? extends BaseGroupedItem<?>> data, ILinkagePrimaryAdapterConfig primaryConfig,
                        ILinkageSecondaryAdapterConfig secondaryConfig) {
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
        items.clear();
        // For example, [title A, a1, a2, title B, b1] gives groupTitles [A, B], groupPositions [0,
        // 3] and groupOfRow [0, 0, 0, 1, 1].
        items.addAll(data);
        groupTitles.clear();
        groupPositions.clear();
        groupOfRow.clear();
        for (int i = 0; i < items.size(); i++) {
            BaseGroupedItem<?> item = items.get(i);
            if (item.isHeader) {
                groupTitles.add(item.header);
                groupPositions.add(i);
            }
            // Before any title, size - 1 is -1, so leading rows count as group 0; with no titles
            // at all, every row is group 0 and the left list is empty.
            groupOfRow.add(Math.max(0, groupTitles.size() - 1));
        }
        selectedGroup = 0;
        followScroll = true;
        // A fresh manager picks up the new config's span count and starts the right list at the
        // top. The configs are stored first because createSecondaryLayoutManager reads
        // secondaryConfig.
        binding.rvSecondary.setLayoutManager(createSecondaryLayoutManager());
        primaryAdapter.notifyDataSetChanged();
        secondaryAdapter.notifyDataSetChanged();
        binding.rvPrimary.scrollToPosition(0);
    }

    /** Items as grid cells (true) or as list rows (false, the default). */
    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        // The manager is swapped and everything rebound because item rows change view type between
        // grid and list.
        binding.rvSecondary.setLayoutManager(createSecondaryLayoutManager());
        secondaryAdapter.notifyDataSetChanged();
    }

    private RecyclerView.LayoutManager createSecondaryLayoutManager() {
        // Linear until a config is set, so setGridMode(true) called before setData still takes
        // effect when setData rebuilds the manager.
        if (!gridMode || secondaryConfig == null) {
            return new LinearLayoutManager(getContext());
        }
        final int spanCount = secondaryConfig.getSpanCount();
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the row live from items: a title fills the whole row and an item one cell.
                // With span count 3, a title and then four items lay out as a title row, a full
                // row of three, and a row of one.
                return items.get(position).isHeader ? spanCount : 1;
            }
        });
        return manager;
    }

    private void selectGroup(int group) {
        // Skips the current group, so scrolling inside one group does no work, and skips any index
        // without a title.
        if (group == selectedGroup || group >= groupTitles.size()) {
            return;
        }
        int old = selectedGroup;
        selectedGroup = group;
        // Only the old and new rows rebind, and the left list scrolls so the new one is visible.
        primaryAdapter.notifyItemChanged(old);
        primaryAdapter.notifyItemChanged(group);
        binding.rvPrimary.scrollToPosition(group);
    }

    private void onGroupClick(int group) {
        // Cleared before the jump so the onScrolled calls it causes do not replace the tapped
        // group with whatever tops the list. With titles at rows 0 and 3, a tap on the second
        // group puts row 3 at the top edge (offset 0).
        followScroll = false;
        selectGroup(group);
        ((LinearLayoutManager) binding.rvSecondary.getLayoutManager())
                .scrollToPositionWithOffset(groupPositions.get(group), 0);
    }

    /**
     * Keeps the binding so the adapters can cast it back to the layout type they inflated.
     */
    private static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class PrimaryAdapter extends RecyclerView.Adapter<BindingHolder> {
        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final BindingHolder holder = new BindingHolder(DefaultAdapterLinkagePrimaryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
            // Set once per holder, it reads the position at tap time; NO_POSITION, for a row being
            // removed or data not yet laid out, ignores the tap.
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onGroupClick(position);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            // Left-list positions are group indexes, so a row is selected when its position equals
            // selectedGroup.
            primaryConfig.onBindViewHolder((DefaultAdapterLinkagePrimaryBinding) holder.binding,
                    position == selectedGroup, groupTitles.get(position));
        }

        @Override
        public int getItemCount() {
            // Zero until a config exists, so onBindViewHolder never calls a null primaryConfig.
            return primaryConfig == null ? 0 : groupTitles.size();
        }
    }

    private class SecondaryAdapter extends RecyclerView.Adapter<BindingHolder> {
        @Override
        public int getItemViewType(int position) {
            // Item rows switch type with gridMode, so setGridMode's full refresh creates holders
            // of the other layout.
            return items.get(position).isHeader ? TYPE_HEADER : gridMode ? TYPE_GRID : TYPE_LINEAR;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_HEADER) {
                return new BindingHolder(DefaultAdapterLinkageSecondaryHeaderBinding.inflate(inflater, parent, false));
            }
            if (viewType == TYPE_GRID) {
                return new BindingHolder(DefaultAdapterLinkageSecondaryGridBinding.inflate(inflater, parent, false));
            }
            return new BindingHolder(DefaultAdapterLinkageSecondaryLinearBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            BaseGroupedItem<?> item = items.get(position);
            // Dispatches on the binding class made in onCreateViewHolder, which follows the view
            // type.
            if (holder.binding instanceof DefaultAdapterLinkageSecondaryHeaderBinding) {
                secondaryConfig.onBindHeaderViewHolder((DefaultAdapterLinkageSecondaryHeaderBinding) holder.binding, item);
            } else if (holder.binding instanceof DefaultAdapterLinkageSecondaryGridBinding) {
                secondaryConfig.onBindGridViewHolder((DefaultAdapterLinkageSecondaryGridBinding) holder.binding, item);
            } else {
                secondaryConfig.onBindLinearViewHolder((DefaultAdapterLinkageSecondaryLinearBinding) holder.binding, item);
            }
        }

        @Override
        public int getItemCount() {
            // Zero until setData stores a config, so the span lookup and view types never read
            // rows before then.
            return secondaryConfig == null ? 0 : items.size();
        }
    }
}
