/*
 * Store that keeps the RequestModel it was given, in source.
 */
package com.ixvonix.lib;

public final class DelegatingStore extends StoreBase {

    public final RequestModel source;

    public DelegatingStore(RequestModel requestModel) {
        this.source = requestModel;
    }


}
