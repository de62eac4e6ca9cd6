/*
 * Abstract subclass of AbstractBase that adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractBase2 extends AbstractBase {
   public AbstractBase2() {
   }
}
