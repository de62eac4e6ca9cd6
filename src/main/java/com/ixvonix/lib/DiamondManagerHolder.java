package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

/** The diamond manager the library refreshes when it comes back to the front. */
public final class DiamondManagerHolder {
    public static final DiamondManager manager = new DiamondManager();

    private DiamondManagerHolder() {
    }

    public static final class DiamondManager {
        /** Re-reads the user's diamonds; "force" is accepted for the callers' sake (no server). */
        public void refresh(boolean force) {
            if (PaintingApplication.appContext != null) {
                UserAssetsManager.refresh(PaintingApplication.appContext);
            }
        }
    }
}
