package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

/**
 * The GIF an animated task's detail dialog shares (kind 22): the task's saved animation GIF, when
 * there is one.
 */
public final class ShareGifCallable implements Callable<String> {
    public final String gifPath;
    public final Context context;
    public final PaintingTask task;
    public final int kind;

    public ShareGifCallable(String gifPath, Context context, PaintingTask task, int kind) {
        this.gifPath = gifPath;
        this.context = context;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        if (gifPath == null || !new File(gifPath).exists()) {
            throw new FileNotFoundException("no animation gif for " + task.getId());
        }
        return gifPath;
    }
}
