/*
 * Binds the numbered color groups of a painting task to RecyclerView items: each item shows its id
 * on its color, a lock state and, for the selected group only, a progress ring and a 15 percent
 * enlargement. Selection, hidden group, progress and the lock flag live in the adapter's fields.
 * notifyGroupPayload sends a payload string that the payload overload of onBindViewHolder uses to
 * refresh just that aspect instead of rebinding the whole item.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.CircularProgressView;

import java.util.List;

/**
 * Adapter showing the numbered color groups of a painting task.
 */
public final class GroupIdAdapter extends ListAdapter {
    /**
     * Searched by notifyGroupPayload to turn a group id into a position; it is separate from the
     * ListAdapter's own list, so those positions are only correct while both lists hold the same
     * order.
     */
    public List items;
    public PaintingTaskCallbacks selectionListener;
    /**
     * Applied only to the selected group's progress view, as a value out of progressMax.
     */
    public int progressValue;
    public int progressMax;
    public boolean locked;
    public final PaintingTaskActivity activity;
    /**
     * Starts at -1, which matches no item unless a group has id -1; hiddenId starts the same way.
     */
    public int selectedId;
    public int hiddenId;

    public GroupIdAdapter(PaintingTaskActivity activity) {
        super(new GroupItemDiffCallback());
        this.activity = activity;
        this.selectedId = -1;
        this.hiddenId = -1;
    }

    /**
     * Linear search by id. When items is null, or no group has that id, nothing is notified;
     * otherwise the payload reaches the payload overload of onBindViewHolder.
     */
    public final void notifyGroupPayload(int groupId, String payload) {
        List items = this.items;
        int index = -1;
        if (items != null) {
            int position = 0;
            for (GroupItem item : (List<GroupItem>) items) {
                if (item.id == groupId) {
                    index = position;
                    break;
                }

                ++position;
            }
        }
        if (index >= 0) {
            this.notifyItemChanged(index, payload);
        }

    }

    /**
     * Non-selected items keep their progress view INVISIBLE, so it still takes up space and the
     * layout does not shift when the selection moves.
     */
    public final void updateProgress(GroupItem item, GroupIdViewHolder holder) {
        int id = item.id;
        if (id == this.selectedId) {
            CircularProgressView layoutSectionProgress = holder.progressView;
            layoutSectionProgress.setVisibility(View.VISIBLE);
            int value = this.progressValue;
            int max = this.progressMax;
            layoutSectionProgress.progress = value;
            layoutSectionProgress.maxProgress = max;
            layoutSectionProgress.invalidate();
        } else {
            holder.progressView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        GroupIdViewHolder holder = (GroupIdViewHolder) v;
        Intrinsics.checkNotNullParameter(holder, "holder");

        GroupItem item = (GroupItem) this.getItem(position);
        if (item != null) {
            int id = item.id;
            String label = String.valueOf(id);
            Intrinsics.checkNotNullParameter(label, "id");
            TextView idView = holder.idText;
            idView.setText(label);
            int color = item.color;
            idView.setBackgroundColor(color);
            // The text color contrasts with the background: a luminance below 0.5, such as about
            // 0.07 for pure blue, picks the light color, while white at 1.0 picks the dark one.
            idView.setTextColor(holder.itemView.getResources()
                    .getColor(ColorUtils.calculateLuminance(color) < 0.5F ? ColorResources.group_id_color_light : ColorResources.group_id_color_dark));
            holder.progressView.setColor(color);
            holder.itemView.setOnClickListener(new ClickDispatcher(25, this, item));
            holder.itemView.setOnLongClickListener(new LongClickDispatcher(2, this, item));
            AppEnvironment.Companion.getClass();
            // The lock state only shows when AdConfig2.enabled is set; otherwise every item binds
            // as unlocked, regardless of item.isLocked.
            if (AdConfig2.enabled) {
                boolean locked = this.locked;
                holder.bindLock(item.isLocked, locked);
            } else {
                holder.bindLock(false, false);
            }

            boolean flag = BuildFlags.enabled;
            // The selected group is drawn 15 percent larger, and every other item is reset to 1.0
            // because recycled holders keep their previous scale.
            float scale = id == this.selectedId ? 1.15F : 1.0F;
            holder.itemView.setScaleX(scale);
            holder.itemView.setScaleY(scale);
            this.updateProgress(item, holder);
            // INVISIBLE rather than GONE keeps the hidden group's cell, so the other items do not
            // move.
            if (id == this.hiddenId) {
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(this.activity).inflate(LayoutIds.layout_section_group_id, viewGroup, false);
        Intrinsics.checkNotNull(itemView);

        return new GroupIdViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v, int position,
                                       List payloads
    ) {
        GroupIdViewHolder holder = (GroupIdViewHolder) v;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        GroupItem item = (GroupItem) this.getItem(position);
        if (item != null) {
            // Only the first payload is examined, and each of the four known strings refreshes one
            // aspect; an empty list or an unknown payload goes to super, which performs the full
            // bind.
            if (!payloads.isEmpty()) {
                Object payload = payloads.get(0);

                if (Intrinsics.areEqual(payload, "lock_loading")) {
                    AppEnvironment.Companion.getClass();
                    if (AdConfig2.enabled) {
                        boolean locked = this.locked;
                        holder.bindLock(item.isLocked, locked);
                    } else {
                        holder.bindLock(false, false);
                    }

                } else if (Intrinsics.areEqual(payload, "group_change")) {
                    boolean flag = BuildFlags.enabled;
                    int id = item.id;
                    float scale = id == this.selectedId ? 1.15F : 1.0F;
                    holder.itemView.setScaleX(scale);
                    holder.itemView.setScaleY(scale);
                    this.updateProgress(item, holder);
                } else if (Intrinsics.areEqual(payload, "progress_change")) {
                    this.updateProgress(item, holder);
                } else if (Intrinsics.areEqual(payload, "color_done")) {
                    int id = item.id;
                    if (id == this.hiddenId) {
                        holder.itemView.setVisibility(View.INVISIBLE);
                    } else {
                        holder.itemView.setVisibility(View.VISIBLE);
                    }

                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }

        }

    }

}
