/*
 * Declares a binder interface with five Bundle getters, a version code and a destroy callback.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.IInterface;

public interface TrustedWebActivityService extends IInterface {
    /**
     * Each '$' becomes '.' when the constant is initialised, giving the dotted descriptor string.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityService".replace('$', '.');

    Bundle getPrimaryBundle();

    int getVersionCode();

    Bundle getSecondaryBundle();

    Bundle getTertiaryBundle();

    Bundle getQuaternaryBundle();

    Bundle getQuinaryBundle();

    void onDestroyService();
}
