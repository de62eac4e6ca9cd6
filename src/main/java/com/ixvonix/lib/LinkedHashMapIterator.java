/*
 * Walks the nodes of a LinkedNodeMap in link order, starting at header.next and stopping on
 * returning to header, so the header acts as the sentinel of a circular list. Kind 1 returns each
 * node's value, and any other kind returns the node itself. Like java.util iterators it fails
 * fast: expectedModCount is captured at construction and checked on every advance, and remove
 * resets it after deleting through the map.
 */
package com.ixvonix.lib;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedHashMapIterator implements Iterator
{
    public final int kind;

    public final LinkedNodeMap map;
    public int expectedModCount;
    public MapNode lastReturned;
    public MapNode nextEntry;

    public LinkedHashMapIterator(final LinkedNodeMap map, int kind)
    {
        this.kind = kind;
        this.map = map;
        this.nextEntry = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public final Object nextElement()
    {
        return this.advance();
    }

    public final MapNode advance()
    {
        final MapNode nextEntry = this.nextEntry;
        final LinkedNodeMap map = this.map;
        // The end check comes before the modCount check, so an exhausted iterator throws
        // NoSuchElementException even if the map has changed.
        if (nextEntry != map.header) {
            if (map.modCount == this.expectedModCount) {
                this.nextEntry = nextEntry.next;
                return this.lastReturned = nextEntry;
            }
            throw new ConcurrentModificationException();
        }
        else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean hasNext()
    {
        return this.nextEntry != this.map.header;
    }

    @Override
    public Object next()
    {
        // kind 1 yields values, any other kind yields the nodes themselves
        switch (this.kind)
        {
            case 1:
            {
                return this.advance().value;
            }
            default:
            {
                return this.nextElement();
            }
        }
    }

    @Override
    public final void remove()
    {
        final MapNode lastReturned = this.lastReturned;
        // remove is allowed once per next(): lastReturned is cleared afterwards, so a second call
        // without an intervening next() throws IllegalStateException.
        if (lastReturned != null)
        {
            final LinkedNodeMap map = this.map;
            map.removeNode(lastReturned, true);
            this.lastReturned = null;
            this.expectedModCount = map.modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
