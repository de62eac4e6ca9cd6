// Stands in for the RenlaRix ad SDK's error side of its result type (the SDK can't be had): the
// error it carries.
package com.renlarix.sdk.exception;

public final class ErrorResult<L, R> extends Either<L, R> {
    public final L value;

    public ErrorResult(L value) {
        this.value = value;
    }
}
