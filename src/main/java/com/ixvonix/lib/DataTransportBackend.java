/*
 * Holds an Android context and two TimeProvider dependencies in public final fields, which are set
 * once in the constructor and cannot change afterwards.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class DataTransportBackend {
    public final Context context;
    public final TimeProvider firstDep;
    public final TimeProvider secondDep;

    public DataTransportBackend(Context context, TimeProvider firstDep, TimeProvider secondDep) {
        this.context = context;
        this.firstDep = firstDep;
        this.secondDep = secondDep;
    }
}
