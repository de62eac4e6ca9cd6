/*
 * Gates work on how many entries a shared directory holds and on a minimum pixel size. isAllowed
 * reads a cached flag in FdLimitState under its lock and refreshes that flag from a listing of
 * FdLimitState.fdDir at most once every 30 calls or 30 seconds, so callers on every thread share
 * one answer.
 */
package com.ixvonix.lib;

import android.os.SystemClock;

public final class FileCountCondition extends Logger2 {
    @Override
    public final boolean isSizeSupported(SizePair sizePair) {
        Extent width = sizePair.width;
        // An extent that is not in pixels counts as Integer.MAX_VALUE and so passes. Pixel sizes
        // must exceed 100 on both axes: 101x200 passes, while 100x500 fails on width.
        int widthPixels = width instanceof PixelExtent ? ((PixelExtent) width).pixels : Integer.MAX_VALUE;
        if (widthPixels <= 100) {
            return false;
        }
        Extent height = sizePair.height;
        return (height instanceof PixelExtent ? ((PixelExtent) height).pixels : Integer.MAX_VALUE) > 100;
    }

    @Override
    public final boolean isAllowed() {
        boolean result;
        String[] entries;
        synchronized (FdLimitState.lock) {
            // Re-counts the directory entries at most every 30 calls or 30 seconds.
            if (FdLimitState.checkCounter++ >= 30 || SystemClock.uptimeMillis() > FdLimitState.lastCheckTime + 30000) {
                FdLimitState.checkCounter = 0;
                FdLimitState.lastCheckTime = SystemClock.uptimeMillis();
                String[] list = FdLimitState.fdDir.list();
                // File.list returns null when the path is not a readable directory; that case
                // counts as zero entries and so as below the 800 limit.
                if (list != null) {
                    entries = list;
                } else {
                    entries = new String[0];
                }
                FdLimitState.belowLimit = entries.length < 800;
            }
            result = FdLimitState.belowLimit;
        }
        return result;
    }
}
