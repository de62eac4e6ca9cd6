// Stands in for the RenlaRix ad SDK's result type (the SDK can't be had): either an error or a
// value.
package com.renlarix.sdk.exception;

public abstract class Either<L, R> {
}
