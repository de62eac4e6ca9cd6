package com.ixvonix.lib;

/**
 * The method of an HTTP request. value is the spelling that a layout's JSON uses (lower case);
 * DEFAULT is the method a new request starts with.
 */
public enum HttpMethod {
    GET("get"),
    POST("post"),
    PUT("put"),
    PATCH("patch"),
    DELETE("delete"),
    HEAD("head"),
    OPTIONS("options");

    public static final HttpMethod DEFAULT = GET;

    public final String value;

    HttpMethod(String value) {
        this.value = value;
    }
}
