// Stands in for the RenlaRix ad SDK's flow collector (the SDK can't be had): what a flow hands
// each result to, a value or an error.
package com.renlarix.sdk.rx;

import com.renlarix.sdk.exception.Either;

public interface FlowCollector<T> {
    void emit(Either<Throwable, T> value);
}
