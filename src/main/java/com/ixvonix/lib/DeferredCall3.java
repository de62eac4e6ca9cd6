/*
 * Defers one of two static calls as a Runnable. The constructor used sets kind and fills the
 * shared fields, and run casts them back for that call. Kind 0 calls BaseVideoView.a with the
 * view, offset, length and a string. Kind 1 calls l9.a with the OmidConfig, offset, W8 and length.
 */
package com.ixvonix.lib;

import com.inmobi.commons.core.configs.AdConfig;
import com.dravivan.sdk.video.view.BaseVideoView;

public final class DeferredCall3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int length;
    public final int offset;

    public DeferredCall3(AdConfig.OmidConfig omidConfig, int i, com.inmobi.media.W8 w8, int i2) {
        this.kind = 1;
        this.target = omidConfig;
        this.offset = i;
        this.payload = w8;
        this.length = i2;
    }

    @Override
    public final void run() {
        // The casts below hold only because each constructor pairs its kind with matching field
        // types. Any kind other than 0 takes the l9.a path.
        switch (this.kind) {
            case 0:
                BaseVideoView.a((BaseVideoView) this.target, this.offset, this.length, (String) this.payload);
                return;
            default:
                com.inmobi.media.l9.a((AdConfig.OmidConfig) this.target, this.offset, (com.inmobi.media.W8) this.payload, this.length);
                return;
        }
    }

    public DeferredCall3(BaseVideoView baseVideoView, int i, int i2, String str) {
        this.kind = 0;
        this.target = baseVideoView;
        this.offset = i;
        this.length = i2;
        this.payload = str;
    }
}
