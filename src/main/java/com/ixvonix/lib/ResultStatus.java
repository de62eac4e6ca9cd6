package com.ixvonix.lib;

/**
 * The statuses of a Resource under their other name: the same values as LoadState.
 */
public final class ResultStatus {
    public static final LoadState SUCCESS = LoadState.SUCCESS;
    public static final LoadState ERROR = LoadState.ERROR;
    public static final LoadState LOADING = LoadState.LOADING;

    private ResultStatus() {
    }
}
