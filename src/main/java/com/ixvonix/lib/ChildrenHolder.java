/*
 * Contract for nodes that expose a list of children and accept a visitor, where a visit may fail
 * with VisitException.
 */
package com.ixvonix.lib;

import java.util.List;

public interface ChildrenHolder {
    List getChildren();

    void accept(Visitor visitor) throws VisitException;
}
