/*
 * Holds an auth reply: the nested data value plus an error code and message, which toString prints
 * on one line.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class AuthResultData {
    public AuthResultDataValue data;
    public int errorCode;
    public String errorMsg;

    @Override
    public final String toString() {
        return "AuthResultData{errorCode=" + this.errorCode + ", errorMsg='" + this.errorMsg + "', data=" + this.data + '}';
    }
}
