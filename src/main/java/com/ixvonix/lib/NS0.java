package com.ixvonix.lib;

import java.util.concurrent.ThreadLocalRandom;

/**
 * A source of random numbers: a(until) an int in [0, until), b() any int, c(from, until) an int in
 * [from, until), d() any long, e(until) a long in [0, until), f(from, until) a long in
 * [from, until). {@link #c} is the platform's source, which the shared default instance uses.
 */
public abstract class NS0 {
    public static final NS0 c = new PlatformSource();

    public abstract int a(int until);

    public abstract int b();

    public abstract int c(int from, int until);

    public abstract long d();

    public abstract long e(long until);

    public abstract long f(long from, long until);

    /** The numbers of the calling thread's ThreadLocalRandom. */
    private static final class PlatformSource extends NS0 {
        @Override
        public int a(int until) {
            return ThreadLocalRandom.current().nextInt(until);
        }

        @Override
        public int b() {
            return ThreadLocalRandom.current().nextInt();
        }

        @Override
        public int c(int from, int until) {
            return ThreadLocalRandom.current().nextInt(from, until);
        }

        @Override
        public long d() {
            return ThreadLocalRandom.current().nextLong();
        }

        @Override
        public long e(long until) {
            return ThreadLocalRandom.current().nextLong(until);
        }

        @Override
        public long f(long from, long until) {
            return ThreadLocalRandom.current().nextLong(from, until);
        }
    }
}
