package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * Work posted on a task list's views, by kind: 8 the painting screen's finish, once its interstitial
 * had its time to load (PaintingTaskLoadCallback.onResult): the finish screen opens by the task's type; 9 the list has bound its first item (the adapter
 * is told it is prepared); 10 a finished task's animation (a GIF file) replaces its preview; 28 a
 * preview saved on the device is shown, read fresh since it changes while the task is painted;
 * 27 SavedGamesJobService's upload of the saved game (first the job's parameters, then the service).
 */
public final class PreviewPostRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PreviewPostRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                com.norsalix.art.activity.PaintingTaskActivity activity = (com.norsalix.art.activity.PaintingTaskActivity) first;
                String taskId = (String) second;
                activity.startNextActivity(activity.getTaskType(taskId) == com.norsalix.art.model.PaintingTaskBrief.TASK_TYPE_NORMAL ? 0 : 1, taskId);
                activity.finish();
                return;
            }
            case 9:
                ((TaskListAdapter) first).onPrepared();
                return;
            case 10: {
                PaintingTaskViewHolder holder = (PaintingTaskViewHolder) first;
                if (ViewUtils2.isAlive(holder.getImageView().getContext())) {
                    Glide.with(holder.getImageView()).asGif().load(new File((String) second)).into(holder.getImageView());
                }
                return;
            }
            case 28: {
                PaintingTaskViewHolder holder = (PaintingTaskViewHolder) first;
                if (ViewUtils2.isAlive(holder.getImageView().getContext())) {
                    Glide.with(holder.getImageView()).load(new File((String) second)).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.getImageView());
                }
                if (holder.loadingView != null) {
                    holder.loadingView.setVisibility(View.GONE);
                }
                return;
            }
            case 27: {
                // SavedGamesJobService's job: every kind of saved data is uploaded from the
                // device's, each as SavedGamesService uploads a changed kind (after the silent
                // sign-in; its end kept as the account's sync state).
                android.content.Context context = ((android.app.Service) second).getApplicationContext();
                for (String type : SyncManager.TYPES) {
                    CacheMap.silentSignIn2(context, new QueryItemClickListener(context, type, new SubscriberHolder(context), 22));
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("PreviewPostRunnable kind " + kind + " is not written yet");
        }
    }
}
