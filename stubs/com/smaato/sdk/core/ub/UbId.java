// Stands in for Smaato's SDK (the SDK can't be had): the id of a unified bidding ad.
package com.smaato.sdk.core.ub;

public class UbId {
    public String id;
}
