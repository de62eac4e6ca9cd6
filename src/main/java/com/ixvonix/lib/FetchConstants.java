/*
 * Shared defaults for the download manager: no error, one retry, four concurrent downloads, a
 * default HTTP backend and store, and a logger.
 */
package com.ixvonix.lib;

public abstract class FetchConstants {
    public static final DownloadErrorType DEFAULT_ERROR = DownloadErrorType.NONE;
    public static final int DEFAULT_RETRY_COUNT = 1;
    public static final int DEFAULT_CONCURRENT_DOWNLOADS = 4;
    public static final HttpBackend defaultHandler = new HttpBackend();
    public static final DownloadStore defaultStore = new DownloadStore();
    public static final DownloadLogger logger;

    static {
        // The logger gets the tag "fetch2", with logging off.
        DownloadLogger fetchLogger = new DownloadLogger(false, "fetch2");
        fetchLogger.tag = "fetch2";
        logger = fetchLogger;
    }
}
