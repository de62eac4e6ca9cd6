/*
 * Adapter for the user's painting task list. It builds its rows from the user's task briefs and a
 * list of guess tasks, then passes them to the base adapter. When the briefs are empty, a
 * placeholder row becomes an empty-state view. When PaintingApplication.isSdkReady is set, a
 * recommend header row and the guess tasks follow. getItemViewType assigns its own types to the
 * placeholder rows by position. getBriefAt tags rows past the user's own briefs as guesses.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

public final class PaintingTaskBriefAdapter extends TaskListAdapter {


    public List guessTasks;
    public List taskBriefs;

    public int itemHeight;
    public int itemWidth;
    /**
     * True when the last rebuild found no briefs; getItemViewType uses it to map position 0 to the
     * empty view.
     */
    public boolean isEmptyState;
    public final Context context2;
    public final boolean showRecommendHeader;
    public CollectListener collectCallback;

    public PaintingTaskBriefAdapter(Context context, int staggerItemWidth, LifecycleOwner uiScope, boolean enableUncollectEmptyView, boolean showRecommend, boolean isEmpty) {
        super(context,  false, true, showRecommend, true, false, staggerItemWidth, false, 0, uiScope, false, null, enableUncollectEmptyView, 4512);
        this.context2 = context;
        // The recommend header only counts when the inherited staggeredEnabled is also on;
        // isStaggered returns this combined flag.
        this.showRecommendHeader = showRecommend && staggeredEnabled;
        this.isEmptyState = isEmpty;
        this.taskBriefs = EmptyList.INSTANCE;
        this.guessTasks = EmptyList.INSTANCE;
    }

    @Override
    public void updateOriginList(List originList) {
        Intrinsics.j(originList, "originList");
        this.taskBriefs = originList;
        rebuildItems();
    }

    /**
     * For example, briefs [A, B], guesses [G1, G2] and a ready SDK give [A, B, header, G1, G2].
     * With no briefs, the same guesses give [empty, header, G1, G2]. Without the SDK, the header
     * and guesses are left out.
     */
    public final void rebuildItems() {
        boolean debug = BuildFlags.DEBUG;
        if (this.taskBriefs.isEmpty()) {
            this.isEmptyState = true;
            ArrayList originList = new ArrayList();
            originList.add(new PaintingTaskBrief());
            if (PaintingApplication.isSdkReady) {
                originList.add(new PaintingTaskBrief());
                originList.addAll(this.guessTasks);
            }
            super.updateOriginList(originList);
        } else {
            this.isEmptyState = false;
            ArrayList originList = new ArrayList();
            originList.addAll(this.taskBriefs);
            if (PaintingApplication.isSdkReady) {
                originList.add(new PaintingTaskBrief());
                originList.addAll(this.guessTasks);
            }
            super.updateOriginList(originList);
        }
        // A full refresh is needed because the number of rows and their types can change on every
        // rebuild.
        notifyDataSetChanged();
    }

    /**
     * Position 0 of the empty state is type 15. The position right after the user's briefs, which
     * is 1 in the empty state, is header type 19. All other rows use the base type.
     */
    @Override
    public int getItemViewType(int pos) {
        if (this.isEmptyState) {
            if (pos == 0) {
                return 15;
            }
            return pos != 1 ? super.getItemViewType(pos) : 19;
        }
        if (pos < this.taskBriefs.size()) {
            return super.getItemViewType(pos);
        }
        if (pos != this.taskBriefs.size()) {
            return super.getItemViewType(pos);
        }
        return 19;
    }

    @Override
    public int getLayoutOverride() {
        return LayoutIds.layout_painting_task_brief_long_click_collect_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        Intrinsics.j(viewHolder, "viewHolder");
        super.onBindViewHolder(viewHolder, pos);
        if (viewHolder instanceof LocalEmptyViewHolder) {
            ((LocalEmptyViewHolder) viewHolder).contentView.setItemSize(this.itemWidth, this.itemHeight);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.j(parent, "parent");
        if (viewType == 15) {
            boolean debug = BuildFlags.DEBUG;
            // The full-height empty layout is used when the SDK is not ready, which is when
            // rebuildItems adds nothing after the empty row.
            return new LocalEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(PaintingApplication.isSdkReady ? LayoutIds.layout_local_empty : LayoutIds.layout_local_empty_full_height, parent, false), this.collectCallback);
        }
        if (viewType != 19) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // The header row uses a full-span holder inflated with the adapter's own context.
        return new FullSpanViewHolder(LayoutInflater.from(this.context2).inflate(LayoutIds.layout_local_recommend_header, parent, false));
    }

    /**
     * Returns null for a missing brief or one with an empty id. For example, with two user briefs,
     * index 3 is a guess row, and its bundle gets my_work_guess set to true before it is returned.
     */
    @Override
    public PaintingTaskBrief getBriefAt(int index) {
        PaintingTaskBrief brief = super.getBriefAt(index);
        String id = brief != null ? brief.getId() : null;
        if (id == null){
            id = "";
        }
        if (id.length() != 0) {
            if (index < this.taskBriefs.size()) {
                return super.getBriefAt(index);
            }
            PaintingTaskBrief brief2 = super.getBriefAt(index);
            if (brief2 != null) {
                brief2.getBundle().putBoolean("my_work_guess", true);
                return brief2;
            }
            return null;
        }
        return null;
    }
    @Override
    public boolean isStaggered() {
        return this.showRecommendHeader;
    }
}
