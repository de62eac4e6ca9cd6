// Stand-in for com.facebook.b, the Facebook SDK's Graph request factory under its shrunk name
// (not served here): builds a POST request; nothing sends it.
package com.facebook;

import com.facebook.internal.V;

import org.json.JSONObject;

public final class b {
    private b() {
    }

    /** A POST of the JSON object to the graph path. */
    public static F C(AccessToken accessToken, String graphPath, JSONObject graphObject, V callback) {
        F request = new F(accessToken, graphPath, null, J.POST, callback);
        request.graphObject = graphObject;
        return request;
    }
}
