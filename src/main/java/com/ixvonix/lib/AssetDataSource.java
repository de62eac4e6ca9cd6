/*
 * Reads an app asset as a byte source. open maps the request URI to an asset path, skips to the
 * requested position and sets how many bytes may still be read. read hands out bytes and counts
 * them down, and close releases the stream. The fields carry state between these calls, so open
 * must come before read. close clears the URI and stream even when closing the stream fails.
 * Transfer start, progress and end go through the inherited listener hooks, and an end is reported
 * only after a successful open.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class AssetDataSource extends BaseTransferListener {
    public Uri dataUri;
    public InputStream stream;
    /**
     * Bytes still allowed to be read, or -1 when the length is unknown and reads go on until the
     * stream ends.
     */
    public long bytesRemaining;
    public boolean opened;
    public final AssetManager assets;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final void close() throws DataSourceException {
        this.dataUri = null;
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            this.stream = null;
            // Only a source that finished opening reports a transfer end, so close after a failed
            // open reports no end without a matching start.
            if (this.opened) {
                this.opened = false;
                transferEnd();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.dataUri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        try {
            String str;
            this.dataUri = dataSpec.uri;
            str = this.dataUri.getPath();
            Objects.requireNonNull(str);
            // Strips the 15-character "/android_asset/" prefix or a single leading slash, so
            // "/android_asset/fonts/a.ttf" becomes "fonts/a.ttf", the relative name AssetManager
            // expects.
            if (str.startsWith("/android_asset/")) {
                str = str.substring(15);
            } else if (str.startsWith("/")) {
                str = str.substring(1);
            }
            checkListeners();
            this.stream = this.assets.open(str, 1);
            long skip = this.stream.skip(dataSpec.position);
            // A skip shorter than the requested position means the asset ends before that point,
            // and this is raised as an error instead of reading from the wrong offset.
            if (skip >= dataSpec.position) {
                long j = dataSpec.length;
                AssetDataSource assetDataSource;
                if (j != -1) {
                    this.bytesRemaining = dataSpec.length;
                    assetDataSource = this;
                } else {
                    // With no requested length, the stream's available count becomes the budget; a
                    // count of Integer.MAX_VALUE is stored as -1, the unknown-length marker.
                    j = (long) this.stream.available();
                    this.bytesRemaining = j;
                    if (j == 2147483647) {
                        this.bytesRemaining = -1;
                        assetDataSource = this;
                    } else {
                        assetDataSource = this;
                    }
                }
                assetDataSource.opened = true;
                transferStart(dataSpec);
                return this.bytesRemaining;
            }
            throw new DataSourceException(null, 2008);
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            Throwable e2 = e;
            // A missing asset gets its own error code, separate from the one used for other I/O
            // failures.
            throw new DataSourceException(e2, e2 instanceof FileNotFoundException ? 2005 : 2000);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            int bytesRead;
            if (this.bytesRemaining == -1) {
                bytesRead = length;
            } else {
                // Caps each read at the remaining budget: with 100 bytes left, a 4096-byte request
                // reads at most 100. The cast cannot overflow because the minimum never exceeds
                // the int length.
                bytesRead = (int) Math.min(this.bytesRemaining, length);
            }
            bytesRead = this.stream.read(buffer, offset, bytesRead);
            if (bytesRead == -1) {
                return -1;
            }
            if (this.bytesRemaining != -1) {
                this.bytesRemaining -= bytesRead;
            }
            addBytesTransferred(bytesRead);
            return bytesRead;
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
    }
}
