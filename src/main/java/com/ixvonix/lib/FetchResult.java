package com.ixvonix.lib;

/** What a fetch of a remote resource gave back; the fetchers hand it on unread. */
public class FetchResult {
}
