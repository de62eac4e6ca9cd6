/*
 * Runs one of two background jobs, chosen by constructor. Mode 0 reads a URL's bytes and writes
 * them to a file, then hands the file to a FileConsumer on the main thread if the download
 * succeeded. Mode 1 decodes one image tile region off the main thread, then stores the bitmap on
 * the tile and refreshes the view. For this mode the view, decoder and tile are held only through
 * weak references. The three generic fields hold different types in each mode and are cast back in
 * each branch.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LoadTask extends AsyncTask {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public LoadTask(TiledImageView imageView, RegionDecoder decoder, ImageTile tile) {
        this.mode = 1; // TileLoadTask
        this.first = new WeakReference(imageView);
        this.second = new WeakReference(decoder);
        this.third = new WeakReference(tile);
        // isVisible is set here and cleared again when the load ends, whether it fails in the
        // background or succeeds in onPostBitmapDecoder.
        tile.isVisible = true;
    }

    public LoadTask(String uriStr, File outputFile, FileConsumer success) {
        this.mode = 0; // DownloadTask
        // Only uriStr is null-checked; outputFile and success are stored as given.
        NullChecks.checkParameter(uriStr, "uriStr");
        this.first = uriStr;
        this.second = outputFile;
        this.third = success;
    }

    private Bitmap backgroundBitmapDecoder(Void... params) {
        try {
            TiledImageView imageView = (TiledImageView) ((WeakReference) this.first).get();
            RegionDecoder decoder = (RegionDecoder) ((WeakReference) this.second).get();
            ImageTile tile = (ImageTile) ((WeakReference) this.third).get();
            // If any weak reference has been cleared, nothing is decoded and the tile, if still
            // reachable, has isVisible cleared below.
            if (decoder != null && tile != null && imageView != null) {
                ReentrantReadWriteLock lock = imageView.decoderLock;
                // Decoding needs a ready decoder and a tile with isRecycled set; otherwise control
                // falls through to the reset below.
                if (decoder.isReady() && tile.isRecycled) {
                    imageView.debug("TileLoadTask.doInBackground, tile.sRect=%s, tile.sampleSize=%d", tile.clipRect, tile.index);
                    // The write lock keeps other holders of the view's decoder lock out while the
                    // region is mapped and decoded. Readiness is checked again once the lock is
                    // held, because it can change while waiting.
                    lock.writeLock().lock();
                    try {
                        if (decoder.isReady()) {
                            // Maps the tile's clipRect into file coordinates in fileRect, which
                            // decodeRegion reads together with tile.index.
                            TiledImageView.mapToFileRect(imageView, tile.clipRect, tile.fileRect);
                            return decoder.decodeRegion(tile.index, tile.fileRect);
                        }
                        // The decoder stopped being ready while waiting for the lock, so the flag
                        // is cleared and null is returned.
                        tile.isVisible = false;
                    } finally {
                        lock.writeLock().unlock();
                    }
                    return null;
                }
            }
            if (tile != null) {
                tile.isVisible = false;
            }
        } catch (Exception e) {
            // Decode failures and OutOfMemoryError are logged and the task yields null, which
            // onPostBitmapDecoder ignores.
            Log.e("ba1", "Failed to decode tile", e);
        } catch (OutOfMemoryError e) {
            Log.e("ba1", "Failed to decode tile - OutOfMemoryError", e);
            new RuntimeException(e);
        }
        return null;
    }

    public Boolean backgroundDownload(String... args) {
        // Safety guards each entry point: an object already marked as crashing returns null at
        // once, and any Throwable that escapes goes to Safety.handleThrowable.
        if (Safety.isObjectCrashing(this)) {
            return null;
        }
        try {
            NullChecks.checkParameter(args, "args");
            try {
                URL url = new URL((String) this.first);
                // A connection is opened only to read the declared length; the data comes from a
                // separate stream that openStream opens.
                int contentLength = url.openConnection().getContentLength();
                DataInputStream stream = new DataInputStream(url.openStream());

                byte[] buffer;
                // With a known length, for example 5000, one 5000-byte buffer is filled by
                // readFully, which throws if the stream ends early. An unknown length (negative)
                // reads 8192-byte chunks until end of stream and joins them.
                if (contentLength >= 0) {
                    buffer = new byte[contentLength];
                    stream.readFully(buffer);
                } else {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = stream.read(chunk)) != -1) {
                        bos.write(chunk, 0, n);
                    }
                    buffer = bos.toByteArray();
                }
                stream.close();
                // The whole body is held in memory and then written to the output file in one
                // call, replacing any earlier contents.
                DataOutputStream fos = new DataOutputStream(new FileOutputStream((File) this.second));
                fos.write(buffer);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                // Any URL or I/O failure yields false, which makes onPostExecute skip the
                // consumer.
                return false;
            }
            return true;
        } catch (Throwable th) {
            Safety.handleThrowable(this, th);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                if (Safety.isObjectCrashing(this)) {
                    return null;
                }

                try {
                    // Mode 0 casts params to String[], so it must be executed with String
                    // arguments; the URL itself comes from the constructor.
                    return backgroundDownload((String[]) params);
                } catch (Throwable th) {
                    Safety.handleThrowable(this, th);

                    return null;
                }
            default:
                return backgroundBitmapDecoder((Void[]) params);
        }
    }

    private void onPostBitmapDecoder(Object response) {
        TiledImageView imageView = (TiledImageView) ((WeakReference) this.first).get();
        ImageTile tile = (ImageTile) ((WeakReference) this.third).get();
        Bitmap bitmap = (Bitmap) response;
        // A cleared view or tile, or a null bitmap, leaves everything unchanged.
        if (!(imageView == null || tile == null)) {
            if (bitmap != null) {
                tile.bitmap = bitmap;
                tile.isVisible = false;

                // Locking on the view keeps the readiness checks and the recycling of the view's
                // own bitmap together against other code synchronized on the view.
                synchronized (imageView) {
                    imageView.debug("onTileLoaded");
                    imageView.checkReady();
                    imageView.checkImageLoaded();
                    // Once the base layer is ready, the view's own bitmap is recycled, dropped and
                    // its bitmapIsPreview flag cleared before the redraw.
                    if (imageView.isBaseLayerReady()) {
                        Bitmap bitmap2 = imageView.bitmap;
                        if (bitmap2 != null) {
                            bitmap2.recycle();
                            imageView.bitmap = null;
                            imageView.bitmapIsPreview = false;
                        }
                    }
                    imageView.invalidate();
                }
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        boolean success;
        switch (mode) {
            case 0:
                // Both crashing checks must pass and the download must have returned true before
                // the consumer gets the output file; anything the consumer throws goes to
                // Safety.handleThrowable.
                if (!Safety.isObjectCrashing(this)) {
                    try {
                        success = (Boolean) obj;
                        if (Safety.isObjectCrashing(this)) {
                            return;
                        }
                        if (!success) {
                            return;
                        }
                        ((FileConsumer) this.third).accept2((File) this.second);
                    } catch (Throwable th) {
                        Safety.handleThrowable(this, th);
                    }
                }
                return;
            default:
                onPostBitmapDecoder(obj);
        }
    }
}
