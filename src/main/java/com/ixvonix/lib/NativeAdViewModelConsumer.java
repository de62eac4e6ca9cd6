/*
 * Callback handed to the Smaato SDK that forwards a load outcome to a NativeAdViewModel. The mode
 * given at construction decides whether the argument is treated as an AdResponse or a Throwable.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;

public final class NativeAdViewModelConsumer implements Consumer {

    /**
     * The mode must match what the callback receives, because a mismatched argument fails its cast
     * with ClassCastException.
     */
    public final int mode;
    public final NativeAdViewModel viewModel;

    public NativeAdViewModelConsumer(NativeAdViewModel nativeAdViewModel, int mode) {
        this.mode = mode;
        this.viewModel = nativeAdViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 handles a loaded ad response, any other mode handles a load error.
        switch (this.mode) {
            case 0:
                NativeAdViewModel.h(this.viewModel, (AdResponse) obj);
                return;
            default:
                // Any mode other than 0 lets the same class act as the error callback.
                NativeAdViewModel.g(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
