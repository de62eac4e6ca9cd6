/*
 * An AtomicInteger that also satisfies OfferQueue, but whose offer always throws
 * UnsupportedOperationException and, being final, cannot be overridden.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferAtomicInteger extends AtomicInteger implements OfferQueue {
private static final long serialVersionUID = -1001730202384742097L;

@Override
public final boolean offer(Object obj) {
throw new UnsupportedOperationException("Should not be called");
}
}
