/*
 * Holds a name and a Uri in final fields and serializes them to JSON through the object obtained
 * from Oh.b.da. cachedHashCode starts as null.
 */
package com.ixvonix.lib;

import android.net.Uri;

import org.json.JSONObject;

public final class NameValuePair2 implements JsonSerializable {

    public final String name;
    public final Uri value;

    public Integer cachedHashCode;

    public NameValuePair2(String name, Uri value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final JSONObject toJson() {
        return ((zl1) Oh.b.da.getValue()).d(Oh.a, this);
    }
}
