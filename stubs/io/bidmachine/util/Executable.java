// Stands in for BidMachine's utility action type (the BidMachine SDK can't be had).
package io.bidmachine.util;

public interface Executable<T> {
    void execute(T value);
}
