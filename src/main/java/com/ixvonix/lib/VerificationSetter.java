/*
 * Consumer that writes a String into a Verification.Builder. Mode 0 sets the vendor, and any other
 * mode sets the verification parameters. An argument that is not a String throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

public final class VerificationSetter implements Consumer {
    public final int mode;
    public final Verification.Builder builder;

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.builder.setVendor((String) obj);
                return;
            default:
                this.builder.setVerificationParameters((String) obj);
                return;
        }
    }

    public VerificationSetter(Verification.Builder builder, int i) {
        this.mode = i;
        this.builder = builder;
    }
}
