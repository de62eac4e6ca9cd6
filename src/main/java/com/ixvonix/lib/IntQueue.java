package com.ixvonix.lib;

import java.util.NoSuchElementException;

/**
 * First-in first-out queue of ints in a circular array that doubles when full. size is the
 * number of queued values.
 */
public final class IntQueue {
    private int[] data = new int[16];
    private int head;
    private int tail = -1;
    public int size;

    public void add(int value) {
        if (size == data.length) {
            int[] grown = new int[data.length * 2];
            int toEnd = data.length - head;
            System.arraycopy(data, head, grown, 0, toEnd);
            System.arraycopy(data, 0, grown, toEnd, head);
            head = 0;
            tail = size - 1;
            data = grown;
        }
        tail = (tail + 1) % data.length;
        data[tail] = value;
        size++;
    }

    /** Takes the oldest value; throws NoSuchElementException when empty. */
    public int remove() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        int value = data[head];
        head = (head + 1) % data.length;
        size--;
        return value;
    }

    public void clear() {
        head = 0;
        tail = -1;
        size = 0;
    }
}
