package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.norsalix.art.model.PaintingTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Replays a finished painting section by section at a given width (the finish screen's preview
 * and its shared video): a white canvas the size of the task scaled to that width, onto which each
 * section is filled with the finished picture's pixels (or its group's colour without one).
 */
public final class SectionRenderer {
    public final PaintingTask task;
    public final int width;
    public final int height;
    private final float scale;
    private final Map<Integer, Section> sections = new HashMap<>();
    private final Map<Integer, Integer> groupColors = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap baseBitmap;

    public SectionRenderer(PaintingTask task, int width) {
        this.task = task;
        this.width = Math.max(1, width);
        this.scale = this.width / (float) task.getWidth(2048);
        this.height = Math.max(1, Math.round(task.getHeight(2048) * scale));
    }

    /** The canvas the sections are drawn on; null before prepare() and after release(). */
    public Bitmap getBaseBitmap() {
        return baseBitmap;
    }

    /** Indexes the task's sections by id and makes the white canvas. Runs off the main thread. */
    public void prepare(Context context) {
        for (SectionGroup group : task.getSectionGroupSet()) {
            for (Section section : group.getSectionList()) {
                if (section != null) {
                    sections.put(section.id, section);
                    groupColors.put(section.id, group.delegateColor);
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        baseBitmap = bitmap;
    }

    /**
     * Fills one section on the canvas with the finished picture's pixels (scaled onto the canvas),
     * or its group's colour when there is no finished picture.
     *
     * @return the canvas, or null when the section is unknown or the canvas is gone
     */
    public synchronized Bitmap drawSection(int sectionId, Bitmap finished) {
        Bitmap bitmap = baseBitmap;
        Section section = sections.get(sectionId);
        if (bitmap == null || bitmap.isRecycled() || section == null) {
            return null;
        }
        if (finished != null && !finished.isRecycled()) {
            BitmapShader shader = new BitmapShader(finished, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(width / (float) finished.getWidth(), height / (float) finished.getHeight());
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        } else {
            paint.setShader(null);
            Integer color = groupColors.get(sectionId);
            paint.setColor(color == null ? Color.GRAY : color);
        }
        Path path = new Path();
        section.path.transform(scaleMatrix(), path);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    /** Fills one section and adds the canvas to the video as a frame; false if nothing was drawn. */
    public boolean drawSection(VideoEncoder encoder, int sectionId, Bitmap finished) {
        Bitmap bitmap = drawSection(sectionId, finished);
        if (bitmap == null) {
            return false;
        }
        encoder.addFrame(bitmap);
        return true;
    }

    private Matrix scaleMatrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return matrix;
    }

    public synchronized void release() {
        if (baseBitmap != null) {
            baseBitmap.recycle();
            baseBitmap = null;
        }
        sections.clear();
        groupColors.clear();
    }

    /** Decodes a picture scaled down toward the given width; null when it can't be read. */
    public static Bitmap loadBitmap(int width, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) {
            return null;
        }
        options.inSampleSize = Math.max(1, options.outWidth / Math.max(1, width));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
