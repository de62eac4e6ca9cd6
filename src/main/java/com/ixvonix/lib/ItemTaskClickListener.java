/*
 * Handles clicks on a task list row bound by an ExhibitionAdapter. Mode 0 forwards a whole-row
 * click to the adapter's item click listener. Any other mode handles child clicks, where the
 * operator button either opens the task's target page or shows the reward dialog. The row position
 * is read when the click happens, and clicks on a holder with no binding position are ignored.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.ItemTaskInfo;
import com.norsalix.art.model.RewardsInfo;
import com.norsalix.art.model.TargetPageEnum;
import com.norsalix.art.model.TaskStatusEnum;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ItemTaskClickListener implements View.OnClickListener {
    /**
     * 0 handles a row click and any other value a child click.
     */
    public final int mode;
    /**
     * Read at click time rather than at bind time, so a row that has moved still resolves to its
     * current position.
     */
    public final BaseViewHolder holder;
    public final ExhibitionAdapter owner;

    public ItemTaskClickListener(BaseViewHolder holder,
                                 ExhibitionAdapter exhibitionAdapter, int n) {
        this.mode = n;
        this.holder = holder;
        this.owner = exhibitionAdapter;
    }

    @Override
    public final void onClick(View view) {
        ExhibitionAdapter exhibitionAdapter = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (this.mode) {
            case 0: {
                // plain item click
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound, so
                // the click is dropped.
                if (bindingAdapterPosition != -1) {
                    ItemClickCallback listener = exhibitionAdapter.onItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(exhibitionAdapter, view, bindingAdapterPosition);
                    }
                }
                return;
            }
            default: {
                // child click: the task's operator button
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    ChildClickHandler handler = exhibitionAdapter.onItemChildClickListener;
                    if (handler != null) {
                        // The handler pair carries the task adapter, whose data is indexed by this
                        // holder's position, and the dialog that hosts the list.
                        ExhibitionAdapter taskAdapter = (TaskListAdapter) handler.first;
                        ItemTaskInfo info = (ItemTaskInfo) taskAdapter.data.get(bindingAdapterPosition);
                        if (view.getId() == ViewIds2.tv_operator) {
                            int status = info.getStatus();
                            int value = TaskStatusEnum.TASK_STATUS_DEFAULT.getValue();
                            int i = 0;
                            TaskListDialog dialog = (TaskListDialog) handler.second;
                            // A default-status task navigates and a wait-receive task opens the
                            // reward dialog; a click in any other status does nothing.
                            if (status == value) {
                                String targetPage = info.getTargetPage();
                                if (Checks.areEqual(targetPage, TargetPageEnum.TARGET_PAGE_DAILY.getValue())) {
                                    int listType = PaintingTaskListActivity.listType;
                                    startActivityTracked(dialog,
                                            IntentFactory.dailyTaskIntent(taskAdapter.getContext(), null, 14, false));
                                } else if (Checks.areEqual(targetPage, TargetPageEnum.TARGET_PAGE_CATEGORY.getValue())) {
                                    int listType = PaintingTaskListActivity.listType;
                                    startActivityTracked(dialog,
                                            IntentFactory.categoryIntent(taskAdapter.getContext(), info.getTargetKey(), null, null, 12));
                                } else if (Checks.areEqual(targetPage, TargetPageEnum.TARGET_PAGE_RECOMMEND.getValue())) {
                                    int listType = PaintingTaskListActivity.listType;
                                    startActivityTracked(dialog, IntentFactory.recommendIntent(taskAdapter.getContext()));
                                } else {
                                    // An unrecognized target page falls back to the default
                                    // category from remote config.
                                    int listType = PaintingTaskListActivity.listType;
                                    Context context = taskAdapter.getContext();
                                    RemoteConfigHolder config = RemoteConfig.instance;
                                    startActivityTracked(dialog,
                                            IntentFactory.categoryIntent(context, RemoteConfigHolder.getInstance().getDefaultCategory(), null, null, 12));
                                }
                                AnalyticsLogger logger = AnalyticsHub.analytics;
                                Bundle bundle = new Bundle();
                                bundle.putInt("taskID", info.getTaskId());
                                AnalyticsLogger.logEventWithParams(bundle, "TaskList_GoButton_onClick");
                                // The dialog is dismissed only after the activity start and the
                                // analytics event.
                                dialog.dismissAllowingStateLoss();
                            } else if (status == TaskStatusEnum.TASK_STATUS_WAIT_RECEIVE.getValue()) {
                                RewardsInfo rewards = info.getRewards();
                                // A task without rewards shows hint 0 and ad card 0.
                                int hint = rewards != null ? rewards.getHint() : 0;
                                RewardsInfo rewardsInfo = info.getRewards();
                                dialog.showRewardDialog(hint, rewardsInfo != null ? rewardsInfo.getAdcard() : i,
                                        new RewardReceiveCallback(info, taskAdapter, bindingAdapterPosition, dialog, 0));
                                AnalyticsLogger logger = AnalyticsHub.analytics;
                                Bundle bundle = new Bundle();
                                bundle.putInt("taskID", info.getTaskId());
                                AnalyticsLogger.logEventWithParams(bundle, "TaskList_ReceiveButton_onClick");
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Starts the intent from the fragment after passing it to the brand-safety click detector. The
     * call is logged first, even when intent is null, and a null intent then returns without
     * starting anything.
     */
    public static void startActivityTracked(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

}
