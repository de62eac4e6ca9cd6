/*
 * Base for lazy iterators: hasNext calls computeNext once per element and caches the result in
 * nextValue until next() takes it. State 4 marks a computation in progress, so a nested hasNext
 * from inside computeNext throws IllegalStateException. A subclass ends the sequence by setting
 * state to 3 during computeNext; otherwise the state becomes 1.
 */
package com.ixvonix.lib;

import java.util.NoSuchElementException;

// 迭代器基类
public abstract class StateIterator extends BaseIterator {

    public Object nextValue;
    public int state = 2;

    abstract public Object computeNext();

    @Override
    public final boolean hasNext() {
        boolean result;
        if (this.state == 4) {
            throw new IllegalStateException();
        } else {
            switch (StateUtil.ordinal(this.state)) {
                case 0:
                    result = true;
                    break;
                case 2:
                    result = false;
                    break;
                default:
                    this.state = 4;
                    this.nextValue = computeNext();
                    if (this.state != 3) {
                        this.state = 1;
                        result = true;
                    } else {
                        result = false;
                    }
            }

            return result;
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Resetting the state makes the following hasNext compute a fresh element, and nulling
            // the cache stops it holding the returned object.
            this.state = 2;
            Object value = this.nextValue;
            this.nextValue = null;
            return value;
        }
    }
}
