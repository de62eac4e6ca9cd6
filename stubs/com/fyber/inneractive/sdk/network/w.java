// Stand-in for the Fyber (DT Exchange) SDK's error report request (not served), under its minified
// name: built for a report error with its parameters; sending it (a(String)) sends nothing.
package com.fyber.inneractive.sdk.network;

public class w {
    public final t error;
    public Object[] params;

    public w(t error) {
        this.error = error;
    }

    public w a(Object... params) {
        this.params = params;
        return this;
    }

    public void a(String json) {
    }
}
