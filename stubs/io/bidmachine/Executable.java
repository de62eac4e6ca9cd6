// Stands in for BidMachine's action type (the BidMachine SDK can't be had).
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
