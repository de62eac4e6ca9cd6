/*
 * Holds a request's url, headers, params and body. Only these four arguments are kept.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class RequestConfig {
    public final String url;
    public final ArrayList headers;
    public final ArrayList params;
    public final String body;

    public RequestConfig(String url, InferenceType inferenceType, RequestType requestType, String str,
                         ArrayList headers, ArrayList params, String str2, String str3,
                         String body) {
        // The method and type must be non-null, but they are only checked and are not stored.
        KotlinChecks.checkParameter(inferenceType, "method");
        KotlinChecks.checkParameter(requestType, "type");
        this.url = url;
        this.headers = headers;
        this.params = params;
        this.body = body;
    }
}
