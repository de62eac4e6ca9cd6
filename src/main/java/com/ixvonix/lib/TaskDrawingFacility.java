package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What PaintingTaskView draws over the task's contour: the bitmap of painted sections (task pixels),
 * the paints for the colour numbers and the area around the picture, and the animation masks.
 * Painting a section draws its outline into the painted bitmap, filled from the finished image
 * where the task has one and with its group's colour otherwise.
 */
public final class TaskDrawingFacility {
    public final PaintingTask paintingTask;
    /** Painted sections in task pixels; null until prepare() has run. */
    public volatile Bitmap paintedBitmap;
    public final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint boundMaskPaint = new Paint();
    /** One density-independent pixel in view pixels; the smallest number drawn is 5 units. */
    public final float labelSizeUnit;
    public final List<AnimMask> animMasks = new CopyOnWriteArrayList<>();
    public WeakReference<TaskDrawingHook> drawingHookRef;
    /** The grid, in task pixels, that the tap's reveal snaps to: the painted bitmap's own pixels. */
    public final int gridSize = 1;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private BitmapRegionDecoder finishedDecoder;

    public TaskDrawingFacility(PaintingTask paintingTask) {
        this.paintingTask = paintingTask;
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        boundMaskPaint.setColor(Color.parseColor("#FFF4F4F4"));
        labelSizeUnit = Resources.getSystem().getDisplayMetrics().density;
    }

    /** Ready to draw once the task's sections are parsed and the painted bitmap exists. */
    public boolean isReady() {
        return paintedBitmap != null && paintingTask.isReady();
    }

    public boolean prepare(Context context) throws IOException {
        return prepare(context, null);
    }

    /**
     * Reads the task's sections from its config file (unless already parsed), restores the saved
     * progress (executedRegions, as PaintingTask.getExecutedSectionsInfo gives it) when given, reads
     * the animation config when there is one, and restores the painted bitmap from the executed
     * file, or else paints the sections the task records as executed. Runs off the main thread.
     *
     * @return whether the facility is ready
     */
    public boolean prepare(Context context, String executedRegions) throws IOException {
        String id = paintingTask.getId();
        if (!paintingTask.isReady()) {
            File config = new File(PaintingTask.Companion.getConfigPath(context, id));
            if (!config.exists()) {
                return false;
            }
            PaintingTask.Companion.parseTask(paintingTask, readText(config));
            if (!paintingTask.isReady()) {
                return false;
            }
        }
        if (executedRegions != null) {
            paintingTask.setExecutedSectionsInfo(executedRegions);
        }
        File animConfig = new File(PaintingTask.Companion.getAnimConfig(context, id));
        if (paintingTask.getAnimConfigList() == null && animConfig.exists()) {
            PaintingTask.Companion.parseAnimConfig(paintingTask, readText(animConfig));
        }
        String finishedPath = paintingTask.getFinishedImagePath(context);
        if (finishedDecoder == null && new File(finishedPath).exists()) {
            finishedDecoder = BitmapRegionDecoder.newInstance(finishedPath, false);
        }
        int width = paintingTask.getWidth(2048);
        int height = paintingTask.getHeight(2048);
        Bitmap painted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        File executed = new File(paintingTask.getExecutedPath(context));
        Bitmap saved = executed.exists() ? BitmapFactory.decodeFile(executed.getAbsolutePath()) : null;
        if (saved != null) {
            new Canvas(painted).drawBitmap(saved, null, new Rect(0, 0, width, height), bitmapPaint);
            saved.recycle();
            paintedBitmap = painted;
        } else {
            paintedBitmap = painted;
            for (SectionGroup group : paintingTask.getSectionGroupSet()) {
                for (Section section : group.sections) {
                    if (section != null && paintingTask.isSectionExecuted(section)) {
                        drawSection(section);
                    }
                }
            }
        }
        notifyChanged();
        return true;
    }

    /**
     * The paint that the chosen colour's sections left to paint are highlighted with: the settings'
     * highlight pattern, as the screen's ContourPainter applies it; none draws no highlight.
     */
    public Paint highlightPaint;

    /**
     * Draws the painted bitmap with its top left at (x, y), scaled from task to view pixels, and the
     * chosen colour's sections left to paint highlighted over it.
     */
    public void drawPaintedSection(Canvas canvas, float x, float y, float scale) {
        Bitmap painted = paintedBitmap;
        if (painted == null || !paintingTask.isReady()) {
            return;
        }
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        canvas.drawBitmap(painted, 0f, 0f, bitmapPaint);
        Paint highlight = highlightPaint;
        if (highlight != null) {
            for (Section section : paintingTask.getGroupNotExecutedSectionList(paintingTask.getActivatedGroup())) {
                canvas.drawPath(section.path, highlight);
            }
        }
        canvas.restore();
    }

    /**
     * A tapped section is painted: marks it executed on the task, paints it, and tells the callback
     * with the section (rendered false, and nothing painted, while the facility is not ready). A
     * tapped section is filled the same whether it was filled before or not (ffIfFilled).
     */
    public void executeSection(Section section, SectionRenderListener callback, boolean ffIfFilled) {
        if (!isReady()) {
            if (callback != null) {
                callback.onRendered(false, null);
            }
            return;
        }
        paintingTask.executeSection(section);
        fillSection(section);
        if (callback != null) {
            callback.onRendered(true, section);
        }
    }

    /** Paints one section into the painted bitmap and asks the view to draw again. */
    public void fillSection(Section section) {
        if (paintedBitmap == null) {
            return;
        }
        drawSection(section);
        notifyChanged();
    }

    /** The colour a section is filled with when there is no finished image to take it from. */
    public int getSectionColor(Section section) {
        try {
            SectionGroup group = paintingTask.getSectionGroupById(Integer.parseInt(section.groupId));
            if (group != null) {
                return group.delegateColor;
            }
        } catch (NumberFormatException ignored) {
        }
        return Color.GRAY;
    }

    private void drawSection(Section section) {
        Bitmap painted = paintedBitmap;
        if (painted == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF bounds = section.getBounds();
        Bitmap finished = decodeFinished(bounds);
        if (finished != null) {
            // The finished pixels of the section's bounds, laid from the bounds' top left.
            BitmapShader shader = new BitmapShader(finished, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(bounds.width() / finished.getWidth(), bounds.height() / finished.getHeight());
            matrix.postTranslate(bounds.left, bounds.top);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        } else {
            paint.setColor(getSectionColor(section));
        }
        synchronized (painted) {
            new Canvas(painted).drawPath(section.path, paint);
        }
    }

    /** The finished image under the given bounds (task pixels), or null without a finished image. */
    private Bitmap decodeFinished(RectF bounds) {
        BitmapRegionDecoder decoder = finishedDecoder;
        if (decoder == null || decoder.isRecycled() || bounds.isEmpty()) {
            return null;
        }
        float scaleX = decoder.getWidth() / (float) paintingTask.getWidth(decoder.getWidth());
        float scaleY = decoder.getHeight() / (float) paintingTask.getHeight(decoder.getHeight());
        Rect rect = new Rect((int) Math.floor(bounds.left * scaleX), (int) Math.floor(bounds.top * scaleY),
                (int) Math.ceil(bounds.right * scaleX), (int) Math.ceil(bounds.bottom * scaleY));
        if (!rect.intersect(0, 0, decoder.getWidth(), decoder.getHeight())) {
            return null;
        }
        return decoder.decodeRegion(rect, null);
    }

    /**
     * Writes the painted bitmap to the task's executed file, through a temporary file so that a
     * failed write leaves the last saved state.
     *
     * @return whether it was written
     */
    public boolean saveExecutedBitmap(Context context) throws IOException {
        Bitmap painted = paintedBitmap;
        if (painted == null) {
            return false;
        }
        Bitmap copy;
        synchronized (painted) {
            copy = painted.copy(Bitmap.Config.ARGB_8888, false);
        }
        File tmp = new File(paintingTask.getExecutedTmpPath(context));
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            if (!copy.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } finally {
            copy.recycle();
        }
        return tmp.renameTo(new File(paintingTask.getExecutedPath(context)));
    }

    public void notifyChanged() {
        WeakReference<TaskDrawingHook> ref = drawingHookRef;
        TaskDrawingHook hook = ref != null ? ref.get() : null;
        if (hook != null) {
            hook.onDrawingChanged();
        }
    }

    public void release() {
        if (finishedDecoder != null) {
            finishedDecoder.recycle();
            finishedDecoder = null;
        }
        for (AnimMask mask : animMasks) {
            mask.bitmap.recycle();
        }
        animMasks.clear();
        Bitmap painted = paintedBitmap;
        paintedBitmap = null;
        if (painted != null) {
            painted.recycle();
        }
    }

    private static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
