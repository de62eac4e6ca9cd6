// Stand-in for the Fyber (DT Exchange) SDK's Ignite error codes (not served), under the name the
// app's code gives them: only the code the app names. Its code is the constant's own name (the
// SDK's value is not known here); the app sends it as the "error_code" of an error event.
package com.ixvonix.lib;

public enum ErrorCode {
    IGNITE_SERVICE_UNAVAILABLE;

    public final String code = name();
}
