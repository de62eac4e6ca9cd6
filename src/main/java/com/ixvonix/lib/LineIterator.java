/*
 * Lazy iterator over the lines of the BufferedReader held by a ReaderSource, reading one line
 * ahead. hasNext buffers the next line in nextLine and sets done once readLine returns null, so
 * the reader is not read again after its end. next hands out the buffered line and clears the
 * buffer, and remove always throws.
 */
package com.ixvonix.lib;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, MappedMarker {

    public String nextLine;
    public boolean done;
    public final ReaderSource source;

    public LineIterator(ReaderSource source) {
        this.source = source;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        try {
            // Reading only when nothing is buffered makes repeated hasNext calls return the same
            // answer without consuming lines.
            if (this.nextLine == null && !this.done) {
                String readLine = ((BufferedReader) this.source.reader).readLine();
                this.nextLine = readLine;
                if (readLine == null) {
                    this.done = true;
                }
            }
            return this.nextLine != null;
        } catch (Throwable thrown) {
            // An IOException from readLine propagates unwrapped, even though hasNext declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            String line = this.nextLine;
            this.nextLine = null;
            Intrinsics.checkNotNull(line);
            return line;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
