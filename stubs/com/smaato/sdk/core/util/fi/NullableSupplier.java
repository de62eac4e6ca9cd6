// Stands in for Smaato's SDK (the SDK can't be had): a supplier whose value may be null.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier {
    Object get();
}
