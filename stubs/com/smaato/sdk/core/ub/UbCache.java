// Stands in for Smaato's SDK (the SDK can't be had): the unified bidding cache's test whether a markup belongs to an id.
package com.smaato.sdk.core.ub;

import java.util.Objects;

public class UbCache {
    public static boolean b(UbId id, AdMarkup markup) {
        return Objects.equals(id.id, markup.id);
    }
}
