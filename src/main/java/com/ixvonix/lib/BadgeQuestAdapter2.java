/*
 * Adds a badge header row at position 0 in front of the task list that TaskListAdapter manages,
 * shifting every task position by one. getItemCount adds one, getItemViewType reports type 27 at
 * position 0, and getBriefAt subtracts one before asking the parent. Binding fills the header from
 * badgeInfo (images, progress and reward buttons). For each task row, binding starts a coroutine
 * that loads a preview, tracked per holder and cancelled when the holder is rebound or recycled.
 * badgeInfo and clickListener are plain fields set from outside: a null badgeInfo skips all badge
 * work, and the header holder takes clickListener when it is created.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class BadgeQuestAdapter2 extends TaskListAdapter {
    public final Context context;
    public final boolean hasHeader;
    /**
     * When null, binding leaves both the header and the task previews unfilled.
     */
    public BadgeInfo badgeInfo;
    /**
     * Read only when the header holder is created, so a later assignment does not reach an already
     * created header.
     */
    public BadgeClickCallback clickListener;
    public final boolean enabled;
    /**
     * Weak keys mean a stored scope does not keep a discarded holder alive; cancelPreviewLoad
     * removes entries explicitly.
     */
    private final Map<RecyclerView.ViewHolder, kotlinx.coroutines.CoroutineScope> previewScopes = new WeakHashMap<>();

    public BadgeQuestAdapter2(Context context, BadgeDetailFragment lifecycleOwner, boolean hasHeader) {
        super(context, false, true, true, true, false, 0, false, 0, lifecycleOwner, false, null, true);
        this.context = context;
        this.hasHeader = hasHeader;
        this.enabled = true;
    }

    /**
     * Replaces the parent's source list, then redraws every row, because the header and all
     * shifted positions may change.
     */
    public final void setItems(List originList) {
        Intrinsics.checkNotNullParameter(originList, "originList");
        super.updateOriginList(originList);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // The extra row is the header, so an empty list still reports one item.
        return super.getItemCount() + 1;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 27 is the value onCreateViewHolder checks to inflate the header layout.
        if (i == 0) {
            return 27;
        }
        return super.getItemViewType(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The parent binds first; this method then adds the badge header and preview work on top
        // of it.
        super.onBindViewHolder(viewHolder, i);
        if (viewHolder instanceof BadgeHeaderViewHolder) {
            BadgeInfo badge = this.badgeInfo;
            if (badge != null) {
                BadgeHeaderViewHolder headerViewHolder = (BadgeHeaderViewHolder) viewHolder;
                headerViewHolder.badgeKey = badge.id;
                // Glide loads are skipped when the row's context is no longer alive.
                if (Closer.isContextAlive(headerViewHolder.itemView.getContext())) {
                    Glide.with(headerViewHolder.itemView.getContext()).load(badge.img2).into(headerViewHolder.backgroundImage);
                    Glide.with(headerViewHolder.itemView.getContext()).load(badge.img2).into(headerViewHolder.badgeImage);
                }
                headerViewHolder.nameText.setText(badge.name);
                headerViewHolder.descriptionText.setText(badge.description);
                // For example, 3 finished out of 5 tasks sets the bar to max 5 and progress 3,
                // shows "3" and formats 5 into the over_n string.
                int finished = badge.getFinishedTaskIds().size();
                int number = badge.getTaskIds().size();
                ProgressBar progressBar2 = headerViewHolder.progressBar;
                progressBar2.setMax(number);
                progressBar2.setProgress(finished);
                headerViewHolder.finishedCountText.setText(String.valueOf(finished));
                headerViewHolder.totalCountText.setText(headerViewHolder.itemView.getContext().getString(StringResources.over_n, Integer.valueOf(number)));
                boolean completed = badge.isCompleted();
                // Progress is hidden once the badge is complete.
                int visibility = completed ? View.GONE : View.VISIBLE;
                headerViewHolder.progressGroup.setVisibility(visibility);
                View view = headerViewHolder.rewardsTitle;
                if (view != null) view.setVisibility(View.VISIBLE);
                View view2 = headerViewHolder.rewardsLayout;
                if (view2 != null) view2.setVisibility(View.VISIBLE);

                // A reward button is enabled only when the badge is complete and that reward is
                // not yet claimed: complete with hintRewarded 0 enables it, while incomplete or
                // already claimed disables it.
                if (badge.hintRewardCount > 0) {
                    boolean isRewarded = badge.hintRewarded != 0;
                    boolean z = !completed || isRewarded;
                    isRewarded = !z;
                    headerViewHolder.hintRewardButton.setVisibility(View.VISIBLE);
                    headerViewHolder.hintRewardButton.setEnabled(isRewarded);
                    headerViewHolder.hintRewardIcon.setEnabled(isRewarded);
                    headerViewHolder.hintRewardCountText.setEnabled(isRewarded);
                    headerViewHolder.hintRewardCountText.setText(headerViewHolder.itemView.getContext().getString(StringResources.multiply_n, Integer.valueOf(badge.hintRewardCount)));
                    if (isRewarded) {
                        // The click action is attached only in the enabled case; action code 0 is
                        // for the hint reward and 1 for the ad reward.
                        headerViewHolder.hintRewardButton.setOnClickListener(new BadgeRowClickAction(headerViewHolder, badge, 0));
                    }
                } else {
                    headerViewHolder.hintRewardButton.setVisibility(View.GONE);
                }

                if (badge.adRewardCount > 0) {
                    boolean isRewarded = badge.adRewarded != 0;
                    boolean z = !completed || isRewarded;
                    isRewarded = !z;
                    headerViewHolder.adRewardButton.setVisibility(View.VISIBLE);
                    headerViewHolder.adRewardButton.setEnabled(isRewarded);
                    headerViewHolder.adRewardIcon.setEnabled(isRewarded);
                    headerViewHolder.adRewardCountText.setEnabled(isRewarded);
                    headerViewHolder.adRewardCountText.setText(headerViewHolder.itemView.getContext().getString(StringResources.multiply_n, Integer.valueOf(badge.adRewardCount)));
                    if (isRewarded) {
                        headerViewHolder.adRewardButton.setOnClickListener(new BadgeRowClickAction(headerViewHolder, badge, 1));
                    }
                } else {
                    headerViewHolder.adRewardButton.setVisibility(View.GONE);
                }

                View otherBadgeView = headerViewHolder.otherBadgeView;
                Intrinsics.checkNotNullExpressionValue(otherBadgeView, "otherBadgeView");
                // The analytics event is logged only when the view turns visible, so rebinding an
                // already visible header does not log it again.
                if (otherBadgeView.getVisibility() != View.VISIBLE && headerViewHolder.showOtherBadge) {
                    otherBadgeView.setVisibility(View.VISIBLE);
                    AnalyticsHolder.logEvent("ViewOtherBadgeTask_Show");
                }
                otherBadgeView.setOnClickListener(new BadgeDialogClickListener(headerViewHolder, 0));
            }
        } else if (viewHolder instanceof StateViewHolder) {
            // Any preview load still running for this holder is cancelled before binding, so an
            // older load cannot write into a recycled row.
            cancelPreviewLoad(viewHolder);
            BadgeInfo badge = this.badgeInfo;
            if (badge != null) {
                StateViewHolder stateViewHolder = (StateViewHolder) viewHolder;
                // Goes through the overridden getBriefAt, which removes the header offset.
                PaintingTaskBrief brief = this.getBriefAt(i);
                if (brief != null) {
                    // Each bind opens a fresh scope; the row's previous scope is cancelled first so
                    // an older load cannot write into a recycled row.
                    kotlinx.coroutines.CoroutineScope coroutine = EmptyArray.createScope(EmptyArray.createJob());
                    this.previewScopes.put(viewHolder, coroutine);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
                    // The coroutine runs on the main dispatcher inside the scope stored for this
                    // holder, which is what lets cancelPreviewLoad stop it.
                    Intrinsics.launch(coroutine, MainDispatcher.dispatcher, null, new LoadPreviewCoroutine(badge, brief, stateViewHolder, null), 2);
                }
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycling cancels the holder's pending preview load as well as doing the parent's
        // cleanup.
        cancelPreviewLoad(holder);
    }

    private void cancelPreviewLoad(RecyclerView.ViewHolder holder) {
        // Removing the scope before cancelling it means a second call for the same holder does
        // nothing.
        kotlinx.coroutines.CoroutineScope scope = this.previewScopes.remove(holder);
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, (CancellationException) null);
        }
    }

    @Override
    public final PaintingTaskBrief getBriefAt(int position) {
        // Position 1, the first task row, maps to the parent's index 0.
        return super.getBriefAt(position - 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        int i = 0;
        // Types 2 and 3 both use the badge task layout; the third StateViewHolder argument is 1
        // for type 3 and 0 for type 2.
        if (viewType != 2 && viewType != 3) {
            if (viewType == 27) {
                int layoutId = LayoutIds.layout_badge_quest_detail_header;
                View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
                Intrinsics.checkNotNull(view);
                boolean hasHeader = this.hasHeader;
                BadgeClickCallback clickListener2 = this.clickListener;
                return new BadgeHeaderViewHolder(view, hasHeader, clickListener2);
            }
            // All other types, apart from the header, are created by the parent.
            return super.onCreateViewHolder(parent, viewType);
        } else {
            int layoutId = LayoutIds.layout_badge_quest_task_item;
            View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            if (viewType == 3) {
                i = 1;
            }
            Intrinsics.checkNotNull(view);
            TaskItemCallbacks taskItemCallbacks = getClickListener();
            return new StateViewHolder(view, taskItemCallbacks, i);
        }
    }
}
