/*
 * A component value that holds one UrlData source, fixed at construction.
 */
package com.ixvonix.lib;

public final class ValueHolder7 extends ComponentValue {

    public final UrlData source;

    public ValueHolder7(UrlData urlData) {
        this.source = urlData;
    }
}
