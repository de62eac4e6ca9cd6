/*
 * An abstract class with no members of its own; its whole behaviour comes from CollectionUtils.
 */
package com.ixvonix.lib;

public abstract class AbstractNode extends CollectionUtils {
}
