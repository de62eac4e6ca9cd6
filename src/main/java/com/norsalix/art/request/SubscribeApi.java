package com.norsalix.art.request;

/**
 * Retrofit service for the subscribe host that RequestManager's SubscribeApiProvider builds; no
 * call of the app goes through it yet, so it declares no endpoint.
 */
public interface SubscribeApi {
}
