// Stands in for Verve's Atom SDK (the SDK can't be had): its model loader; no model can be had here, so a load reports nothing.
package com.verve.atom.sdk.ml;

import android.content.Context;

public final class ModelLoaderAsync {
    private ModelLoaderAsync() {
    }

    public interface ModelLoadCallback {
    }

    public static void a(Context context, String modelName, ModelLoadCallback callback) {
    }
}
