/*
 * Binder interface with a single onCallback method; DESCRIPTOR swaps each '$' for '.' to form its
 * dotted interface name.
 */
package com.ixvonix.lib;

import android.os.IInterface;

public interface TrustedWebActivityCallback extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback"
            .replace('$', '.');

    void onCallback();
}
