/*
 * Abstract serializable BaseValue subtype; loading the class constructs a NamedProperty named
 * "@JsonUnwrapped".
 */
package com.ixvonix.lib;

import java.io.Serializable;

public abstract class UnwrappedNameHolder extends BaseValue implements Serializable {
    static {
        new NamedProperty("@JsonUnwrapped");
    }
}
