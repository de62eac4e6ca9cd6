// Stands in for the Facebook SDK's HTTP method enum (minified to com.facebook.J; not served here).
package com.facebook;

public enum J {
    GET,
    POST,
    DELETE
}
