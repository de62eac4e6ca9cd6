/*
 * Supplies a set of keys through its single method, getKeys.
 */
package com.ixvonix.lib;

import java.util.Set;

public interface PriceKeyProvider {

    Set getKeys();

}
