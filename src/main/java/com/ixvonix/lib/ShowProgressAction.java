/*
 * Saves a painting task's finished picture to the gallery (kind 0) or sets it as the device
 * wallpaper (any other kind). The image is decoded and used on an RxJava io thread, and the
 * outcome comes back on the main thread, where the fragment's progress is hidden either way. A
 * gallery save ends in a toast, and a wallpaper result is logged as an analytics event.
 */
package com.ixvonix.lib;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the task detail runs once the permission (and any ad) lets it: kind 0 saves the task's
 * finished picture to the gallery, kind 1 makes it the device's wallpaper. The work runs off the
 * main thread; the progress the detail put up is hidden when it ends, and the user hears how it
 * went.
 */
public final class ShowProgressAction implements Function0<Unit> {
    public final PaintingTaskDetailFragment fragment;
    public final FragmentActivity activity;
    public final int kind;

    public ShowProgressAction(PaintingTaskDetailFragment fragment, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        PaintingTask task = this.fragment.task;
        // With no task there is nothing to decode, so the progress is hidden at once and no work
        // is scheduled.
        if (task == null) {
            this.fragment.hideProgress();
            return Unit.INSTANCE;
        }
        FragmentActivity activity = this.activity;
        // The path is resolved on the calling thread, and the lambda below captures it.
        String path = PaintingTask.Companion.getFinishedImagePath(activity, task.getId());
        Single.fromCallable(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // A missing or undecodable file gives null. Throwing here sends the flow to the error
            // callback, which reports the failure.
            if (bitmap == null) {
                throw new IllegalStateException("no finished image for " + task.getId());
            }
            try {
                if (this.kind == 0) {
                    MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, task.getId(), activity.getString(StringResources.app_name));
                } else {
                    WallpaperManager.getInstance(activity).setBitmap(bitmap);
                }
            } finally {
                // Recycling in finally frees the bitmap whether the gallery insert or the
                // wallpaper call succeeds or throws.
                bitmap.recycle();
            }
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(done -> {
            // Both callbacks run on the main thread because of observeOn, so hiding progress and
            // showing toasts here touch views safely from the UI thread.
            this.fragment.hideProgress();
            if (this.kind == 0) {
                Toast.makeText(activity, StringResources.toast_message_download_complete, Toast.LENGTH_SHORT).show();
            } else {
                AnalyticsLogger.logEvent("SetWallpaper_success");
            }
        }, error -> {
            this.fragment.hideProgress();
            if (this.kind == 0) {
                Toast.makeText(activity, StringResources.toast_message_download_fail, Toast.LENGTH_SHORT).show();
            } else {
                Bundle failure = new Bundle();
                failure.putString("type", "Failed to set wallpaper");
                AnalyticsLogger.logEvent(failure, "ErrorMessage_onCreate");
            }
        });
        return Unit.INSTANCE;
    }
}
