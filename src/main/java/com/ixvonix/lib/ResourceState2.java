package com.ixvonix.lib;

/**
 * A loaded resource as the view models post it: its status, the data (null while loading or after
 * an error) and the error message. The one class behind Resource, which views it typed.
 */
public final class ResourceState2 extends Resource<Object> {

    public ResourceState2(LoadState status, Object data, String message) {
        super(status, data, message);
    }
}
