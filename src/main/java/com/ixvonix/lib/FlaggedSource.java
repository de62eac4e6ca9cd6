/*
 * Coroutine context element with a mutable loaded flag and a shared static DEFAULT_SIZE value.
 */
package com.ixvonix.lib;

public final class FlaggedSource extends AbstractCoroutineContextElement {
    public boolean loaded;
    public static final SizeValue DEFAULT_SIZE = new SizeValue(25);

    public FlaggedSource(ElementKey key) {
        super(key);
    }
}
