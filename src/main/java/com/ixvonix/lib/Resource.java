package com.ixvonix.lib;

/**
 * A loaded value with the state of its loading, and the error message when it failed.
 */
public final class Resource<T> {
    public final ResultStatus status;
    public final T data;
    public final String message;

    public Resource(ResultStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLoading() {
        return status == ResultStatus.LOADING;
    }

    public boolean isSuccess() {
        return status == ResultStatus.SUCCESS;
    }
}
