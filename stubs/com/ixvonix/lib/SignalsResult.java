// Stands in for Unity Ads' SCAR signals result (the SDK can't be had): the bid signals collected so
// far by name, and the error message of a collection that failed.
package com.ixvonix.lib;

import java.util.HashMap;

public final class SignalsResult {
    public final HashMap signals = new HashMap();
    public String errorMessage;
}
