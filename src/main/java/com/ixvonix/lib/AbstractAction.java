/*
 * Abstract base that adds no members of its own to ResultProvider; subclasses supply all
 * behaviour.
 */
package com.ixvonix.lib;

public abstract class AbstractAction implements ResultProvider {
}
