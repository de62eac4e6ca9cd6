/*
 * Runnable that passes its stored LoadOperationState to one of two static handlers. Kind 0 goes to
 * LoadModuleDecoratorTimeout and any other kind to LoadOperationState.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadStateTask implements Runnable {
    public final int kind;
    public final LoadOperationState state;

    public LoadStateTask(LoadOperationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LoadModuleDecoratorTimeout.a(state);
                return;
            // Every kind other than 0, such as 1 or -1, takes this branch.
            default:
                LoadOperationState.a(state);
                return;
        }
    }
}
