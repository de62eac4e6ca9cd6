package com.ixvonix.lib;

/**
 * The download library's default HTTP downloader (FetchConstants.defaultHandler), which a download
 * configuration names as the way its files are fetched.
 */
public final class HttpBackend {
}
