/*
 * Base iterator whose subclasses implement computeNext(). That method must either store a value in
 * nextValue and set state to 1, or set state to 2 when the sequence is done. State 0 means nothing
 * is computed yet, and state 3 is set during computation, so hasNext() throws if it finds state
 * still at 3.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class StateIterator2 implements Iterator, bt0 {
    public Object nextValue;
    public int state;

    public abstract void computeNext();

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.state;
        if (i == 0) {
            this.state = 3;
            computeNext();
            // The result is true only if computeNext set state to 1; the value then stays cached
            // until next() takes it.
            return this.state == 1;
        } else if (i == 1) {
            return true;
        } else {
            if (i == 2) {
                return false;
            }
            throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.state;
        if (i == 1) {
            this.state = 0;
            return nextValue;
        } else if (i == 2) {
            throw new NoSuchElementException();
        } else {
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                this.state = 0;
                return nextValue;
            }
            throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
