package com.ixvonix.lib;

/** The download handler of a namespace, with the temporary storage its downloader writes to. */
public final class FetchHandlerImpl {
    public final TempStorage downloader;

    public FetchHandlerImpl(TempStorage downloader) {
        this.downloader = downloader;
    }
}
