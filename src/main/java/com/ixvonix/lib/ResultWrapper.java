/*
 * Wraps a ResultDelegate in a BaseResult subtype, kept in delegate.
 */
package com.ixvonix.lib;

public final class ResultWrapper extends BaseResult {
    public final ResultDelegate delegate;

    public ResultWrapper(ResultDelegate resultDelegate) {
        this.delegate = resultDelegate;
    }
}
