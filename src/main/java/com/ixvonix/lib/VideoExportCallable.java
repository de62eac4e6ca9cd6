package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ProgressBar;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * Writes the replay video of a task's detail dialog (kind 29: its video button), as the finish
 * screen writes its shared video: the finished picture, one frame per painted section in the
 * order they were painted, then 30 frames of the finished picture; 512 pixels wide. The dialog's
 * bar follows the frames, and leaving the dialog (downloading cleared) stops the export. Returns
 * the video's path.
 */
public final class VideoExportCallable implements Callable<String> {
    public final PaintingTaskDetailFragment fragment;
    public final Context context;
    public final String path;
    public final int kind;

    public VideoExportCallable(PaintingTaskDetailFragment fragment, Context context, String path, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        return export(fragment, context, fragment.task, path, true);
    }

    /**
     * The export itself; with followed set it moves the dialog's bar and stops once the dialog's
     * downloading flag is cleared (the half-written file is then deleted).
     */
    public static String export(PaintingTaskDetailFragment fragment, Context context, PaintingTask task, String path, boolean followed) throws Exception {
        if (task == null) {
            throw new IllegalStateException("no task to export");
        }
        Bitmap finished = SectionRenderer.loadBitmap(512, PaintingTask.Companion.getFinishedImagePath(context, task.getId()));
        if (finished == null) {
            throw new IllegalStateException("bitmap is null");
        }
        SectionRenderer renderer = new SectionRenderer(task, 512);
        VideoEncoder encoder = new VideoEncoder();
        try {
            renderer.prepare(context);
            encoder.start(path, task.getHeight(2048) / (float) task.getWidth(2048));
            List<Integer> sections = task.getExecutedSectionList();
            int total = sections.size() + 31;
            int done = 0;
            encoder.addFrame(finished);
            for (int i = 0; i < total - 1; i++) {
                if (followed && !fragment.downloading) {
                    throw new CancellationException("export stopped");
                }
                if (i < sections.size()) {
                    renderer.drawSection(encoder, sections.get(i), finished);
                } else {
                    encoder.addFrame(finished);
                }
                done++;
                ProgressBar bar = fragment.downloadProgressBar;
                if (followed && bar != null) {
                    bar.setProgress(done * 100 / total);
                }
            }
            encoder.finish(true);
            return path;
        } catch (Exception e) {
            new File(path).delete();
            throw e;
        } finally {
            encoder.release();
            renderer.release();
            finished.recycle();
        }
    }
}
