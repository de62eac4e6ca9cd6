package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Takes the regions that a RegionDecodeTask decoded ahead (section to bitmap) into the painter's
 * cache; a painter released in the meantime gets none of them, and they are recycled.
 */
public final class RegionCacheObserver implements SingleObserver<Object> {
    public final ContourPainter painter;

    public RegionCacheObserver(ContourPainter painter) {
        this.painter = painter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        Map<?, ?> regions = (Map<?, ?>) value;
        boolean released = painter.getState() == PainterState.IDLE;
        for (Map.Entry<?, ?> entry : regions.entrySet()) {
            Bitmap bitmap = (Bitmap) entry.getValue();
            if (released) {
                bitmap.recycle();
            } else {
                Bitmap old = painter.getBitmapCache().put((Section) entry.getKey(), bitmap);
                if (old != null && old != bitmap) {
                    old.recycle();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        PaintingTaskManager.reportNonFatal(e);
    }
}
