/*
 * JSON object node backed by an OrderedTreeMap. Equality and hash code depend only on the map's
 * contents. getValue returns the node stored under a key, cast to JsonNode.
 */
package com.ixvonix.lib;

public final class ObjectMap extends JsonNode {
    public final OrderedTreeMap map = new OrderedTreeMap(false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ObjectMap) && ((ObjectMap) obj).map.equals(this.map));
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    public final JsonNode getValue(String str) {
        return (JsonNode) this.map.get(str);
    }
}
