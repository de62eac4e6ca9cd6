package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The video a task's detail dialog shares (its share button, for a task that is no animation): the
 * replay video in the dialog's cache file, written once (VideoExportCallable.export) and reused
 * while it stays ready. The path is also left in the holder; type is the task's type as the dialog
 * read it.
 */
public final class ShareTaskLoader implements Callable<String> {
    public final Context context;
    public final ResultHolder holder;
    public final PaintingTaskDetailFragment fragment;
    public final int type;
    public final PaintingTask task;

    public ShareTaskLoader(Context context, ResultHolder holder, PaintingTaskDetailFragment fragment, int type, PaintingTask task) {
        this.context = context;
        this.holder = holder;
        this.fragment = fragment;
        this.type = type;
        this.task = task;
    }

    @Override
    public String call() throws Exception {
        String path = context.getExternalCacheDir() + "/paintColor.mp4";
        if (!(fragment.videoReady && new File(path).exists())) {
            VideoExportCallable.export(fragment, context, task, path, false);
        }
        holder.value = path;
        return path;
    }
}
