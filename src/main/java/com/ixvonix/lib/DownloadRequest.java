package com.ixvonix.lib;

import android.net.Uri;

import com.tonyodev.fetch2core.Extras;

import java.util.Map;

/** What a downloader is asked for: the URL, its headers (with the byte range), the file and method. */
public final class DownloadRequest {
    public final String url;
    public final Map<String, String> headers;
    public final String file;
    public final Uri fileUri;
    public final String requestMethod;
    public final Extras extras;

    public DownloadRequest(String url, Map<String, String> headers, String file, Uri fileUri, String requestMethod,
                           Extras extras) {
        this.url = url;
        this.headers = headers;
        this.file = file;
        this.fileUri = fileUri;
        this.requestMethod = requestMethod;
        this.extras = extras;
    }
}
