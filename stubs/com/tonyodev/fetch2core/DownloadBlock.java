// Stand-in for Fetch 2's com.tonyodev.fetch2core.DownloadBlock (not served by Maven Central): one
// block of a download split in parallel parts, as the listeners pass it on.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
    int getDownloadId();

    int getBlockPosition();

    long getStartByte();

    long getEndByte();

    long getDownloadedBytes();
}
