/*
 * A local property reference named "url" with no receiver; get reads the value by calling its
 * getter.
 */
package com.ixvonix.lib;

public class UrlProperty extends LocalPropertyReference {
    public UrlProperty(Class owner) {
        super(CallableRef.NO_RECEIVER, owner, "url", "<v#0>", 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    /**
     * Lets callers set the receiver, name, signature and flags directly.
     */
    public UrlProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
