/*
 * Entry node that sits both in a tree, through parent, left, right and height, and in a circular
 * doubly linked list through prev and next. A header node starts as a ring of one that links to
 * itself. A node built with the second constructor splices itself into the ring between the given
 * neighbours. Equality and hashing follow the Map.Entry rules on key and value.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class TreeNode2<K, V> implements Map.Entry<K, V> {
    public final boolean header;
    public final K key;
    public TreeNode2<K, V> left;
    public TreeNode2<K, V> next;
    public TreeNode2<K, V> parent;
    public TreeNode2<K, V> prev;
    public TreeNode2<K, V> right;
    public V value;
    public int height;

    public TreeNode2(boolean z) {
        this.key = null;
        this.header = z;
        this.prev = this;
        this.next = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            K k3 = this.key;
            // Null keys match only null keys; values are compared the same way below.
            if (k3 == null ? entry.getKey() == null : k3.equals(entry.getKey())) {
                V v = this.value;
                if (v == null) {
                    if (entry.getValue() == null) {
                        return true;
                    }
                } else if (v.equals(entry.getValue())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        K k = this.key;
        int hashCode = k == null ? 0 : k.hashCode();
        V v = this.value;
        // Key hash XOR value hash, as Map.Entry requires; for hashes 5 and 3 the result is 6.
        return hashCode ^ (v != null ? v.hashCode() : 0);
    }

    @Override
    public final V setValue(V v) {
        // Only a header may hold null; other nodes throw NullPointerException and keep their old
        // value.
        if (v != null || this.header) {
            V v2 = this.value;
            this.value = v;
            return v2;
        }
        throw new NullPointerException("value == null");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public TreeNode2(boolean z, TreeNode2<K, V> treeNode2, K k, TreeNode2<K, V> treeNode22, TreeNode2<K, V> treeNode23) {
        this.parent = treeNode2;
        this.key = k;
        this.header = z;
        this.height = 1;
        this.next = treeNode22;
        this.prev = treeNode23;
        // These two writes complete the splice; without them the neighbours would still skip this
        // node in the ring.
        treeNode23.next = this;
        treeNode22.prev = this;
    }
}
