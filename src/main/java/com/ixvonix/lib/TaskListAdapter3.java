/*
 * Binds task rows in a BaseQuickAdapter list. convert fills one row from an ItemTaskInfo: the icon
 * and description, the hint and ad-card reward counts, a progress label and progress bar, and an
 * action button whose label and background follow the task status. Completed tasks also send an
 * analytics event with their task id each time their row is bound.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ItemTaskInfo;
import com.norsalix.art.model.RewardsInfo;
import com.norsalix.art.model.TaskStatusEnum;

import java.util.List;

public final class TaskListAdapter3 extends BaseQuickAdapter {

    @Override
    public final void convert(BaseViewHolder holder, Object object) {
        ItemTaskInfo item = (ItemTaskInfo) object;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        RewardsInfo rewards = item.getRewards();
        // Missing rewards count as 0 for both kinds, which hides both count labels below.
        int hintRewards = rewards != null ? rewards.getHint() : 0;
        RewardsInfo rewards2 = item.getRewards();
        int adcardRewards = rewards2 != null ? rewards2.getAdcard() : 0;
        holder.setImageResource(ViewIds2.iv_icon, item.getIconResId());
        holder.setText(ViewIds2.tv_task_title, item.getDescription());
        holder.setText(ViewIds2.tv_hint_count,"x"+hintRewards);
        holder.setText(ViewIds2.tv_ad_count,"x"+adcardRewards);
        // A count label is hidden when its reward is zero or negative and shown otherwise; a hint
        // reward of 3 shows the text x3.
        holder.setGone(ViewIds2.tv_hint_count, (hintRewards<=0));
        holder.setGone(ViewIds2.tv_ad_count, (adcardRewards<=0));
        holder.setText(ViewIds2.tv_task_progress, ExceptionUtils.buildMessage(item.getProgress(), item.getFinishCount(), "(", "/", ")"));
        TextView tv_operator = (TextView) holder.getView(ViewIds2.tv_operator);
        int taskStatus = item.getStatus();
        // A status matching none of the three values leaves the button's text and background as
        // the recycled view last had them.
        if (taskStatus == TaskStatusEnum.TASK_STATUS_DEFAULT.getValue()) {
            tv_operator.setText(tv_operator.getContext().getString(StringResources.go));
            tv_operator.setBackgroundResource(ResourceIds.bg_task_go_button);
        } else if (taskStatus == TaskStatusEnum.TASK_STATUS_WAIT_RECEIVE.getValue()) {
            tv_operator.setText(tv_operator.getContext().getString(StringResources.task_receive_button));
            tv_operator.setBackgroundResource(ResourceIds.bg_receive_button);
        } else if (taskStatus == TaskStatusEnum.TASK_STATUS_COMPLETED.getValue()) {
            tv_operator.setText("");
            tv_operator.setBackgroundResource(ResourceIds.img_task_complete);
            // The event fires on every bind, so scrolling a completed row back into view logs it
            // again.
            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
            Bundle bundle = new Bundle();
            bundle.putInt("taskID", item.getTaskId());
            analyticsLogger.logEvent(bundle, "TaskList_Completed_onCreate");
        }
        ProgressBar pb_task_progress = (ProgressBar) holder.getView(ViewIds2.pb_task_progress);
        // Max is set before progress, so the new progress is measured against this task's finish
        // count and is not clamped by a recycled row's old maximum.
        pb_task_progress.setMax(item.getFinishCount());
        pb_task_progress.setProgress(item.getProgress());
    }

    public TaskListAdapter3(int layout, List data) {
        super(layout, data);
    }

}
