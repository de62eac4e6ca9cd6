/*
 * Callback that is handed a result in the form of a ValueSupplier.
 */
package com.ixvonix.lib;

public interface Completer {
    void onResult(ValueSupplier supplier);
}
