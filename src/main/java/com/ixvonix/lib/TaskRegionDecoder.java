/*
 * init must run before decodeRegion: it opens the region decoder on the file path and fixes the
 * coordinate size that later tile requests use. decodeRegion scales each tile rectangle from that
 * space onto the real bitmap, then resizes the result to the tile's output size. The synchronized
 * methods share the one decoder, which recycle releases.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.PaintingTaskView;

/**
 * Decodes tiles of a task's contour image for PaintingTaskView. The view works in a coordinate
 * space MAX_BITMAP_SIZE * 8 * SCREEN_SCALE wide with the task's aspect ratio (its coordSize), so
 * that it can zoom far in; this decoder reports that size and maps each requested tile onto the
 * contour bitmap, whatever its real size.
 */
public final class TaskRegionDecoder implements ImageRegionDecoder {
    private final PaintingTask paintingTask;
    private BitmapRegionDecoder decoder;
    private int coordWidth;
    private int coordHeight;

    public TaskRegionDecoder(PaintingTask paintingTask) {
        this.paintingTask = paintingTask;
    }

    @Override
    public Point init(Context context, Uri uri) throws Exception {
        decoder = BitmapRegionDecoder.newInstance(uri.getPath(), false);
        // For example, a task 2048 wide and 1024 high gives a ratio of 0.5.
        float ratio = paintingTask.getHeight(2048) / (float) paintingTask.getWidth(2048);
        float size = PaintingTaskView.MAX_BITMAP_SIZE * 8.0f * PaintingTaskView.SCREEN_SCALE;
        coordWidth = (int) size;
        // With that ratio and a size of 8000, coordHeight is 4000.
        coordHeight = (int) (ratio * size);
        return new Point(coordWidth, coordHeight);
    }

    @Override
    public synchronized Bitmap decodeRegion(Rect sRect, int sampleSize) {
        BitmapRegionDecoder d = decoder;
        if (d == null || d.isRecycled()) {
            throw new IllegalStateException("Cannot decode region after decoder has been recycled");
        }
        // Example: a contour 1000 wide with coordWidth 8000 gives fx = 0.125, so a tile whose left
        // edge is 800 starts at 100 in the bitmap.
        float fx = d.getWidth() / (float) coordWidth;
        float fy = d.getHeight() / (float) coordHeight;
        // Floor for the start and ceil for the end round outward, so no edge pixels are lost.
        Rect bitmapRect = new Rect((int) Math.floor(sRect.left * fx), (int) Math.floor(sRect.top * fy),
                (int) Math.ceil(sRect.right * fx), (int) Math.ceil(sRect.bottom * fy));
        // Clips tiles that reach past the bitmap after rounding.
        bitmapRect.intersect(0, 0, d.getWidth(), d.getHeight());
        // Keeps the output at least 1x1 when a tiny tile is divided by a large sample size.
        int outWidth = Math.max(1, sRect.width() / sampleSize);
        int outHeight = Math.max(1, sRect.height() / sampleSize);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes no more pixels than the tile shows.
        int inSampleSize = 1;
        // Example: a 400-wide region with an output width of 100: 400/2 = 200 gives 2, 400/4 = 100
        // gives 4, and 400/8 = 50 stops the loop, so the decoder returns about 100 pixels.
        while (bitmapRect.width() / (inSampleSize * 2) >= outWidth && bitmapRect.height() / (inSampleSize * 2) >= outHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap tile = d.decodeRegion(bitmapRect, options);
        if (tile == null) {
            throw new RuntimeException("Region decoder returned null bitmap - image format may not be supported");
        }
        if (tile.getWidth() == outWidth && tile.getHeight() == outHeight) {
            return tile;
        }
        // Brings the decoded tile to exactly the size the view asked for; the original is recycled
        // unless createScaledBitmap returned that same object.
        Bitmap scaled = Bitmap.createScaledBitmap(tile, outWidth, outHeight, true);
        if (scaled != tile) {
            tile.recycle();
        }
        return scaled;
    }

    @Override
    public synchronized boolean isReady() {
        return decoder != null && !decoder.isRecycled();
    }

    @Override
    public synchronized void recycle() {
        // The field is not cleared, so afterwards isReady reports false and decodeRegion throws.
        if (decoder != null) {
            decoder.recycle();
        }
    }
}
