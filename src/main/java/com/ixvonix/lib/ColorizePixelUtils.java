/*
 * Both entry points parse a contour SVG and hand it to render, which paints the image and writes
 * it as a PNG. Parse and write failures are reported as non-fatal and answered with false, as is a
 * contour that is missing or not text. True means the PNG was written.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds the finished image of a pure-colour task, which has none of its own: every section filled
 * with its group's colour on white, and the contour drawn over it, at the task's size.
 */
public final class ColorizePixelUtils {
    private ColorizePixelUtils() {
    }

    /** From the contour in the task's encrypted content, read by PaintingResourceReader. */
    public static boolean createFinishedImageFromCrypt(Context context, PaintingTask task) {
        Object svgText = PaintingResourceReader.loadContour(context, task.getId()).data;
        // Any data that is not a String, null included, gives false without a report.
        if (!(svgText instanceof String)) {
            return false;
        }
        try {
            return render(task, SVG.getFromString((String) svgText), task.getFinishedImagePath(context));
        } catch (SVGParseException | IOException e) {
            PaintingTaskManager.reportNonFatal(new RuntimeException("createFinishedImageFromCrypt " + task.getId(), e));
            return false;
        }
    }

    /** From the contour SVG file at svgPath, written to outPath. */
    public static boolean createFinishedImageFromSvg(Context context, PaintingTask task, String svgPath, String outPath) {
        File svgFile = new File(svgPath);
        // A missing file is not treated as an error here: false, with nothing reported.
        if (!svgFile.exists()) {
            return false;
        }
        try (InputStream in = new FileInputStream(svgFile)) {
            return render(task, SVG.getFromInputStream(in), outPath);
        } catch (SVGParseException | IOException e) {
            PaintingTaskManager.reportNonFatal(new RuntimeException("createFinishedImageFromSvg " + task.getId(), e));
            return false;
        }
    }

    private static boolean render(PaintingTask task, SVG contour, String outPath) throws IOException {
        int width = task.getWidth(2048);
        int height = task.getHeight(2048);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes first, so any pixel that no section covers stays white rather than
        // transparent.
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (SectionGroup group : task.getSectionGroupSet()) {
            paint.setColor(group.delegateColor);
            for (Section section : group.sections) {
                // Null sections are skipped rather than drawn, so a group with gaps still paints
                // the rest of its sections.
                if (section != null) {
                    canvas.drawPath(section.path, paint);
                }
            }
        }
        // The contour is drawn last so the outline lies over the fills; it is scaled to fill the
        // whole bitmap.
        contour.renderToCanvas(canvas, new RectF(0, 0, width, height));
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            // PNG is lossless, so the quality of 100 has no effect. An IOException from opening
            // outPath reaches the callers, which report it.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // The bitmap is recycled whether or not the write succeeded, freeing its pixel memory
            // before returning.
            bitmap.recycle();
        }
    }
}
