package com.ixvonix.lib;

/**
 * The download library's default file-server downloader (FetchConstants.defaultStore), which a
 * download configuration names beside its HTTP downloader.
 */
public final class DownloadStore {
}
