/*
 * List type that also carries the CollectionMarker interface and adds no methods.
 */
package com.ixvonix.lib;

import java.util.List;

public interface TypedList extends List, CollectionMarker {
}
