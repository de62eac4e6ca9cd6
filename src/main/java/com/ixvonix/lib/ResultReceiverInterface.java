/*
 * Binder interface with a single completion call; DESCRIPTOR replaces each '$' with '.'.
 */
package com.ixvonix.lib;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver2".replace('$', '.');

    void notifyDone();
}
