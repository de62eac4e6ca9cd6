package com.norsalix.art.request;

/**
 * Retrofit service for the user host that RequestManager's AuthApiProvider builds; no call of the
 * app goes through it yet, so it declares no endpoint.
 */
public interface AuthApi {
}
