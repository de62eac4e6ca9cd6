/*
 * Decodes bitmaps for the sections of the painter task's active group that are not yet executed
 * and returns them as a section-to-bitmap map in iteration order. Each section's bounds are scaled
 * by scaleX and scaleY, then read from the painter's scaled region decoder. A missing group, null
 * section list, null or recycled decoder, or null bitmap leads to that work being skipped, so the
 * result can be empty. A decode exception is reported as non-fatal and only that section is lost.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.RectF;

import com.norsalix.art.model.PaintingTask;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 区域解码任务
 *
 * 为当前激活分组中尚未完成的区块按比例解码位图，返回区块到位图的映射。
 */
public final class RegionDecodeTask implements Callable {
    public final float scaleX;
    public final float scaleY;
    public final ContourPainter holder;

    public RegionDecodeTask(ContourPainter contourPainter, float scaleX, float scaleY) {
        this.holder = contourPainter;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final Object call() {
        BitmapRegionDecoder decoder;
        SectionGroup group;
        RectF rectF;
        PaintingTask paintingTask;
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        ContourPainter contourPainter = this.holder;
        Map linkedHashMap = new LinkedHashMap();
        paintingTask = contourPainter.getTask();
        group = paintingTask.getSectionGroupById(paintingTask.getActivatedGroup());
        if (group != null) {
            List sections = group.sections;
            if (sections != null) {
                Iterator iterator = sections.iterator();
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        Section section = (Section) iterator.next();
                        // Executed sections are left out because they need no predecoded bitmap.
                        if (section != null && !contourPainter.getTask().isSectionExecuted(section)) {
                            rectF = section.getBounds();
                            // The decoder is fetched again for each section, so a decoder recycled
                            // midway stops only the remaining decodes.
                            decoder = contourPainter.getScaledRegionDecoder();
                            if (decoder != null && !decoder.isRecycled()) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // RGB_565 uses two bytes per pixel and stores no alpha
                                    // channel.
                                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                                    // For example, bounds (10, 20, 50, 60) at scale 0.5 become
                                    // Rect(5, 10, 25, 30); each int cast truncates toward zero.
                                    Bitmap bitmap = decoder.decodeRegion(new Rect(((int)(scaleX * rectF.left)), ((int)(scaleY * rectF.top)), ((int)(rectF.right * scaleX)), ((int)(rectF.bottom * scaleY))), options);
                                    if (bitmap != null) {
                                        // A null bitmap leaves the section out of the map instead
                                        // of mapping it to null.
                                        linkedHashMap.put(section, bitmap);
                                    }
                                }
                                catch(Exception e) {
                                    PaintingTaskManager.reportNonFatal(new RuntimeException("preDecode exception: " + e.getMessage()));
                                }
                            }
                        }
                    }
                }
            }
        }

        return linkedHashMap;
    }
}
