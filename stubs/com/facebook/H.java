// Stand-in for the Facebook SDK's Graph request batch (GraphRequestBatch, minified to
// com.facebook.H; not served here): the requests run together.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class H {
    public final List<F> requests;

    public H(Collection<F> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
