package com.ixvonix.lib;

import com.norsalix.art.request.CountryConfigResponse;

import java.util.concurrent.Callable;

/**
 * Background load of the start, by kind. Kind 12: the country config (the countries where the
 * splash shows the store); no source in this build gives one, so it is the default.
 */
public final class LoaderCallable implements Callable<Object> {
    public final int kind;

    public LoaderCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new CountryConfigResponse();
    }
}
