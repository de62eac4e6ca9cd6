/*
 * Generic reply wrapper: data holds the payload for type T next to an error code and message, and
 * toString prints all three.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Strings;

@JsonObject
public class ResultData<T> {
    /**
     * Typed as Object rather than T, so readers cast it; ResultData$$JsonObjectMapper stores the
     * parsed T here.
     */
    public Object data;
    public int errorCode;
    public String errorMsg;

    @Override
    public final String toString() {
        return Strings.appendObjectChar(new StringBuilder("ResultData{errorCode=").append(this.errorCode).append(", errorMsg='").append(this.errorMsg)
                .append("', data="), this.data, '}');
    }
}
