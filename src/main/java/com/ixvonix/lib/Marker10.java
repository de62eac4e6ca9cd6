/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.ixvonix.lib;

public interface Marker10 {
}
