package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.model.PaintingTask;

import io.reactivex.schedulers.Schedulers;

/**
 * The answer of a detail dialog's restart confirmation: restart deletes what was painted of the task
 * (TaskActionCallback.deleteWork) and opens it in the painting screen again, closing the dialog;
 * cancel leaves everything as it is.
 */
public final class RestartCallback implements RestartConfirmDialog.Listener {
    public final PaintingTaskDetailFragment fragment;
    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;

    public RestartCallback(PaintingTaskDetailFragment fragment, FragmentActivity activity, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onRestart() {
        PaintingTask task = fragment.task;
        if (task == null) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            boolean deleted = TaskActionCallback.deleteWork(activity, task);
            activity.runOnUiThread(() -> {
                if (deleted) {
                    fragment.continueTask();
                } else {
                    ToastUtils.makeToast(activity, StringResources.toast_message_delete_task_fail, 0).show();
                }
            });
        });
    }

    @Override
    public void onCancel() {
    }
}
