/*
 * A JSON context that can also return the context it sits inside.
 */
package com.ixvonix.lib;

public interface NestedContext extends JsonContext {

    JsonContext getParentContext();
}
