package com.ixvonix.lib;

/**
 * A loaded value with the state of its loading, and the error message when it failed. Every
 * instance is a ResourceState2 (the same class under its untyped name, which most readers cast
 * to); this is its typed view, built through of().
 */
public abstract class Resource<T> {
    public final LoadState status;
    public final T data;
    public final String message;

    Resource(LoadState status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @SuppressWarnings("unchecked")
    public static <T> Resource<T> of(LoadState status, T data, String message) {
        return (Resource<T>) (Resource<?>) new ResourceState2(status, data, message);
    }

    public LoadState getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLoading() {
        return status == LoadState.LOADING;
    }

    public boolean isSuccess() {
        return status == LoadState.SUCCESS;
    }

    /** The load failed: a screen showing it loads again on its next resume. */
    public boolean isError() {
        return status == LoadState.ERROR;
    }
}
