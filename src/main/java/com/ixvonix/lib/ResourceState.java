package com.ixvonix.lib;

/**
 * A loaded value as a view model posts it: the data once it is there (null while loading or after
 * a failure) and the failure, if any.
 */
public final class ResourceState<T, E> {
    public final T data;
    public final E error;

    public ResourceState(T data, E error) {
        this.data = data;
        this.error = error;
    }
}
