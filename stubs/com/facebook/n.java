// Stands in for the Facebook SDK's FacebookException (minified to com.facebook.n; not served here).
package com.facebook;

public class n extends RuntimeException {
    public n(String message) {
        super(message);
    }
}
