/*
 * Event loop source that reports the thread passed to its constructor.
 */
package com.ixvonix.lib;

public final class ThreadSource extends EventLoopBase {
public final Thread thread;

public ThreadSource(Thread thread) {
this.thread = thread;
}

@Override
public final Thread getThread() {
return thread;
}
}
