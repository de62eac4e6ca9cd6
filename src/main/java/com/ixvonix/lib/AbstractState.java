/*
 * Abstract base type with no members; subclasses supply any state and behavior.
 */
package com.ixvonix.lib;

public abstract class AbstractState {

}
