// Stands in for the Facebook SDK's Graph request (minified to com.facebook.F; not served here): the
// token, graph path, parameters, HTTP method and callback it is made with. Nothing sends it: there
// is no Facebook here.
package com.facebook;

import android.os.Bundle;

import com.facebook.internal.V;

public class F {
    /** The log tag of Graph requests. */
    public static final String j = "GraphRequest";

    public final AccessToken accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final J httpMethod;
    public final V callback;
    /** The JSON body of a POST, when it has one. */
    public org.json.JSONObject graphObject;

    public F(AccessToken accessToken, String graphPath, Bundle parameters, J httpMethod, V callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }
}
