/*
 * Lists painting tasks, followed by a header row that holds a banner ad slot and then extra items,
 * and shows an empty placeholder when there are no tasks. setTaskList stores the tasks and calls
 * updateList. updateList builds the flat list for the base adapter and sets showingEmpty, which
 * getItemViewType then uses to map positions to type 15 (placeholder), type 19 (header) or the
 * base class's types. onCreateViewHolder inflates types 15 and 19 itself and passes all other
 * types to the base adapter.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TaskListAdapter2 extends PaintingTaskListAdapter
{
    public final Context context;
    
    /**
     * Handed to every placeholder holder that is created and may be null.
     */
    public ItemClickListener emptyViewListener;
    
    /**
     * Set by updateList and read by getItemViewType; it has to agree with the list last passed to
     * updateOriginList, or positions map to the wrong view types.
     */
    public boolean showingEmpty;

    /** Whether the similar tasks are shown under the works (the page then observes them). */
    public boolean similarEnabled = true;

    /**
     * Whether its items may be long-pressed for a preview and open at once; unset (My Works), a tap
     * on a started work opens its detail (continue, restart, delete, download).
     */
    public boolean longPressAllowed;
    
    /**
     * Invoked with the header's banner view each time a type 19 holder is created; when it is
     * null, the banner is left untouched.
     */
    public kotlin.jvm.functions.Function1 bannerAdCallback;
    
    /**
     * The tasks from the last setTaskList call; its size marks the header position when the list
     * is not empty.
     */
    public List items;
    
    /**
     * Appended after the header, and only while the SDK is ready.
     */
    public List extraItems;
    
    /**
     * width and height are passed to the placeholder's setTitleAndSubtitle on each bind, and both
     * start at 0.
     */
    public int width;
    
    public int height;

    public TaskListAdapter2(final Context context) {
        super(context, true, false, false, false, true, 2, false, 0, null, false, null, false);
        final boolean flag = BuildFlags.enabled;
        this.context = context;
        this.showingEmpty = true;
        // Both lists start empty, which matches showingEmpty being true, until setTaskList
        // supplies tasks.
        this.extraItems = this.items = EmptyLists.INSTANCE;
    }
    
    public final void setTaskList(final List items) {
        this.items = items;
        this.updateList();
    }
    
    // Appends a header entry (view type 19) after the tasks; an empty list shows a placeholder (view type 15) first.
    public final void updateList() {
        boolean flag = BuildFlags.enabled;
        if (!((Collection)this.items).isEmpty()) {
            this.showingEmpty = false;
            // Example: with three tasks and the SDK ready, positions 0 to 2 are tasks, 3 is the
            // header and 4 onward are the extras.
            final ArrayList list = new ArrayList();
            list.addAll((Collection)this.items);
            // The header (a blank brief) and the extra items are added only when the SDK is
            // ready; otherwise just the tasks are shown.
            if (PaintingApplication.isSdkReady) {
                list.add(new PaintingTaskBrief());
                list.addAll((Collection)this.extraItems);
            }
            super.updateOriginList(list);
        }
        else {
            // Example: with no tasks, the SDK ready and two extras, position 0 is the placeholder,
            // 1 the header and 2 and 3 the extras. Without the SDK only position 0 exists.
            this.showingEmpty = true;
            final ArrayList list2 = new ArrayList();
            list2.add(new PaintingTaskBrief());
            if (PaintingApplication.isSdkReady) {
                list2.add(new PaintingTaskBrief());
                list2.addAll((Collection)this.extraItems);
            }
            super.updateOriginList(list2);
        }
    }
    
    @Override
    public final int getItemViewType(final int position) {
        // The default of 19 covers the header slot, which is position 1 when empty and
        // items.size() otherwise. Position 0 gets 15 when empty, and every other position uses the
        // base class's type.
        int viewType = 19;
        if (this.showingEmpty) {
            if (position != 0) {
                if (position != 1) {
                    viewType = super.getItemViewType(position);
                }
            }
            else {
                viewType = 15;
            }
        }
        else if (position < this.items.size()) {
            viewType = super.getItemViewType(position);
        }
        else if (position != this.items.size()) {
            viewType = super.getItemViewType(position);
        }
        return viewType;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The base class binds first. The placeholder then gets its size, and a task holder has
        // its extraView hidden on every bind, so a recycled holder does not keep it shown.
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof EmptyViewHolder) {
            final EmptyViewHolder emptyViewHolder = (EmptyViewHolder)viewHolder;
            final int width = this.width;
            final int height = this.height;
            emptyViewHolder.emptyView.setTitleAndSubtitle(width, height);
        }
        else if (viewHolder instanceof PaintingTaskViewHolder) {
            final View extraView = ((PaintingTaskViewHolder)viewHolder).extraView;
            if (extraView != null) {
                extraView.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        switch (viewType) {
            default: {
                return super.onCreateViewHolder(viewGroup, viewType);
            }
            case 15: {
                boolean flag = BuildFlags.enabled;
                int layoutId;
                // Without the SDK the full-height placeholder is used, because updateList then
                // adds no header or extras after it.
                if (PaintingApplication.isSdkReady) {
                    layoutId = LayoutIds.layout_local_empty;
                }
                else {
                    layoutId = LayoutIds.layout_local_empty_full_height;
                }
                final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
                return new EmptyViewHolder(inflate, this.emptyViewListener);
            }
            case 19: {
                boolean flag = BuildFlags.enabled;
                final View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layout_local_recommend_header_with_ad, viewGroup, false);
                // A root that is not a ViewGroup, or a missing banner view, skips the callback,
                // but the holder is still created.
                final ViewGroup viewGroup2 = (inflate2 instanceof ViewGroup) ? ((ViewGroup)inflate2) : null;
                if (viewGroup2 != null) {
                    final BaseBannerAdView baseBannerAdView = (BaseBannerAdView)viewGroup2.findViewById(ViewIds2.banner_ad);
                    if (baseBannerAdView != null) {
                        final kotlin.jvm.functions.Function1 bannerAdCallback = this.bannerAdCallback;
                        if (bannerAdCallback != null) {
                            bannerAdCallback.invoke((Object)baseBannerAdView);
                        }
                    }
                }
                return new RecommendHeaderViewHolder(inflate2);
            }
        }
    }
    
    @Override
    public final PaintingTaskBrief getBriefAt(final int position) {
        // A null brief, a null id or an empty id gives null. Otherwise the base lookup runs a
        // second time and that result is returned.
        final PaintingTaskBrief paintingTaskBrief = super.getBriefAt(position);
        CharSequence id;
        if (paintingTaskBrief == null || (id = paintingTaskBrief.getId()) == null) {
            id = "";
        }
        if (id.length() == 0) {
            return null;
        }
        return super.getBriefAt(position);
    }
}
