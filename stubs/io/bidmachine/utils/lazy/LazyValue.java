// Stands in for BidMachine's io.bidmachine.utils.lazy.LazyValue (the BidMachine SDK can't be had):
// a value computed when get() is first asked for it.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
