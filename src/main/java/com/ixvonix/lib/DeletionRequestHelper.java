/*
 * Returns the given DeletionRequest builder after setting its end to null.
 */
package com.ixvonix.lib;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestHelper {
    public static DeletionRequest.Builder clearEnd(DeletionRequest.Builder builder) {
        return builder.setEnd(null);
    }
}
