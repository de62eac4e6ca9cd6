/*
 * Handles the finish screen's wallpaper button. It reads the task id from the intent and logs the
 * click. It then resolves the finished image's path, shows the loading overlay, and decodes the
 * image and sets it as the wallpaper on an io thread. Back on the main thread, it hides the
 * overlay and logs either success or an error event.
 */
package com.ixvonix.lib;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.model.PaintingTask;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The finish screen's "set as wallpaper": the finished picture of the task (extra_id) becomes the
 * device's wallpaper, off the main thread, with the loading overlay up meanwhile.
 */
public final class SetWallpaperClickListener implements View.OnClickListener {
    public final TaskFinishedActivity activity;

    public SetWallpaperClickListener(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String taskId = activity.getIntent().getStringExtra("extra_id");
        // A null or empty id ends the click here: no overlay is shown and nothing is logged.
        if (taskId == null || taskId.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("button", "set_as_wallpaper");
        // The event name is the page name with "_onClick" appended.
        EventLogger.logEvent(bundle, activity.getPageName() + "_onClick");
        String path = PaintingTask.Companion.getFinishedImagePath(activity, taskId);
        // The overlay goes up before the work starts. Both result branches hide it, so it comes
        // down on success and on failure alike.
        activity.showLoading();
        Single.fromCallable(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                // A null bitmap means the file is absent or could not be decoded. Throwing routes
                // that case to the error branch.
                throw new IllegalStateException("no finished image for " + taskId);
            }
            try {
                WallpaperManager.getInstance(activity).setBitmap(bitmap);
            } finally {
                bitmap.recycle();
            }
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(done -> {
            activity.hideLoading();
            EventLogger.logEvent("SetWallpaper_success");
        }, error -> {
            activity.hideLoading();
            Bundle failure = new Bundle();
            failure.putString("type", "Failed to set wallpaper");
            EventLogger.logEvent(failure, "ErrorMessage_onCreate");
        });
    }
}
