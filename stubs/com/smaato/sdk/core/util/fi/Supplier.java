// Stands in for Smaato's SDK (the SDK can't be had): a supplier.
package com.smaato.sdk.core.util.fi;

public interface Supplier {
    Object get();
}
