/*
 * Wraps one NameValuePair2 as a ComparableValue, keeping it in a final field.
 */
package com.ixvonix.lib;

public final class ValueHolder4 extends ComparableValue {
    public final NameValuePair2 pair;


    public ValueHolder4(NameValuePair2 pair) {
        this.pair = pair;
    }

}
