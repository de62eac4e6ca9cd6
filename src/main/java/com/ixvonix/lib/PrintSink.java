/*
 * Line writer that prints each text to a PrintStream when mode is 0, or to a PrintWriter
 * otherwise. The stream object must match the mode, or the cast throws ClassCastException.
 */
package com.ixvonix.lib;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintSink extends SingleSubscriber {
    public final int mode;
    public final Object stream;

    public PrintSink(final Object stream, final int kind) {
        this.mode = kind;
        this.stream = stream;
    }

    @Override
    public final void writeLine(final String text) {
        switch (this.mode) {
            case 0:
                PrintStream ps = (PrintStream) this.stream;
                ps.println((Object) text);
                return;
            default:
                PrintWriter pw = (PrintWriter) this.stream;
                pw.println((Object) text);
                return;
        }
    }
}
