/*
 * Component value that holds a JSON-serializable storage object and exposes it unchanged.
 */
package com.ixvonix.lib;

public final class StorageWrapper extends ComponentValue {

    public final JsonSerializableWrapper storage;

    public StorageWrapper(JsonSerializableWrapper storage) {
        this.storage = storage;
    }

}
