package com.ixvonix.lib;

/**
 * Shared defaults of the download library: one retry, four concurrent downloads and no error.
 */
public abstract class FetchConstants {
    public static final DownloadErrorType DEFAULT_ERROR = DownloadErrorType.NONE;
    public static final int DEFAULT_RETRY_COUNT = 1;
    public static final int DEFAULT_CONCURRENT_DOWNLOADS = 4;
    public static final FetchHandler defaultHandler = new FetchHandler();
    public static final FetchStore defaultStore = new FetchStore();
    public static final FetchLogger logger;

    static {
        // The logger gets the tag "fetch2"; the 6 is passed to its constructor as is.
        FetchLogger fetchLogger = new FetchLogger(6);
        fetchLogger.tag = "fetch2";
        logger = fetchLogger;
    }
}
