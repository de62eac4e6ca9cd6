package com.ixvonix.lib;

/** An installation's auth token, as the remote config client sends it with its requests. */
public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
