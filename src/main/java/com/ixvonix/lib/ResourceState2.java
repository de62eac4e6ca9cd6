package com.ixvonix.lib;

/**
 * A loaded resource as the view models post it: its status, the data (null while loading or after
 * an error) and the error message.
 */
public final class ResourceState2 {
    public final LoadState status;
    public final Object data;
    public final String message;

    public ResourceState2(LoadState status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public boolean isSuccess() {
        return status == LoadState.SUCCESS;
    }

    public boolean isLoading() {
        return status == LoadState.LOADING;
    }
}
