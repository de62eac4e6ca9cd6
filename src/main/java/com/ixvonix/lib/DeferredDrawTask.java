/*
 * Runnable that captures a target, one extra argument and four ints so that one call can run
 * later. Each constructor fixes kind: the DatabaseManager constructor sets 0, and run() passes the
 * four ints and the AtomConsumer to DatabaseManager.M. The a3 constructor sets 1, and run() passes
 * the Drawable and the four ints to a3.a.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.verve.atom.sdk.database.DatabaseManager;
import com.verve.atom.sdk.utils.fi.AtomConsumer;

public final class DeferredDrawTask implements Runnable {
    // Selects which deferred call run() performs
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public DeferredDrawTask(com.inmobi.media.a3 target, Drawable drawable, int first, int second, int third, int fourth) {
        this.kind = 1;
        this.target = target;
        this.argument = drawable;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The casts rely on target and argument matching kind, which only the constructors
                // set since every field is final.
                DatabaseManager.M((DatabaseManager) this.target, this.first, this.second, this.third, this.fourth, (AtomConsumer) this.argument);
                return;
            default:
                com.inmobi.media.a3.a((com.inmobi.media.a3) this.target, (Drawable) this.argument, this.first, this.second, this.third, this.fourth);
                return;
        }
    }

    public DeferredDrawTask(DatabaseManager databaseManager, int first, int second, int third, int fourth, AtomConsumer atomConsumer) {
        this.kind = 0;
        this.target = databaseManager;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.argument = atomConsumer;
    }
}
