/*
 * Serves two roles depending on the constructor used. The first is a lazy value whose get
 * delegates to VisibilityTrackerImpl. The second draws a list of sections for a ContourPainter and
 * pushes the results to a SectionEmitter. For each non-null section not yet executed, it takes a
 * cached tile bitmap or decodes the region scaled by scaleX and scaleY, then emits the section
 * with a repeating-shader paint and a path shifted to the tile's origin. Every non-null section is
 * then emitted again without drawing data, and finally the emitter completes unless it was
 * disposed.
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
import android.view.View;

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

public final class TiledSectionDrawer implements LazyValue {
    public final float scaleX;
    public final float scaleY;
    public final Object data;
    public final Object source;

    /**
     * Lazy-value form: data must be a String and source a View for get to work.
     */
    public TiledSectionDrawer(float scaleX, float scaleY, String data, View source) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.data = data;
        this.source = source;
    }

    @Override
    public Object get() {
        return VisibilityTrackerImpl.i(this.scaleX, this.scaleY, (String) this.data, (View) this.source);
    }

    /**
     * Drawing form: data is a list of Section objects and source is the painter that drawSections
     * reads.
     */
    public TiledSectionDrawer(List list, ContourPainter contourPainter, float f, float f2) {
        this.scaleX = f;
        this.scaleY = f2;
        this.data = list;
        this.source = contourPainter;
    }

    public void drawSections(SectionEmitter emitter) {
        long jCurrentTimeMillis;
        for (Object item : (List) data) {
            Section section = (Section) item;
            if (section != null) {
                ContourPainter painter = (ContourPainter) source;
                // remove hands the cached tile to this pass, so each cached bitmap is used at most
                // once.
                Bitmap bitmap = (Bitmap) painter.bitmapCache.remove(section);
                // Sections the task already executed get no drawing data, only the bare emission
                // below.
                if (!painter.task.isSectionExecuted(section)) {
                    jCurrentTimeMillis = System.currentTimeMillis();
                    RectF rectFB = section.getBounds();
                    BitmapRegionDecoder bitmapRegionDecoder = painter.regionDecoder;
                    // A region is decoded only when nothing was cached and the decoder is still
                    // alive.
                    if (bitmapRegionDecoder != null && bitmap == null && !bitmapRegionDecoder.isRecycled()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        // Section bounds are scaled to source pixels; bounds (10, 20, 110, 70)
                        // with both scales 2 become Rect(20, 40, 220, 140).
                        bitmap = bitmapRegionDecoder.decodeRegion(new Rect((int) (scaleX * rectFB.left), (int) (scaleY * rectFB.top), (int) (scaleX * rectFB.right), (int) (scaleY * rectFB.bottom)), options);
                    }

                    if (bitmap != null) {
                        Paint paint = new Paint(1);
                        // Otherwise the tile is shrunk back to section units; a 200x100 tile with
                        // scales 2 becomes 100x50 before being used as the shader.
                        if (painter.isRegionDecoderUsable()) {
                            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        } else {
                            paint.setShader(new BitmapShader(Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scaleX), (int) (bitmap.getHeight() / scaleY), false), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        }

                        Path pathA = section.createPath();
                        // The shader tiles from (0, 0), so the path is shifted by the bounds'
                        // top-left corner to line up with the bitmap.
                        pathA.offset(-rectFB.left, -rectFB.top);
                        DebugLog.log("Ic1", "drawExecutingSection take " + (System.currentTimeMillis() - jCurrentTimeMillis) + " ms ");

                        SectionDrawInfo sectionContext2 = new SectionDrawInfo(section, rectFB, pathA, paint);
                        // Each emission checks disposal separately, so a subscriber that leaves
                        // mid-loop receives nothing further.
                        if (!emitter.isDisposed()) {
                            emitter.observer.onNext(sectionContext2);
                        }
                    }
                    StringHelpers.logElapsed(System.currentTimeMillis() - jCurrentTimeMillis, "drawExecutingSection take ", " ms ", "Ic1");
                }
                // Every section is also emitted without drawing data
                SectionDrawInfo sectionContext = new SectionDrawInfo(section, null, null, null);
                if (!emitter.isDisposed()) {
                    emitter.observer.onNext(sectionContext);
                }
            }
        }
        // A disposed emitter gets no completion signal.
        if (emitter.isDisposed()) {
            return;
        }
        SectionObserver observer = emitter.observer;
        try {
            observer.onComplete();
        } finally {
            // Runs in finally, so the emitter is disposed even if onComplete throws.
            DisposableUtils.dispose(emitter);
        }
    }
}
