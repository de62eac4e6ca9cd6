// Stands in for Smaato's SDK (the SDK can't be had): a cached ad markup with its id.
package com.smaato.sdk.core.ub;

public class AdMarkup {
    public String id;
}
