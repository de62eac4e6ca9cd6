/*
 * Prepares the drawing inputs for one picture section. It decodes the section's area of the source
 * image, wraps that bitmap in a repeating shader and shifts a copy of the section outline to start
 * at the origin. The decoded bitmap is kept in a ResultHolder and is decoded only while that
 * holder is empty. Sections already marked executed, a missing full canvas or a missing bitmap
 * each yield a SectionResult with only the section set.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.norsalix.art.model.PaintingTask;

import java.util.concurrent.Callable;

public final class SectionDrawTask implements Callable {
    public final ResultHolder bitmapHolder;
    public final Section section;
    public final float scaleX;
    public final float scaleY;
    public final ContourPainter renderer;

    public SectionDrawTask(Section section, ContourPainter painter, ResultHolder bitmap, float scaleX, float scaleY) {
        this.section = section;
        this.renderer = painter;
        this.bitmapHolder = bitmap;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final Object call() {
        Section section = this.section;
        ContourPainter painter = this.renderer;
        PaintingTask regionTask = painter.getTask();
        if (!regionTask.isSectionExecuted(section)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (painter.getFullCanvas() != null) {
                RectF bounds = section.getBounds();
                BitmapRegionDecoder regionDecoder = painter.getRegionDecoder();
                // Bounds are scaled by scaleX and scaleY into source-image pixels and truncated
                // toward zero: a left bound of 10.7 with scaleX 2 gives 21.
                if (regionDecoder != null && this.bitmapHolder.value == null && !regionDecoder.isRecycled()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel and has no alpha channel.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    ResultHolder holder = this.bitmapHolder;
                    float scaleX = this.scaleX;
                    float scaleY = this.scaleY;
                    holder.value = regionDecoder.decodeRegion(new Rect((int) (bounds.left * scaleX), (int) (bounds.top * scaleY), (int) (bounds.right * scaleX), (int) (bounds.bottom * scaleY)), options);
                }
                Bitmap sectionBitmap = (Bitmap) this.bitmapHolder.value;
                if (sectionBitmap != null) {
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                    Paint sectionBitmapPaint = new Paint(1);
                    if (painter.isRegionDecoderUsable()) {
                        sectionBitmapPaint.setShader(new BitmapShader(sectionBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    } else {
                        // Dividing by the scales brings the decoded bitmap back to section units:
                        // 400x300 with scale 2 becomes 200x150.
                        int scaledWidth = (int) (sectionBitmap.getWidth() / this.scaleX);
                        int scaledHeight = (int) (sectionBitmap.getHeight() / this.scaleY);
                        sectionBitmapPaint.setShader(new BitmapShader(Bitmap.createScaledBitmap(sectionBitmap, scaledWidth, scaledHeight, false), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    }
                    Path sourcePath = new Path(section.path);
                    // A shader samples from its bitmap's origin, so the path is shifted to put the
                    // section's top-left at 0,0 and line up with the bitmap.
                    sourcePath.offset(-bounds.left, -bounds.top);
                    Logger2.info("Ic1", "drawExecutingSection take " + (System.currentTimeMillis() - currentTimeMillis) + " ms ");
                    return new SectionResult(section, bounds, sourcePath, sectionBitmapPaint);
                }
            }
            // Reached when there is no canvas or no bitmap; the elapsed time is still logged
            // before the empty result.
            Checks.logLongMessage(System.currentTimeMillis() - currentTimeMillis, "drawExecutingSection take ", " ms ", "Ic1");
        }
        return new SectionResult(section, null, null, null);
    }
}
