/*
 * Wraps a single ResultPayload as a ResultState in a final field.
 */
package com.ixvonix.lib;

public final class ResultHolder3 extends ResultState {
    public final ResultPayload result;

    public ResultHolder3(ResultPayload result) {
        this.result = result;
    }
}
