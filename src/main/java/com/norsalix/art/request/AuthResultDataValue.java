/*
 * Holds the single string carried in an auth reply's data object.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.ExceptionUtils;

@JsonObject
public class AuthResultDataValue {
    public String value;

    @Override
    public final String toString() {
        return ExceptionUtils.appendField(new StringBuilder("AuthResultDataValue{value="), this.value, '}');
    }
}
